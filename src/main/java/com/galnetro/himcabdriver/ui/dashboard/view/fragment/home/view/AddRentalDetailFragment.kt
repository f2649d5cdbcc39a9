/*
 * Drives the driver's screen for a rental trip: it checks the rider's OTP, collects start and end
 * odometer readings with photos, and after the ride computes and sends the fare. On entry it
 * starts polling the trip status and loads the fare chart. When the chart loads, the handler
 * stores the GST rate, the night-charge settings and the matching hour package, and only then asks
 * for trip details, so pricing state exists before any trip can be completed. Trip details restore
 * earlier progress. An end reading, whether restored or just submitted, triggers the
 * reach-destination call, whose success runs the fare calculation and posts the payment update.
 * The label on the start/end button decides which reading is submitted.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentAddRentalDetailBinding
import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model.RentalChart
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.PaymentStatusRequest
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.RealPathUtilExts
import com.galnetro.himcabdriver.utils.Utils
import com.galnetro.himcabrider.ui.enums.TripType
import timber.log.Timber
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlin.math.floor

/**
 * Screen state lives in mutable fields that LiveData observers fill, so the order in which
 * responses arrive decides what the pricing methods see.
 */
class AddRentalDetailFragment : BaseFragment<FragmentAddRentalDetailBinding, HomeRepository>() {


    /**
     * The view model gets the repository from getFragmentRepository, which is built on both the
     * app API and the map API.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    private val mainActivity: MainActivity by lazy {
        (requireActivity() as MainActivity)
    }

    /**
     * Rental package length in hours, taken from the navigation arguments and later overwritten by
     * trip details. It is -1 when the trip has no rentHours, and then only a chart row with
     * maxHour -1 would match.
     */
    private var userHours: Int = -1
    /**
     * Set when trip details already hold a start reading image, so the button can enable without a
     * local ODO_START photo.
     */
    private var isStartImageExist = false
    /**
     * Same as isStartImageExist, but for the end reading image.
     */
    private var isEndImageExist = false
    /**
     * The chart row whose maxHour equals userHours. It stays null when no row matches, and
     * calculatePayment then treats every kilometre limit and rate as zero.
     */
    private var rentHourList: RentalChart? = null

    /**
     * GST rate in percent, from the fare chart of the trip's category; calculateGst applies it.
     */
    private var gst: Double = 0.0
    /**
     * Flat amount added to the fare when the booking time falls inside the night window.
     */
    private var nightCharge: Double = 0.0
    private var waitingCharges: Double = 0.0
    /**
     * Night window bounds as "HH:mm" strings; both stay empty until a chart entry with the trip's
     * categoryId is found.
     */
    private var startNightChargesTime: String = ""
    private var endNightChargesItem: String = ""
    private var arrivingTime: LocalDateTime? = null

    override fun getFragmentBinding(
        inflater: LayoutInflater,
    ): FragmentAddRentalDetailBinding {
        return FragmentAddRentalDetailBinding.inflate(
            inflater
        )
    }

