/*
 * Runs the driver's home screen: a map with the driver's live position, a header showing profile,
 * rating, vehicle and online state, an online switch, and a route line taken from a directions
 * response. onViewCreated starts the token, topic and profile requests, asks for the map
 * asynchronously, and builds the location request and settings check. Each true permission
 * emission from the activity view model calls initLocation, which checks location settings and
 * then starts fused updates. Those updates move one car marker and one accuracy circle. Switch
 * changes post the driver's status, and a successful status reply fetches the profile again.
 * Updates are requested in onStart and removed in onStop. A one-time spotlight tour runs about
 * three seconds after the view appears.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.graphics.Typeface
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import coil.load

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
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.messaging.FirebaseMessaging
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentHomeMapBinding
import com.galnetro.himcabdriver.googleMapModel.DirectionResponse
import com.galnetro.himcabdriver.mapUtils.LocationService
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.Data
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import com.takusemba.spotlight.shape.Shape

import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * BaseFragment supplies binding, userPreference and remoteDataSource through the two overrides
 * below. OnMapReadyCallback lets getMapAsync in onViewCreated hand the map back to onMapReady.
 */
class HomeMapFragment :
    BaseFragment<FragmentHomeMapBinding, HomeRepository>(),
    OnMapReadyCallback {

    /**
     * Fragment-scoped and created lazily. Its first access is apiCalls in onViewCreated, which
     * builds a fresh repository through getFragmentRepository.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    /**
     * Stays null until onMapReady runs, and every use goes through a safe call, so camera and
     * marker calls made earlier have no effect.
     */
    private var map: GoogleMap? = null
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Fallback camera target used only when the last-location task fails. Each non-null last
     * location from getDeviceLocation overwrites it.
     */
    private var currentLocation: LatLng = LatLng(-33.8523341, 151.2106085) // Default location
    /**
     * Receives fused updates on the main looper, as registered in startLocationUpdate. Fixes that
     * arrive before onMapReady are dropped rather than queued.
     */
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(location: LocationResult) {
            if (map != null) {
                setDriverLocationMarker(location.lastLocation)
            }
        }
    }
    /**
     * Mirrors the activity view model's permission LiveData. It gates getDeviceLocation, the
     * location button and the update start in onStart.
     */
    internal var isPermissionGranted: Boolean = false
    /**
     * One-shot guard, so a 401 causes at most one extra profile request for the whole life of this
     * fragment instance.
     */
    private var isApiRefreshed: Boolean = false

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var placesClient: PlacesClient
    /**
     * Launches the system dialog that asks to enable location settings; its result is handled by
     * the callback registered in onViewCreated.
     */
    private lateinit var resolutionForResult: ActivityResultLauncher<IntentSenderRequest>
    private lateinit var activity: MainActivity
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Holds the line added by the most recent drawPolyline call.
     */
    private var polyline: Polyline? = null
    /**
     * Last successful directions response; drawPolyline reads the bounds of its first route from
     * it.
     */
    private var directionResponse: DirectionResponse? = null
    /**
     * Created on the first fix and then only moved, so repeated updates keep a single car marker.
     */
    private var driverMarker: Marker? = null
    /**
     * Same create-once, move-after pattern as driverMarker, for the accuracy ring.
     */
    private var userLocationCircle: Circle? = null
    /**
     * Wraps locationRequest, so the settings check asks for the same high-accuracy, five-second
     * request that startLocationUpdate registers.
     */
    private lateinit var mLocationSettingsRequest: LocationSettingsRequest
    private lateinit var mSettingsClient: SettingsClient
    private lateinit var locationRequest: LocationRequest

    companion object {
        /**
         * Stored as Int and converted to Float at every camera call.
         */
        private const val DEFAULT_ZOOM = 17
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater
    ) = FragmentHomeMapBinding.inflate(inflater)

    /**
     * Called from the viewModels factory lambda; it pairs the app backend service with the map
     * directions service inside one repository.
     */
    override fun getFragmentRepository() = HomeRepository(
        remoteDataSource.buildApi(HimcabApi::class.java),
        remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
    )

    /**
     * The network calls start before any observer is attached. A LiveData observer still receives
     * the latest value once the view lifecycle is started, so an early profile reply is delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getToken()
        subscribeToTopic()
        apiCalls()

        // Must be set before the listeners and observers below run, since they call methods of
        // MainActivity through it.
        activity = requireActivity() as MainActivity

        MapsInitializer.initialize(requireContext())
        if (!Places.isInitialized()) {
            Places.initialize(requireContext().applicationContext, "YOUR_PLACES_API_KEY")
        }
        placesClient = Places.createClient(requireContext())

        // The map lives in a child fragment of this layout. getMapAsync returns the map later
        // through onMapReady, not synchronously.
        mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
        mapFragment.apply {
            this.view?.requestFocus()
            this.view?.invalidate()
            getMapAsync(this@HomeMapFragment) // Call getMapAsync here
        }

        fusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(activity)
        // Interval and fastest interval are both 5000 ms, so fixes are delivered no more often
        // than every five seconds.
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 5000
            fastestInterval = 5000
        }

        // If the user accepts the settings dialog, updates start and the camera centres on the
        // last location. If they decline, only a message is shown and no updates are requested.
        resolutionForResult =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                if (it.resultCode == RESULT_OK) {
                    startLocationUpdate()
                    getDeviceLocation()
                    AppUtil.showSnackbar(view, "Gps Activated")
                } else {
                    AppUtil.showSnackbar(view, "Please Turn Gps On")
                }
            }
        // Built once here and reused by every initLocation call.
        mSettingsClient = LocationServices.getSettingsClient(requireContext())
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        mLocationSettingsRequest = builder.build()

        // Every true emission runs the settings check again. A false emission only clears the flag
        // and leaves any running updates alone.
        mainViewModel._isLocationPermission.observe(viewLifecycleOwner) {
            if (!it) {
                isPermissionGranted = false
            } else {
                isPermissionGranted = true
                initLocation(resolutionForResult)
            }
        }

        binding.locationBtn.setOnClickListener {
            if (isPermissionGranted) {
                getDeviceLocation()
            } else {
                initLocation(resolutionForResult)
            }
        }

        binding.driverProfile.setOnClickListener {
            activity.openCloseNavigationDrawer()
        }

        // setData also sets isChecked. That fires this listener only when the value changes, which
        // posts the status and starts or stops the service again. For example, the switch is off
        // and the profile says online: isChecked becomes true, setDriverStatus(true) runs, its
        // success fetches the profile, setData sets true again, and the chain ends because nothing
        // changed.
        binding.activeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                AppUtil.visibile(binding.onlineTag)
                AppUtil.gone(binding.offlineTag)
                viewmodel.setDriverStatus(true)
                // Both branches start the same service and differ only in the action, so stopping
                // also goes through startService.
                val intent = Intent(requireContext(), LocationService::class.java).apply {
                    action = LocationService.ACTION_START
                }
                activity.startService(intent)
            } else {
                AppUtil.visibile(binding.offlineTag)
                AppUtil.gone(binding.onlineTag)
                viewmodel.setDriverStatus(false)
                val intent = Intent(requireContext(), LocationService::class.java).apply {
                    action = LocationService.ACTION_STOP
                }
                activity.startService(intent)
            }
        }

        // This replaces the listener above. Without permission it asks for it, and a grant then
        // runs the settings check through the permission observer.
        binding.locationBtn.setOnClickListener {
            if (isPermissionGranted) getDeviceLocation() else activity.requestPermission()
        }

        // The directions reply is not drawn here. Its first route's encoded overview string, or
        // null when there are no routes, is passed to the view model, and the decoded points come
        // back through _latLongList.
        viewmodel._directionResponse.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Success-> {
                    directionResponse = it.value
                    val points = directionResponse?.routes?.firstOrNull()?.overviewPolyline?.points
                    viewmodel.decodePloyLine(points)
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
                is Resource.GenericError -> {
                    when(it.code) {
                        // Status 406 gets its own registration message; every other code shows the
                        // server message when one is present.
                        406-> {
                            AppUtil.showSnackbar(view, "Please Register First")
                        }
                        else-> {
                            it.error?.message?.let { msg ->
                                AppUtil.showSnackbar(view, msg)
                            }
                        }
                    }
                }
                is Resource.Loading-> {
                }
            }
        }

        // On a generic error the message is shown first, and only then is the one-time 401 retry
        // considered.
        viewmodel._profileResponse.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Success-> {
                    val data = it.value.data
                    setData(data)
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
                is Resource.GenericError-> {
                    it.error?.message?.let { msg ->
                        AppUtil.showSnackbar(view, msg)
                    }
                    callApiOn401(it)
                }
                is Resource.Loading->{
                }
            }
        }

        // Get Driver Status
        viewmodel._driverStatusResponse.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Success-> {
                    // The ongoing-ride text only triggers a toast, matched without regard to case.
                    // Every success fetches the profile again, which brings the switch and tags
                    // back in line with the server.
                    val errorMessage = it.value.errorMessage
                    if(!errorMessage.isNullOrEmpty() && errorMessage.equals("ride ongoing", ignoreCase = true)) {
                        //time to finish ongoing ride with passenger
                        Toast.makeText(requireContext(), "Finish ongoing ride...", Toast.LENGTH_SHORT).show()
                    }
                    viewmodel.getProfile()
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
                is Resource.GenericError-> {
                    it.error?.message?.let { msg ->
                        AppUtil.showSnackbar(view, msg)
                    }
                    callApiOn401(it)
                }
                is Resource.Loading->{
                }
            }
        }

        // Draw polyline obs
        viewmodel._latLongList.observe(viewLifecycleOwner) {
            // An empty point list is ignored, so nothing is drawn and the camera does not move.
            if (it.isNotEmpty()) {
                drawPolyline(it)
            }
        }

        // Spotlight implementation
        lifecycleScope.launch {
            val spotLightPlayedAlready = userPreference.isSpotLightPlayedAlready().first()
            delay(3000)
            if(!spotLightPlayedAlready) {
                runSpotlight()
            }
        }
    }

    // Call profile api with result
    private fun setData(data: Data) {
        // Fills both this header and the activity's drawer image from the same profile data.
        setProfileImage(data)
        activity.setProfileImage(data)
        binding.driverNameTv.text = data.firstName + " " + data.lastName
        String.format(Locale.US, "%.1f", data.rating).toDouble().also {
            binding.driverRatting.text = it.toString()
        }
        // A null online status counts as offline, both for the switch and for the tags below.
        binding.activeSwitch.isChecked = data.onlineStatus ?: false
        if (data.onlineStatus == true) {
            AppUtil.visibile(binding.onlineTag)
            AppUtil.gone(binding.offlineTag)
        } else {
            AppUtil.gone(binding.onlineTag)
            AppUtil.visibile(binding.offlineTag)
        }
        // A missing vehicle gives empty text rather than "null".
        binding.vehicleNumber.text = data.vehicleDto?.vehicleNumber.orEmpty()
        val font = ResourcesCompat.getFont(requireContext(), R.font.lato_black)
        binding.vehicleNumber.setTypeface(font, Typeface.BOLD)
    }

    // Using COIL library
    private fun setProfileImage(data: Data) {
        // An empty image string loads the bundled logo directly. Otherwise the URL is loaded with
        // the same logo as placeholder and error fallback.
        if (data.image.isNotEmpty()) {
            val imageUrl = "${data.image}"
            binding.driverProfile.load(imageUrl) {
                placeholder(R.drawable.user_logo)
                error(R.drawable.user_logo)
            }
        } else {
            binding.driverProfile.load(R.drawable.user_logo)
        }
    }

    private fun apiCalls() {
        viewmodel.getProfile()
    }

    /**
     * Acts only on code 401. Example: a status call and then a profile call both return 401; the
     * first request re-fetches the profile and sets the flag, and the second is ignored.
     */
    private fun callApiOn401(
        response: Resource.GenericError
    ) {
        when(response.code) {
            401-> {
                if (!isApiRefreshed) {
                    apiCalls()
                    isApiRefreshed = true
                }
            }
        }
    }

    /**
     * Each call adds a new dotted red line. Dot and 20-pixel gap items repeat along the route, and
     * round joints smooth the corners.
     */
    private fun drawPolyline(route: List<LatLng>) {
        val pattern: List<PatternItem> = listOf(Dot(), Gap(20f), Dot(), Gap(20f))
        polyline = map?.addPolyline(
            PolylineOptions()
                .color(Color.RED)
                .width(15f)
                .jointType(JointType.ROUND)
                .pattern(pattern)
                .visible(true)
                .addAll(route)
        )

        // Bounds come from the first route's southwest and northeast corners, and the camera fits
        // them with 10 pixels of padding. With no stored response the line is drawn but the camera
        // stays put.
        val latlngBounds = directionResponse?.let { response ->
            LatLngBounds(
                LatLng(
                    response.routes[0].bounds.southwest.lat,
                    response.routes[0].bounds.southwest.lng
                ),
                LatLng(
                    response.routes[0].bounds.northeast.lat,
                    response.routes[0].bounds.northeast.lng
                )
            )
        }

        latlngBounds?.let {
            map?.moveCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, 10))
        }
    }

    // Handle Map
    override fun onMapReady(googleMap: GoogleMap) {
        // Only stores the map and adjusts its controls; location fixes drawn before this point
        // were skipped by the callback guard.
        map = googleMap
        updateLocationUI()
    }

    /**
     * A long press removes every marker, circle and line on the map, then places one draggable
     * marker titled with the address at the pressed point.
     */
    private fun setUpOnMapLongClick(map: GoogleMap) {
        map.setOnMapLongClickListener { latLng ->
            map.clear()
            setUpMarkerAndLocationDetail(latLng, map)
        }
    }

    /**
     * Registers on the stored map but clears the passed map. Ending a drag repeats the
     * geocode-and-marker step at the marker's new position.
     */
    private fun setUpLocationMarkerDragger(map: GoogleMap) {
        this.map!!.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
            }

            override fun onMarkerDrag(marker: Marker) {
            }

            override fun onMarkerDragEnd(marker: Marker) {
                map.clear()
                setUpMarkerAndLocationDetail(marker.position, map)
            }
        })
    }

    /**
     * Reverse-geocodes at most one address. With no context the geocoder is null and the marker
     * gets no title. An IOException is thrown before addMarker, so in that case no marker is
     * added.
     */
    internal fun setUpMarkerAndLocationDetail(latLng: LatLng, map: GoogleMap) {
        val geocoder = context?.let {
            Geocoder(it, Locale.getDefault())
        }
        try {
            val address = geocoder?.getFromLocation(
                latLng.latitude,
                latLng.longitude,
                1
            )?.get(0)
            Timber.i("Location : %s")
            map.addMarker(
                MarkerOptions()
                    .position(LatLng(latLng.latitude, latLng.longitude))
                    .draggable(true)
                    .title(address?.getAddressLine(0))
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * With permission only the built-in my-location button is turned off. Without it the
     * my-location layer is also turned off, and both paths catch SecurityException.
     */
    private fun updateLocationUI() {
        if (map == null) {
            return
        }
        try {
            if (isPermissionGranted) {
                map?.uiSettings?.isMyLocationButtonEnabled = false
            } else {
                map?.isMyLocationEnabled = false
                map?.uiSettings?.isMyLocationButtonEnabled = false
            }
        } catch (e: SecurityException) {
            Timber.e("Exception: %s", e.message, e)
        }
    }

    /**
     * Does nothing without permission. A successful non-null result stores the position and
     * animates to it, and a successful null result changes nothing. A failed task moves instantly
     * to currentLocation, either the fallback or the previous fix. The listener is tied to the
     * activity, so it is dropped when the activity stops.
     */
    private fun getDeviceLocation() {
        try {
            if (isPermissionGranted) {
                val locationResult = fusedLocationProviderClient.lastLocation
                locationResult.addOnCompleteListener(requireActivity()) {
                    if (it.isSuccessful) {
                        val lastKnownLocation = it.result
                        if (lastKnownLocation != null) {
                            currentLocation = LatLng(
                                lastKnownLocation.latitude,
                                lastKnownLocation.longitude
                            )
                            map?.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        currentLocation.latitude,
                                        currentLocation.longitude
                                    ), DEFAULT_ZOOM.toFloat()
                                )
                            )
                            Timber.i(
                                "Getting Current Location %s",
                                "${currentLocation.latitude} ${currentLocation.longitude}"
                            )
                        }
                    } else {
                        map?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                currentLocation, DEFAULT_ZOOM.toFloat()
                            )
                        )
                        map?.uiSettings?.isMyLocationButtonEnabled = false
                        Timber.i("Getting Default Current Location")
                    }
                }
            }
        } catch (e: SecurityException) {
            Timber.e("Exception: %s", e.message, e)
        }
    }

    /**
     * Anchoring at the icon centre makes the car rotate around its true position, using the fix's
     * bearing. The camera animates to zoom 17 on every fix, roughly every five seconds.
     */
    private fun setDriverLocationMarker(location: Location) {
        val latlng = LatLng(location.latitude, location.longitude)
        if (driverMarker == null) {
            driverMarker = map?.addMarker(
                MarkerOptions()
                    .position(latlng)
                    .icon(AppUtil.bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_car_marker))
                    .rotation(location.bearing)
                    .anchor(0.5f, 0.5f)
                    .title("Driver Location")
            )
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM.toFloat()))
        } else {
            driverMarker?.let {
                it.position = latlng
                it.rotation = location.bearing
                it.setAnchor(0.5f, 0.5f)
                it.title = "Driver Location"
            }
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM.toFloat()))
        }
        // The ring is redrawn on every fix, so its radius follows the latest accuracy.
        circleMarker(latlng, location, R.color.dark_yellow)
    }

    /**
     * The colour is applied only when the ring is created; later calls change only the centre and
     * the radius.
     */
    private fun circleMarker(
        latLng: LatLng,
        location: Location,
        colorResId: Int
    ) {
        if (userLocationCircle == null) {
            userLocationCircle = map?.addCircle(
                CircleOptions()
                    .center(latLng)
                    .strokeWidth(4f)
                    .strokeColor(resources.getColor(colorResId, null))
                    .radius(location.accuracy.toDouble())
            )
        } else {
            userLocationCircle?.let {
                it.center = latLng
                it.radius = location.accuracy.toDouble()
            }
        }
    }

    /**
     * Main-looper delivery lets the callback touch map objects directly. Requesting again with the
     * same callback replaces the earlier request instead of adding a second stream, so repeated
     * permission emissions do not multiply updates.
     */
    internal fun startLocationUpdate() {
        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Paired with onStop; the foreground service started by the switch is not affected.
     */
    private fun stopLocationUpdate() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Centres the camera from the last location first, then checks settings. Success starts
     * updates, RESOLUTION_REQUIRED opens the system dialog through the launcher, and any other
     * status code is ignored.
     */
    private fun initLocation(
        resolutionForResult: ActivityResultLauncher<IntentSenderRequest>
    ) {
        getDeviceLocation()
        mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
            .addOnCompleteListener {
                if (it.isComplete) {
                    try {
                        // Rethrows the task's failure as ApiException so its status code can be
                        // inspected.
                        it.getResult(ApiException::class.java)
                        startLocationUpdate()
                    } catch (e: ApiException) {
                        when (e.statusCode) {
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                                val resolvableApiException = e as ResolvableApiException
                                resolutionForResult.launch(
                                    IntentSenderRequest.Builder(resolvableApiException.resolution)
                                        .build(),
                                    ActivityOptionsCompat.makeBasic()
                                )
                            } catch (sie: IntentSender.SendIntentException) {
                            } catch (e: ClassCastException) {
                            }
                        }
                    }
                }
            }
    }

    /**
     * Requests the messaging token on every view creation. A failed task is ignored; a success
     * passes the token to the view model and logs it.
     */
    private fun getToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful)
                return@addOnCompleteListener

            val token = it.result
            viewmodel.updateToken(token)
            Timber.i("Token : %s", token)
        }
    }

    /**
     * Subscribes to the "DRIVER" topic; the result is only logged.
     */
    fun subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("DRIVER")
            .addOnCompleteListener { task ->
                var msg = "Subscribed"
                if (!task.isSuccessful) {
                    msg = "Subscribation Failed"
                }
                Timber.i(msg)
            }
    }

    override fun onResume() {
        super.onResume()
        // The map fragment is looked up again with a nullable cast, so a missing child only skips
        // these calls.
        val supportFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment?
        supportFragment?.view?.invalidate()
        supportFragment?.view?.requestFocus()
        supportFragment?.view?.setOnTouchListener(null)
    }

    override fun onPause() {
        super.onPause()
        // mapFragment was assigned in onViewCreated, which always runs before the first pause.
        mapFragment.onPause()
    }

    override fun onStart() {
        super.onStart()
        // With permission, updates resume. Without it, the permission request is made only after
        // the tour has played, so on a first run onStart asks nothing.
        lifecycleScope.launch {
            val spotLightPlayedAlready = userPreference.isSpotLightPlayedAlready().first()
            if (isPermissionGranted) {
                startLocationUpdate()
            } else if (spotLightPlayedAlready) {
                activity.requestPermission()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes the callback registered by startLocationUpdate; no fixes arrive while the
        // fragment is stopped.
        stopLocationUpdate()
    }

    // Spotlight implementation
    fun runSpotlight() {
        // These locals shadow the fields. Plain binding means the activity's views (wallet, trip,
        // profile), while this.binding means the fragment's views (switch, name block).
        val activity = requireActivity() as MainActivity
        val binding = activity.binding
        val targets = ArrayList<Target>()
        val customView = FrameLayout(requireContext())
        // With attachToRoot set, inflate returns customView itself, so view is the one overlay
        // whose children are looked up below.
        val view = layoutInflater.inflate(R.layout.layout_target, customView, true)
        val zeroTarget = view.findViewById<MaterialTextView>(R.id.zero_target)
        val firstTarget = view.findViewById<MaterialTextView>(R.id.first_target)
        val tripText = view.findViewById<MaterialTextView>(R.id.bottomTargetText)
        val profileText = view.findViewById<MaterialTextView>(R.id.profile_tv)
        val walletText = view.findViewById<MaterialTextView>(R.id.wallet_tv)


        targets.add(
            createTarget(
                view,
                this.binding.activeSwitch,
                com.takusemba.spotlight.shape.Circle(150f),
                zeroTarget,
                "Online/Offline toggle switch: Manage/ Update your current status from here."
            )
        )
        targets.add(
            createTarget(
                view,
                this.binding.secondTargetView,
                RoundedRectangle(this.binding.secondTargetView.height * 1f + 50f,
                    this.binding.secondTargetView.width * 1f + 150f,
                10f
            ),
            firstTarget,
                "Your name & Rating given by your customers."
            )
        )

        targets.add(
            createTarget(
                view,
                binding.walletTarget,
                RoundedRectangle(binding.walletTarget.height*1f + 20f, binding.walletTarget.width*1f + 50f, 10f),
                walletText,
                "View/Manage your outstanding trip balance"
            )
        )

        targets.add(
            createTarget(
                view,
                binding.tripTarget,
                RoundedRectangle(binding.tripTarget.height*1f + 20f, binding.tripTarget.width*1f + 50f, 10f),
                tripText,
                "View/Manage your trip status"
            )
        )

        targets.add(
            createTarget(
                view,
                binding.profileTarget,
                RoundedRectangle(binding.profileTarget.height*1f + 20f, binding.profileTarget.width*1f, 10f),
                profileText,
                "View/Manage your profile details."
            )
        )

        // Starts after the next layout pass of this fragment's view. The overlay's next and close
        // buttons advance or end the tour, and its end stores it as played.
        this.view?.doOnPreDraw {
            SpotlightPreDrawRunnable(view, this, targets, view, activity).run()
        }
    }

    /**
     * Every target gets the same overlay view. With a null text view its listener does nothing,
     * and with a null text it only toggles visibility.
     */
    private fun createTarget(
        view: View,
        anchorView: View,
        shape: Shape,
        textView: MaterialTextView?,
        text: String? = null
    ): Target {
        return Target.Builder()
            .setAnchor(anchorView)
            .setShape(shape)
            .setOverlay(view)
            .setOnTargetListener(object : OnTargetListener {
                override fun onStarted() {
                    textView?.let {
                        AppUtil.visibile(it)
                        text?.let { text ->
                            it.text = text
                        }
                    }
                }

                override fun onEnded() {
                    textView?.let {
                        AppUtil.gone(it)
                    }
                }
            })
            .build()
    }
}
