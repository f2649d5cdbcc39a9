/*
 * Shows admin contact details on a help screen: it asks HomeViewModel for them, observes the
 * result for the view's lifetime, and fills the phone and email views or shows a snackbar on
 * failure. Tapping either view passes its current text to IntentUtil to open a phone or email app.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.galnetro.himcabdriver.databinding.FragmentHelpBinding
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.IntentUtil

class HelpFragment : BaseFragment<FragmentHelpBinding, HomeRepository>() {

     /**
      * Created lazily on first access, so the repository and factory are built when
      * getAdminDetails runs.
      */
     private val viewmodel by viewModels<HomeViewModel> {
         ViewModelFactory(getFragmentRepository(), userPreference)
     }

    override fun getFragmentBinding(
        inflater: LayoutInflater
    ): FragmentHelpBinding = FragmentHelpBinding.inflate(inflater)

    override fun getFragmentRepository(): HomeRepository {
        return HomeRepository(remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewmodel.getAdminDetails()
        // Observing after the request still delivers the result, because LiveData replays its
        // latest value to a newly active observer.
        viewmodel._getAdminDetail.observe(viewLifecycleOwner){
             when(it){
                 is Resource.Loading -> {

                 }
                 is Resource.Success -> {
                     // If data is null, both views get null text and show empty.
                     binding.phoneNoTv.text = it.value.data?.phoneNumber
                     binding.emailTv.text = it.value.data?.emailId
                 }
                 is Resource.NetworkError -> {
                     AppUtil.showSnackbar(requireView(),"Check Your Network")
                 }
                 is Resource.GenericError -> {
                     // A generic error with no message shows no snackbar at all.
                     it.error?.message?.let { it1 -> AppUtil.showSnackbar(requireView(), it1) }
                 }
             }
        }

        binding.imageButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.phoneNoTv.setOnClickListener {
            Toast.makeText(requireContext(),"Opening Phone App...",Toast.LENGTH_SHORT).show()
            // Reads the text at tap time, so a tap before the result arrives passes whatever text
            // the layout started with.
            IntentUtil.openPhone(binding.phoneNoTv.text.toString(),requireActivity())
        }
        binding.emailTv.setOnClickListener {
            Toast.makeText(requireContext(),"Opening Email App...",Toast.LENGTH_SHORT).show()
            IntentUtil.openEmail(binding.emailTv.text.toString(),requireActivity())
        }

    }

}
