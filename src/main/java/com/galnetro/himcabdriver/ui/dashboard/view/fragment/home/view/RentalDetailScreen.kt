/*
 * Shows one booked rental trip to the driver and lets them mark arrival at the pickup point, call
 * the rider or open the cancel screen. On view creation it reads the trip from the navigation
 * arguments and asks the view model for trip details, rider details and a repeating job on a 5000
 * ms interval. Each of four LiveData streams has an observer that updates the UI or navigates. A
 * trip-status success that reports rejection or cancellation stops the repeating job and goes
 * back. A reached-start-location status moves on to the add-rental-detail screen. Any other
 * trip-status success recomputes the pickup countdown in calculateCountdown, which sets the arrive
 * and cancel buttons.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.galnetro.himcabdriver.databinding.FragmentRentalDetailScreenBinding
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.AppUtil.gone
import com.galnetro.himcabdriver.utils.IntentUtil
import com.galnetro.himcabrider.ui.enums.TripTypeForApi
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import timber.log.Timber

/**
 * Binds FragmentRentalDetailScreenBinding and builds a HomeRepository for the view model through
 * BaseFragment.
 */
class RentalDetailScreen : BaseFragment<FragmentRentalDetailScreenBinding, HomeRepository>() {

    /**
     * The factory lambda runs on first access of viewmodel, so each fragment instance builds its
     * own repository through getFragmentRepository.
     */
    private val viewmodel by viewModels<HomeViewModel> {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    /**
     * The cast runs on first access and throws ClassCastException if the host activity is not
     * MainActivity.
     */
    private val mainActivity by lazy {
        requireActivity() as MainActivity
    }

    /**
     * Parsed from reachOnStartingLocationTime when a trip-details success carries one. It stays
     * null until then, and a later success without that field keeps the old value.
     */
    private var arrivingTime: LocalDateTime? = null

    private var waitingCharges: Double = 0.0

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentRentalDetailScreenBinding {
        return FragmentRentalDetailScreenBinding.inflate(inflater);
    }

    /**
     * Each call builds two new API clients: the app's own API and the Google Maps API.
     */
    override fun getFragmentRepository(): HomeRepository {
        return HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        );
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe Args parsing; requireArguments throws IllegalStateException if the fragment was
        // opened without an arguments bundle.
        val intentArgs = RentalDetailScreenArgs.fromBundle(requireArguments())
        val tripData = intentArgs.data

        viewmodel.tripDetails(tripData.id.toString())
        // The returned job is cancelled in this code only by the trip-status observer, when the
        // status is REJECTED or CANCELLED.
        val job = viewmodel.startRepeatingJobToGetPaymentStatus(5000, tripData.id.toString())


        Timber.i("Data : %s", Gson().toJson(tripData))
        // When the trip date or booking time is null the value is null, and the TextView then
        // shows empty text.
        val date =
            tripData.date?.let { AppUtil.formatDateToDD_MM_YYYY(AppUtil.getLocalDateTime(it)) }
        val time =
            tripData.bookingTime?.let { AppUtil.getTimeIn12HrFormat(it) }
        binding.time.text = time
        binding.date.text = date
        // For example a rentHours of 4 is shown as "4 Hours".
        binding.rentalHours.text = "${tripData.rentHours} Hours"
        binding.tripDetails.startLocationTv.text = tripData.fromDirectionAddress?.address

        binding.imageButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.arriveAtLocationBtn.setOnClickListener {
            // Local time at second precision with the "T" replaced by a space. The ISO formatter
            // keeps the seconds when they are zero, unlike LocalDateTime.toString.
            val todayDate = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                .replace("T", " ")
            Timber.i("DATEEEEEEEEEEEEEE : %s", todayDate)
            // Sends the trip id together with the local timestamp built above, in "yyyy-MM-dd
            // HH:mm:ss" form.
            viewmodel.driverAtStartLocation(tripData.id.toString(), todayDate)

        }

        // The trip type is compared to the RENTAL enum name ignoring case, so "rental" also
        // matches. When it matches, both end-location views are hidden.
        if (!tripData.tripType.isNullOrEmpty() && tripData.tripType.equals(
                TripTypeForApi.RENTAL.name,
                true
            )
        ) {
            binding.tripDetails.endLocationTv.gone()
            binding.tripDetails.endLocationTv2.gone()
        }

        binding.callUser.setOnClickListener {
            // The number is whatever the rider-details observer last wrote into userNumber, or the
            // layout's initial text if no rider details have arrived yet.
            val num = binding.userNumber.text.toString();
            IntentUtil.openPhone(num, requireActivity());
        }

        viewmodel.getRiderDetails(tripData.riderId.toString())
        // Loading is ignored. A generic error shows its message only when one is present.
        viewmodel._getTripDetailsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.GenericError -> {
                    response.error?.message?.let {
                        AppUtil.showSnackbar(binding.root, it)
                    }
                }

                is Resource.Loading -> {
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(binding.root, "Check Your Network")
                }

                is Resource.Success -> {
                    val data = response.value.data
                    if (data != null) {
                        Timber.i("TripData : %s", Gson().toJson(data))
                        // The !! is guarded by the null check one line up.
                        if (data.reachOnStartingLocationTime != null) {
                            arrivingTime =
                                AppUtil.getLocalDateTimeFromString(data.reachOnStartingLocationTime!!)
                            Timber.i("arriving : %s", arrivingTime)
                        }
                    }
                }
            }
        }

        viewmodel._getTripStatusResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.GenericError -> {
                    response.error?.message?.let {
                        AppUtil.showSnackbar(binding.root, it)
                    }
                }

                is Resource.Loading -> {
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(binding.root, "Check Your Network")
                }

                is Resource.Success -> {
                    // Rejected or cancelled trips stop the repeating job, show a toast and pop
                    // back. The checks below still run in the same callback because nothing
                    // returns here.
                    if (response.value.data.tripStatus == TripStatus.REJECTED.name || response.value.data.tripStatus == TripStatus.CANCELLED.name) {
                        job.cancel()

                        Toast.makeText(
                            requireContext(),
                            "Oops! It seems like the trip has been cancelled.",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Navigate to the previous fragment
                        requireActivity().onBackPressed()
                    }
                    // Once the server reports the driver at the start location, the status payload
                    // is handed to the add-rental-detail screen.
                    if (response.value.data.tripStatus == TripStatus.REACH_ON_START_LOCATION.name) {

                        val data = response.value.data
                        val action =
                            RentalDetailScreenDirections.actionRentalDetailScreenToAddRentalDetailFragment(
                                data
                            )
                        findNavController().navigate(action)
                    }

                    // The countdown is recomputed on every status success, provided both the date
                    // and the booking time are non-null.
                    val date: Long? = response.value.data.date
                    val time: String? = response.value.data.bookingTime
                    if (date != null && time != null) {
                        calculateCountdown(date, time)
                    }
                }
            }
        }

        // The trip-details request below fires on every emission, including Loading and errors,
        // before the type is checked.
        viewmodel._driverReachOnStartLocationResponse.observe(viewLifecycleOwner) { response ->

            viewmodel.tripDetails(tripData.id.toString())

            when (response) {
                is Resource.GenericError -> {
                    if (!response.error?.message.isNullOrEmpty()) {
                        AppUtil.showSnackbar(
                            view,
                            response.error?.message.toString()
                        )
                    }
                    // The toast shows only the error's code as text.
                    context?.let {
                        AppUtil.showToast(
                            it,
                            "${response.code}"
                        )
                    }
                }

                is Resource.Success -> {
                    // Shadows the outer response with its unwrapped value.
                    val response = response.value
                    if (response.data.tripStatus == TripStatus.REACH_ON_START_LOCATION.name) {

                        // Navigate to a new screen
                        val data = response.data
                        val action =
                            RentalDetailScreenDirections.actionRentalDetailScreenToAddRentalDetailFragment(
                                data
                            )
                        findNavController().navigate(action)
                    }

                }

                else -> {
                }
            }
        }

        viewmodel._riderDetails.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.GenericError -> {
                    if (!response.error?.message.isNullOrEmpty()) {
                        AppUtil.showSnackbar(
                            view,
                            response.error?.message.toString()
                        )
                    }
                    context?.let {
                        AppUtil.showToast(
                            it,
                            "${response.code}"
                        )
                    }
                }

                is Resource.Success -> {
                    val response = response.value
                    // A null or blank first name shows the placeholder "User"; otherwise first and
                    // last names are joined with a space.
                    if (response.firstName.isNullOrBlank()) {
                        binding.userNameTv.text = "User"
                    } else binding.userNameTv.text = "${response.firstName} ${response.lastName}"
                    binding.userNumber.text = response.phoneNumber
                }

                else -> {
                }
            }
        }

        // cancellation Screen Navigation
        binding.cancelRide.setOnClickListener {
            // Passes the trip from the navigation arguments, not the latest status payload.
            findNavController().navigate(
                RentalDetailScreenDirections.actionRentalDetailScreenToCancelBooking(
                    tripData
                )
            )
        }

    }

    /**
     * Sets the button states from the seconds left until pickup. Zero or less, or under 30
     * minutes: arrive enabled, cancel disabled. From 30 to 60 minutes: both enabled. From one hour
     * to under 24 hours: the arrive button shows a countdown and is disabled, cancel enabled. From
     * 24 hours on: the number of days left is shown and arrive is disabled.
     */
    fun calculateCountdown(tripDate: Long, tripTime: String) {
        val currentDateTime = LocalDateTime.now()
        // tripDate is epoch milliseconds, read as a date in the device's zone, dropping the time
        // of day. tripTime must be ISO "HH:mm" or "HH:mm:ss", or LocalTime.parse throws.
        val targetDateTime =
            LocalDateTime.of(AppUtil.getLocalDateTime(tripDate).toLocalDate(), LocalTime.parse(tripTime))
        // Positive when the pickup is still ahead. For example, 90 minutes ahead gives 5400.
        val secondsDifference = ChronoUnit.SECONDS.between(currentDateTime, targetDateTime)
        // Counts calendar days between the two midnights, not elapsed time. For example, now 23:00
        // and pickup at 01:00 two dates later is 26 hours, but the result is 2 days, so the text
        // reads "2 days to go".
        val daysDifference =
            Duration.between(currentDateTime.toLocalDate().atStartOfDay(), targetDateTime.toLocalDate().atStartOfDay())

        // A pickup time already passed still leaves arrival enabled, so a late driver can report
        // arrival.
        if (secondsDifference < 0) {
            binding.arriveAtLocationBtn.text = "Arrived at location"
            binding.arriveAtLocationBtn.isEnabled = true
            binding.cancelRide.isEnabled = false
        } else if (secondsDifference == 0L) {
            binding.arriveAtLocationBtn.text = "Arrived at location"
            binding.arriveAtLocationBtn.isEnabled = true
            binding.cancelRide.isEnabled = false
        } else if (secondsDifference < 30 * 60) {
            binding.cancelRide.isEnabled = false
            binding.arriveAtLocationBtn.text = "Arrived at location"
            binding.arriveAtLocationBtn.isEnabled = true
        } else if (secondsDifference < 60 * 60) {
            binding.arriveAtLocationBtn.text = "Arrived at location"
            binding.arriveAtLocationBtn.isEnabled = true
            binding.cancelRide.isEnabled = true
        } else if (secondsDifference < 24 * 60 * 60) {
            // Integer division on the remaining seconds. For example, 5400 gives hours 1 and
            // minutes 30.
            val hours = secondsDifference / 3600
            val minutes = (secondsDifference % 3600) / 60
            val seconds = secondsDifference % 60
            // Formats with the default locale. For 5400 seconds it gives "01Hr:30Min".
            val formattedTime = String.format("%02dHr:%02dMin", hours, minutes)
            binding.arriveAtLocationBtn.text = formattedTime
            binding.arriveAtLocationBtn.isEnabled = false
            binding.cancelRide.isEnabled = true
        } else {
            // toDays truncates the midnight-to-midnight duration, which is always a whole number
            // of days here.
            val daysText = "${daysDifference.toDays()} days to go"
            binding.arriveAtLocationBtn.text = daysText
            binding.arriveAtLocationBtn.isEnabled = false
            binding.cancelRide.isEnabled = true
        }
    }

}
