/*
 * Shows one trip on a map for the driver: it loads the trip, places start and destination markers,
 * follows the device's location as a rotating car marker and draws route lines between them.
 * Control starts when the map is ready and requests the trip details. The trip observer places the
 * markers, then waits for the first location fix before asking for directions. The view model
 * decodes the first route of each answer, and the result is drawn as a polyline. Location updates
 * depend on a permission flag fed by the activity's view model and on a settings check that may
 * open a system dialog; they stop in onStop and restart in onStart. Each fix is also sent to the
 * server until the trip is marked ended, and at that point the screen navigates to the bill.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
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
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentTrackBinding
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.googleMapModel.DirectionResponse
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model.LocationData
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Gets FragmentTrackBinding and HomeRepository through BaseFragment, and receives the GoogleMap by
 * acting as its OnMapReadyCallback.
 */
class TrackFragment : BaseFragment<FragmentTrackBinding, HomeRepository>(), OnMapReadyCallback {


    /**
     * Trip identifier from the navigation arguments; it is passed to tripDetails,
     * sendDriverLocation and reachOnDestination.
     */
    private var tripId: String? = null
    /**
     * Null until onMapReady. Every use goes through ?., so marker, camera and polyline calls made
     * before the map exists do nothing.
     */
    private var map: GoogleMap? = null
    private lateinit var mainActivity: MainActivity
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private var lastKnowLocationOfUser: Location? = null
    /**
     * Mirrors the activity-scoped permission LiveData. It gates getDeviceLocation and
     * updateLocationUI, and decides whether onStart starts updates or asks for permission again.
     */
    private var locationPermissionGranted = false
    private lateinit var locationRequest: LocationRequest
    private lateinit var resolutionForResult: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * Fallback camera target. getDeviceLocation replaces it with each last known fix, so a later
     * failed lookup recenters on the most recent fix instead of these starting coordinates.
     */
    private var defaultLocation = LatLng(-33.8523341, 151.2106085)

    /**
     * Accuracy circle drawn around the driver's position; it is created once and afterwards only
     * moved and resized.
     */
    private var userLocationCircle: Circle? = null
    private var userMarker: Marker? = null
    /**
     * Trip markers are created on first use and then moved. fitAllMarkerInScreen and setUpPolyline
     * read their positions.
     */
    private var startLocationMarker: Marker? = null
    private var destinationTwoMarker: Marker? = null
    private var destinationOneMarker: Marker? = null
    private var polyline: Polyline? = null
    /**
     * Latest directions response; only its first route is decoded.
     */
    private var directionResponse: DirectionResponse? = null
    /**
     * Created by the first location callback. checkDriverMarkerIsAssigned waits for it before any
     * route is requested, because the first leg starts from its position.
     */
    private var driverMarker: Marker? = null
    /**
     * Passed unchanged into each LocationData sent to the server.
     */
    private var liveTrackingId: Int? = null
    private var cameraPosition: CameraPosition? = null
    /**
     * Set once the trip is completed or reached. After that, fixes still move the car marker but
     * are no longer sent.
     */
    private var isTripEnded = false

    /**
     * Fragment-scoped view model, built with this fragment's repository and the user preferences
     * from BaseFragment. All trip, route and tracking calls go through it.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }
    /**
     * Scoped to MainActivity, so it shares the location permission state that the activity
     * publishes.
     */
    private val mainViewModel: MainActivityViewModel by viewModels(ownerProducer = {
        activity as MainActivity
    })


