/*
 * Shows an incoming rental trip request as a bottom sheet and lets the driver accept or reject it.
 * The trip passed in the arguments fills the address, date, time and rental-hours views. A
 * repeating status job is started on open. Three LiveData observers on HomeViewModel react to the
 * trip-status poll, the accept call and the cancel call. Each observer closes the sheet once the
 * request is settled. All observers are bound to viewLifecycleOwner, so they stop with the view.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.RentalBookingDialogBinding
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

class RentalBookingRequestFragment :
    BaseBottomSheetFragment<RentalBookingDialogBinding, HomeRepository>() {
    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * Built by ViewModelFactory from this fragment's own repository and userPreference, and scoped
     * to this fragment.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): RentalBookingDialogBinding {
        return RentalBookingDialogBinding.inflate(inflater)
    }

    /**
     * Builds a new HomeRepository on each call from two APIs: the main backend and the Google Maps
     * API.
     */
    override fun getFragmentRepository(): HomeRepository {
            return HomeRepository(
                remoteDataSource.buildApi(HimcabApi::class.java),
                remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog
        // Blocks closing the dialog by tapping outside it, so the driver must act through the
        // buttons or wait for a status change.
        bottomSheetDialog?.setCanceledOnTouchOutside(false)


        // The trip arrives through the same args class as the regular booking request screen.
        val tripdata = BookingRequestFragmentArgs.fromBundle(requireArguments()).tripdata
        // The returned Job is kept so the status branches below can cancel it before dismissing.
        val job = viewmodel.startRepeatingJobToGetTripStatus(3000, tripdata.id.toString())

        viewmodel._getTripDetailsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val dataResponse = it.value.data
                    // A status other than NOT_BOOKED means the trip has moved on, so the prompt is
                    // closed. A "Trip Deleted" message is excluded here and handled in the branch
                    // below.
                    if (it.value.errorMessage != "Trip Deleted" && dataResponse.tripStatus != TripStatus.NOT_BOOKED.name) {
                        job.cancel()
                        dismiss()
                    }
                    // The rider removed the trip, so the driver is told and polling stops.
                    if (it.value.errorMessage == "Trip Deleted") {
                        AppUtil.showToast(requireContext(), "Trip cancelled by User")
                        job.cancel()
                        dismiss()
                    }
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Please check you network.")
                }

                is Resource.GenericError -> {
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(view, message)
                    }
                }

                else -> {
                    /*nothing*/
                }
            }

        }

        Timber.i("Booking Trip Data : %s", Gson().toJson(tripdata))
        binding.startLocationTv.text = tripdata.fromDirectionAddress?.address
        // The date is turned into a Long, converted to a local date time and formatted as
        // day-month-year. A null date leaves the view text null.
        val getDate =
            tripdata.date?.let { AppUtil.getLocalDateTime(it.toLong()) }?.let {
                AppUtil.formatDateToDD_MM_YYYY(
                    it
                )
            }
        val getTime =
            tripdata.bookingTime?.let { AppUtil.getTimeIn12HrFormat(it) }

        binding.time.text = getTime
        binding.date.text = getDate
        // Produces text such as "4 Hours" when rentHours is 4.
        binding.rentalHours.text = "${tripdata.rentHours} Hours"

        binding.acceptBtn.setOnClickListener {
            // Clears the stored FCM payload in a coroutine. acceptRide is called right away and
            // does not wait for it to finish.
            lifecycleScope.launch {
                userPreference.clearFcmPayload()
            }
            // The result arrives through _acceptRideResponse below.
            viewmodel.acceptRide(tripdata.id.toString())
        }

        // cancel
        binding.rejectButton.setOnClickListener {
            // Passes the trip with isSkipRide set to true to the cancelBooking destination, which
            // handles the rejection.
            val bundle = bundleOf(
                "data" to tripdata,
                "isSkipRide" to true,
            )
            findNavController().navigate(R.id.cancelBooking, bundle)
            dismiss()
        }

        viewmodel._acceptRideResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Any status except 208 shows the server message and closes the sheet.
                    if (it.value.statusCode != 208) {
                        Toast.makeText(
                            requireContext(),
                            it.value.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    }

                    // Independently of the status check, a non-null trip in the response opens the
                    // rental detail screen with that data.
                    if (it.value.data != null) {
                        val bundle = bundleOf("data" to it.value.data)
                        findNavController().navigate(
                            R.id.rentalDetailScreen,
                            bundle
                        )
                        dismiss()
                    }

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {

                    // A 406 reply is treated as the trip having been cancelled before acceptance.
                    if (it.code == 406) {
                        Toast.makeText(
                            requireContext(),
                            "The Ride is CANCELLED",
                            Toast.LENGTH_SHORT
                        ).show()
                        dismiss()
                    }
                    // When an error message is present it is shown and the sheet closes, even
                    // after the 406 case above.
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(view, message)
                        dismiss()
                    }

                }

                is Resource.Loading -> {

                }
            }
        }


        viewmodel._cancelRideResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {

                    // Only a 204 success closes the sheet. Other success codes leave it open.
                    if (it.value.statusCode == 204) {
                        dismiss()
                    }

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(view, message)
                        dismiss()
                    }
                }

                is Resource.Loading -> {

                }

                else -> {
                    // Any other Resource state also closes the sheet.
                    dismiss()
                }
            }
        }

    }
}
