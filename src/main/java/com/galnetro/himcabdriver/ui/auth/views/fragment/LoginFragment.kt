/*
 * Runs the phone-number login screen. The driver types a number, and the verify button sends it
 * through AuthViewModel.login. A single observer on the view model's login response then turns
 * each Resource state into one of three things: the loading animation, a snackbar or toast, or
 * navigation to the code screen. The number that was sent is kept in phone so the observer can
 * pass it on. Order matters: userPreference is set in onViewCreated before the lazy viewmodel is
 * first read, because the factory needs it.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.galnetro.himcabdriver.databinding.FragmentLoginBinding
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.model.Login
import com.galnetro.himcabdriver.ui.auth.model.Phone
import com.galnetro.himcabdriver.ui.auth.viewmodel.AuthViewModel
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.utils.AppUtil.gone
import com.galnetro.himcabdriver.utils.AppUtil.showErrorSnackbar
import com.galnetro.himcabdriver.utils.AppUtil.showSnackbar
import com.galnetro.himcabdriver.utils.AppUtil.visibile
import com.galnetro.himcabdriver.utils.AppUtil.visible
import com.galnetro.himcabdriver.utils.UserPreference
import timber.log.Timber

class LoginFragment : BaseFragment<FragmentLoginBinding, AuthRepository>() {

    /**
     * The factory lambda runs only when the view model is first created, and it reads
     * userPreference as it stands at that moment.
     */
    val viewmodel by viewModels<AuthViewModel> {
        ViewModelFactory( getFragmentRepository(),userPreference)
    }

    /**
     * Set only after the input passes validation, so the observer checks isInitialized before
     * reading it.
     */
    private lateinit var phone : Login

    override fun getFragmentBinding(
        inflater: LayoutInflater,
    ): FragmentLoginBinding = FragmentLoginBinding.inflate(inflater)

    /**
     * Each call builds a new repository with new API instances from remoteDataSource.
     */
    override fun getFragmentRepository(): AuthRepository {
        return AuthRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildApi(RazorPayApi::class.java)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        userPreference = UserPreference(requireContext())

        binding.lottieAnimationView.visible(false)

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. A value
        // the LiveData still holds is delivered again when the view is recreated.
        viewmodel._loginSuccessResponse.observe(viewLifecycleOwner) {
            when(it){
                is Resource.Success -> {
                    if(it.value.message != null){
                        // equals with ignoreCase false compares case-sensitively, so only the
                        // exact upper-case text matches; for example, "otp send" falls through to
                        // the toast.
                        if (it.value.message.equals("OTP SEND",false) ) {
                            view.showSnackbar("Code has been sent.")
                            // The number is the one saved in phone when the request was sent,
                            // or the field's when this screen was made again since then.
                            val action =LoginFragmentDirections.actionLoginFragmentToOtpFragment(Phone(if (::phone.isInitialized) phone.username.toString() else binding.mobileNumberInputTv.text.toString()))
                            findNavController().navigate(action)
                            // Cleared, so coming back to this screen does not open the code screen again.
                            viewmodel.setLoginResponseNull()
                        } else if( it.value.message.equals("NOT FOUND",false)){
                            view.showErrorSnackbar("Please register first.")
                        }
                        else if( it.value.message.equals("NOT VERIFIED",false)){
                            view.showErrorSnackbar("Verification pending.")
                        }
                        else{
                            Toast.makeText(requireContext(),it.value.message,Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Runs for every success, including a null message or one that matches no
                    // branch.
                    binding.lottieAnimationView.visible(false)
                    Timber.i("Login Success Response %s", it.value)
                }
                is Resource.NetworkError -> {
                    binding.lottieAnimationView.visible(false)
                    view.showErrorSnackbar("Check Your Network")
                }
                is Resource.GenericError -> {
                    binding.lottieAnimationView.visible(false)
                    Timber.i("login : %s" ,Gson().toJson(it.error))
                    // A 422 with a message shows that message here. The checks below still run, so
                    // a second snackbar or a toast for the same message follows; for example, a
                    // 422 "NOT FOUND" ends with "Please register first."
                    if(it.code == 422){
                        if(!it.error?.message.isNullOrEmpty()){
                            view.showErrorSnackbar(it.error?.message.toString())
                        }
                    }
                    // Errors with a null or empty message show nothing besides hiding the
                    // animation.
                    if(!it.error?.message.isNullOrEmpty()){
                        if(it.error?.message.equals("NOT FOUND",false) ){
                            view.showErrorSnackbar("Please register first.")
                        }
                        else if(it.error?.message.equals("NOT VERIFIED",false) ){
                            view.showErrorSnackbar("Verification pending.")
                        }
                        else {
                            Toast.makeText(requireContext(),it.error?.message,Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                is Resource.Loading -> {
                    binding.lottieAnimationView.visibile()
                }
                else -> {
                    // Covers any other Resource state, hiding the animation with gone instead of
                    // visible(false).
                    binding.lottieAnimationView.gone()
                }
            }

        }

        binding.registerBtn.setOnClickListener{
            val action =LoginFragmentDirections.actionLoginFragmentToRegistrationFragment()
            findNavController().navigate(action)
        }

        binding.verifyBtn.setOnClickListener {

            // The checks run in order: empty first, then fewer than 10 characters. For example,
            // "98765" gets the second error and no request is sent. Input longer than 10
            // characters passes.
            if (binding.mobileNumberInputTv.text.toString().isEmpty()) {
               binding.mobileNumberInputTv.error = "Please Enter Mobile Number"
            }
            else if (binding.mobileNumberInputTv.text.toString().length < 10) {
                binding.mobileNumberInputTv.error = "Please Enter Correct Mobile Number"
            }
            else {
                // Overwritten on each valid tap, so the code screen receives the last number sent.
                phone = Login(binding.mobileNumberInputTv.text.toString())
                viewmodel.login(phone)


            }
        }

        binding.mobileNumberInputTv.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The verify button is only enabled while the field holds text
            override fun onTextChanged(s: CharSequence, start: Int,  before: Int, count: Int) {

                binding.verifyBtn.isEnabled = s.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })


    }

    override fun onResume() {
        // Hides the animation every time the screen resumes, even if a request is still loading. A
        // later Loading value shows it again.
        super.onResume()

            binding.lottieAnimationView.gone()

    }
}