    /**
     * Animates the camera so that each of the five markers that exists is in view.
     */
    private fun fitAllMarkerInScreen() {

        val markerList: List<Marker?> =
            listOf(
                startLocationMarker,
                destinationOneMarker,
                destinationTwoMarker,
                userMarker,
                driverMarker
            )
        val builder = LatLngBounds.Builder()
        for (marker in markerList) {
            // Markers not yet created are null and skipped. LatLngBounds.Builder.build throws when
            // no point was included; the location callback places the driver marker just before
            // calling this.
            if (marker?.position != null) {
                builder.include(marker.position)
            }
        }
        val bounds = builder.build()
        // Padding is in pixels on each side of the bounds.
        val padding = 100
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    /**
     * Receives fused location fixes on the main looper. Each fix moves the car marker, is reported
     * to the server and refits the camera.
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(location: LocationResult) {
            // Fixes that arrive before onMapReady are dropped, not queued.
            if (map != null) {
                val driverLocation = location.lastLocation
                setDriverLocationMarker(driverLocation)
                fitAllMarkerInScreen()
            }
        }
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentTrackBinding =
        FragmentTrackBinding.inflate(inflater)

    /**
     * Built with two APIs: the app backend for trip data and the maps API for directions.
     */
    override fun getFragmentRepository(): HomeRepository =
        HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; the id is read
        // through the navigation args class.
        tripId = TrackFragmentArgs.fromBundle(requireArguments()).tripId
        // The cast requires the host to be MainActivity, whose requestPermission is used below and
        // in onStart.
        mainActivity = requireActivity() as MainActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity's answer comes back through mainViewModel._isLocationPermission, which is
        // observed below.
        mainActivity.requestPermission()

        tripId = TrackFragmentArgs.fromBundle(requireArguments()).tripId


        // Initializes the maps SDK before the child map fragment is used.
        MapsInitializer.initialize(requireContext())
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mainActivity)
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        // onMapReady is called later, asynchronously, and it is what starts loading the trip.
        mapFragment.getMapAsync(this)

        // Location Provider and  Resolution Request
        locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval((150000 / 10).toLong())
            .setFastestInterval((150000 / 10).toLong())
        // The request built just above asks for high accuracy with an interval and fastest
        // interval of 150000 / 10 = 15000 ms. The settings client and settings request built here
        // let initLocation check whether the device's settings can satisfy it.
        mSettingsClient = LocationServices.getSettingsClient(requireContext())
        mLocationSettingsRequest =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()


