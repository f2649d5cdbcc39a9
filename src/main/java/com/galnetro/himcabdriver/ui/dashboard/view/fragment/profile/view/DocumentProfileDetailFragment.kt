package com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels

import coil.imageLoader
import coil.request.ImageRequest

import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentDocumentInfoBinding
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.DocumentListItem
import com.galnetro.himcabdriver.ui.dashboard.model.DriverProfileResponse
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.RealPathUtilExts.getFilePath

class DocumentProfileDetailFragment :
    BaseFragment<FragmentDocumentInfoBinding, HomeRepository>() {

    private var isEditableModeOn: Boolean = false

    /**
     * The model is scoped to the host activity, so other fragments there share its profile and
     * edit-mode state; the factory is used only if the activity has no HomeViewModel yet.
     */
    private val viewmodel by activityViewModels<HomeViewModel> {
        ViewModelFactory(getFragmentRepository(), userPreference)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater
    ): FragmentDocumentInfoBinding = FragmentDocumentInfoBinding.inflate(inflater)

    override fun getFragmentRepository(): HomeRepository = HomeRepository(
        remoteDataSource.buildApi(HimcabApi::class.java),
        remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel.clearImageData()
        viewmodel._profileResponse.observe(viewLifecycleOwner) {
            // Loading shows nothing; a GenericError without a message shows nothing either.
            when (it) {
                is Resource.Success -> setDataOnView(it.value)
                is Resource.GenericError ->
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(view, message)
                    }

                is Resource.NetworkError ->
                    AppUtil.showSnackbar(view, "Check Your Network")

                is Resource.Loading -> {}
            }
        }
        // The flag is cached here because the licence image click handler reads it outside this
        // observer.
        viewmodel._isEditModeOn.observe(viewLifecycleOwner) {
            isEditableModeOn = it
            if (it) activateEditMode(R.color.grey_dark, requireContext())
            else deactiveEditMode(R.color.grey_light, requireContext())
        }
    }

    private fun setDataOnView(response: DriverProfileResponse) {

        setTitleToDocViews()
        var aadhar: DocumentListItem? = null
        var drivingLicense: DocumentListItem? = null
        var pan: DocumentListItem? = null
        // A null list leaves all three documents null, unknown types are ignored, and if a type
        // repeats, the last entry wins.
        response.data.documentList?.forEach {
            when (it?.documentType) {
                "DRIVING_LICENSE" -> drivingLicense = it
                "AADHAAR_CARD" -> aadhar = it
                "PAN_CARD" -> pan = it

            }
        }
        //Aadhar Views
        binding.aadharLayout.apply {
            mainEditText.setText(aadhar?.cardNumber)
            // Each response resets the fields to read-only; only the edit-mode observer enables
            // the licence field again.
            mainEditText.isEnabled = false
            loadImage(frontImageView, aadhar?.cardFrontImage)
            loadImage(backImageView, aadhar?.cardBackImage)
        }
        //Pan Views
        binding.panLayout.apply {
            mainEditText.setText(pan?.cardNumber)
            mainEditText.isEnabled = false
            loadImage(frontImageView, pan?.cardFrontImage)
            loadImage(backImageView, pan?.cardBackImage)
        }
        //DL Views
        binding.driverlicenseLayout.apply {
            mainEditText.setText(drivingLicense?.cardNumber)
            mainEditText.isEnabled = false
            loadImage(frontImageView, drivingLicense?.cardFrontImage)
            loadImage(backImageView, drivingLicense?.cardBackImage)
        }

        //Gone Bottom Button
        AppUtil.gone(binding.bottomButton)

        // The listener is set again on every response, and the picker opens only while edit mode
        // is on.
        binding.driverlicenseLayout.frontImageView.setOnClickListener {
            if (isEditableModeOn) {
                // Request code 704 must match the check in onActivityResult, or the picked image
                // is dropped.
                AppUtil.startImagePicker(704, this)
            }
        }
    }

    private fun setTitleToDocViews() {
        //Aadhar Views
        binding.aadharLayout.apply {
            mainTitle.text = context?.getText(R.string.aadhar)
            titleTwo.text = context?.getText(R.string.aadhar_card)
            mainEditText.hint =
                context?.getText(R.string.add_aadhar_number_here)
        }
        //Pan Views
        binding.panLayout.apply {
            mainTitle.text = context?.getText(R.string.pan)
            titleTwo.text = context?.getText(R.string.pan_card)
            mainEditText.hint =
                context?.getText(R.string.add_pan_number_here)
        }
        //DL Views
        binding.driverlicenseLayout.apply {
            mainTitle.text = context?.getText(R.string.driving_license)
            titleTwo.text = context?.getText(R.string.license_card)
            mainEditText.hint =
                context?.getText(R.string.add_license_number_here)
        }


    }

    private fun loadImage(view: ImageView, url: String?) {
        // A null url leaves the view untouched; an empty one shows the default logo
        if (url != null) {
            if (url.isNotEmpty())
                // The default logo shows while loading and also when the URL fails to load.
                view.context.imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                        .data("$url")
                        .target(view)
                        .placeholder(R.drawable.user_logo)
                        .error(R.drawable.user_logo)
                        .build()
                )
            else {
                view.context.imageLoader.enqueue(
                    ImageRequest.Builder(view.context)
                        .data(R.drawable.user_logo)
                        .target(view)
                        .build()
                )
            }
        }
    }

    /**
     * Only the driving licence number is locked; the Aadhaar and PAN fields stay as setDataOnView
     * left them.
     */
    private fun deactiveEditMode(
        color: Int,
        context: Context
    ) {
        binding.driverlicenseLayout.mainEditText.isEnabled = false

        binding.driverlicenseLayout.mainEditText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.deactiveGrey
            )
        )
    }

    private fun activateEditMode(color: Int, context: Context) {
        binding.driverlicenseLayout.mainEditText.isEnabled = true

        binding.driverlicenseLayout.mainEditText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.activeGrey
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 704) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing result Uri still reaches setImageURI, which then clears the preview.
                val path: Uri? = data?.data
                binding.driverlicenseLayout.frontImageView.setImageURI(path)
                // If the fragment is detached, the preview still updates but nothing is saved.
                context?.let { context ->
                    val filePath = path.getFilePath(context)
                    // A Uri that cannot be resolved to a file path is shown but never uploaded.
                    if (filePath != null)
                        viewmodel.saveDocument(ImageType.DRIVING_LICENSE, filePath)
                }
            } else {
                // Any result other than RESULT_OK, including backing out of the picker, shows this
                // message.
                Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
