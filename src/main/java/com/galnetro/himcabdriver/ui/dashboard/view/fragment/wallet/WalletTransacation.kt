/*
 * Shows the driver's wallet balance and transaction history and starts a Razorpay Checkout for the
 * balance. callApis asks the activity-scoped HomeViewModel for the balance, the transactions and
 * the profile. Three observers turn each Resource result into view updates or snackbars. The
 * profile and balance observers also fill local phoneNo, emailId and amount variables, which the
 * submit button later reads. A boolean flag on MainActivityViewModel can request a reload, and the
 * observer resets it to false after reloading.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentWalletTransacationBinding
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.adapter.WalletListener
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.adapter.WalletTranscationAdapter
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.DriverWalletDTO
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.razorpay.Checkout
import org.json.JSONObject

class WalletTransacation : BaseFragment<FragmentWalletTransacationBinding, HomeRepository>() {

    /**
     * Shared at activity scope; this fragment reads its wallet reload flag and writes it back.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Activity-scoped, so its LiveData results outlive this view; the factory is only used if the
     * activity has no HomeViewModel yet.
     */
    private val viewmodel: HomeViewModel by activityViewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }
    /**
     * Reassigned on every successful transaction-list result, so it only exists after the first
     * one.
     */
    private lateinit var adapter: WalletTranscationAdapter
    override fun getFragmentBinding(inflater: LayoutInflater): FragmentWalletTransacationBinding =
        FragmentWalletTransacationBinding.inflate(inflater)

    /**
     * Gives BaseFragment and the view model factory a repository holding both APIs built by
     * remoteDataSource.
     */
    override fun getFragmentRepository(): HomeRepository =
        HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests are sent before the observers attach; LiveData hands an observer its latest
        // value once it starts observing, so a fast reply is not lost.
        callApis()
        // Captured and mutated by the observer lambdas and read by the submit click listener; each
        // stays null until its Success result arrives.
        var phoneNo: String? = null
        var emailId: String? = null
        var amount: Double? = null
        /**
         * This observer is fetching the saved driver profile details
         */
        viewmodel._profileResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    val data = state.value.data
                    phoneNo = data.phoneNumber
                    emailId = data.email
                }

                is Resource.GenericError -> {
                    // A GenericError without a message shows nothing.
                    state.error?.message?.let {
                        AppUtil.showSnackbar(view, it)
                    }
                }

                is Resource.Loading -> {
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

            }
        }
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        /**
         * This observer is fetching the driver's wallet balance
         */
        viewmodel._walletPointResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    state.value?.let { response ->
                        if (response.statusCode == 200) {
                            // A null amount in the response becomes 0.0, so amount is no longer
                            // null after any 200 reply.
                            amount = response.data.amount ?: 0.0
                            // Exact comparison: 0.0 shows "₹ 0.0", while 250.0 shows "₹ -250.0".
                            if (amount == 0.0) {
                                binding.balanceTv.text = "₹ 0.0"
                            } else {
                                binding.balanceTv.text = "₹ -" + amount.toString()

                            }
                        }
                    }
                }

                is Resource.GenericError -> {
                    state.error?.message?.let {
                        AppUtil.showSnackbar(view, it)
                    }
                }

                is Resource.Loading -> {
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

            }
        }
        /**
         * This observer reloads the wallet data when a refresh is requested
         */
        mainViewModel._triggerWalletApi.observe(viewLifecycleOwner) {
            // Setting the flag back to false means its value, redelivered when a new view observes
            // it, does not repeat the three calls.
            if (it) {
                callApis()
                mainViewModel.triggerWalletApis(false)
            }
        }
        /**
         * This observer is fetching the driver's wallet transaction history
         */
        viewmodel._getWalletTranscationResponse.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    state.value?.let { response ->
                        if (response.statusCode == 200) {
                            // The list is shown first; the no-record label only toggles on
                            // emptiness.
                            setWalletList(response.data.driverWalletDTOList)
                            if (response.data.driverWalletDTOList.isEmpty()) {
                                binding.noRecord.visibility = View.VISIBLE
                            } else {
                                binding.noRecord.visibility = View.GONE
                            }

                        }
                    }
                }

                is Resource.GenericError -> {
                    state.error?.message?.let {
                        AppUtil.showSnackbar(view, it)
                    }
                }

                is Resource.Loading -> {
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

            }
        }
        binding.submitBtn.setOnClickListener {
            // Taps before profile and balance have both loaded are ignored without feedback.
            if (phoneNo != null && emailId != null && amount!=null) {
                startPayment(amount!!, phoneNo!!, emailId!!)
            }

        }

    }

    /**
     * Three independent requests; their results come back through the observers in any order.
     */
    private fun callApis() {
        viewmodel.getWallet()
        viewmodel.getAllWalletTransactionList()
        viewmodel.getProfile()
    }

    fun setWalletList(list: List<DriverWalletDTO>) {
        // Each call creates a fresh layout manager and adapter, so the RecyclerView is rebuilt on
        // every list result.
        binding.walletRv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = WalletTranscationAdapter(WalletListener {})
        binding.walletRv.adapter = adapter
        adapter.submitList(list)
        // Forces a full redraw of the new adapter after submitList.
        adapter.notifyDataSetChanged()
    }

    /**
     * Checkout takes the amount in whole paise, e.g. 150.5 rupees gives "15050".
     */
    fun convertRupeeToPaisa(amount: Double): String {
        // Convert rupees to paisa
        return Math.round(amount * 100).toString()
    }

    /**
     * Opens Razorpay Checkout for the given rupee amount, prefilled with the driver's contact
     * details.
     */
    fun startPayment(amount: Double, phoneNo: String, emailId: String) {
        val activity: Activity = requireActivity()
        // A new Checkout instance is created for every payment attempt.
        val co = Checkout()
        val app_name = getString(R.string.app_name)

        try {
            val options = JSONObject()
            options.put("name", app_name)
            options.put("description", "Himcab Payment")
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("currency", "INR")
            // Sent as a whole-paise string, e.g. 99.99 rupees becomes "9999".
            options.put("amount", convertRupeeToPaisa(amount))

            val preFill = JSONObject()
            preFill.put("email", emailId)
            preFill.put("contact", phoneNo)

            // Contact details are nested under prefill rather than set as top-level options.
            options.put("prefill", preFill)

            co.open(activity, options)
        } catch (e: Exception) {
            // Any exception from building the options or opening Checkout ends up here, not in the
            // caller.
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        }
    }

}
