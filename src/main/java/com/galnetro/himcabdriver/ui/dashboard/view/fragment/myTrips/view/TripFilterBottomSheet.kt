/*
 * Shows a bottom-sheet dialog where the user picks a trip status, a route type and a payment mode
 * from three radio groups, then writes the picks to a view model shared with the host activity.
 * Each group's listener maps the checked button id to an enum and stores it in a local variable
 * inside onViewCreated. Confirm sends all three values under string keys and dismisses the sheet.
 * Reset clears the shared filter and unchecks every group. Because the view model is scoped to the
 * activity, the values outlive this sheet.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentTripFilterBottomSheetBinding
import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseBottomSheetFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabrider.ui.enums.TripType

class TripFilterBottomSheet(val listener: FilterSelectionListener? = null) : BaseBottomSheetFragment<FragmentTripFilterBottomSheetBinding, HomeRepository>() {
    private var userId: String? = null
    private val viewmodel: HomeViewModel by  viewModels {
        ViewModelFactory(
            getFragmentRepository(),
            userPreference
        )
    }
    /**
     * activityViewModels returns the instance owned by the host activity, so values written here
     * remain after this fragment is dismissed.
     */
    private val activityViewmodel: MainActivityViewModel by  activityViewModels {
        ViewModelFactory(
            getFragmentRepository(),
            userPreference
        )
    }
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentTripFilterBottomSheetBinding {
        return FragmentTripFilterBottomSheetBinding.inflate(inflater)
    }

    /**
     * Each call builds a new repository with the Himcab and Google Maps API clients, and both view
     * model factories call it.
     */
    override fun getFragmentRepository(): HomeRepository {

        return HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet's parent view holds the dialog's BottomSheetBehavior, and
        // BottomSheetBehavior.from throws if it has none; auto peek height is applied with
        // animation.
        bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO, true)

        // These locals start as null every time the view is created, even if the layout checks a
        // button, because the listeners run only on later changes.
        var tripstatus: TripStatus? = null
        var tripType: TripType? = null
        var paymentType: PaymentMode? = null
        binding.tripStatusGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            tripstatus = when (checkedId) {
                R.id.upcoming -> TripStatus.UPCOMING
                R.id.ongoing -> TripStatus.ONGOING
                R.id.completed -> TripStatus.COMPLETED
                R.id.cancelled -> TripStatus.CANCELLED
                else -> null
            }

        }

        binding.routeSelectionGroup.setOnCheckedChangeListener { radioGroup, checkdId ->
            tripType = when (checkdId) {
                R.id.local -> TripType.LOCAL
                R.id.outstation -> TripType.OUTSTATION
                R.id.rental -> TripType.RENTAL
                else -> null
            }
        }

        binding.paymentSelectionGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            paymentType = when (checkedId) {
                R.id.cash -> PaymentMode.CASH
                R.id.wallet -> PaymentMode.WALLET
                R.id.online -> PaymentMode.ONLINE
                else -> null
            }
        }

        // All three values are sent, nulls included, under keys that match the filterType constant
        // names.
        binding.confirmButton.setOnClickListener {
            activityViewmodel.updateTripFilter("tripstatus",tripstatus)
            activityViewmodel.updateTripFilter("tripType",tripType)
            activityViewmodel.updateTripFilter("paymentType",paymentType)
            this@TripFilterBottomSheet.dismiss()
        }

        // The sheet stays open, and each clearCheck fires its group's listener with -1, which sets
        // the matching local back to null.
        binding.resetButton.setOnClickListener {
            activityViewmodel.clearAll()
            binding.paymentSelectionGroup.clearCheck()
            binding.routeSelectionGroup.clearCheck()
            binding.tripStatusGroup.clearCheck()
        }


    }
}
