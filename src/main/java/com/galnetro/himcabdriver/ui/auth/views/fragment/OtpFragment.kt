/*
 * Shows the one-time-code screen for a phone number passed in the navigation arguments, and sends
 * the entered code to the AuthViewModel for checking. Resending re-posts the login request and
 * starts a one-minute timer; the timer's tick and timeout LiveData drive the countdown text and
 * the resend button. Both response observers turn each Resource state into progress-bar visibility
 * and user messages. A verified driver's id and tokens are stored in userPreference, and a
 * separate collector on the stored auth token then opens MainActivity and closes this task.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.galnetro.himcabdriver.databinding.FragmentOtpBinding
import com.galnetro.himcabdriver.enums.Roles
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.model.Login
import com.galnetro.himcabdriver.ui.auth.model.Phone
import com.galnetro.himcabdriver.ui.auth.model.VerifyOtp
import com.galnetro.himcabdriver.ui.auth.viewmodel.AuthViewModel
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.activity.MainActivity
import com.galnetro.himcabdriver.utils.AppUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class OtpFragment: BaseFragment<FragmentOtpBinding, AuthRepository>() {
    /**
     * Assigned from the navigation arguments in onViewCreated before the click listeners that read
     * it are registered.
     */
    private lateinit var phone: Phone

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentOtpBinding =
        FragmentOtpBinding.inflate(inflater)

    /**
     * Each call builds new API instances and a new AuthRepository, so every caller gets its own
     * repository.
     */
    override fun getFragmentRepository(): AuthRepository {
        val api = remoteDataSource.buildApi(HimcabApi::class.java)
        val razorApi = remoteDataSource.buildRazorApi(RazorPayApi::class.java)

        return AuthRepository(api, razorApi)
    }

    /**
     * Created lazily on first access, with a factory that gets a fresh repository plus the shared
     * userPreference.
     */
    val viewModel: AuthViewModel by viewModels {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer below is attached, so whatever it resets is already cleared
        // when they first receive a value.
        viewModel.setLoginResponseNull()

        viewModel._timer.observe(viewLifecycleOwner){
            binding.timer.text=it
        }
        // Only a true value has an effect: the resend button comes back and the countdown hides;
        // false leaves the screen as it is.
        viewModel._timeout.observe(viewLifecycleOwner){
            if(it){
                binding.resentBtn.isClickable=true
                binding.resentBtn.isEnabled=true
                binding.timer.visibility=View.GONE
            }
        }

        phone = OtpFragmentArgs.fromBundle(requireArguments()).phone

        // Only empty text is rejected here; any non-empty input, even spaces, is sent for
        // verification.
        binding.submitBtn.setOnClickListener {
            if (binding.otpEt.text.toString().isEmpty()){
                Toast.makeText(context,"Please Enter Valid Code",Toast.LENGTH_SHORT).show()
            }else{
                val code = binding.otpEt.text.toString()
                verifyNumberWithCode(code,view,phone.mobileNumber)
            }
        }
        // Resend stays disabled until the timeout observer above re-enables it, so the code can be
        // requested at most once per timer run.
        binding.resentBtn.setOnClickListener {
            val loginmodel=Login(phone.mobileNumber)
            viewModel.login(loginmodel)
            viewModel.startOneMinTimer()
            binding.resentBtn.isClickable=false
            binding.resentBtn.isEnabled=false
            binding.timer.visibility=View.VISIBLE
        }
        binding.otpEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Submit is only available while a code is entered
                binding.submitBtn.isEnabled = !charSequence.isNullOrEmpty()
            }
            override fun afterTextChanged(editable: Editable?) {
            }
        })

        /** Post Login Response **/
        viewModel._loginSuccessResponse.observe(viewLifecycleOwner) { state->
            when (state) {
                is Resource.Success -> {
                        // On success only the exact confirmation text becomes a snackbar; any
                        // other message is shown as a toast, and a null message shows nothing.
                        if (state.value.message !=null) {
                            if (state.value.message.equals("OTP sent to your registered number.")) {
                                AppUtil.showSnackbar(view, "Code has been send.")
                            }
                            else {
                                AppUtil.showToast(requireContext(), state.value.message)
                            }
                        }
                        AppUtil.visible(binding.progressBar, false)
                        Timber.i("Login Success Response %s", state.value)
                }
                is Resource.NetworkError -> {
                    Toast.makeText(context,"Please check you network.", Toast.LENGTH_SHORT).show()
                    AppUtil.visible(binding.progressBar, false)

                }
                is Resource.GenericError -> {
                    AppUtil.visible(binding.progressBar, false)
                    AppUtil.showToast(
                        requireContext(),
                        state.error?.message ?: "Please check you network."
                    )
                }
                is Resource.Loading -> {
                    AppUtil.visible(binding.progressBar, true)
                }
            }
        }

        /** Post Verify Otp Response **/
        viewModel._verifyOtpResponse.observe(viewLifecycleOwner) { state->
            when (state) {
                is Resource.Success -> {
                        // A null message is treated as a verified code; a non-null message on
                        // Success is shown as the failure reason instead.
                        if (state.value.message==null) {
                            AppUtil.visible(binding.progressBar, false)
                                // Credentials are stored only when the roles include ROLE_DRIVER;
                                // for example, roles of only a non-driver role just hide the
                                // progress bar with no message.
                                if (state.value.roles.contains(Roles.ROLE_DRIVER.name)) {
                                    // These writes run one after another in this coroutine, and
                                    // the auth token is written last. The token collector below
                                    // therefore fires only after the id and refresh token are
                                    // already stored.
                                    lifecycleScope.launch {
                                        userPreference.setUserId((state.value.id.toString()))
                                        userPreference.setRefreshToken((state.value.refreshToken))
                                        userPreference.setlogoutUser(false)
                                        userPreference.setAuthToken((state.value.accessToken))
                                    }
                                }

                        }else{
                            AppUtil.showToast(requireContext(), state.value.message)
                            AppUtil.visible(binding.progressBar, false)
                        }
                }
                is Resource.NetworkError -> {
                    Toast.makeText(context,"Please check you network.", Toast.LENGTH_SHORT).show()
                    AppUtil.visible(binding.progressBar, false)
                }
                is Resource.GenericError -> {
                    AppUtil.visible(binding.progressBar, false)
                    AppUtil.showToast(requireContext(), state.error?.message ?: "Please check you network.")
                }
                is Resource.Loading -> {
                    AppUtil.visible(binding.progressBar, true)
                }
            }
        }

        // This is tied to the fragment's lifecycleScope rather than the view's, and it reacts to
        // any non-null token. If a token is already stored when the screen opens, it goes straight
        // to MainActivity.
        lifecycleScope.launch {
            userPreference.getAuthToken.collect {
                if (it!=null) {
                    Log.e("TAH","ddddddddduserPreference.getAuthToken");
                    val intent =
                        Intent(requireActivity(), MainActivity::class.java)
                    startActivity(intent)
                    Toast.makeText(
                        requireContext(),
                        "Login Successful",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Finishes this activity and those below it in the task, so Back cannot return
                    // to the login screens.
                    requireActivity().finishAffinity()
                }
            }
        }

    }

    /**
     * The result is not returned here; it arrives through the _verifyOtpResponse observer set up
     * in onViewCreated.
     */
    private fun verifyNumberWithCode(code:String,view: View,mobileNumber:String) {
        val verify=VerifyOtp(code=code,mobilenumber = mobileNumber)
        viewModel.verifyOtp(verify)

    }



}
