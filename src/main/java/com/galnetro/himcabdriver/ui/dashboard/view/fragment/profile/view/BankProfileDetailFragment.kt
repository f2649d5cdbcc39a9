/*
 * Shows a driver's bank details and lets the driver change only the IFSC code and the account
 * number, then looks up the bank, branch and address for that code. The activity-scoped
 * HomeViewModel supplies the loaded profile, the edit-mode flag and the working bank details. The
 * fragment-scoped RegistrationViewModel runs the IFSC lookups. The profile fills the fields first,
 * and the edit-mode flag decides which fields accept input. A successful lookup merges the bank,
 * branch and address with the current holder name and account number, then stores the result back
 * in HomeViewModel.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.CustomImageDialogBinding
import com.galnetro.himcabdriver.databinding.FragmentBankInfoBinding
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.auth.model.IfscSuccessResponse
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.BankDetails
import com.galnetro.himcabdriver.ui.dashboard.model.DriverProfileResponse
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil

class BankProfileDetailFragment :
    BaseFragment<FragmentBankInfoBinding, HomeRepository>() {
    /**
     * Scoped to the host activity, so the profile, edit mode and bank details are the same
     * instance other screens of that activity read and write.
     */
    private val viewmodel: HomeViewModel by activityViewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }
    /**
     * Scoped to this fragment, so IFSC lookup results are dropped with it.
     */
    private val authViewmodel: RegistrationViewModel by viewModels {
        ViewModelFactory(getAuthRepo(), userPreference)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentBankInfoBinding =
        FragmentBankInfoBinding.inflate(inflater)

    /**
     * Pairs the main API with the Razorpay API, which is what the registration view model's
     * repository needs.
     */
    private fun getAuthRepo(): AuthRepository {
        val api = remoteDataSource
            .buildApi(HimcabApi::class.java)
        val apiForRazor = remoteDataSource
            .buildRazorApi(RazorPayApi::class.java)
        return AuthRepository(api, apiForRazor)
    }
    /**
     * Builds the repository for the shared view model from the main API and the Google Maps API.
     */
    override fun getFragmentRepository(): HomeRepository {
        val api = remoteDataSource
            .buildApi(HimcabApi::class.java)
        val googleapi = remoteDataSource
            .buildGoogleApi(GoogleMapApi::class.java)
        return HomeRepository(api, googleapi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel.clearImageData()
        // Captured by both observers below. It stays null until the first successful profile
        // response, and setUpUiData falls back to it for the holder name and account number.
        var data: DriverProfileResponse? = null
        // Observing with the view's lifecycle re-delivers the last response whenever the view is
        // recreated, so the fields are refilled each time.
        viewmodel._profileResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    data = response.value
                    setDataOnView(response.value)
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
                is Resource.GenericError -> {
                    response.error?.message?.let {
                        AppUtil.showSnackbar(
                            view,
                            it
                        )
                    }
                }
                else -> {}
            }
        }

        // True enables only the IFSC and account number fields. False locks every field.
        viewmodel._isEditModeOn.observe(viewLifecycleOwner) {
            if (it) {
                activateEditMode(R.color.activeGrey, requireContext())
            } else {
                deactiveEditMode(R.color.deactiveGrey, requireContext())
            }
        }

        // The lookup fires on every change while the length is 10 or 11. Typing an 11-character
        // code therefore sends two requests, one at character 10 and one at character 11. Fewer
        // than 10 characters does nothing.
        binding.ifscEdiText.findViewById<TextInputEditText>(R.id.edittext)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (s != null) {
                        if (s.length in 10..11) {
                            authViewmodel.verifyIfscCode(s.toString())
                        } else if (s.length > 11) {
                            AppUtil.showSnackbar(
                                view,
                                "Please Enter Valid IFSC code"
                            )
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        binding.accountNumberTv.findViewById<TextInputEditText>(R.id.edittext)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sets the field on the object the shared view model currently holds rather
                    // than storing a new value. If nothing is held yet, the typed number is not
                    // kept.
                    viewmodel.getBankDetails().value?.accountNumber = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {


                }

            })
        // Each successful lookup rebuilds the stored bank details, so the last response to arrive
        // wins.
        authViewmodel._ifscResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // Passes the profile captured above, which is still null if the profile never
                    // loaded successfully.
                    setUpUiData(response.value, data)
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    response.error?.message?.let {
                        AppUtil.showSnackbar(
                            view,
                            it
                        )
                    }
                }
            }
        }

        // Shows a sample cheque image, presumably so the driver can see where to find the code; it
        // does not affect the stored data.
        binding.ifscBtn.setOnClickListener {
            context?.let { it1 -> showCustomDialog(it1) }
        }
    }

    /**
     * A null lookup result changes nothing. Null bank, branch or address values are shown as given
     * but stored as empty strings.
     */
    private fun setUpUiData(value: IfscSuccessResponse?, data: DriverProfileResponse?) {
        if (value!= null) {
            binding.bankNameTV.setTextviewText(value.BANK)
            binding.branchNameTv.setTextviewText(value.BRANCH)
            binding.addressLayout.setTextviewText(value.ADDRESS)
            // Uses the IFSC returned by the lookup rather than the typed text, so the stored code
            // matches the one the bank name came from.
            val ifsc = value.IFSC?:""
            val bank=value.BANK?:""
            val branch=value.BRANCH?:""
            val address=value.ADDRESS?:""
            // The holder name and account number are kept as they stand now (the account number field
            // edits the current bank details), else as the profile was loaded.
            val current = viewmodel.getBankDetails().value ?: data?.data?.bankDetails
            val account=current?.accountHolderName?:""
            val accountnumber=current?.accountNumber?:""
            viewmodel.setBankDetails(
                BankDetails(
                    address = address, branchName = branch, bankName = bank,
                    accountNumber = accountnumber, ifscCode = ifsc, accountHolderName = account
                )
            )
        }
    }

    /**
     * A profile without bank details passes null to all five fields. The bottom button is hidden
     * whenever a profile arrives.
     */
    fun setDataOnView(response: DriverProfileResponse) {
        val bankData = response.data.bankDetails
        binding.ifscEdiText.setTextviewText(bankData?.ifscCode)
        binding.bankNameTV.setTextviewText(bankData?.bankName)
        binding.branchNameTv.setTextviewText(bankData?.branchName)
        binding.accountNumberTv.setTextviewText(bankData?.accountNumber)
        binding.addressLayout.setTextviewText(bankData?.address)
        AppUtil.gone(binding.bottomButton)
    }

    /**
     * Theme 0 makes the builder use the context's default alert dialog theme.
     */
    private fun showCustomDialog(context: Context) {
        val dialogBinding = CustomImageDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(context, 0)
        val dialog = builder.create()
        dialogBinding.dialogImage.setImageResource(R.drawable.dummy_cheque)
        dialogBinding.close.setOnClickListener {
            dialog.dismiss()
        }
        // Makes the window behind the layout transparent, so only the layout's own drawing shows
        // around the image.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // Set a transparent background
        // The view is set on the created dialog before show, which is still early enough for it to
        // be displayed.
        dialog.setView(dialogBinding.root)
        // Back presses and outside taps do not close it, so the close button is the only way out.
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * Locks all five fields together with the inactive colour.
     */
    private fun deactiveEditMode(color: Int, context: Context) {
        binding.ifscEdiText.disableEditing(context, color)
        binding.accountNumberTv.disableEditing(context, color)
        binding.bankNameTV.disableEditing(context, color)
        binding.branchNameTv.disableEditing(context, color)
        binding.addressLayout.disableEditing(context, color)
    }

    /**
     * Bank name, branch and address stay locked here because they are filled only by the IFSC
     * lookup.
     */
    private fun activateEditMode(color: Int, context: Context) {
        binding.ifscEdiText.enableEditing(context, color)
        binding.accountNumberTv.enableEditing(context, color)
        binding.bankNameTV.disableEditing(context, color)
        binding.branchNameTv.disableEditing(context, color)
        binding.addressLayout.disableEditing(context, color)
    }


}
