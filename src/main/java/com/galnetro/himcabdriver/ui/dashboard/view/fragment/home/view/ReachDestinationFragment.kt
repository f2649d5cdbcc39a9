/*
 * Runs the driver's screen between taking a trip and starting it. It draws the pickup and drop
 * points and their driving routes on a Google map, lets the driver report arrival at the pickup,
 * and starts the ride once the typed OTP matches the trip's OTP. onViewCreated reads the
 * navigation argument, fires the view-model requests and registers one LiveData observer per
 * response, and each observer updates the bottom sheet, markers, polyline or camera. While the
 * fragment is started, fused location updates are forwarded to the view model. This begins only
 * after the permission flag in the shared MainActivityViewModel turns true and the device location
 * settings pass. The arrival time from the trip details and the rate and GST from the fare chart
 * together give the waiting charge sent just before the ride starts.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import android.content.IntentSender
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentReachDestinationBinding
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.googleMapModel.DirectionResponse
import com.galnetro.himcabdriver.googleMapModel.LegsItem
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model.LocationData
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.AppUtil.gone
import com.galnetro.himcabdriver.utils.AppUtil.showSnackbar
import com.galnetro.himcabdriver.utils.AppUtil.showToast
import com.galnetro.himcabdriver.utils.AppUtil.visibile
import com.galnetro.himcabdriver.utils.IntentUtil
import com.galnetro.himcabrider.ui.enums.TripTypeForApi
import com.galnetro.himcabrider.ui.enums.TripType
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that map is assigned in onMapReady. Every marker, polyline and
 * camera call goes through map?, so a route response that arrives before the map is ready draws
 * nothing.
 */
