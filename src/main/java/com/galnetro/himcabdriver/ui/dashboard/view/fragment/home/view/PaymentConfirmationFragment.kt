/*
 * Shows a trip's payment confirmation as a dialog. It loads the trip's details by the id from its
 * navigation arguments, and a tap on the payment button asks the shared HomeViewModel to mark the
 * trip and its payment complete. Both answers arrive as Resource states on view-model LiveData
 * that is observed with the view lifecycle, and failures appear as snackbars on the dialog's root.
 * The dialog triggers its own back press only when the completion answer reports COMPLETED, and
 * the registered callback then turns that press into navigation to the trip list.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnetro.himcabdriver.databinding.FragmentPaymentConfirmationBinding
import com.galnetro.himcabdriver.enums.PaymentStatus
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseDialogFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.TripDetailResponse
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil

class PaymentConfirmationFragment : BaseDialogFragment<FragmentPaymentConfirmationBinding, HomeRepository>() {

    /**
     * Scoped to this fragment; the factory gets a repository from getFragmentRepository and the
     * user preference from the base class.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
    ): FragmentPaymentConfirmationBinding = FragmentPaymentConfirmationBinding.inflate(inflater)

    /**
     * Each call creates a new repository from both the app API and the Google Maps API built by
     * remoteDataSource.
     */
    override fun getFragmentRepository(): HomeRepository = HomeRepository(
        remoteDataSource.buildApi(HimcabApi::class.java),
        remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps cannot dismiss the dialog, so it closes only through the back-press path.
        dialog?.setCanceledOnTouchOutside(false)

        // Extract the tripId using Safe Args
        val args = PaymentConfirmationFragmentArgs.fromBundle(requireArguments())
        val tripId = args.tripId
        // The answer comes through _getTripDetailsResponse, which is observed below.
        viewmodel.tripDetails(tripId)

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        // The dialog's window takes the back press, so the callback goes on the dialog's
        // dispatcher. Back goes to the trip list instead of only dismissing the dialog.
        (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val action = PaymentConfirmationFragmentDirections.actionPaymentConfirmationFragmentToMyTripFragment()
                findNavController().navigate(action) // Navigate using the generated action
                // After the first press the callback stops intercepting, so later presses get the
                // dialog's default handling.
                isEnabled = false
            }
        })

        binding.paymentRecieved.setOnClickListener {
            // Off until the answer comes, so a second tap sends no second request.
            it.isEnabled = false
            // A single request sets the trip status to COMPLETED and the payment status to
            // COMPLETE, and its result arrives on _tripCompleteResponse.
            viewmodel.paymentStatusUpdate(tripId,TripStatus.COMPLETED,PaymentStatus.COMPLETE)
        }

        viewmodel._getTripDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.value.data?.let {tripDetailInfo->

                    }
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(binding.root, "Check Your Network")
                }
                is Resource.GenericError -> {
                    // Handle specific server error
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(binding.root, message)
                    }
                }
                is Resource.Loading -> {
                }
            }
        }

        viewmodel._tripCompleteResponse.observe(viewLifecycleOwner) {
            // Any emitted state turns the button back on, so after an error the driver can tap
            // again.
            binding.paymentRecieved.isEnabled = true
            when (it) {
                is Resource.Success -> {
                    // The returned status string is compared with the enum name "COMPLETED"; any
                    // other status or null data leaves the dialog open.
                    if(it.value.data?.tripStatus==TripStatus.COMPLETED.name) {
                        Toast.makeText(
                            requireContext(),
                            "Trip Complete",
                            Toast.LENGTH_SHORT
                        ).show()
                        // This goes through the dialog's back-press dispatcher, so the callback
                        // above runs and opens the trip list.
                        (requireDialog() as ComponentDialog).onBackPressedDispatcher.onBackPressed()
                    }
                }
                is Resource.NetworkError -> {
                    // A fixed message is shown because a network failure carries no server text.
                    AppUtil.showSnackbar(binding.root, "Check Your Network")
                }
                is Resource.GenericError -> {
                    // Handle specific server error
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(binding.root, message)
                    }
                }
                is Resource.Loading -> {
                }
            }
        }

    }
    }
