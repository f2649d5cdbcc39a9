/*
 * Shows the driver's trips as a paged list and sends a tap on a trip to a detail, tracking, rental
 * or destination screen, chosen by the trip's status, type and payment. On view creation the
 * fragment asks HomeViewModel for an unfiltered list and collects _tripListFlow into the paging
 * adapter. The adapter's load-state listener switches the loading animation and the empty-state
 * view. Filter values live in the activity-scoped MainActivityViewModel as a map with the keys
 * "tripstatus", "tripType" and "paymentType". Each emission of that map rebuilds the chip row and
 * restarts the list collection with those values.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentMyTripBinding
import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.PaymentStatus
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.pagination.PagingTripAdapter
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter.TripAdapterPagination
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter.TripListener
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabrider.ui.enums.TripTypeForApi
import com.galnetro.himcabrider.ui.enums.TripType

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Fragment for displaying and managing the user's trip history.
 *
 * Features include:
 * - Pagination of trip data
 * - Filtering by trip status, type, and payment mode
 * - Dynamic chip display of selected filters
 * - Navigation to trip details, tracking, or rental screens
 *
 * Uses:
 * - [HomeViewModel] for fetching paginated trip data
 * - [MainActivityViewModel] for shared filter state
 * - [TripAdapterPagination] for recycler view with paging
 */

