/*
 * Runs the bank-details page of driver registration: the driver types an IFSC code, the code is
 * looked up through the shared registration view model, and the returned bank, branch and address
 * fill the read-only fields. Changes to the text drive the lookup, the lookup observer sets the
 * verification flag, and the register button checks that flag before it saves the bank details and
 * asks the view model to register the driver. The page's own outcome observer hides the parent's
 * progress indicator, then either navigates to the finish screen or shows an error. The holder
 * name comes from personal details entered on an earlier page, held by the same view model.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.CustomImageDialogBinding
import com.galnetro.himcabdriver.databinding.FragmentBankInfoBinding
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.model.BankDetails
import com.galnetro.himcabdriver.ui.auth.model.IfscSuccessResponse
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.utils.AppUtil

import timber.log.Timber

class BankInfoFragment : BaseFragment<FragmentBankInfoBinding, AuthRepository>() {

    /**
     * Starts false, so registering needs a successful lookup while this fragment instance is
     * alive; isAllInfoFilled also resets it when the IFSC field is empty.
     */
    private var isIfscCodeVerified: Boolean = false
    /**
     * Filled only by the personal-details observer; if that never emits, the initial value is what
     * goes into BankDetails.
     */
    private var accountHolderName: String = ""
    /**
     * Scoped to AuthActivity rather than this fragment, so every registration page shares one view
     * model and the data entered earlier stays available here.
     */
    private val viewmodel: RegistrationViewModel by viewModels({ activity as AuthActivity }) {
        ViewModelFactory(
            getFragmentRepository(),
            userPreference
        )
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater
    ): FragmentBankInfoBinding = FragmentBankInfoBinding.inflate(inflater)

    /**
     * Builds both API clients on each call; the view-model factory calls this when the shared view
     * model is first created.
     */
    override fun getFragmentRepository(): AuthRepository {
        val api = remoteDataSource.buildApi(HimcabApi::class.java)
        val razorApi = remoteDataSource.buildRazorApi(RazorPayApi::class.java)
        return AuthRepository(api, razorApi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if this fragment is hosted by anything other than RegistrationFragment,
        // which provides page navigation and the progress indicator.
        val registrationFragment = parentFragment as RegistrationFragment

        // Each emission overwrites the name, for example firstName "Asha" and lastName "Rao" give
        // "Asha Rao".
        viewmodel._personalDetails.observe(this.viewLifecycleOwner, Observer {
            accountHolderName = "${it.firstName} ${it.lastName}"
            Timber.i("Personal Details %s", Gson().toJson(it))
        })

        viewmodel._vehicleDetails.observe(this.viewLifecycleOwner, Observer {
            Timber.i("Vehicle Details %s", Gson().toJson(it))
        })

        // Logs the document map contents only; nothing on this page reads them.
        viewmodel._documentImageMap.observe(this.viewLifecycleOwner, Observer {

            if (it.isEmpty()) {
                Timber.i("Doc List is empty")
            } else {
                Timber.i("Map Size %s", it.size.toString())
                it.forEach(action = { (key, value) ->
                    Timber.i("Map Element $key = $value")
                })
            }
        })

        // Logging only, like the document map observer above.
        viewmodel._userDocumentDetailMap.observe(this.viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                Timber.i("user Doc List is empty")
            } else {
                Timber.i("User Map Size %s", it.size.toString())
                it.forEach(action = { (key, value) ->
                    Timber.i("User Map Element $key = $value")
                })
            }
        })

        // The IFSC field is a custom layout, so the watcher is attached to its inner edit text
        // found by id.
        binding.ifscEdiText.findViewById<TextInputEditText>(R.id.edittext)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // An edited code is unverified until its own lookup succeeds.
                    isIfscCodeVerified = false
                    s?.let {
                        when {
                            // Only a full 11-character code starts a lookup.
                            s.length == 11 -> {
                                viewmodel.verifyIfscCode(it.toString())
                            }
                            // Longer input only warns and starts no lookup; input shorter than 11
                            // characters does nothing beyond clearing the flag.
                            s.length > 11 -> {
                                AppUtil.showErrorSnackbar(view, "Please Enter Valid IFSC code")
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })


        viewmodel._ifscResponse.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Success -> {
                    // Only a successful lookup sets this flag, and registration is blocked until
                    // it is set; any edit of the code clears it.
                    isIfscCodeVerified = true
                    setUpUiData(response.value)
                }
                is Resource.NetworkError -> {
                    AppUtil.showErrorSnackbar(view, "Check Your Network")
                }
                is Resource.GenericError -> {
                    // A snackbar appears only when both the error and its message are non-null;
                    // otherwise the failure is silent.
                    response.error?.let {
                        it.message?.let { msg ->
                            AppUtil.showErrorSnackbar(view, msg)
                        }
                    }
                }
            }
        }

        // Logs the saved bank details; the value is set by the register click below.
        viewmodel._bankDetails.observe(viewLifecycleOwner) { bankDetails ->
            Timber.i("Bank Details : %s", Gson().toJson(bankDetails))
        }

        binding.backBtn.setOnClickListener {
            registrationFragment.previousPage()
        }

        binding.ifscBtn.setOnClickListener {
            context?.let {
                showCustomDialog(it)
            }
        }

        // Order on click: validate, hand the bank details to the view model, request registration,
        // then show the parent's progress indicator until the response observer hides it.
        binding.registerBtn.setOnClickListener {
            if (isAllInfoFilled(it)) {

                //get Bank Details
                val ifscCode = binding.ifscEdiText.getTextViewText().toString()
                val bankName = binding.bankNameTV.getTextViewText().toString()
                val branchName = binding.branchNameTv.getTextViewText().toString()
                val branchAddress = binding.addressLayout.getTextViewText().toString()
                val accountNumber = binding.accountNumberTv.getTextViewText().toString()

                // Arguments are positional: a null first value, then address, branch, bank name,
                // account number, holder name and IFSC code.
                val bankDetails = BankDetails(null, branchAddress, branchName, bankName, accountNumber, accountHolderName, ifscCode)
                //save bank details
                viewmodel.saveBankDetails(bankDetails)

                viewmodel.registerDriver()

                registrationFragment.showProgress()

            } else {
                AppUtil.showErrorSnackbar(requireView(), "Enter All info")
            }
        }

        // A Success wrapper can still be a rejected registration, so the status code decides the
        // result.
        viewmodel._registerResponse.observe(this.viewLifecycleOwner, Observer {

            Timber.i("Register Response : %s", Gson().toJson(it))
            when (it) {
                is Resource.Success -> {
                    registrationFragment.hideProgress()
                    Timber.i("Register Response : %s", Gson().toJson(it))
                    // For example, status 201 navigates on, while 400 shows the server message, or
                    // the fallback text when the message is null.
                    if (it.value.statusCode != 200 && it.value.statusCode != 201) {
                        AppUtil.showErrorSnackbar(view, it.value.message ?: "Something went wrong...")
                    } else {
                        val action = RegistrationFragmentDirections.actionRegistrationFragmentToRegistrationFinishFragment()
                        findNavController().navigate(action)
                    }
                }
                is Resource.NetworkError -> {
                    registrationFragment.hideProgress()
                    AppUtil.showErrorSnackbar(view, "Check Your Network")
                }
                is Resource.GenericError -> {
                    registrationFragment.hideProgress()
                    it.error?.let {
                        it.message?.let { msg ->
                            AppUtil.showErrorSnackbar(view, msg)
                        }

                    }
                }
                is Resource.Loading -> {
                    registrationFragment.showProgress()
                }
            }
        })
    }

    /**
     * Requesting focus first and posting the scroll lets it run after the current layout pass,
     * when the height is measured.
     */
    private fun scrollToView(view: View) {
        binding.scrollview.requestChildFocus(view, view)

        // Scroll to child.
        binding.scrollview.post(Runnable {
            val height: Int = binding.scrollview.height
            // Centres the view: with top 900 and height 600, scrollY is 900 - 300 = 600. The top
            // is measured from the view's direct parent.
            val scrollY: Int = view.top - height / 2
            binding.scrollview.smoothScrollTo(0, scrollY)
        })
    }

    /**
     * Checks run in order and the first failure wins; an unverified code shows a message but does
     * not scroll.
     */
    private fun isAllInfoFilled(view: View): Boolean {
        if (binding.ifscEdiText.getTextViewText().toString().isEmpty()) {
            isIfscCodeVerified = false
            AppUtil.showErrorSnackbar(view, "Please Type Valid IFSC code")
            scrollToView(binding.ifscEdiText)
            return false
        } else if (binding.accountNumberTv.getTextViewText().isNullOrEmpty()) {
            AppUtil.showErrorSnackbar(view, "Please Enter Account Number")
            scrollToView(binding.accountNumberTv)
            return false
        } else if (!isIfscCodeVerified) {
            AppUtil.showErrorSnackbar(view, "Please Type Valid IFSC code")
            return false
        }

        return true
    }

    /**
     * A null response leaves the fields as they were; the account number field is never touched
     * here.
     */
    private fun setUpUiData(value: IfscSuccessResponse?) {
        value?.let {
            binding.bankNameTV.setTextviewText(it.BANK)
            binding.branchNameTv.setTextviewText(it.BRANCH)
            binding.addressLayout.setTextviewText(it.ADDRESS)
        }
    }

    /**
     * Shows a sample cheque image to help the driver find their details.
     */
    private fun showCustomDialog(context: Context) {

        val dialogBinding = CustomImageDialogBinding.inflate(layoutInflater)

        dialogBinding.dialogImage.setImageResource(R.drawable.dummy_cheque)

        // Theme id 0 makes the builder use the context's default alert dialog theme.
        val alertDialog = AlertDialog.Builder(context, 0).create()

        alertDialog.setView(dialogBinding.root)
        // Back presses and outside taps do not close the dialog, so the close button is the only
        // way out.
        alertDialog.setCancelable(false)

        alertDialog.show()

        //Custom Dialog Button
        dialogBinding.close.setOnClickListener {
            alertDialog.dismiss()
        }
    }
}
