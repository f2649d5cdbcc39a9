/*
 * Shows the driver's wallet balance and transaction list, and opens a Razorpay checkout for the
 * wallet amount. onViewCreated fires three requests through callApis, then observes three
 * responses from the activity-scoped HomeViewModel. The handlers fill local amount, phone and
 * email variables, which the submit button's listener captures, so payment can open only after the
 * wallet and profile responses have both succeeded. A flag on MainActivityViewModel re-runs the
 * requests and is then reset.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentWalletBinding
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
import timber.log.Timber

class WalletFragment : BaseFragment<FragmentWalletBinding, HomeRepository>() {

    /**
     * Shared with the hosting activity; its wallet trigger flag lets other screens ask this
     * fragment to reload its data.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    private lateinit var adapter: WalletTranscationAdapter
    /**
     * Scoped to the activity, so the factory runs only when the activity first asks for this view
     * model, and the responses are shared with other fragments of the same activity.
     */
    private val viewmodel: HomeViewModel by activityViewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentWalletBinding =
        FragmentWalletBinding.inflate(inflater)

    /**
     * Builds a fresh repository over the Himcab and Google Maps APIs on every call.
     */
    override fun getFragmentRepository(): HomeRepository =
        HomeRepository(
            remoteDataSource.buildApi(
                HimcabApi::class.java
            ),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only logs the string stored under "bundleKey" and changes no state.
        setFragmentResultListener("walletState") { key, bundle ->
            val result = bundle.getString("bundleKey")
            Timber.i("WALLET STATE : %s", result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The requests start before the observers below are attached; LiveData gives an observer
        // its latest value once it attaches, so an early result is still shown.
        callApis()
        // These locals are captured by the observer and click lambdas, and they start as null each
        // time the view is recreated.
        var phoneNo: String? = null
        var email: String? = null
        var finalAmount: Double? = null

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Resetting the flag to false after reloading keeps a later view of this fragment from
        // reloading again on the same stale true value.
        mainViewModel._triggerWalletApi.observe(viewLifecycleOwner, Observer {
            if (it) {
                callApis()
                mainViewModel.triggerWalletApis(false)
            }
        })
        viewmodel._walletPointResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.value?.let { it1 ->
                        if (it1.statusCode == 200) {
                            // A null amount is stored as 0.0, which shows "₹ 0.0". Any other
                            // amount gets a leading minus, so 250.0 displays as "₹ -250.0". The
                            // value is kept only when statusCode is 200.
                            finalAmount = it1.data.amount ?: 0.0
                            binding.balanceTv.text =
                                if (finalAmount == 0.0) "₹ 0.0" else "₹ -" + it1.data.amount.toString()
                        }
                    }
                }

                is Resource.Loading -> {

                }

                is Resource.GenericError -> {

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
            }
        }
        viewmodel._getWalletTranscationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.value?.let { it1 ->
                        if (it1.statusCode == 200) {
                            // The whole list is replaced on every successful response, and the
                            // no-record view is shown only when the list is empty.
                            setWalletList(it1.data.driverWalletDTOList)
                            binding.noRecord.visibility =
                                if (it1.data.driverWalletDTOList.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }

                is Resource.Loading -> {

                }

                is Resource.GenericError -> {

                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
            }
        }
        viewmodel._profileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.value.let { resp -> //The Response object is in the Value property
                        phoneNo = resp.data.phoneNumber
                        email = resp.data.email
                    }
                }

                is Resource.Loading -> {}
                is Resource.GenericError -> {
                    // A snackbar appears only when both the error and its message are non-null;
                    // otherwise the failure is silent.
                    it.error?.let { error ->
                        error.message?.let { errorMsg ->
                            AppUtil.showSnackbar(view, errorMsg)
                        }
                    }
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
            }
        }

        binding.showall.setOnClickListener {
            val action = WalletFragmentDirections.actionWalletFragmentToWalletTransacation()
            findNavController().navigate(action)
        }

        binding.submitBtn.setOnClickListener {
            // The nested lets drop the tap unless amount, phone and email are all non-null. An
            // amount of 0.0 is non-null, so it still reaches startPayment.
            finalAmount?.let { it1 ->
                phoneNo?.let { it2 ->
                    email?.let { it3 ->
                        startPayment(
                            amount = it1,
                            phoneNo = it2,
                            emailId = it3
                        )
                    }
                }
            }
        }
    }

    /**
     * The three requests are independent, and each reports through its own observer in
     * onViewCreated.
     */
    fun callApis() {
        viewmodel.getWallet()
        viewmodel.getAllWalletTransactionList()
        viewmodel.getProfile()
    }

    /**
     * Each call builds a new layout manager and adapter, and the listener passed to the adapter
     * does nothing on a tap.
     */
    fun setWalletList(list: List<DriverWalletDTO>) {
        binding.walletRv.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
        adapter = WalletTranscationAdapter(WalletListener {
        })
        binding.walletRv.adapter = adapter
        adapter.submitList(list)
    }

     /**
      * Multiplies by 100 and rounds to whole paise, so 150.5 becomes "15050".
      */
     fun convertRupeeToPaisa(amount: Double): String {
        return Math.round(amount * 100).toString()
    }

    /**
     * The amount is converted to paisa before the options are built, so 250.0 is sent as "25000".
     * Any exception from building the JSON or opening checkout is shown in a short toast and
     * printed, and no payment starts.
     */
    fun startPayment(amount: Double, phoneNo: String, emailId: String) {
        val activity: Activity = requireActivity()
        val co = Checkout()

        val companyName = getString(R.string.app_name)
        val amountInPaisa = convertRupeeToPaisa(amount)
        try {
            val options = JSONObject()
            options.put("name", companyName)
            options.put("description", "Himcab Payment")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put("image", "https://s3.amazonaws.com/rzp-mobile/images/rzp.png")
            options.put("currency", "INR")
            // The amount goes in as the paisa string, not the rupee Double, with currency fixed to
            // INR.
            options.put("amount", amountInPaisa)

            val prefill = JSONObject()
            prefill.put("email", emailId)
            prefill.put("contact", phoneNo)

            // The prefill object carries the email and phone from the last profile response, so
            // the checkout form opens with them filled in.
            options.put("prefill", prefill)
            // The checkout opens against the hosting activity rather than this fragment.
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        }
    }


}