        // Registered here, before onStart, as the Activity Result API requires. It handles the
        // answer to the system dialog that initLocation opens when location settings need
        // changing.
        resolutionForResult = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // The user accepted the settings change. Updates start here because
                    // initLocation starts them itself only when the first check succeeds.
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback,
                        Looper.getMainLooper()
                    )
                    getDeviceLocation()
                    AppUtil.showSnackbar(requireView(),
                        "Gps Activated")
                }
                else -> {
                    // Declining does not start updates here; onStart still requests them on a
                    // later start while the permission flag is true.
                    AppUtil.showSnackbar(requireView(),
                        "Please Turn Gps On")
                }
            }
        }

        //Observe Permission
        mainViewModel._isLocationPermission.observe(viewLifecycleOwner) {
            // Each true value reruns initLocation, which recenters the camera and rechecks
            // settings. A false value only clears the flag and does not stop updates that are
            // already running.
            if (!it) {
                locationPermissionGranted = false
            } else {
                locationPermissionGranted = true
                initLocation(resolutionForResult)
            }
        }


        // Trip details arrive after onMapReady calls tripDetails. A success fills the address
        // labels, places the markers and starts the wait for the driver marker.
        viewmodel._getTripDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // A trip that is already completed or reached goes straight to the bill with
                    // its id, and sending fixes stops. The rest of this block still runs after
                    // navigate.
                    it.value.data?.let { result ->
                        if (result.tripStatus == TripStatus.COMPLETED.name || result.tripStatus == TripStatus.REACH_ON_DESTINATION.name) {
                            isTripEnded = true
                            val action =
                                TrackFragmentDirections.actionTrackFragmentToBillFragment(result.id.toString())
                            findNavController().navigate(action)
                        }
                        // A null start address sets the label's text to null, which a TextView
                        // shows as empty.
                        binding.tripLayout.startLocationTv.text = result.fromDirectionAddress?.address


                        val toAddresses = result.toDirectionAddress
                        // The second destination label is only ever made visible here, never
                        // hidden, and only when the second entry has an address.
                        if (!toAddresses.isNullOrEmpty()) {
                            binding.tripLayout.endLocationTv.text = toAddresses.first()?.address
                            if (toAddresses.size > 1 && toAddresses[1]?.address != null) {
                                AppUtil.visibile(binding.tripLayout.endLocationTv2)
                                binding.tripLayout.endLocationTv2.text = toAddresses[1]?.address
                            }
                        } else {
                            binding.tripLayout.endLocationTv.text = ""
                        }

                        val startLatitude =
                            result.fromDirectionAddress?.latitude ?: "-33.8523341"
                        val startLongitude =
                            result.fromDirectionAddress?.longitude ?: "151.2106085"
                        val startAddress =
                            result.fromDirectionAddress?.address ?: "Default location"

                        setStartingMarker(startLatitude, startLongitude, startAddress)

                        // put marker in map for destination one and two
                        var isThereTwoDestination = false
                        // isThereTwoDestination uses the same test as the label above, size above
                        // 1 and a non-null second address. So a third leg is only requested when
                        // the second destination marker has been set.
                        result.toDirectionAddress?.let {
                            if (it.isNotEmpty()) {
                                binding.tripLayout.endLocationTv.text =
                                    it.first()?.address
                                val destinationLatitude =
                                    it.first()?.latitude ?: "-33.8523341"
                                val destinationLongitude =
                                    it.first()?.longitude ?: "151.2106085"
                                val destinationAddress =
                                    it.first()?.address ?: "Default location"

                                setDestinationMarker(
                                    destinationLatitude,
                                    destinationLongitude,
                                    destinationAddress
                                )
                                if (it.size > 1 && it[1]?.address != null) {
                                    val destinationLatitudeTwo =
                                        it[1]?.latitude ?: "-33.8523341"
                                    val destinationLongitudeTwo =
                                        it[1]?.longitude ?: "151.2106085"
                                    val destinationAddressTwo =
                                        it[1]?.address ?: "Default location"
                                    isThereTwoDestination = true
                                    setDestinationTwo(
                                        destinationLatitudeTwo,
                                        destinationLongitudeTwo,
                                        destinationAddressTwo
                                    )
                                }
                            }
                        }
                        // Each successful response starts its own wait loop, so a repeated
                        // response requests the routes again.
                        checkDriverMarkerIsAssigned(isThereTwoDestination)
                    }
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(
                        binding.root,
                        "Check Your Network"
                    )
                }
                is Resource.GenericError -> {
                    it.error?.message?.let { msg ->
                        AppUtil.showSnackbar(
                            binding.root,
                            msg
                        )
                    }
                }
            }
        }
        // Answers to sendDriverLocation: a success is only logged, and errors are shown in a
        // snackbar.
        viewmodel._liveTrackingResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val result = it.value.data
                    if (result != null) {
                        Timber.i("Saved Successfully")
                    } else {
                        Timber.i(it.value.message ?: "null")
                    }
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(
                        binding.root,
                        "Check Your Network"
                    )
                }
                is Resource.GenericError -> {
                    it.error?.message?.let { msg ->
                        AppUtil.showSnackbar(
                            binding.root,
                            msg
                        )
                    }
                }
            }
        }
        // Each getLatLongPlot answer lands here, up to three per trip load, one for each leg.
        viewmodel._directionResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    directionResponse = it.value

                    // Only the first route's overview polyline is decoded. The decoded points come
                    // back through _latLongList.
                    if (directionResponse?.routes?.isNotEmpty() == true) {
                        // routes!! is reached only after the non-empty check above. A null points
                        // value is passed to decodePloyLine as it is.
                        if (directionResponse?.routes != null) {
                            val points =
                                directionResponse?.routes!![0]?.overviewPolyline?.points
                            viewmodel.decodePloyLine(points)

                        }
                    }
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
                is Resource.GenericError -> {
                    // Status 406 gets its own message. Other error codes show the server message
                    // when there is one.
                    when (it.code) {
                        406 -> {
                            AppUtil.showSnackbar(view, "Please Register First")
                        }
                        else -> {
                            it.error?.message?.let { msg ->
                                AppUtil.showSnackbar(view, msg)
                            }
                        }
                    }
                }
            }
        }
        // Answers to the reach-on-destination button. Only status 200 inside a success ends the
        // trip and opens the bill with the returned id.
        viewmodel._reachOnDestinationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    if (it.value.statusCode == 200) {
                        isTripEnded = true
                        val action =
                            TrackFragmentDirections.actionTrackFragmentToBillFragment(it.value.data?.id.toString())
                        findNavController().navigate(action)
                        Toast.makeText(requireContext(), "Ride Complete", Toast.LENGTH_SHORT).show()
                    }
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(
                        binding.root,
                        "Check Your Network"
                    )
                }
                is Resource.GenericError -> {
                    it.error?.message?.let { msg ->
                        AppUtil.showSnackbar(
                            binding.root,
                            msg
                        )
                    }
                }
            }
        }
        // Each non-empty decoded leg is added as its own polyline; an empty list draws nothing.
        viewmodel._latLongList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                drawPolyline(it)
            }
        }

        // The back button uses the activity's normal back handling.
        binding.imageButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.reachOnDestinationBtn.setOnClickListener {
            viewmodel.reachOnDestination(tripId)
        }
    }

    // Retries every 5 seconds until the driver marker has a position, then requests the routes
    private fun checkDriverMarkerIsAssigned(isThereTwoDestination: Boolean) {
        // Runs in the fragment's lifecycleScope, so the loop ends when the fragment is destroyed.
        // Each retry launches a new coroutine from inside the previous one.
        lifecycleScope.launch {
            if (driverMarker?.position != null) {
                setUpPolyline(isThereTwoDestination)
            } else {
                delay(5000)
                checkDriverMarkerIsAssigned(isThereTwoDestination)
            }
        }
    }

    /**
     * Asks for up to three legs, in order: driver to start, start to first destination, first to
     * second destination. Each point is sent as "lat, lng" text; for example, a driver at 12.5,
     * 77.25 gives "12.5, 77.25", and a marker still null would give "null, null".
     */
    private fun setUpPolyline(isThereTwoDestination: Boolean) {
        viewmodel.getLatLongPlot(
            "${driverMarker?.position?.latitude}, ${driverMarker?.position?.longitude}",
            "${startLocationMarker?.position?.latitude}, ${startLocationMarker?.position?.longitude}"
        )
        viewmodel.getLatLongPlot(
            "${startLocationMarker?.position?.latitude}, ${startLocationMarker?.position?.longitude}",
            "${destinationOneMarker?.position?.latitude}, ${destinationOneMarker?.position?.longitude}"
        )
        if (isThereTwoDestination) {
            viewmodel.getLatLongPlot(
                "${destinationOneMarker?.position?.latitude}, ${destinationOneMarker?.position?.longitude}",
                "${destinationTwoMarker?.position?.latitude}, ${destinationTwoMarker?.position?.longitude}"
            )
        }
    }

    private fun setUserLocationMarker(latitude: String, longitude: String) {
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())

        if (userMarker == null) {
            userMarker = map?.addMarker(
                MarkerOptions().position(latLng)
                    .icon(
                        AppUtil.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.ic_person
                        )
                    ).title("Your Location")
            )
        } else {
            userMarker?.position = latLng
            userMarker?.title = "Your Location"
        }
    }

    /**
     * Places or moves the car marker for a fix, reports the fix to the server while the trip is
     * open, and updates the accuracy circle.
     */
    private fun setDriverLocationMarker(location: Location) {
        try {
            val latLng = LatLng(location.latitude, location.longitude)

            // Rotation follows the fix's bearing in degrees, and the centered anchor keeps the car
            // turning around its middle.
            if (driverMarker == null) {
                driverMarker = map?.addMarker(
                    MarkerOptions().position(latLng)
                        .icon(
                            AppUtil.bitmapDescriptorFromVector(
                                requireContext(),
                                R.drawable.ic_car_marker
                            )
                        )
                        .rotation(location.bearing)
                        .anchor(0.5f, 0.5f)
                        .title("Driver Location")
                )
            } else {
                driverMarker?.position = latLng
                driverMarker?.rotation = location.bearing
                driverMarker?.setAnchor(0.5f, 0.5f)
                driverMarker?.title = "Driver Location"
            }
            if (!isTripEnded) {
                // The values passed are the bearing, latitude, accuracy, liveTrackingId and
                // longitude, with the two other slots left null.
                val data = LocationData(
                    null,
                    location.bearing.toDouble(),
                    location.latitude,
                    location.accuracy.toDouble(),
                    liveTrackingId,
                    null,
                    location.longitude
                )
                viewmodel.sendDriverLocation(data, tripId)
            }
            // The circle's radius is the fix's accuracy in meters; for example, an accuracy of 12
            // gives a 12 m circle around the car.
            circleMarker(latLng, location, R.color.dark_yellow)
        } catch (e: Exception) {

        }
    }


    /**
     * color is a color resource id resolved through resources. It is applied only when the circle
     * is first created; later calls change just the center and radius.
     */
    private fun circleMarker(latLng: LatLng, location: Location, color: Int) {
        if (userLocationCircle == null) {
            val circleOptions = CircleOptions()
            circleOptions.center(latLng)
            circleOptions.strokeWidth(4f)
            circleOptions.strokeColor(
                resources.getColor(
                    color,
                    null
                )
            )
            // radius in meters
            circleOptions.radius(location.accuracy.toDouble())
            userLocationCircle = map?.addCircle(circleOptions)

        } else {
            userLocationCircle?.center = latLng
            userLocationCircle?.radius = location.accuracy.toDouble()
        }
    }

    /**
     * The missing-permission lint is suppressed here; onStart calls this only while the permission
     * flag is true, and initLocation runs after the flag becomes true.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate() {
        // Callbacks go to the main looper, so locationCallback can touch the map and views
        // directly.
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    private fun stopLocationUpdate() {
        // Removes the same callback object that startLocationUpdate registered.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Pairs with onStop, so updates run only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        if (locationPermissionGranted) {
            startLocationUpdate()
        } else {
            mainActivity.requestPermission()
        }
    }

    /**
     * First recenters the camera on the last known fix, then checks whether device settings meet
     * locationRequest. If they do, updates start at once. If the check fails with
     * RESOLUTION_REQUIRED, the system dialog opens through the launcher, and its RESULT_OK branch
     * starts updates. Other failure codes start nothing.
     */
    private fun initLocation(resolutionForResult: ActivityResultLauncher<IntentSenderRequest>) {
        getDeviceLocation()
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnCompleteListener {
                if (it.isComplete) {
                    try {
                        // getResult rethrows the task's failure as an ApiException, which is how
                        // an unmet setting reaches the catch below.
                        it.getResult(ApiException::class.java)
                        startLocationUpdate()
                    } catch (e: ApiException) {
                        when (e.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    val resolvableApiException = e as ResolvableApiException
                                    resolvableApiException.resolution.also {
                                        val request = IntentSenderRequest.Builder(it).build()
                                        resolutionForResult.launch(
                                            request,
                                            ActivityOptionsCompat.makeBasic()
                                        )
                                    }
                                } catch (e: IntentSender.SendIntentException) {
                                } catch (ex: ClassCastException) {
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Moves the camera to the cached last fix at DEFAULT_ZOOM. Nothing happens without the
     * permission flag, or when the task succeeds with no cached fix. A failed task centers on
     * defaultLocation.
     */
    private fun getDeviceLocation() {
        try {
            if (locationPermissionGranted) {
                val locationResult = fusedLocationProviderClient.lastLocation
                // Registering with the activity removes the listener when that activity stops.
                locationResult.addOnCompleteListener(requireActivity()) { task ->
                    if (task.isSuccessful) {
                        // move the camera to the last known location
                        task.result?.let {
                            defaultLocation = LatLng(it.latitude, it.longitude)
                            map?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(defaultLocation,
                                    DEFAULT_ZOOM.toFloat())
                            )
                            Timber.i(
                                "Getting Current Location %s",
                                "${defaultLocation.latitude} ${defaultLocation.longitude}"
                            )
                        }
                    } else {
                        map?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(defaultLocation,
                                DEFAULT_ZOOM.toFloat())
                        )
                        Timber.i(
                            "Getting Default Current Location"
                        )
                    }
                }
            }
        } catch (e: SecurityException) {
            Timber.e("Exception: %s", e.message, e)
        }
    }

    /**
     * Called from onMapReady. The my-location button is hidden either way. Without permission the
     * my-location layer is also turned off; setting it can throw SecurityException, which is
     * caught below.
     */
    private fun updateLocationUI() {
        if (map == null) {
            return
        }
        try {
            if (locationPermissionGranted) {
                map?.uiSettings?.isMyLocationButtonEnabled = false

            } else {
                map?.isMyLocationEnabled = false
                map?.uiSettings?.isMyLocationButtonEnabled = false
            }
        } catch (e: SecurityException) {
            Timber.e("Exception: %s", e.message, e)
        }
    }

    private fun getLocationResultFromString(locationResultJson: String): Location =
        Gson().fromJson(locationResultJson, Location::class.java)

    /**
     * Stops fixes while the fragment is not started, and with them the marker moves and server
     * reports.
     */
    override fun onStop() {
        super.onStop()
        stopLocationUpdate()
    }

    /**
     * Creates the first destination marker once and then moves it. The address goes into the
     * snippet, which the custom info window shows under the title.
     */
    private fun setDestinationMarker(latitude: String, longitude: String, title: String) {
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())

        if (destinationOneMarker == null) {
            destinationOneMarker = map?.addMarker(
                MarkerOptions().position(latLng)
                    .icon(
                        AppUtil.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.red_location_icon
                        )
                    )
                    .title("Destination")
                    .snippet(title)
            )
        } else {
            destinationOneMarker?.position = latLng
            destinationOneMarker?.title = "Destination"
            destinationOneMarker?.snippet = title
        }
    }

    /**
     * Same pattern for the second destination, which setUpPolyline reads for the optional third
     * leg.
     */
    private fun setDestinationTwo(latitude: String, longitude: String, title: String) {
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())

        if (destinationTwoMarker == null) {
            destinationTwoMarker = map?.addMarker(
                MarkerOptions().position(latLng)
                    .icon(
                        AppUtil.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.red_location_icon
                        )
                    )
                    .title("Destination")
                    .snippet(title)
            )
        } else {
            destinationTwoMarker?.position = latLng
            destinationTwoMarker?.title = "Destination"
            destinationTwoMarker?.snippet = title
        }
    }

    /**
     * Start marker, drawn with the blue icon. It is the end of the driver leg and the start of the
     * first destination leg.
     */
    private fun setStartingMarker(latitude: String, longitude: String, title: String) {
        val latLng = LatLng(latitude.toDouble(), longitude.toDouble())

        if (startLocationMarker == null) {
            startLocationMarker = map?.addMarker(
                MarkerOptions().position(latLng)
                    .icon(
                        AppUtil.bitmapDescriptorFromVector(
                            requireContext(),
                            R.drawable.blue_location_icon
                        )
                    )
                    .title("Start Location")
                    .snippet(title)
            )
        } else {
            startLocationMarker?.position = latLng
            startLocationMarker?.title = "Start Location"
            startLocationMarker?.snippet = title
        }
    }

    /**
     * Stores the map, installs the info window adapter and adjusts the location UI, then requests
     * the trip, which drives everything shown on the map.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        googleMap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            //This is the part the changes the contents.
            override fun getInfoContents(marker: Marker): View? {
                // Inflated with the map container as parent for its layout params but not
                // attached; the map renders the returned view.
                val v: View = layoutInflater.inflate(
                    R.layout.custom_info_contents,
                    binding.mapLayout.findViewById<ViewGroup>(R.id.map_fragment),
                    false
                )
                val title = v.findViewById<TextView>(R.id.title)
                title.text = marker.title

                val contents = v.findViewById<TextView>(R.id.snippet)
                contents.text = marker.snippet

                return v
            }

            //This changes the frame of the info window; returning null uses the default frame.
            //This is just the border and arrow around the contents, not the contents themselves.
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

        })

        updateLocationUI()
        // The trip is asked for once the map is there, so its markers and routes are not dropped.
        viewmodel.tripDetails(tripId)
    }

    /**
     * Adds a new red 10 px line with rounded joints for one leg. Earlier lines stay on the map,
     * and the field keeps only the latest one.
     */
    private fun drawPolyline(route: List<LatLng>) {
        polyline = map?.addPolyline(
            PolylineOptions()
                .color(Color.RED)
                .width(10f)
                .jointType(JointType.ROUND)
                .visible(true)
                .addAll(route)
        )
    }

    companion object {
        /**
         * Zoom level used by both camera moves in getDeviceLocation.
         */
        private const val DEFAULT_ZOOM = 17
    }

}
