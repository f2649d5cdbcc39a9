/*
 * Reads the trip and the skip flag from CancelBookingFragmentArgs, shows the pickup, the first
 * drop and the driver's cancellation count, and sends the chosen reason through HomeViewModel. The
 * view model comes from ViewModelFactory over a HomeRepository built on HimcabApi and
 * GoogleMapApi. Its profile and cancel LiveData are observed with the view's lifecycle, so both
 * observers stop when the view is destroyed.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentCancelBookingBinding
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil

/**
 * Asks the driver for a reason, then skips the trip (a booking request declined, isSkipRide) or
 * cancels it; either way the screen closes once the server answers 204.
 */
class CancelBookingFragment : BaseFragment<FragmentCancelBookingBinding, HomeRepository>() {

    /**
     * Created lazily on first access and kept for this fragment; the factory casts the repository
     * to HomeRepository, which getFragmentRepository supplies.
     */
    private val viewmodel: HomeViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentCancelBookingBinding =
        FragmentCancelBookingBinding.inflate(inflater)

    /**
     * Builds a new HomeRepository, with a Himcab and a Google Maps API client, each time it is
     * called.
     */
    override fun getFragmentRepository(): HomeRepository = HomeRepository(
        remoteDataSource.buildApi(HimcabApi::class.java),
        remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalArgumentException if the trip is absent; isSkipRide falls back to false.
        val args = CancelBookingFragmentArgs.fromBundle(requireArguments())
        val data = args.data

        binding.headerTV.text = getString(if (args.isSkipRide) R.string.skip_ride else R.string.cancel_ride)
        // The button copies the header, so it reads skip or cancel to match the mode.
        binding.cancelbtn.text = binding.headerTV.text
        binding.tripDetailLayout.startLocationTv.text = data.fromDirectionAddress?.address
        // Only the first destination is shown; an empty or null list leaves the text null.
        binding.tripDetailLayout.endLocationTv.text = data.toDirectionAddress?.firstOrNull()?.address

        // The typed reason is asked for only when "Other" is picked.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            binding.otherReasonTv.visibility = if (checkedId == R.id.other) View.VISIBLE else View.GONE
        }

        binding.imageButton.setOnClickListener {
            findNavController().popBackStack()
        }

        viewmodel.getProfile()
        viewmodel._profileResponse.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                // A null count is shown as "0"; any other state leaves the text as the layout set
                // it.
                binding.cancelationCountTv.text =
                    getString(R.string.cancellation_count, it.value.data.totalCancelBooking ?: "0")
            }
        }

        binding.cancelbtn.setOnClickListener {
            // Maps the checked button to its label; with nothing checked the id is -1, which falls
            // to the empty reason.
            val reason = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.notMyRoute -> binding.notMyRoute.text.toString()
                R.id.vehicelBreakdown -> binding.vehicelBreakdown.text.toString()
                R.id.notFeelingWell -> binding.notFeelingWell.text.toString()
                // Other uses the typed text trimmed, so a blank entry also counts as no reason.
                R.id.other -> binding.otherReasonTv.text?.toString()?.trim().orEmpty()
                else -> ""
            }
            // An empty reason only shows a prompt and sends nothing.
            if (reason.isEmpty()) {
                AppUtil.showSnackbar(view, getString(R.string.give_reason))
            } else if (args.isSkipRide) {
                // The same reason text goes to either call; only the view model method differs
                // with the skip flag.
                viewmodel.skipRide(data.id.toString(), reason)
            } else {
                viewmodel.cancelRider(data.id.toString(), reason)
            }
        }

        viewmodel._cancelRideResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Only 204 closes the screen; any other success status leaves it open with no
                    // message.
                    if (it.value.statusCode == 204) {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_SHORT).show()
                        findNavController().popBackStack()
                    }
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    // An error without a message shows nothing.
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(view, message)
                    }
                }

                else -> {
                }
            }
        }
    }
}