class MyTripFragment : BaseFragment<FragmentMyTripBinding,HomeRepository>(),TripListener, FilterSelectionListener {
    /**
     * Scoped to this fragment and built by ViewModelFactory from a new HomeRepository and
     * userPreference; it owns the trip paging flow that both collectors read.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }
    /**
     * Scoped to the host activity, so its filter map outlives this fragment's view.
     */
    private val activityViewmodel: MainActivityViewModel by activityViewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }
    /**
     * Assigned in setUpRecycleView, which must run before any collector calls submitData on it.
     */
    lateinit var tripAdapter: TripAdapterPagination
    /**
     * Keeps the running collector so that callFilterApi can cancel it before it launches a new
     * one; without this, two collectors would feed the same adapter.
     */
    private var tripListJob: Job? = null
    override fun getFragmentBinding(
        inflater: LayoutInflater,
    ): FragmentMyTripBinding =FragmentMyTripBinding.inflate(inflater)

    /**
     * Returns a new HomeRepository on each call, built from the Himcab and Google Maps API
     * services that remoteDataSource creates.
     */
    override fun getFragmentRepository(): HomeRepository {
        return HomeRepository(remoteDataSource.buildApi(HimcabApi::class.java), remoteDataSource.buildGoogleApi(
            GoogleMapApi::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the collector below starts submitting data.
        setUpRecycleView()
        // Passing null for all three filters asks for the full, unfiltered list.
        viewmodel.getAllTrip(null, null, null)
        /*****Trip RecyclerView ****/
        tripListJob = viewLifecycleOwner.lifecycleScope.launch {
            viewmodel._tripListFlow.distinctUntilChanged().collectLatest {
                tripAdapter.submitData(it)
                // Hides the loading animation once a PagingData is handed to the adapter; the
                // load-state listener may show it again during a refresh.
                AppUtil.gone(binding.lottieAnimationView)
            }
        }
        /*----Trip Selection Listener---*/
        activityViewmodel._tripFilterSelection.observe(viewLifecycleOwner) {
            Timber.i("TRIP SELECTION %s ",it.toString())
            updateChips(it)
            // The safe casts turn a missing key or a wrong type into null, which means no filter
            // for that field. For example, a map holding only tripstatus=COMPLETED leads to
            // callFilterApi(COMPLETED, null, null).
            callFilterApi(it["tripstatus"] as? TripStatus, it["tripType"] as? TripType,it["paymentType"] as? PaymentMode)

        }

        // This button navigates back; the filter sheet is opened from materialTextView2 instead.
        binding.imageFilterButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.materialTextView2.setOnClickListener {
            // The sheet receives this fragment as its listener, but tripFilterSelected below does
            // nothing here.
            val bottomSheetFragment = TripFilterBottomSheet(this)
            bottomSheetFragment.show(parentFragmentManager, null)
        }


    }

    private fun setUpRecycleView() {
        tripAdapter = TripAdapterPagination(this)
        binding.tripRecyclerView.apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)

            // The footer shows the append load state, and its retry action asks the same adapter
            // to reload the failed page.
            adapter = tripAdapter.withLoadStateFooter(
                footer = PagingTripAdapter { tripAdapter.retry() }
            )
            // Runs on every load-state change. A refresh that is Loading with 0 items shows the
            // animation. With 12 items already shown, the animation stays hidden so the list
            // remains usable during the refresh.
            tripAdapter.addLoadStateListener { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    // Show ProgressBar
                    if (tripAdapter.itemCount > 0) {
                        setProgressBar(false)
                        // If we have data, then
                        // we show the list
                        // and don't show the error view
                    }else{
                        setProgressBar(true)
                    }
                } else {
                    // Hide ProgressBar
                    setProgressBar(false)
                }

                // no fresh data found
                if(loadState.append.endOfPaginationReached){
                    // This is checked only once appending has reached the end, so an empty adapter
                    // then means the query returned no trips at all.
                    if (tripAdapter.itemCount < 1) {
                        setNoDataFound(true)
                    }else{
                        setNoDataFound(false)
                    }
                }

            }



        }

    }

    /*------TRIP CLICK LISTENER------*/
    override fun onCompleteTripCLick(trips: ContentItem) {

        // Both checks compare against enum names as strings. A null paymentDto fails the check, so
        // a COMPLETED trip whose payment is missing or not COMPLETE is routed like an ongoing
        // trip.
        if(trips.tripStatus== TripStatus.COMPLETED.name && trips.paymentDto?.paymentStatus== PaymentStatus.COMPLETE.name){
            findNavController().navigate(
                MyTripFragmentDirections.actionMyTripFragmentToMyTripDetailFragment(trips)
            )
        }
        else{
            // Rental trips take the whole trip item, while every other type opens tracking with
            // only the trip id as a string.
            if(trips.tripType== TripTypeForApi.RENTAL.name){
                findNavController().navigate(MyTripFragmentDirections.actionMyTripFragmentToAddRentalDetailFragment(trips))
            }
            else{
                findNavController().navigate(MyTripFragmentDirections.actionMyTripFragmentToTrackFragment(trips.id.toString()))
            }
        }
    }

    /**
     * The routing here is the same as for a completed trip that is not yet paid.
     */
    override fun onGoingTripClick(trips: ContentItem) {
        if(trips.tripType== TripTypeForApi.RENTAL.name){
            findNavController().navigate(MyTripFragmentDirections.actionMyTripFragmentToAddRentalDetailFragment(trips))
        }
        else{
            findNavController().navigate(MyTripFragmentDirections.actionMyTripFragmentToTrackFragment(trips.id.toString()))
        }

    }

    override fun onCancelTripClick(trips: ContentItem) {
        // A cancelled trip opens no screen; it only shows a message.
        AppUtil.showSnackbar(requireView(),"Trip is Cancelled")
    }

    override fun onUpcomingTripClick(trips: ContentItem) {

        // Rental trips open the rental detail screen and all others open the reach-destination
        // screen; onNotBookedTripClick uses the same routing.
        if(trips.tripType== TripTypeForApi.RENTAL.name){
            findNavController().navigate(MyTripFragmentDirections.actionMyTripFragmentToRentalDetailScreen(trips))
        }
        else{
            findNavController().navigate(
                MyTripFragmentDirections.actionMyTripFragmentToReachDestinationFragment(trips)
            )
        }

    }

    override fun onNotBookedTripClick(trips: ContentItem) {
        if(trips.tripType== TripTypeForApi.RENTAL.name){
            findNavController().navigate(MyTripFragmentDirections.actionMyTripFragmentToRentalDetailScreen(trips))
        }
        else{
            findNavController().navigate(
                MyTripFragmentDirections.actionMyTripFragmentToReachDestinationFragment(trips)
            )
        }

    }

    override fun tripFilterSelected(
        status: TripStatus?,
        type: TripType?,
        paymentMode: PaymentMode?
    ) {

    }

    private fun callFilterApi(status: TripStatus?, type: TripType?, paymentMode: PaymentMode?) {
        // The loading view is shown and the empty view hidden before the new query, so the
        // previous filter's empty state does not linger.
        AppUtil.visibile(binding.lottieAnimationView)
        AppUtil.gone(binding.noDataFound)
        // Cancels the collector that is running now, whether it was launched in onViewCreated or
        // by an earlier filter.
        tripListJob?.cancel()
        tripListJob = viewLifecycleOwner.lifecycleScope.launch {
            // Clears the list so that rows from the previous filter disappear while the new filter
            // loads.
            tripAdapter.submitData(PagingData.empty())
            viewmodel.getAllTrip(status, type,paymentMode)
            tripAdapter.submitData(PagingData.empty())
            // Each filter change replaces the previous collector in the view's lifecycle scope.
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewmodel._tripListFlow.distinctUntilChanged().collectLatest {
                tripAdapter.submitData(it)
                AppUtil.gone(binding.lottieAnimationView)
            }
        }
    }

    /**
     * Called only from the load-state listener; callFilterApi sets the animation directly.
     */
    private fun setProgressBar(state: Boolean){

            if(state){
                AppUtil.visibile(binding.lottieAnimationView)
            }
            else{
                AppUtil.gone(binding.lottieAnimationView)
            }


    }

    private fun setNoDataFound(state: Boolean){
            if(state){
                AppUtil.visibile(binding.noDataFound)
            }
            else{
                AppUtil.gone(binding.noDataFound)
            }
    }

    /**
     * Rebuilds the chip row from scratch on each emission and skips null values, so only active
     * filters get a chip. For example, tripstatus=COMPLETED with the other two keys null gives one
     * chip reading "COMPLETED".
     */
    private fun updateChips(items: Map<String, Any?>) {
        binding.filterChipGroup.removeAllViews() // Clear existing chips
        for ((key, value) in items) {
            if (value != null) {
                val chip = Chip(requireContext())
                chip.text = when (value) {
                    is TripStatus -> value.name
                    is TripType -> value.name
                    is PaymentMode -> value.name
                    else -> value.toString()
                }
                chip.setChipBackgroundColorResource(R.color.bottom_nav_color)
                chip.setTextColor(ContextCompat.getColor(chip.context, R.color.grey_dark))
                chip.setCloseIconTintResource(R.color.secondary_blue)
                chip.isCloseIconVisible = true // Shows the close icon
                // The listener captures this chip's key, so closing the chip removes only that one
                // entry from the shared map.
                chip.setOnCloseIconClickListener {
                    // Removing the filter value updates the selection and refreshes the chips
                    activityViewmodel.removeValue(key)
                }
                binding.filterChipGroup.addView(chip)
            }
        }
    }
}
