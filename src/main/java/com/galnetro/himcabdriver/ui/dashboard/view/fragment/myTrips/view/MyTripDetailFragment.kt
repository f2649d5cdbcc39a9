/*
 * Shows one past trip to the driver: trip fields and rider details fill the layout, and the route
 * is drawn on a map. The trip comes from the navigation arguments. Its pickup and up to two drop
 * points become "lat, lng" strings that HomeViewModel uses to fetch directions. Observers on the
 * view model's LiveData chain the steps: a direction success places markers, widens a shared
 * bounds builder and asks for the encoded polyline to be decoded. The decoded point list then
 * triggers the line drawing and a camera move. Rental trips request no route, so their map shows
 * neither markers nor lines.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels

import coil.Coil
import coil.request.ImageRequest

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentMyTripDetailBinding
import com.galnetro.himcabdriver.googleMapModel.DirectionResponse
import com.galnetro.himcabdriver.googleMapModel.LegsItem
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.IMAGEURLPATH
import com.galnetro.himcabrider.ui.enums.TripTypeForApi

import timber.log.Timber

class MyTripDetailFragment : BaseFragment<FragmentMyTripDetailBinding, HomeRepository>(), OnMapReadyCallback {

    /**
     * Stays null until onMapReady runs; every drawing call goes through map?., so a call made
     * before that adds nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Only the last polyline and markers are kept in these fields; earlier ones stay on the map
     * because nothing removes them.
     */
    private var polyline: Polyline? = null
    private lateinit var mapFragment: SupportMapFragment
    private var startLocationMarker: Marker? = null
    private var endLocationOneMarker: Marker? = null
    /**
     * Shared by both route observers, so it holds whichever direction response arrived last.
     */
    private var directionResponse: DirectionResponse? = null
    /**
     * Scoped to this fragment; the factory gets a repository built by getFragmentRepository.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentMyTripDetailBinding {
        return FragmentMyTripDetailBinding.inflate(inflater)
    }

    /**
     * Builds a new repository on each call, pairing the app API, used for rider details, with the
     * Google API used for directions.
     */
    override fun getFragmentRepository(): HomeRepository =
        HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapFragment =
            childFragmentManager.findFragmentById(R.id.tripScreenMap) as SupportMapFragment
        // The map arrives later in onMapReady; markers and polylines drawn before then would be
        // dropped because map is still null, so the routes are asked for only once it is there.
        mapFragment.getMapAsync(this)


        val tripDetails = MyTripDetailFragmentArgs.fromBundle(requireArguments()).tripDetails
        Timber.i("Trip Detail : %s", Gson().toJson(tripDetails))
        var endLocationTwo: String? = null
        // A second drop is routed only when the list has more than one entry and that entry's
        // address is non-null, although the string itself is built from its latitude and
        // longitude.
        if (tripDetails.toDirectionAddress?.size ?: 0 > 1) {
            endLocationTwo = tripDetails.toDirectionAddress?.get(1)
                ?.address?.let { "${tripDetails.toDirectionAddress?.get(1)?.latitude}, ${tripDetails.toDirectionAddress?.get(1)?.longitude}" }
        }

        setDataToUi(tripDetails)
        // A null pickup yields the literal text "null, null".
        val source = "${tripDetails.fromDirectionAddress?.latitude}, ${tripDetails.fromDirectionAddress?.longitude}"
        var destination = ""
        // Stays empty for rental trips or when no drop exists.
        if (!tripDetails.tripType.equals(TripTypeForApi.RENTAL.name, true) && tripDetails.toDirectionAddress?.firstOrNull() != null) {
            destination = "${tripDetails.toDirectionAddress?.first()?.latitude}, ${tripDetails.toDirectionAddress?.first()?.longitude}"
        }
        // This callback also waits for the map. Route two starts at the first drop, so the two
        // legs meet there.
        if (!tripDetails.tripType.equals(TripTypeForApi.RENTAL.name, true)) mapFragment.getMapAsync {
            viewmodel.getLatLongPlot(source, destination)
            endLocationTwo?.let {
                viewmodel.getLatLongPlotForRouteTwo(destination, it)
            }
        }
        // A null riderId is sent as the text "null".
        viewmodel.getRiderDetails(tripDetails.riderId.toString())

        viewmodel._riderDetails.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Filled only on success; on error the name and phone views keep their layout
                    // defaults.
                    binding.riderNameTv.text = "${it.value.firstName} ${it.value.lastName}"
                    binding.riderPhoneNo.text = it.value.phoneNumber
                    // The stored userImage value is appended to the fixed base path to form the
                    // full URL.
                    val imageUrl = IMAGEURLPATH + it.value.userImage
                    val imageLoader = Coil.imageLoader(binding.riderImage.context)
                    val request = ImageRequest.Builder(binding.riderImage.context)
                        .data(imageUrl)
                        .target(binding.riderImage)
                        .apply {
                            // The same drawable is shown while loading and when the load fails.
                            placeholder(R.drawable.user_logo)
                            error(R.drawable.user_logo)
                        }
                        .build()
                    imageLoader.enqueue(request)

                }
                is Resource.GenericError -> {
                    // The snackbar needs a non-empty message, but the toast with the error code is
                    // always shown.
                    if (!it.error?.message.isNullOrEmpty())
                        AppUtil.showSnackbar(view, it.error?.message.toString())
                    context?.let { ctx -> AppUtil.showToast(ctx, it.code.toString()) }

                }
                else -> {
                }
            }
        }
        // Both route observers overwrite these bounds and add them to routeBounds, so the camera
        // frames the union of the routes that have arrived.
        var overAllRouteEntireNorthEast = LatLng(0.0, 0.0)
        var overAllRouteEntireSouthWest = LatLng(0.0, 0.0)
        // Never reset, so each include only grows the box; after both routes arrive it covers
        // both.
        val routeBounds = LatLngBounds.Builder()
        viewmodel._directionResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    directionResponse = it.value
                    // Only status "OK" is drawn; any other status is dropped without a message.
                    if (directionResponse != null && directionResponse?.status == "OK") {
                        val encodedString: String? =
                            directionResponse?.routes?.get(0)?.overviewPolyline?.points
                        val legs: List<LegsItem?>? = directionResponse?.routes?.get(0)?.legs
                        // false marks this as the pickup leg: blue "Start Location" and red
                        // "Destination One".
                        setStartAndEndLocationMarker(legs, false)
                        overAllRouteEntireNorthEast = LatLng(
                            directionResponse!!.routes!![0]!!.bounds!!.northeast!!.lat,
                            directionResponse!!.routes!![0]!!.bounds!!.northeast!!.lng
                        )
                        overAllRouteEntireSouthWest = LatLng(
                            directionResponse!!.routes!![0]!!.bounds!!.southwest!!.lat,
                            directionResponse!!.routes!![0]!!.bounds!!.southwest!!.lng
                        )
                        // Both corners are added so the shared builder spans this route as well as
                        // any earlier one.
                        routeBounds.include(overAllRouteEntireNorthEast).include(overAllRouteEntireSouthWest)
                        // The view model posts the decoded points to _latLongList, which the
                        // observer below draws.
                        viewmodel.decodePloyLine(encodedString)
                    }
                }
                is Resource.GenericError -> {
                    if (!it.error?.message.isNullOrEmpty())
                        AppUtil.showSnackbar(view, it.error?.message.toString())
                    context?.let { ctx -> AppUtil.showToast(ctx, it.code.toString()) }
                }
                else -> {
                }
            }
        }

        viewmodel._directionResponseRouteTwo.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Same handling as route one, but the markers are set up for the second leg.
                    directionResponse = it.value
                    if (directionResponse != null && directionResponse?.status == "OK") {
                        val encodedString: String? =
                            directionResponse?.routes?.get(0)?.overviewPolyline?.points
                        val legs: List<LegsItem?>? = directionResponse?.routes?.get(0)?.legs
                        // true relabels the markers: red "Destination One" at the start and red
                        // "Destination Two" at the end.
                        setStartAndEndLocationMarker(legs, true)
                        overAllRouteEntireNorthEast = LatLng(
                            directionResponse!!.routes!![0]!!.bounds!!.northeast!!.lat,
                            directionResponse!!.routes!![0]!!.bounds!!.northeast!!.lng
                        )
                        overAllRouteEntireSouthWest = LatLng(
                            directionResponse!!.routes!![0]!!.bounds!!.southwest!!.lat,
                            directionResponse!!.routes!![0]!!.bounds!!.southwest!!.lng
                        )
                        routeBounds.include(overAllRouteEntireNorthEast).include(overAllRouteEntireSouthWest)
                        viewmodel.decodePloyLine(encodedString)
                    }
                }
                is Resource.GenericError -> {
                    if (!it.error?.message.isNullOrEmpty())
                        AppUtil.showSnackbar(view, it.error?.message.toString())
                    context?.let { ctx -> AppUtil.showToast(ctx, it.code.toString()) }
                }
                else -> {
                }
            }
        }

        // Both routes feed this same decoded list, so each emission draws one route using the
        // bounds gathered up to that moment.
        viewmodel._latLongList.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // The builder holds at least two corners here, because a direction success
                // includes them before decoding is requested.
                val bounds = routeBounds.build()
                drawPolyline(it, bounds.northeast, bounds.southwest)
            }
        }

    }

    private fun setDataToUi(tripDetails: ContentItem) {
        // The stored date is converted to local time and then formatted; a null date becomes
        // "null" in the text below.
        val bookingDate =
            tripDetails.date?.let { AppUtil.formatDateToDD_MM_YYYY(AppUtil.getLocalDateTime(it)) }
        val time = tripDetails.bookingTime?.let { AppUtil.getTimeIn12HrFormat(it) }
        // With neither date nor time the text reads "null ,null".
        binding.TripTime.text = "${bookingDate} ,${time}"
        binding.tripLayout.startLocationTv.text = tripDetails.fromDirectionAddress?.address
        // A missing rating shows as zero stars.
        binding.simpleRatingBar.simpleRatingBar.rating = tripDetails.tripRating?.toFloat() ?: 0F
        binding.imageButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        val endLocations = tripDetails.toDirectionAddress
        // Cleared so an empty drop list leaves no stale text.
        if (endLocations.isNullOrEmpty()) {
            binding.tripLayout.endLocationTv.text = ""
        } else {
            binding.tripLayout.endLocationTv.text = endLocations.first()?.address
            // The second label is made visible only when that drop has an address; otherwise it
            // keeps its layout visibility.
            if (endLocations.size > 1 && endLocations[1]?.address != null)
            {
                AppUtil.visibile(binding.tripLayout.endLocationTv2)
                binding.tripLayout.endLocationTv2.text = endLocations[1]?.address
            }
        }
        // Runs after the labels are filled, so rental trips hide both end labels whatever was set
        // above.
        if (!tripDetails.tripType.isNullOrEmpty() && tripDetails.tripType.equals(TripTypeForApi.RENTAL.name, true)) {
            AppUtil.gone(binding.tripLayout.endLocationTv)
            AppUtil.gone(binding.tripLayout.endLocationTv2)
        }
        binding.ModeOfPayment.text = tripDetails.paymentDto?.paymentMode
        // The fare is inserted into the Rs_sign string resource format.
        binding.TripChargesTv.text = resources.getString(R.string.Rs_sign, tripDetails.paymentDto?.totalFare)
    }

    /**
     * Only stores the map; the route requests run through the separate getMapAsync callback.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
    }


    private fun drawPolyline(
        response: List<LatLng>, overAllRouteEntireNorthEast: LatLng,
        overAllRouteEntireSouthWest: LatLng
    ) {
        // Each call adds a new black line, so two routes give two lines on the map.
        polyline = map?.addPolyline(
            PolylineOptions()
                .color(Color.BLACK)
                .width(10f)
                .jointType(JointType.ROUND)
                .visible(true).addAll(response)
        )
        // LatLngBounds takes the south-west corner first, then the north-east.
        val bounds = LatLngBounds(
            overAllRouteEntireSouthWest,
            overAllRouteEntireNorthEast
        )
        // Frames the bounds with 100 pixels of padding, animating from the current camera.
        map?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds, 100
            )
        )
    }


    private fun setStartAndEndLocationMarker(
        legs: List<LegsItem?>?,
        secondDest: Boolean
    ) {
        // Example: route two gives the end title "Destination Two" and the start title
        // "Destination One", matching where route one ended.
        val endLocationOne = if (secondDest) "Destination Two" else "Destination One"
        val startLocationTitle = if (!secondDest) "Start Location" else "Destination One"

        // Only the first leg is read; a missing coordinate falls back to 0.0, placing the marker
        // at 0,0.
        val start = LatLng(legs?.get(0)?.startLocation?.lat ?:0.0, legs?.get(0)?.startLocation?.lng ?:0.0)
        val end = LatLng(legs?.get(0)?.endLocation?.lat ?:0.0, legs?.get(0)?.endLocation?.lng ?:0.0)
        startLocationMarker = map?.addMarker(
            MarkerOptions().position(start).title(startLocationTitle).flat(true)
                .icon(
                    if (!secondDest)
                        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
                    else
                        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)
                )
        )
        // The end marker is always red, whichever leg it belongs to.
        endLocationOneMarker = map?.addMarker(
            MarkerOptions().position(end).title(endLocationOne)
                .flat(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        )
    }
}