    override fun getFragmentRepository(): HomeRepository {
        return HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Pops back to the graph's start destination, keeping it on the stack, then opens the trips
     * list. Back from this screen therefore always lands on my-trips, with the start destination
     * beneath it.
     */
    private fun goback() {
        with(findNavController()) {
            popBackStack(graph.startDestinationId, false)
            navigate(R.id.myTripFragment)

        }
    }

    /**
     * Requests made at the top finish asynchronously and are handled by the observers registered
     * further down.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // userData supplies the trip id, category, OTP and rental hours that the listeners and
        // observers below use.
        val userData =
            AddRentalDetailFragmentArgs.fromBundle(requireArguments()).data


        val hours=userData.rentHours
        // Example: rentHours "4" gives 4, and a null rentHours gives -1.
        userHours=(hours ?: "-1").toInt()

        Timber.i("CATEGORY ID :%s",userData.categoryId)
        // The fare chart is requested first, and its success handler requests trip details. This
        // way the pricing fields are filled before a trip can reach calculatePayment.
        viewmodel.getFairChart(TripType.RENTAL_TAXI)

        // Polls trip status for this trip id, with 5000 as the interval argument. The returned job
        // is kept so the status observer can cancel it when the trip is rejected or cancelled.
        val tripStatusJob =
            viewmodel.startRepeatingJobToGetPaymentStatus(5000, userData.id.toString())




        // Bound to viewLifecycleOwner, so the callback goes away with the view. System back goes
        // through goback instead of a plain pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goback()
                }

            }
        )

        binding.imageButton.setOnClickListener {
            goback()
        }



        // Sets horizontal padding only; vertical padding is zero.
        binding.otpET.edittext.setPadding(
            resources.getDimensionPixelSize(R.dimen._10sdp),
            0,
            resources.getDimensionPixelSize(R.dimen._10sdp),
            0
        )
        binding.otpET.edittext.inputType = InputType.TYPE_CLASS_NUMBER
        binding.otpET.title.text = resources.getText(R.string.ride_Otp)
        // Limits OTP entry to 4 characters; the numeric keyboard is set just above.
        binding.otpET.edittext.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(4))

        binding.otpET.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val userInput = s.toString().trim()

                // Both sides are trimmed before comparing. When the trip has no OTP, the input
                // never equals null, so the odometer group stays hidden. The group appears only
                // while the OTP matches and hides again on any edit that breaks the match.
                if (userInput != userData.otp?.trim()) {
                    setCheckMarkToOtpEt(false)
                    AppUtil.gone(binding.odoGroup)
                } else {
                    setCheckMarkToOtpEt(true)
                    AppUtil.visibile(binding.odoGroup)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })


        binding.mainEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button enables only with a non-blank start reading and a start photo, either
                // saved in the view model under ODO_START or already on the server. This watcher
                // and the end-reading watcher both write the same button, so the field edited last
                // decides its state.
                binding.startRideBtn.isEnabled =
                    !s.isNullOrBlank() && ((viewmodel.isOdoFileExist("ODO_START") || isStartImageExist))
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.endReadingMainTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Same rule as the start field, using ODO_END and the restored end-image flag.
                binding.startRideBtn.isEnabled =
                    !s.isNullOrBlank() && ((viewmodel.isOdoFileExist("ODO_END") || isEndImageExist))
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.startTakePicture.setOnClickListener {
            // Request code 710 is matched in onActivityResult, which routes the photo to the start
            // reading.
            AppUtil.startCamera(
                710,
                this
            )
        }

        binding.endTakePicture.setOnClickListener {
            // Request code 711 routes the photo to the end reading in onActivityResult.
            AppUtil.startCamera(
                711,
                this
            )
        }

        binding.startRideBtn.setOnClickListener {
            // The label selects the action. "End Ride" is set after a successful start and when
            // trip details restore a start reading; any other label sends nothing.
            if (binding.startRideBtn.text == "Start Ride") {
                // Sends the trip id, today's date, the typed start reading and the current 24-hour
                // time. The odoStart observer handles the response and then starts the ride.
                viewmodel.setOdoStartReading(userData.id.toString(),AppUtil.getCurrentDateYYYY_MM_DD(),binding.mainEditText.text.toString(),AppUtil.getCurrentTime24Format())
            } else if (binding.startRideBtn.text == "End Ride") {
                // The end reading is sent the same way, and its observer triggers
                // reach-destination.
                viewmodel.setOdoEndReading(userData.id.toString(),AppUtil.getCurrentDateYYYY_MM_DD(),binding.endReadingMainTv.text.toString(),AppUtil.getCurrentTime24Format())

            }
        }



        // Polling results arrive here for as long as the job runs.
        viewmodel._getTripStatusResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    val content = response.value.data

                    // Only a rejected or cancelled status stops polling and leaves the screen;
                    // other statuses are ignored.
                    if (content.tripStatus == TripStatus.REJECTED.name || content.tripStatus == TripStatus.CANCELLED.name) {
                        tripStatusJob.cancel()
                        requireActivity().onBackPressed()
                    }

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(binding.root, "Check Your Network")
                }

                is Resource.GenericError -> {
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                binding.root,
                                it1
                            )
                        }
                    }
                }

                else -> {}
            }
        }

        // Reruns the enable rule when a photo path is saved, since the text watchers fire only on
        // text edits. An empty or null map leaves the button unchanged.
        viewmodel._odoMap.observe(viewLifecycleOwner) { it ->
            if (!it.isNullOrEmpty()) {
                // The label decides which key, image flag and text field are checked.
                binding.startRideBtn.isEnabled = if (binding.startRideBtn.text == "End Ride")
                    (it.containsKey("ODO_END") || isEndImageExist) && !binding.endReadingMainTv.text.isNullOrBlank()
                else (it.containsKey("ODO_START") || isStartImageExist) && !binding.mainEditText.text.isNullOrBlank()
            }
        }

        viewmodel._reachOnDestinationResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    setProgressBar(false)
                    // calculatePayment runs only when the body's statusCode is 200, even though
                    // the Resource itself is a success.
                    if (response.value.statusCode == 200) {
                        Toast.makeText(requireContext(), "Ride Complete", Toast.LENGTH_SHORT).show()
                        // The returned trip must carry start and end times, dates and readings;
                        // otherwise calculatePayment returns without sending a payment.
                        calculatePayment(response.value.data)
                    }


                }

                is Resource.NetworkError -> {
                    setProgressBar(false)
                    AppUtil.showSnackbar(binding.root, "Check Your Network")
                }

                is Resource.GenericError -> {
                    setProgressBar(false)
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                binding.root,
                                it1
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    setProgressBar(true)
                }

                else -> {
                    setProgressBar(false)
                }
            }
        }


        // Receives the result of startRider, which the odoStart observer calls.
        viewmodel._startRideResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    setProgressBar(false)
                    Timber.i("Start Ride : %s", Gson().toJson(response.value))
                    Toast.makeText(
                        requireContext(),
                        "Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    // After a successful start, the button switches to the end phase but stays
                    // disabled until an end reading and an end photo exist.
                    binding.startRideBtn.text = "End Ride"
                    binding.startRideBtn.isEnabled = false

                }

                is Resource.NetworkError -> {
                    setProgressBar(false)
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    setProgressBar(false)
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                view,
                                it1
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    setProgressBar(true)
                }

                else -> {
                    setProgressBar(false)
                }
            }
        }
        // On success this fills the pricing fields and then chains to trip details. On an error
        // the chain stops there, and trip details are never requested.
        viewmodel._getAllFairResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    setProgressBar(false)

                    Timber.i("CATEGORY : %s %s", viewmodel.categoryId, userData.categoryId)
                    val categoryId = userData.categoryId

                    // Scans every content entry. A chart whose categoryId matches the navigation
                    // argument overwrites the GST rate, night charge and night window. When
                    // categoryId is null, nothing is set and all pricing stays zero or empty.
                    response.value.data.content?.forEach {
                        it.rentalChartList?.let {
                            if (categoryId != null) {
                                if (it.categoryId == categoryId) {
                                    Timber.i("Rental Chart : %s", Gson().toJson(it))
                                    this.gst = it.gst
                                    this.nightCharge = it.nightCharges.nightChargeAmount
                                    this.startNightChargesTime = it.nightCharges.nightChargeStartTime
                                    this.endNightChargesItem = it.nightCharges.nightChargeEndTime

                                    Timber.i(
                                        "startNightChargesTime %s endNightChargesItem %s",
                                        startNightChargesTime,
                                        endNightChargesItem
                                    )

                                    Timber.i("Gst Percentage : %s nightCharge %s ", this.gst,nightCharge)

                                    // Within the matching chart, the last row whose maxHour equals
                                    // userHours wins. userHours still holds the navigation value
                                    // here, since trip details are requested only after this loop.
                                    it.rentalChart.forEach {
                                        if (it.maxHour == userHours) {
                                            Timber.i("Rental %s", Gson().toJson(it))
                                            rentHourList = it
                                        }
                                    }

                                }
                            }

                        }
                    }
                    // Requested only after the chart is processed, so a restored trip that
                    // triggers reach-destination finds the pricing state ready.
                    viewmodel.tripDetails(userData.id.toString())
                }

                is Resource.NetworkError -> {
                    setProgressBar(false)
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    setProgressBar(false)
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                view,
                                it1
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    setProgressBar(true)
                }

                else -> {
                    setProgressBar(false)
                }
            }
        }


        // Restores the screen from the server's copy of the trip, so reopening a trip mid-ride
        // resumes at the right phase.
        viewmodel._getTripDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    setProgressBar(false)
                    Timber.i("CATEGORY ID RESPONSE :%s",response.value.data.categoryId)
                    // categoryId is stored on the view model, while the chart lookup uses the
                    // navigation argument.
                    viewmodel.categoryId = response.value.data.categoryId
                    val hours=response.value.data.rentHours
                    // userHours is refreshed from the server, but rentHourList was already chosen
                    // with the earlier value.
                    userHours=(hours ?: "-1").toInt()

                    // All four start fields must be present to treat the ride as started. Filling
                    // in the OTP triggers the OTP watcher, which shows the odometer group and a
                    // checkmark when it matches.
                    if (response.value.data.startReading != null && response.value.data.startTime != null && response.value.data.startDate != null && response.value.data.startReadingImage != null) {
                        binding.otpET.edittext.setText(response.value.data.otp)
                        AppUtil.visibile(binding.endOdoGroup)
                        binding.mainEditText.setText(response.value.data.startReading.toString())
                        Utils.loadImage(
                            binding.frontImageView,
                            "" + response.value.data.startReadingImage
                        )
                        binding.startRideBtn.text = "End Ride"
                        binding.startRideBtn.isEnabled = false
                        isStartImageExist = true

                    }

                    // A complete end record means the ride already ended, so reach-destination is
                    // requested at once to run pricing.
                    if (response.value.data.endReading != null && response.value.data.endTime != null && response.value.data.endDate != null && response.value.data.endReadingImage != null) {
                        AppUtil.visibile(binding.endOdoGroup)
                        binding.endReadingMainTv.setText(response.value.data.endReading.toString())
                        Utils.loadImage(
                            binding.endfrontImageView,
                            "" + response.value.data.endReadingImage
                        )

                        binding.startRideBtn.text = "End Ride"
                        binding.startRideBtn.isEnabled = true
                        isEndImageExist = true
                        Timber.i("GET TRIP RESPONSE TRIGGER")
                        viewmodel.reachOnDestination(userData.id.toString())
                    }

                }

                is Resource.NetworkError -> {
                    setProgressBar(false)
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    setProgressBar(false)
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                view,
                                it1
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    setProgressBar(true)
                }

                else -> {
                    setProgressBar(false)
                }
            }
        }

        // Handles the result of setOdoStartReading.
        viewmodel._odoStartResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    setProgressBar(false)
                    // Only a complete start record, image included, starts the ride; an incomplete
                    // one just hides the progress bar.
                    if (response.value.data.startReading != null && response.value.data.startTime != null && response.value.data.startDate != null && response.value.data.startReadingImage != null) {

                        AppUtil.visibile(binding.endOdoGroup)
                        binding.mainEditText.setText(response.value.data.startReading.toString())
                        Utils.loadImage(
                            binding.frontImageView,
                            "" + response.value.data.startReadingImage
                        )
                        // startRider uses the id returned in this response, and its result arrives
                        // in the startRide observer.
                        viewmodel.startRider(response.value.data.id.toString())


                    }
                }

                is Resource.NetworkError -> {
                    setProgressBar(false)
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    setProgressBar(false)
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                view,
                                it1
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    setProgressBar(true)
                }

                else -> {
                    setProgressBar(false)
                }
            }
        }
        viewmodel._odoEndRespone.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    setProgressBar(false)
                    // Unlike the start check, this condition does not include the reading image.
                    if (response.value.data.startReading != null && response.value.data.startTime != null
                        && response.value.data.startDate != null && response.value.data.endReading != null && response.value.data.endTime != null && response.value.data.endDate != null
                    ) {
                        AppUtil.visibile(binding.endOdoGroup)
                        binding.endReadingMainTv.setText(response.value.data.endReading.toString())
                        Utils.loadImage(
                            binding.endfrontImageView,
                            "" + response.value.data.endReadingImage
                        )

                        Timber.i("ODO METER TRIGGER")
                        viewmodel.reachOnDestination(response.value.data.id.toString())
                    }
                }

                is Resource.NetworkError -> {
                    setProgressBar(false)
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    setProgressBar(false)
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                view,
                                it1
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    setProgressBar(true)
                }

                else -> {
                    setProgressBar(false)
                }
            }
        }

        // Success opens the bill screen for this trip id.
        viewmodel._tripCompleteResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    setProgressBar(false)
                    val direction =
                        AddRentalDetailFragmentDirections.actionAddRentalDetailFragmentToBillFragment(
                            userData.id.toString()
                        )
                    findNavController().navigate(direction)
                }

                is Resource.NetworkError -> {
                    setProgressBar(false)
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    setProgressBar(false)
                    response.error?.let {
                        it.message?.let { it1 ->
                            AppUtil.showSnackbar(
                                view,
                                it1
                            )
                        }
                    }
                }

                is Resource.Loading -> {
                    setProgressBar(true)
                }

                else -> {
                    setProgressBar(false)
                }
            }
        }
    }

    /**
     * Turns a completed trip into a fare: distance pricing from the selected chart row, plus the
     * night charge when the booking time is in the night window, plus GST, floored to a whole
     * amount. Example: 80 km included at 10, extra rate 12, 100 km driven, no night charge, GST 5
     * gives 800 + 240 = 1040, GST 52 and a total of 1092.0.
     */
    private fun calculatePayment(data: ContentItem) {
        Timber.i("RENTAL DATA : %s",Gson().toJson(data))
    
        // A missing time, date or reading makes the method return before anything is sent.
        val tripInfo=TripInfo(
            startTime = data.startTime ?: return,
            endTime = data.endTime ?: return,
            startDate = data.startDate ?: return,
            endDate = data.endDate ?: return,
            startReading = data.startReading ?: return,
            endReading = data.endReading ?: return
        )


        val paymentDetails=calculatePayment(tripInfo)

        val isNightChargeApplicable = isEndTimeInNightCharge(tripInfo,data)
        Timber.i("isNightChargeApplicable %s",isNightChargeApplicable)

        // nightCharge is a flat amount, added once rather than per hour.
        val applicableNightCharge = if (isNightChargeApplicable) nightCharge else 0.0


        val fairAmountWithNight = paymentDetails.baseAmount + paymentDetails.extraAmount + applicableNightCharge


        // GST is computed on the sum that already includes the night charge.
        val gstAmount = calculateGst(fairAmountWithNight,gst)
        // Only the final total is floored, and gstAmount is sent unrounded. For example, 1040 at
        // 18 percent gives 187.2 and a total of 1227.0.
        val fairWithGst=floor(fairAmountWithNight+gstAmount)

        Timber.i("Fair Total Amount : %s",paymentDetails)
        Timber.i("Fair With Night Amount : %s",fairAmountWithNight)
        Timber.i("Gst Amount : %s",gstAmount)
        Timber.i("Gst Percentage : %s",gst)
        Timber.i("Fair Total inculsive : %s",fairWithGst)



        // fair, gst and the km amounts go out as Double strings such as "1092.0". Service tax and
        // parking are fixed at "0", payment mode is online and stationId is 1.
        viewmodel.paymentDetailsUpdate(data.id.toString(), PaymentStatusRequest(
            dropAdress = null,
            fair = fairWithGst.toString(),
            paymentMode = PaymentMode.ONLINE.toString(),
            paymentStatus = null,
            serviceTax = "0",
            gst = gstAmount.toString(),
            lateNightCharges = null,
            addFair = "",
            discount =null,
            isHillStation = true,
            parking ="0",
            nightCharges =applicableNightCharge,
            totalKmCharges = paymentDetails.extraAmount.toString(),
            baseFair = paymentDetails.baseAmount.toString(),
            stationId = 1,
            surgeCharges = null
        ))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 710 and 711 are handled; any other code does nothing beyond the super
        // call.
        when (requestCode) {
            710 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data?.data
                    // The preview shows the picked image even when no file path can be resolved.
                    // Only a resolved path is saved, and only a saved ODO_START entry or a
                    // restored image enables the button.
                    binding.frontImageView.setImageURI(selectedImage)

                    context?.let {
                        val filePath =
                            RealPathUtilExts.getFilePath(selectedImage, it)
                        if (filePath != null) {
                            viewmodel.saveOdoFile(
                                "ODO_START", filePath
                            )
                        }
                    }

                } else {
                    // Any result other than OK, including backing out of the camera, only shows a
                    // toast.
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }

            711 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedImage: Uri? = data?.data
                    // Mirrors the start branch, saving under ODO_END.
                    binding.endfrontImageView.setImageURI(selectedImage)

                    context?.let {
                        val filePath =
                            RealPathUtilExts.getFilePath(selectedImage, it)
                        if (filePath != null) {
                            viewmodel.saveOdoFile(
                                "ODO_END", filePath
                            )
                        }
                    }


                } else {
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Shows a checkmark at the end of the OTP field when the OTP is correct and a red cross
     * otherwise; it runs on every OTP edit.
     */
    fun setCheckMarkToOtpEt(isOtpCorret: Boolean) {
        if (isOtpCorret) {
            binding.otpET.edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_checkmark,
                0
            )
        } else {
            binding.otpET.edittext.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.red_cross,
                0
            )

        }
    }