class ReachDestinationFragment :
    BaseFragment<FragmentReachDestinationBinding, HomeRepository>(),
    OnMapReadyCallback {

    // Third define a variable that has a reference of activity
    private lateinit var mainActivity         : MainActivity

    // Seventh define a variable of type LocationRequest
    private lateinit var locationRequest      : LocationRequest

    // Eleventh define a variable of type FusedLocationClientProvider
    private lateinit var fusedLocationProviderClient : FusedLocationProviderClient

    // Fourteenth
    private lateinit var mSettingsClient: SettingsClient

    // Fifteenth define variable for LocationSettings Builder
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest

    // Sixteen define variable for ActivityResultLauncher
    private lateinit var resolutionForResult     : ActivityResultLauncher<IntentSenderRequest>

    //  Eighteen Define Variable for Permission
    private var locationPermissionGranted = false

    /**
     * Found in onViewCreated by the tripScreenMap id in the child fragment manager; the cast
     * throws if the layout holds another fragment type there.
     */
    private lateinit var mapFragment     : SupportMapFragment

    /**
     * Stays null until onMapReady runs.
     */
    private var map: GoogleMap?  = null

    /**
     * Holds the start marker from the most recent setStartAndEndLocationMarker call; each call
     * adds new markers and overwrites this reference.
     */
    private var startLocationMarker     : Marker? = null

    /**
     * Holds the end marker from the most recent setStartAndEndLocationMarker call.
     */
    private var endLocationOneMarker    : Marker?  = null

    /**
     * String form of the trip id, set in both onCreate and onViewCreated, and sent with every
     * driver location update.
     */
    private var tripId: String?          = null

    /**
     * Holds the polyline from the most recent drawPolyline call; each decoded route adds a new
     * polyline.
     */
    private var polyline        : Polyline? = null

    /**
     * Shared by both direction observers and drawPolyline. Whichever route response arrived last
     * supplies the bounds that drawPolyline frames the camera to.
     */
    private var directionResponse: DirectionResponse? = null

    /**
     * Scoped to this fragment and built by ViewModelFactory from a new HomeRepository and the base
     * class's userPreference.
     */
    private val viewmodel by viewModels<HomeViewModel> {
        ViewModelFactory(getFragmentRepository(),userPreference)
    }

    // shared with the hosting MainActivity
    private val mainViewModel by viewModels<MainActivityViewModel>(ownerProducer = { activity as MainActivity })

    // Nineteen Define variable for liveTrackingId
    private var liveTrackingId: Int? = null

    /**
     * Called by BaseFragment to create the binding used through the binding property.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
    ) = FragmentReachDestinationBinding.inflate(inflater)


    /**
     * Builds the repository from two APIs made by remoteDataSource: the app backend API and the
     * Google Maps API that serves directions.
     */
    override fun getFragmentRepository() = HomeRepository(
        remoteDataSource.buildApi(HimcabApi::class.java),
        remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was opened without the navigation bundle.
        val args = ReachDestinationFragmentArgs.fromBundle(requireArguments())
        val data = args.data
        tripId = data.id.toString()
        // Cast once here and reused in onViewCreated and onStart; hosting this fragment in any
        // other activity throws ClassCastException.
        mainActivity = requireActivity() as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The answer comes back through mainViewModel._isLocationPermission, which is observed
        // further down.
        mainActivity.requestPermission()

        // Twelfth initialize the fusedLocationProviderClient variable
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mainActivity)

        val args = ReachDestinationFragmentArgs.fromBundle(requireArguments())
        val data = args.data
        // Its response is handled by the _getTripDetailsResponse observer registered below.
        // LiveData hands the latest value to an observer when it becomes active, so registering
        // the observer after this call still catches the result.
        viewmodel.tripDetails(data.id.toString())
        tripId = data.id.toString()

        // Eighth Initialize the Location Request
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(15000)
            .setFastestInterval(15000)

        // Fourteen Initialize the Settings Client
        mSettingsClient = LocationServices.getSettingsClient(requireContext())

        // Fifteen Initialize the LocationSettings Builder
        val locationSettingsBuilder = LocationSettingsRequest.Builder()
        // The settings request is built from the same high-accuracy, 15-second request, so
        // initLocation checks whether the device can serve exactly these updates.
        locationSettingsBuilder.addLocationRequest(locationRequest)
        mLocationSettingsRequest = locationSettingsBuilder.build()


        // Sixteen Initialize the ActivityResultLauncher
        resolutionForResult = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult())
        { result: ActivityResult ->
            when(result.resultCode) {
                // The user enabled location in the system dialog, so updates start here directly
                // rather than through another settings check.
                Activity.RESULT_OK -> {
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                    showSnackbar(requireView(), "Gps Activated")
                }
                else -> {
                    // The user declined; no updates start until the permission flag fires again or
                    // onStart runs with the permission granted.
                    showSnackbar(requireView(), "Please Turn Gps On")
                }
            }

        }

        // Seventeen observe the isLocationPermission variable
        mainViewModel._isLocationPermission.observe(viewLifecycleOwner) {
            // Each delivered true calls initLocation, including the value replayed when the view
            // is recreated.
            when(it) {
                false -> {
                    locationPermissionGranted = false
                }
                true -> {
                    locationPermissionGranted = true
                    initLocation(resolutionForResult)
                }
            }
        }
        // The fare chart is chosen by isOutStation, but the response observer below picks the
        // matching entry by tripType.
        if (!data.isOutStation) {
            viewmodel.getFairChart(TripType.LOCAL_TAXI)
        } else {
            viewmodel.getFairChart(TripType.OUTSTATION_TAXI)
        }

        // update bottom sheet UI view on trip Status upcoming and
        if (data.tripStatus == TripStatus.UPCOMING.name) {
            // Sets the initial bottom sheet from the status the trip was opened with. Any other
            // status leaves the layout's own visibility.
            setViewUpcoming()
        } else if (data.tripStatus == TripStatus.REACH_ON_START_LOCATION.name) {
            setViewReachOnDestination()
        }
        Timber.i("Data : %s",Gson().toJson(data))
        // getMapAsync calls onMapReady on this fragment once the map can be used.
        mapFragment = childFragmentManager.findFragmentById(R.id.tripScreenMap) as SupportMapFragment
        mapFragment.getMapAsync(this)


        binding.tripDetails.startLocationTv.text = data.fromDirectionAddress?.address

        // Back navigation goes through the activity, so it follows the same path as the system
        // back key.
        binding.imageButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Reports arrival with the current local time, truncated to whole seconds and formatted as
        // ISO local date-time with the T replaced by a space, giving the pattern yyyy-MM-dd
        // HH:mm:ss.
        binding.arriveAtLocationBtn.setOnClickListener {
            // get current date time with LocalDateTime
           var arrivingTime = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
            arrivingTime = arrivingTime.replace("T", " ")
           Timber.i("DATEEEEEEEEEEEEEE : %s",arrivingTime)
           viewmodel.driverAtStartLocation(data.id.toString(), arrivingTime)
        }

        // Set Destination Location Details
        var destinationTwo: String? = null
        // A second destination is used only when the list has more than one entry and the second
        // entry has an address. destinationTwo then holds "lat, lng" and is used below to request
        // the second route.
        if ((data.toDirectionAddress.isNullOrEmpty())) {
            binding.tripDetails.endLocationTv.text = ""
        } else {
            binding.tripDetails.endLocationTv.text = data.toDirectionAddress.first()?.address
            if (data.toDirectionAddress.size > 1 && data.toDirectionAddress[1]?.address != null) {
                destinationTwo = data.toDirectionAddress[1]?.latitude.toString() + ", " + data.toDirectionAddress[1]?.longitude.toString()

                visibile(binding.tripDetails.endLocationTv2)
                binding.tripDetails.endLocationTv2.text = data.toDirectionAddress[1]?.address

            }
        }
        // The returned job is kept so the trip-status observer can cancel it once the trip is
        // rejected or cancelled.
        var job = viewmodel.startRepeatingJobToGetPaymentStatus(5000, data.id.toString())

        viewmodel._getTripStatusResponse.observe(viewLifecycleOwner){ res ->
            when(res) {
                is Resource.Success -> {
                   val response = res.value.data
                    // On REJECTED or CANCELLED the driver is told, the repeating job is cancelled
                    // and the screen is popped. Other statuses change nothing here.
                    if (response.tripStatus == TripStatus.REJECTED.name || response.tripStatus == TripStatus.CANCELLED.name) {
                        Toast.makeText(
                            requireContext(),
                            "Oops! It seems like the trip has been cancelled.",
                            Toast.LENGTH_SHORT
                        ).show()
                        job.cancel()
                        requireActivity().onBackPressed()
                    }
                }
                is Resource.NetworkError -> {
                    showSnackbar(binding.root,"Check Your Network")
                }
                is Resource.GenericError -> {
                    // A generic error without a message is ignored.
                    if (res.error?.message!=null) {
                        showSnackbar(binding.root, res.error?.message.toString())
                    }
                }
                is Resource.Loading -> {

                }
            }
        }

        // Rental trips show no destination lines; the route requests below are also skipped for
        // them.
        if (!data.tripType.isNullOrEmpty() && data.tripType.equals(TripTypeForApi.RENTAL.name, ignoreCase = true)){
            gone(binding.tripDetails.endLocationTv)
            gone(binding.tripDetails.endLocationTv2)
        }


        // The OTP field accepts only digits and at most 4 characters, with horizontal padding
        // taken from the _10sdp dimension.
        binding.otpET.edittext.setPadding(
            resources.getDimensionPixelSize(R.dimen._10sdp),
            0,
            resources.getDimensionPixelSize(R.dimen._10sdp),
            0
        )
        binding.otpET.edittext.inputType = InputType.TYPE_CLASS_NUMBER
        binding.otpET.title.text = resources.getText(R.string.ride_Otp)
        binding.otpET.edittext.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(4)
        )

        binding.otpET.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit. The button is enabled for any non-empty text. When the trimmed
            // text equals the trimmed trip OTP, the ride starts at once without a button press,
            // and the waiting charge is sent before startRider. A null trip OTP never matches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.startRideBtn.isEnabled = !s.isNullOrEmpty()
                if (s.toString().trim() == data.otp?.trim()) {
                    setCheckMarkToOtpEt(true)
                    data.id?.let {
                        setWaitingCharges(data)
                        viewmodel.startRider(it.toString())
                    }

                } else {
                    setCheckMarkToOtpEt(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })


        // start the ride when the entered otp matches
        binding.startRideBtn.setOnClickListener {
            // Repeats the check from onTextChanged, so a press with a matching OTP sends the
            // waiting charge and the start request again.
            if (binding.otpET.edittext.text?.trim().toString() == data.otp?.trim()) {
                setWaitingCharges(data)
                data.id?.let {
                    viewmodel.startRider(it.toString())
                }
            } else {
                showSnackbar(view, "Invalid Otp")
            }
        }


        // call to User
        binding.callUser.setOnClickListener {
            // The number comes from the text view that the rider-details observer fills.
            val phoneNumber = binding.userNumber.text.toString()
            IntentUtil.openPhone(phoneNumber, requireActivity())
        }

        viewmodel.getRiderDetails(data.riderId.toString())
        viewmodel._getAllFairResponse.observe(viewLifecycleOwner){
          when(it){
              is Resource.Success ->{
                  // For LOCAL trips the entry is matched on localFareDTO.categoryId, and for
                  // OUTSTATION trips on outstationFares.categoryId. The first match stores the
                  // waiting rate and GST percent, and return@observe ends the observer call so
                  // later entries are skipped. A matched entry must carry both values, since !!
                  // throws on null. With no match both stay 0.0, which makes any waiting charge 0.
                  val fareList = it.value.data.content
                  Timber.i("Data : %s",Gson().toJson(fareList))
                  fareList?.forEach { fare ->
                      if (data.tripType == TripTypeForApi.LOCAL.name) {
                          if (fare?.localFareDTO?.categoryId == data.categoryId) {
                              waitingCharges = fare?.localFareDTO?.waitingCharges!!
                              gst = fare?.localFareDTO?.gst!!
                              return@observe
                          }
                      }
                      if (data.tripType == TripTypeForApi.OUTSTATION.name) {
                          if (fare?.outstationFares?.categoryId == data.categoryId) {
                              waitingCharges = fare?.outstationFares?.waitingCharges!!
                              gst = fare?.outstationFares?.gst!!
                              return@observe
                          }
                      }
                  }
              }
              is  Resource.GenericError ->{
                  if (!it.error?.message.isNullOrEmpty()) { showSnackbar(view, it.error?.message.toString()) }
                  // The error code is toasted even when the message was already shown as a
                  // snackbar.
                  context?.let { context -> showToast(context,it.code.toString()) }
              }
              else ->{

              }
          }
        }

        viewmodel._getTripDetailsResponse.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success ->{
                    val data = it.value.data
                    if (data != null) {
                        Timber.i("TripData : %s",Gson().toJson(data))
                        // arrivingTime is the start point that setWaitingCharges measures waiting
                        // from. Without a recorded arrival it stays null and no waiting charge is
                        // sent.
                        if (data.reachOnStartingLocationTime != null) {
                            arrivingTime = AppUtil.getLocalDateTimeFromString(data.reachOnStartingLocationTime!!)
                            Timber.i("arriving : %s",arrivingTime)
                        }
                    }
                }
                is Resource.Loading -> {

                }
                is Resource.NetworkError -> {
                    showSnackbar(binding.root,"Check Your Network")
                }
                is Resource.GenericError -> {
                    if (it.error?.message!=null) {
                        showSnackbar(binding.root, it.error?.message.toString())
                    }
                }
            }
        }

        viewmodel._driverReachOnStartLocationResponse.observe(viewLifecycleOwner) {
            // Every emission, including Loading and errors, requests the trip details again, so
            // arrivingTime picks up the arrival the server just recorded.
            viewmodel.tripDetails(data.id.toString())
            when (it) {
                is Resource.Success -> {
                    when (it.value.data.tripStatus) {
                        // Any status other than REACH_ON_START_LOCATION puts the sheet back to the
                        // arrive-button layout.
                        TripStatus.REACH_ON_START_LOCATION.name -> setViewReachOnDestination()
                        else -> setViewUpcoming()
                    }
                }
                is Resource.Loading -> {

                }
                is Resource.GenericError -> {
                    if (!it.error?.message.isNullOrEmpty()) {
                        showSnackbar(view, it.error?.message.toString())
                    }
                    context?.let { context -> showToast(context, it.code.toString()) }
                }
                else ->{

                }
            }
        }


        viewmodel._riderDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val response = it.value

                    // A blank first name shows the fixed label "User" instead of the full name.
                    if (response.firstName.isNullOrBlank()) {
                        binding.userNameTv.text = "User"
                    } else {
                        binding.userNameTv.text = response.firstName + " " + response.lastName
                    }
                    binding.userNumber.text = response.phoneNumber
                }
                is Resource.GenericError -> {
                    if (!it.error?.message.isNullOrEmpty()) { showSnackbar(view, it.error?.message.toString()) }
                    context?.let { context -> showToast(context,it.code.toString()) }
                }
                else ->{

                }
            }
        }
        // Origin and destination are sent as "lat, lng" strings. For rental trips destinationOne
        // stays empty and no route is requested.
        val startingLocation = data.fromDirectionAddress?.latitude.toString() +", "+ data.fromDirectionAddress?.longitude.toString()
        var destinationOne = ""
        if (!data.tripType.equals(TripTypeForApi.RENTAL.name, ignoreCase = true)) {
            destinationOne = data.toDirectionAddress?.first()?.latitude.toString() +", "+ data.toDirectionAddress?.first()?.longitude.toString()
        }
        Timber.i("origin and Destination %s,%s",startingLocation,destinationOne)
        if (!data.tripType.equals(TripTypeForApi.RENTAL.name, ignoreCase = true)) {
            // Route one runs from pickup to the first destination. Route two, requested only when
            // a second destination exists, runs from the first destination to the second.
            viewmodel.getLatLongPlot(startingLocation,destinationOne)
            // route from the first to the second destination
            if (destinationTwo != null) {
                viewmodel.getLatLongPlotForRouteTwo(destinationOne, destinationTwo)
            }
        }


        viewmodel._startRideResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Non-rental trips move on to the tracking screen with the trip id; rental
                    // trips stay here after the toast.
                    Toast.makeText(requireContext(), "Trip Started", Toast.LENGTH_SHORT).show()
                    if (!data.tripType.equals(TripTypeForApi.RENTAL.name, ignoreCase = true)) {
                        val  action = ReachDestinationFragmentDirections.actionReachDestinationFragmentToTrackFragment(data.id.toString())
                        findNavController().navigate(action)
                    }
                }
                is Resource.NetworkError -> {
                    showSnackbar(view,"Check Your Network")
                }
                is Resource.GenericError -> {
                    if (it.error?.message!=null) {
                        showSnackbar(view, it.error?.message.toString())
                    }
                }
                is Resource.Loading -> {

                }

            }
        }
        // Reassigned from each route's bounds in the two direction observers below.
        var northEastBoundLatLng = com.google.android.gms.maps.model.LatLng(0.0,0.0)
        var southWestBoundLatLng = com.google.android.gms.maps.model.LatLng(0.0,0.0)

        // false tells setStartAndEndLocationMarker to label route one from the pickup to the first
        // destination, with a blue start marker.
        var startingLocationToMarkerRouteOne = false
        viewmodel._directionResponse.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Success -> {
                   directionResponse = it.value
                    // Only status "OK" is handled, and only the first route is used: its first leg
                    // places the markers and its encoded overview polyline goes to decodePloyLine.
                    // The decoded points return through _latLongList to drawPolyline.
                    if (directionResponse?.status == "OK") {
                        val polylineString = directionResponse?.routes?.get(0)?.overviewPolyline?.points
                        setStartAndEndLocationMarker(directionResponse?.routes?.get(0)?.legs, data, startingLocationToMarkerRouteOne)
                        northEastBoundLatLng = com.google.android.gms.maps.model.LatLng(directionResponse!!.routes[0].bounds.northeast.lat,directionResponse!!.routes[0].bounds.northeast.lng)
                        southWestBoundLatLng = com.google.android.gms.maps.model.LatLng(directionResponse!!.routes[0].bounds.southwest.lat,directionResponse!!.routes[0].bounds.southwest.lng)
                        viewmodel.decodePloyLine(polylineString)
                    }
                }
                is Resource.GenericError -> {
                    if (!it.error?.message.isNullOrEmpty()) { showSnackbar(view, it.error?.message.toString()) }
                    context?.let { context -> showToast(context,it.code.toString()) }
                }
                else ->{

                }
            }
        }

        viewmodel._directionResponseRouteTwo.observe(viewLifecycleOwner){
            when (it) {
                is Resource.Success -> {
                    // Overwrites directionResponse with route two. Passing true labels the markers
                    // from the first to the second destination and colours the start marker red.
                    directionResponse = it.value
                    if (directionResponse?.status == "OK") {
                        val polylineString = directionResponse?.routes?.get(0)?.overviewPolyline?.points
                        setStartAndEndLocationMarker(directionResponse?.routes?.get(0)?.legs, data, true)
                        northEastBoundLatLng = com.google.android.gms.maps.model.LatLng(directionResponse!!.routes[0].bounds.northeast.lat,directionResponse!!.routes[0].bounds.northeast.lng)
                        southWestBoundLatLng = com.google.android.gms.maps.model.LatLng(directionResponse!!.routes[0].bounds.southwest.lat,directionResponse!!.routes[0].bounds.southwest.lng)
                        viewmodel.decodePloyLine(polylineString)
                    }
                }
                is Resource.GenericError -> {
                    if (!it.error?.message.isNullOrEmpty()) { showSnackbar(view, it.error?.message.toString()) }
                    context?.let { context -> showToast(context,it.code.toString()) }
                }
                else ->{

                }
            }
        }

        // Both routes arrive through this single LiveData, so each non-empty decoded list adds its
        // own polyline.
        viewmodel._latLongList.observe(viewLifecycleOwner){
            if (it != null && it.isNotEmpty()) {
                drawPolyline(it)
            }
        }

    }

    /* for waiting charges */
    private var arrivingTime: LocalDateTime? = null
    /**
     * Used as a per-minute rate, since setWaitingCharges multiplies it by whole minutes waited.
     */
    private var waitingCharges: Double = 0.0
    /**
     * A percentage applied on top of the waiting charge.
     */
    private var gst: Double = 0.0

    /**
     * Sends nothing when arrivingTime is null. Otherwise it counts whole minutes since arrival;
     * toMinutes truncates, so 10 min 59 s counts as 10. Waits of 10 minutes or less send 0.0.
     * Longer waits are charged for every minute, not just those past 10. For example, 25 minutes
     * at a rate of 2.0 gives 50.0; GST of 5 adds 2.5, so 52.5 is sent.
     */
    private fun setWaitingCharges(data: ContentItem) {
        Timber.i("OutSide If : %s",arrivingTime)
        if (arrivingTime != null) {
            Timber.i("inside If : %s",arrivingTime)
            val duration = Duration.between(arrivingTime!!, LocalDateTime.now())
            Timber.i("Total Duration  %s",duration.toMinutes())
            Timber.i("waiting Charges %s",waitingCharges)
            if (duration.toMinutes() > 10) {
                Timber.i("Greater Than")
                var waitingCharge = duration.toMinutes() * waitingCharges
                val gstOnWaitingCharges = (gst / 100)  * waitingCharge
                waitingCharge += gstOnWaitingCharges
                viewmodel.setWaitingCharges(data.id.toString(), waitingCharge)
            } else {
                Timber.i("Less Than")
                viewmodel.setWaitingCharges(data.id.toString(), 0.0)
            }
        }
    }

    /**
     * Layout after arrival at the pickup: the OTP entry and start button show and the arrive
     * button hides.
     */
    private fun setViewReachOnDestination() {
        visibile(binding.otpGroup)
        visibile(binding.startRideBtn)
        gone(binding.arriveAtLocationBtn)
    }

    /**
     * Layout before arrival: only the arrive button shows.
     */
    private fun setViewUpcoming() {
        gone(binding.otpGroup)
        gone(binding.startRideBtn)
        visibile(binding.arriveAtLocationBtn)
    }

    /**
     * Puts a checkmark or a red cross at the end edge of the OTP field; the relative variant
     * places it on the left in right-to-left layouts.
     */
    private fun setCheckMarkToOtpEt(isOtpCorret: Boolean) {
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
     * The flag chooses the labels. With false they are the pickup address and the first
     * destination; with true they are the first and second destinations, and the start marker is
     * red instead of blue. Positions come from the first leg's start and end, and a missing leg or
     * coordinate falls back to 0.0. With true the second destination address must exist, because
     * the list get throws otherwise.
     */
    private fun setStartAndEndLocationMarker(legs: List<LegsItem?>?, data: ContentItem, startingLocationToMarkerRouteTwo: Boolean) {
        val startingText = if (!startingLocationToMarkerRouteTwo) {
            data.fromDirectionAddress?.address
        } else {
            data.toDirectionAddress?.get(0)?.address
        }


        val endingText = if (!startingLocationToMarkerRouteTwo) {
            data.toDirectionAddress?.get(0)?.address
        } else {
            data.toDirectionAddress?.get(1)?.address
        }


        val startLocation = com.google.android.gms.maps.model.LatLng(legs?.get(0)?.startLocation?.lat ?: 0.0, legs?.get(0)?.startLocation?.lng ?: 0.0)

        val endLocation = com.google.android.gms.maps.model.LatLng(legs?.get(0)?.endLocation?.lat ?:0.0, legs?.get(0)?.endLocation?.lng ?: 0.0)

        startLocationMarker = map?.addMarker(
            MarkerOptions()
                .position(startLocation)
                .title(startingText)
                .flat(true)
                .icon(
                    if (!startingLocationToMarkerRouteTwo) {
                        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
                    } else {
                        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)

                    }

                )
        )

        endLocationOneMarker = map?.addMarker(
            MarkerOptions()
                .position(endLocation)
                .title(endingText)
                .flat(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        )
    }


    /**
     * Draws a black 10-pixel line with round joints. It then animates the camera to the current
     * directionResponse bounds with 100 px padding, skipping the camera move when no response is
     * stored.
     */
    private fun drawPolyline(route: List<com.google.android.gms.maps.model.LatLng>) {
        polyline = map?.addPolyline(
            PolylineOptions()
                .color(Color.BLACK)
                .width(10f)
                .jointType(com.google.android.gms.maps.model.JointType.ROUND)
                .visible(true)
                .addAll(route)
        )
        // get maps bounds
         val northEastBoundLatLng =  directionResponse?.let {
             com.google.android.gms.maps.model.LatLng(it.routes[0].bounds.northeast.lat,
                 it.routes[0].bounds.northeast.lng)
         }

        val southWestBoundLatLng =  directionResponse?.let {
            com.google.android.gms.maps.model.LatLng(it.routes[0].bounds.southwest.lat,
                it.routes[0].bounds.southwest.lng)
        }
        if (northEastBoundLatLng != null && southWestBoundLatLng != null) {
            val bounds = LatLngBounds(southWestBoundLatLng, northEastBoundLatLng)
            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        }
    }

    // Ninth Create a variable of type LocationCallback
    private var locationCallback            = object : LocationCallback() {
        // Each batch forwards only the newest location. setDriverLocationMarker sends it to the
        // server through the view model and draws nothing.
        override fun onLocationResult(location: LocationResult) {
            setDriverLocationMarker(location.lastLocation)

        }
    }

    //Tenth Define Function to start Location Updases
    private fun startLocationUpdate() {
        // Uses the same callback instance that stopLocationUpdate removes; registering another
        // instance would leave updates running after onStop.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    // Tenth Define Function to stop Location Updases
    private fun stopLocationUpdate() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    // Twentieth Start the Location Updates
    override fun onStart() {
        // On the first start the flag is still false, so this asks for permission again. The
        // permission observer then calls initLocation, and later starts resume updates directly.
        super.onStart()
        when(locationPermissionGranted) {
            true -> { startLocationUpdate() }
            false -> { mainActivity.requestPermission() }
        }
    }
    // Twentieth Stop the Location Updates
    override fun onStop() {
        super.onStop()
        // Stops updates whenever the fragment is not visible; onStart restarts them.
        stopLocationUpdate()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // From here on, marker and polyline calls reach the map.
        map = googleMap
    }

    /**
     * Builds LocationData positionally with bearing, latitude, accuracy, the live tracking id and
     * longitude, leaving the first and sixth fields null. It is sent with tripId.
     */
    private fun setDriverLocationMarker(location: Location) {
        try {
            val latitude        = location.latitude
            val longitude       = location.longitude
            val bearing         = location.bearing.toDouble()
            val horizontalAccuracy = location.accuracy.toDouble()
            val driverId        = liveTrackingId
            val driverLoc       = LocationData(null,bearing,latitude,horizontalAccuracy,
                driverId,null,longitude )

            viewmodel.sendDriverLocation(driverLoc, tripId)

        } catch (e: Exception) {

        }
    }

    // Fourteen Initialize the Location for checking settings for true or false
    private fun initLocation (resolutionForResult:ActivityResultLauncher<IntentSenderRequest>) {

        // On success, location updates start. getResult rethrows the failure as ApiException.
        // RESOLUTION_REQUIRED launches the system dialog through resolutionForResult, whose
        // callback starts updates on RESULT_OK. Other status codes start nothing.
        mSettingsClient
            .checkLocationSettings(mLocationSettingsRequest)
            .addOnCompleteListener {
                if (it.isComplete) {
                    try {
                        it.getResult(ApiException::class.java).run {
                            startLocationUpdate()
                        }
                    } catch (e: ApiException) {
                        when (e.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    val resolutionRequired = e as ResolvableApiException
                                    val intentSenderRequest = IntentSenderRequest
                                        .Builder(resolutionRequired.resolution).build()
                                    resolutionForResult.launch(
                                        intentSenderRequest,
                                        ActivityOptionsCompat.makeBasic()
                                    )

                                } catch (e: IntentSender.SendIntentException) {

                                } catch (e: ClassCastException) {

                                }
                            }
                        }
                    }
                }
            }

    }

    companion object {
        private const val DEFAULT_ZOOM = 17
    }

}
