package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentBillBinding
import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.PaymentStatus
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabrider.ui.enums.TripTypeForApi

class BillFragment : BaseFragment<FragmentBillBinding, HomeRepository>() {


    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    private var tripType: String = TripTypeForApi.LOCAL.name


    override fun getFragmentBinding(inflater: LayoutInflater): FragmentBillBinding {
        return FragmentBillBinding.inflate(inflater)
    }

    override fun getFragmentRepository(): HomeRepository {

        val api = remoteDataSource.buildApi(
            HimcabApi::class.java
        )

        val googleApi = remoteDataSource.buildGoogleApi(
            GoogleMapApi::class.java
        )


        return HomeRepository(api, googleApi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local to this view, so it resets whenever the view is recreated. It stops the polled
        // responses from navigating to payment confirmation more than once before the polling job
        // is cancelled.
        var isDialogVisible = false

        // Get arguments
        val tripId = BillFragmentArgs.fromBundle(requireArguments()).tripId

        // Loads the trip once up front; the repeating job below keeps refreshing it so payment
        // changes show up here.
        viewmodel.tripDetails(tripId)


        // Handle back button
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goback()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // never outlives it.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, onBackPressedCallback)

        binding.imageButton.setOnClickListener {
            goback()
        }

        // Re-requests trip status every 5000 until a terminal payment state below cancels it.
        val repeatingJob = viewmodel.startRepeatingJobToGetTripStatus(5000, tripId)


        viewmodel._getTripDetailsResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Success -> {
                    val data = response.value.data
                    // A missing trip type is treated as LOCAL, which keeps the end location
                    // visible.
                    tripType = data.tripType ?: TripTypeForApi.LOCAL.name
                    setDataOnUi(data)

                    data.paymentDto?.let { paymentDto ->
                        if (paymentDto.paymentStatus == PaymentStatus.INITIATED.name && paymentDto.paymentMode == PaymentMode.CASH.name) {
                            if (!isDialogVisible) {
                                isDialogVisible = true
                                val action = BillFragmentDirections
                                    .actionBillFragmentToPaymentConfirmationFragment("${data.id}")
                                findNavController().navigate(action)
                                repeatingJob.cancel()
                            }
                        } else if (paymentDto.paymentStatus == PaymentStatus.COMPLETE.name) {
                            Toast.makeText(requireContext(), "Trip Complete", Toast.LENGTH_SHORT)
                                .show()
                            repeatingJob.cancel()
                            // Goes through the back dispatcher, so the callback above runs
                            // goback() rather than a plain pop.
                            requireActivity().onBackPressed()
                        }
                    }

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Please check you network.")
                }

                is Resource.GenericError -> {
                    response.error?.message?.let {
                        AppUtil.showSnackbar(view, it)
                    }
                }


            }

        }


    }

    private fun setDataOnUi(data: ContentItem) {

        val paymentDto = data.paymentDto
        val subTotal = paymentDto?.totalFare
        val subTotalBeforDis = paymentDto?.rideCharge
        val baseFare = paymentDto?.discount
        val walletFare = paymentDto?.bookingFee
        val waitingCharges = paymentDto?.waitingCharges
        val nightCharges = paymentDto?.nightCharges

        binding.bill.baseFair.setText(resources.getString(R.string.Rs_sign, "${subTotalBeforDis ?: 0.0}"))
        binding.bill.subtotalAmountTwo.setText(resources.getString(R.string.Rs_sign, subTotal ?: 0.0))
        binding.bill.couponAmount.setText(resources.getString(R.string.Rs_sign_subtract, baseFare ?: 0.0))
        binding.bill.totalAmount.setText(resources.getString(R.string.Rs_sign, subTotal ?: 0.0))

        val paymentMode = paymentDto?.paymentMode

        binding.paymentMode.setText(paymentMode)



        // Trip Detail Layout
        binding.tripDetailLayout.startLocationTv.setText(data.fromDirectionAddress?.address)
        // Rental trips have no single drop point, so the end address is hidden.
        if (tripType != TripTypeForApi.RENTAL.name) {
            // An empty or null destination list clears the field; otherwise only the first address
            // is shown.
            if (data.toDirectionAddress.isNullOrEmpty()) {
                binding.tripDetailLayout.endLocationTv.setText("")
            } else {
                binding.tripDetailLayout.endLocationTv.setText(data.toDirectionAddress.first()?.address)
            }

        } else {
            AppUtil.gone(binding.tripDetailLayout.endLocationTv)
        }
    }


    /**
     * Pops everything above the graph's start destination but keeps the start itself (inclusive =
     * false), then opens the trips list. Back from there therefore never returns to this bill.
     */
    private fun goback() {
        val navController = findNavController()

        // Clear back stack to the graph's start destination, then open the trips list
        navController.popBackStack(navController.graph.startDestinationId, false)
        navController.navigate(R.id.myTripFragment)
    }


    // Function to calculate subtotal before discount
    private fun getSubTotalBeforeDiscount(
        baseFare: String?,
        waitingCharges: String?,
        nightCharges: Double?
    ): String {
        val baseFareDouble = baseFare?.toDoubleOrNull() ?: 0.0
        val waitingChargesDouble = waitingCharges?.toDoubleOrNull() ?: 0.0
        val nightChargesDouble = nightCharges ?: 0.0

        val subTotal = baseFareDouble + waitingChargesDouble + nightChargesDouble

        // Round to two decimal places
        return String.format("%.2f", subTotal)
    }


}