    /**
     * Shows or hides the loading animation; every response observer turns it off on any state
     * other than loading.
     */
    private fun setProgressBar(state: Boolean) {
        if (state) {
            AppUtil.visibile(binding.lottieAnimationView)
        } else {
            AppUtil.gone(binding.lottieAnimationView)
        }
    }

/**
 * Decides from the trip's bookingTime whether the booking falls inside the night window read from
 * the fare chart.
 */
fun isEndTimeInNightCharge(trip: TripInfo,data:ContentItem): Boolean {
    // bookingTime must be present, because the !! throws otherwise.
    val starttime=data.bookingTime!!
    Timber.i("starttime %s nightChargeStartTime %s nightChargeEndTime %s",starttime,startNightChargesTime,endNightChargesItem)

    val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
    val timeFormatter1 = DateTimeFormatter.ofPattern("HH:mm")

    // Booking time may come in either 12-hour or 24-hour format
    val startLocalTime = if (!(starttime.contains("AM") || starttime.contains("PM"))) {
        LocalTime.parse(starttime, timeFormatter1)
    } else {
        LocalTime.parse(starttime, timeFormatter)
    }

    Timber.i("NIGHT Times : %s  %s",startNightChargesTime,endNightChargesItem)
    // No fare chart for this trip's category leaves the night times empty: no night charge.
    if (startNightChargesTime.isEmpty() || endNightChargesItem.isEmpty()) return false
    val nightChargeStart =
        LocalTime.parse(startNightChargesTime, DateTimeFormatter.ofPattern("HH:mm"))
    val nightChargeEnd =
        LocalTime.parse(endNightChargesItem, DateTimeFormatter.ofPattern("HH:mm"))

    // Round-trips the time through "HH:mm", leaving hours and minutes for the comparison.
    val newStartLocalTime=LocalTime.parse(startLocalTime.format(timeFormatter1),timeFormatter1)

    // Both bounds are exclusive. A window like 06:00 to 09:00 is one span, while 22:00 to 06:00
    // wraps midnight, so a booking counts when it is after 22:00 or before 06:00. By that rule
    // 23:30 and 05:00 match, but exactly 22:00 or 06:00 does not.
    return if (nightChargeStart.isBefore(nightChargeEnd)) {
        newStartLocalTime.isAfter(nightChargeStart) && newStartLocalTime.isBefore(nightChargeEnd)
    } else {
        newStartLocalTime.isAfter(nightChargeStart) || newStartLocalTime.isBefore(nightChargeEnd)
    }
}
    /**
     * Splits distance pricing into a base part and an extra part, using rentHourList.
     */
    fun calculatePayment(trip: TripInfo): PaymentDetails {
        // Distance is the odometer difference; readings of 1200 and 1300 give 100.
        val kmTraveled = trip.endReading - trip.startReading
        Timber.i("Distance traveled : %s",kmTraveled)


        val maxKm = rentHourList?.maxKilometer ?: 0
        Timber.i("Max km: %s",maxKm)
        val baseFare = rentHourList?.fareGreaterKilometer ?: 0.0
        Timber.i("fair Greater : %s",baseFare)

        val baseKm = rentHourList?.farePerKilometer ?: 0.0
        Timber.i("fair per km : %s",baseKm)

        // The base part is always maxKm times farePerKilometer, whether or not the trip used all
        // the included kilometres. Only kilometres past maxKm add extra at fareGreaterKilometer.
        // Example: maxKm 80 at 10 with 60 km driven gives a base of 800 and no extra.
        return if (kmTraveled > maxKm) {
            val extraKm = kmTraveled - maxKm
            Timber.i("Extra Km : %s",extraKm)

            val extraKmCharge = extraKm * baseFare
            Timber.i("Amount for Extra Km : %s",extraKmCharge)
            val mainKmCharge = maxKm * baseKm
            Timber.i("Amount for Base Km : %s",mainKmCharge)

            PaymentDetails(mainKmCharge,extraKmCharge)
        } else {
            val mainKmCharge = maxKm * baseKm
            Timber.i("Amount for Base Km : %s",mainKmCharge)
            PaymentDetails(mainKmCharge,0.0)

        }
    }

    /**
     * Calculate GST on a given amount.
     *
     * @param totalAmount The total amount on which GST will be calculated.
     * @param percent The GST rate in percent.
     * @return The GST amount.
     */
    fun calculateGst(totalAmount: Double, percent: Double): Double {
        // A plain percentage with no rounding: 1040 at 5 percent gives 52.0.
        return totalAmount * percent / 100
    }
}
