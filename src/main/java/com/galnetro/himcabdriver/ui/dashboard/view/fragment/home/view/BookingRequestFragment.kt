/*
 * Shows a driver a bottom-sheet booking request for one trip taken from the navigation arguments,
 * fills in the date, time, trip type and pickup and drop addresses, and lets the driver accept or
 * reject it. While the sheet is open, a repeating job in HomeViewModel polls the booking status
 * every 3000 ms, and its observer closes the sheet when the trip leaves NOT_BOOKED or comes back
 * as deleted. Accept clears the stored FCM payload and asks the view model to accept the ride, and
 * that response observer opens reachDestinationFragment when trip data comes back. Reject opens
 * cancelBooking with the trip. Each observer is tied to viewLifecycleOwner.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentBookingRequestBinding
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseBottomSheetFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class BookingRequestFragment :
    BaseBottomSheetFragment<FragmentBookingRequestBinding, HomeRepository>() {
    /**
     * The view model is created lazily on first access, through a ViewModelFactory given a
     * repository from getFragmentRepository and the inherited userPreference.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(
            getFragmentRepository(),
            userPreference
        )
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentBookingRequestBinding {
        return FragmentBookingRequestBinding.inflate(inflater)
    }

    /**
     * Builds a new HomeRepository on every call, wiring the Himcab API client and the Google Maps
     * API client from remoteDataSource.
     */
    override fun getFragmentRepository(): HomeRepository {
        return HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping outside the sheet does not close it.
        dialog?.setCanceledOnTouchOutside(false)
        // requireArguments throws if the fragment was opened without an arguments bundle.
        val data = BookingRequestFragmentArgs.fromBundle(requireArguments()).tripdata

        Timber.i("Booking Trip Data : %s", Gson().toJson(data))

        val fromAddress = data.fromDirectionAddress?.address

        binding.tripDetailLayout.startLocationTv.text = fromAddress

        //checking booking Status
        val job = viewmodel.startRepeatingJobToGetBookingStatus(3000, data.id.toString())
        // Example: a Success with no error message and a status other than NOT_BOOKED stops
        // polling and closes the sheet. A NOT_BOOKED status with no error message matches neither
        // branch, so polling continues.
        viewmodel._getBookingStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val status = it.value.data.tripStatus

                    // The two checks are exclusive on errorMessage, so at most one of them cancels
                    // and dismisses for a given response.
                    if (it.value.errorMessage != "Trip Deleted" && status != TripStatus.NOT_BOOKED.name){
                        job.cancel()
                        dismiss()
                    }
                    if (it.value.errorMessage == "Trip Deleted"){
                        AppUtil.showToast(requireContext(), "Trip cancelled by User")
                        job.cancel()
                        dismiss()
                    }

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Please check you network.")
                }

                is Resource.GenericError -> {
                    // The snackbar appears only when both the error and its message are non-null;
                    // otherwise the error is ignored.
                    it.error?.let { responseError ->
                        responseError.message?.let { message ->
                            AppUtil.showSnackbar(view, message)
                        }
                    }
                }

                else -> {

                }
            }
        }

        //date and time
        val formatDate = data.date?.let {date ->
            AppUtil.formatDateToDD_MM_YYYY(AppUtil.getLocalDateTime(date))
        }
        val formatTime = data.bookingTime?.let { AppUtil.getTimeIn12HrFormat(it) }
        // If date or bookingTime is null, the let returns null and the string shows the text
        // "null" in that place.
        binding.timeTv.text = "Date & Time : $formatDate ,$formatTime"

        binding.titleTV.text = "Booking Request - ${data.tripType}"

        //location address
        val toDirectionsList = data.toDirectionAddress

        // The first entry is the main drop point. A second entry is shown only when it exists and
        // has a non-null address, and entries past the second are never shown.
        if (!toDirectionsList.isNullOrEmpty()) {

            binding.tripDetailLayout.endLocationTv.text = toDirectionsList.first()?.address

            //multiple stop
            if (toDirectionsList.size > 1 && toDirectionsList[1]?.address != null) {
                AppUtil.visibile(binding.tripDetailLayout.endLocationTv2)
                binding.tripDetailLayout.endLocationTv2.text = toDirectionsList[1]?.address
            }
        }


        //accept and reject button
        binding.acceptBtn.setOnClickListener {

            // The clear runs in a coroutine started before acceptRide is called, so the accept
            // request does not wait for it to finish.
            lifecycleScope.launch {
                userPreference.clearFcmPayload()
            }

            viewmodel.acceptRide(data.id.toString())
        }

        binding.rejectButton.setOnClickListener {
            //cancel booking mark
            val bundle = Bundle().apply {
                // The trip is passed back with isSkipRide set to true, so the cancel screen
                // receives both the trip and the skip flag.
                putParcelable("data", data)
                putBoolean("isSkipRide", true)
            }

            findNavController().navigate(
                R.id.cancelBooking,
                bundle
            )

            dismiss()
        }

        //status update
        viewmodel._acceptRideResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Success -> {

                    Timber.i("ACCCEPT RESPONSE : %s", Gson().toJson(result))

                    // Any status code other than 208 shows the server message and closes the
                    // sheet. A 208 response shows nothing here.
                    if (result.value.statusCode != 208) {
                        Toast.makeText(
                            requireContext(),
                            result.value.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    }

                    if (result.value.statusCode != 208) {
                        Toast.makeText(
                            requireContext(),
                            result.value.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    }

                    // This check does not depend on the status code, so any success that carries
                    // data navigates on to reachDestinationFragment, including a 208 response.
                    if (result.value.data != null) {

                        val bundle = Bundle()
                        bundle.putParcelable("data", result.value.data)
                        findNavController().navigate(
                            R.id.reachDestinationFragment,
                            bundle
                        )
                        dismiss()
                    }

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(
                        view,
                        "Check Your Network"
                    )
                }

                is Resource.GenericError -> {
                    // A 406 shows the cancelled toast, and the error message below can still add a
                    // snackbar and dismiss again.
                    if (result.code == 406) {
                        Toast.makeText(
                            requireContext(),
                            "The Ride is CANCELLED",
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    }

                    result.error?.let {
                        it.message?.let { message ->
                            AppUtil.showSnackbar(view, message)
                            dismiss()
                        }
                    }
                }

                is Resource.Loading -> {
                }

                else -> {

                }
            }
        }

        // Only a 204 success closes the sheet. Loading does nothing, and any Resource type not
        // matched above dismisses right away.
        viewmodel._cancelRideResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.statusCode == 204) {
                        dismiss()
                    }
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(
                        view,
                        "Check Your Network"
                    )
                }

                is Resource.GenericError -> {
                    it.error?.let {
                        it.message?.let { message ->
                            AppUtil.showSnackbar(view, message)
                            dismiss()
                        }
                    }

                }

                is Resource.Loading -> {
                }
                else -> {
                    dismiss()
                }
            }
        }


    }
}
