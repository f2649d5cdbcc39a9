/*
 * Shows the driver's profile screen. It loads the profile through an activity-scoped
 * HomeViewModel, fills in the name, rating and picture, and hosts tabbed pages in a ViewPager2. A
 * successful profile load fills the view model's bank details and its vehicle-detail map. The save
 * button reads that map back, checks both numbers, turns edit mode off and calls updateDriver; a
 * successful update reloads the profile. Edit mode is a view-model flag observed here to swap the
 * edit and save buttons, so anything that takes HomeViewModel from the same activity sees the same
 * state.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentProfileBinding
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.Data
import com.galnetro.himcabdriver.ui.dashboard.model.DriverProfileResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view.adapter.ProfileViewPagerAdapter
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.IMAGEURLPATH

class ProfileFragment : BaseFragment<FragmentProfileBinding, HomeRepository>() {
    private val mainViewModel: MainActivityViewModel by activityViewModels()


    /**
     * Scoped to the activity, so the factory and this fragment's repository are used only when no
     * HomeViewModel exists yet; later fragments in the same activity get the existing instance and
     * its current LiveData values.
     */
    private val viewmodel by activityViewModels<HomeViewModel> {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentProfileBinding =
        FragmentProfileBinding.inflate(inflater)

    /**
     * Called from the factory lambda above. It builds the repository over the app API client and
     * the Google Maps client, both created by remoteDataSource.
     */
    override fun getFragmentRepository(): HomeRepository {
        val service = remoteDataSource.buildApi(HimcabApi::class.java)
        val googleService = remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        return HomeRepository(service, googleService)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager2 = binding.viewpager
        val tabLayout = binding.tabLayout

        binding.openImagebtn.setOnClickListener {
        }


        // The request starts before the observers below are registered; LiveData hands the latest
        // value to an observer when it attaches, so an early result is not lost.
        viewmodel.getProfile()
        val profilePagerAdapter = ProfileViewPagerAdapter(this)
        viewPager2.adapter = profilePagerAdapter

        // Each tab title is looked up by page position in the adapter's name list, so that list
        // needs an entry for every page.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = profilePagerAdapter.listOfFragmentName[position]
        }.attach()


        binding.crossButton.setOnClickListener {
            requireActivity().onBackPressed()
        }


        binding.editBtn.setOnClickListener {
            viewmodel.setIsEditMode(true)
        }

        // Both numbers must be non-empty before leaving edit mode. With touristNumber "" and
        // rcNumber "AB12", only the tourist toast shows and edit mode stays on. If the map itself
        // is null, both numbers read as null and the tourist check fails first.
        binding.saveButton.setOnClickListener {
            val map =
                viewmodel._vehicleDetail.value

            val tourNumber = map?.get("touristNumber")
            val rcNumber = map?.get("rcNumber")

            if (tourNumber.isNullOrEmpty()) {
                Toast.makeText(context, "Tourist Number cannot be null or empty", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            if (rcNumber.isNullOrEmpty()) {
                Toast.makeText(context, "RC Number cannot be null or empty", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }
            viewmodel.setIsEditMode(false)
            viewmodel.updateDriver()
        }

        // On success this overwrites rcNumber and touristNumber in the vehicle-detail map with the
        // fetched values, so any unsaved edits are replaced each time the profile reloads.
        viewmodel._profileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.GenericError -> {
                    it.error?.let { it1 ->
                        it1.message?.let { it2 ->
                            AppUtil.showSnackbar(view, it2)
                        }
                    }
                }

                is Resource.Loading -> {}
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.Success -> {
                    //set data on view
                    setDataOnView(it.value)
                    viewmodel.setBankDetails(it.value.data.bankDetails)
                    viewmodel.updateVehicleDetail(
                        "rcNumber",
                        it.value.data.vehicleDto.rcImage.rcNumber
                    )

                    viewmodel.updateVehicleDetail(
                        "touristNumber",
                        it.value.data.vehicleDto.touristPermitDTO.touristPermitNumber
                    )
                }
            }
        }

        viewmodel._updateResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.GenericError -> {
                    it.error?.let { it1 ->
                        it1.message?.let { it2 ->
                            AppUtil.showSnackbar(view, it2)
                        }
                    }
                }

                is Resource.Loading -> {}
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }

                is Resource.Success -> {
                    // Fetching the profile again after a successful update refreshes both the
                    // screen and the vehicle-detail map from the response.
                    viewmodel.getProfile()
                }
            }
        }


        // The observer runs at once with the current flag, so after the view is recreated the
        // buttons match the mode held in the activity-scoped view model.
        viewmodel._isEditModeOn.observe(viewLifecycleOwner) {
            if (it) {
                activateEditMode()
            } else {
                deactiveEditMode()
            }
        }


    }

    private fun deactiveEditMode() {
        AppUtil.visibile(binding.editBtn)
        AppUtil.gone(binding.saveButton)
        // The image button is hidden in both modes.
        AppUtil.gone(binding.openImagebtn)
    }

    private fun activateEditMode() {
        AppUtil.visibile(binding.saveButton)
        AppUtil.gone(binding.editBtn)
        AppUtil.gone(binding.openImagebtn)

    }


    private fun updateProfileDetails() {

    }


    private fun setDataOnView(value: DriverProfileResponse) {
        setProfileImage(value.data)

        // Rounds to one decimal using the default locale; for example, 4.26 becomes "4.3", and
        // some locales show a comma instead of a point.
        binding.driverRatting.text = String.format("%.1f",value.data.rating)

        binding.DriverName.text = "${value.data.firstName} ${value.data.lastName}"

    }

    /**
     * The URL is IMAGEURLPATH followed by the stored image name. user_logo is shown while loading,
     * when loading fails, and when there is no image name.
     */
    private fun setProfileImage(data: Data) {
        if (!data.image.isNullOrEmpty()) {
            val imgUrl =
                IMAGEURLPATH + data.image
            binding.profilePic.load(imgUrl) {
                placeholder(R.drawable.user_logo)
                error(R.drawable.user_logo)
            }
        } else {
            binding.profilePic.load(R.drawable.user_logo)
        }

    }

}
