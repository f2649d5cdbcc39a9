/*
 * Renders the driver's personal and vehicle profile from the activity-scoped HomeViewModel and
 * lets the driver change the RC and tourist permit numbers and images while edit mode is on.
 * Profile data arrives through the _profileResponse LiveData and is written into the views by
 * setDataOnView, which also registers the text watchers and the delete-account dialog. The
 * _isEditModeOn LiveData toggles which fields are enabled and is mirrored into isEditableModeOn,
 * which the image click listeners read before opening a picker. Picked images come back through
 * onActivityResult keyed by request code and are passed to the view model as file paths, and
 * number edits go through updateVehicleDetail. Deleting the account asks for confirmation, calls
 * deleteAccount, and the response observer logs the driver out only on a confirmed success.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentProfilePersonalDetailBinding
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.enums.TaxiType
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.DriverProfileResponse
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.RC_IMAGE_BACK
import com.galnetro.himcabdriver.utils.RC_IMAGE_FRONT
import com.galnetro.himcabdriver.utils.RealPathUtilExts
import com.galnetro.himcabdriver.utils.TOURIST_BACK_IMAGE
import com.galnetro.himcabdriver.utils.TOURIST_FRONT_IMAGE

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.launch

import timber.log.Timber

class PersonalProfileDetailFragment :
    BaseFragment<FragmentProfilePersonalDetailBinding, HomeRepository>() {
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Synchronous copy of the last _isEditModeOn value for the click listeners; it stays false
     * until the first emission, so taps before then open no picker.
     */
    private var isEditableModeOn = false

    override fun getFragmentBinding(inflater: LayoutInflater) =
        FragmentProfilePersonalDetailBinding.inflate(inflater)

    /**
     * Activity-scoped, so the same HomeViewModel and its pending document data are shared with the
     * activity's other fragments; the factory is only used when the activity has no HomeViewModel
     * yet.
     */
    private val viewmodel by activityViewModels<HomeViewModel> {
        ViewModelFactory(
            getFragmentRepository(),
            userPreference
        )
    }

    /**
     * Builds two fresh API clients on every call; here it is only reached through the view model
     * factory.
     */
    override fun getFragmentRepository(): HomeRepository {
            val api = remoteDataSource.buildApi(HimcabApi::class.java)
            val googleApi = remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
            return HomeRepository(api, googleApi)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clear previous image data
        viewmodel.clearImageData()

        // This fragment never requests the profile itself; it renders whatever the shared view
        // model posts, and each Success fills every field again.
        viewmodel._profileResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    setDataOnView(it.value)
                }

                is Resource.GenericError ->
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(view, message)
                    }

                is Resource.Loading -> {}
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Check Your Network")
                }
            }
        }
        viewmodel._deleteAccountResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // Logout needs both an accepted status and the exact message text: 200 with
                    // "Delete Successfully" toasts and logs out, 204 with any other message only
                    // toasts, and 500 shows the generic failure toast.
                    if (it.value.statusCode == 200 || it.value.statusCode == 204) {
                        if (it.value.message == "Delete Successfully") {
                            Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_SHORT)
                                .show()
                            // Runs after the toast is queued, so the confirmation still shows
                            // while the session is being cleared.
                            logout()
                        } else {
                            Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Something went wrong...",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(view, "Please check you network.")
                }

                is Resource.Loading -> {}
                is Resource.GenericError -> {
                    it.error?.message?.let { message ->
                        AppUtil.showSnackbar(view, message)
                    }
                }
            }
        }
        // Every emission sets the flag first and then restyles the fields, so the click listeners
        // and the visible state agree.
        viewmodel._isEditModeOn.observe(viewLifecycleOwner) {
            isEditableModeOn = it
            if (it) {
                activateEditMode(R.color.activeGrey, requireContext())
            } else {
                deactiveEditMode(R.color.deactiveGrey, requireContext())
            }
        }

        // Hide the profile picture group
        AppUtil.gone(binding.profilePictureGroup)

        // Tourist permit layout labels
        binding.touristPermit.mainTitle.text = this.context?.getText(R.string.tourist_permit)
        binding.touristPermit.titleTwo.text = this.context?.getText(R.string.tourist_permit)
        binding.touristPermit.mainEditText.hint = this.context?.getText(R.string.add_tourist_permit_number_here)

        // Pick document images while edit mode is on
        binding.touristPermit.frontImageView.setOnClickListener {
            // Outside edit mode the tap does nothing; the request code tells onActivityResult
            // which slot and ImageType the picked image belongs to.
            if (isEditableModeOn) {
                AppUtil.startImagePicker(TOURIST_FRONT_IMAGE, this)
            }
        }

        binding.touristPermit.backImageView.setOnClickListener {
            if (isEditableModeOn) {
                AppUtil.startImagePicker(TOURIST_BACK_IMAGE, this)
            }
        }

        // Same gate for the RC images; each of the four views has its own request code, handled in
        // onActivityResult.
        binding.rcLayout.frontImageView.setOnClickListener {
            if (isEditableModeOn) {
                AppUtil.startImagePicker(RC_IMAGE_FRONT, this)
            }
        }

        binding.rcLayout.backImageView.setOnClickListener {
            if (isEditableModeOn) {
                AppUtil.startImagePicker(RC_IMAGE_BACK, this)
            }
        }
    }

    private fun parseDate(stringDate: String, pattern: String): LocalDate {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return LocalDate.parse(stringDate, formatter)
    }

    private fun formatDate(date: LocalDate, pattern: String): String {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return date.format(formatter)
    }

    private fun logout() {
        // The stored user details are cleared in a coroutine tied to this fragment's lifecycle,
        // while the Firebase sign-out runs at once without waiting for it.
        lifecycleScope.launch {
            userPreference.clearUserDetails()
        }
        Firebase.auth.signOut()
    }

    /**
     * Called for each successful profile emission; it also registers listeners, so it expects the
     * binding to be live.
     */
    private fun setDataOnView(response: DriverProfileResponse) {
        val data = response.data
        binding.FirstNameLayout.setTextviewText(data.firstName)
        binding.LastNameLayout.setTextviewText(data.lastName)
        // Captured when the profile is rendered, so the delete dialog sends the number from this
        // response even if the field is edited afterwards.
        val number = response.data.phoneNumber
        binding.DobLayout.setTextviewText(data.dob.trim())
        binding.EmailLayout.setTextviewText(data.email)
        binding.phoneNumberLayout.setTextviewText(data.phoneNumber)
        binding.HomeAddressLayout.setTextviewText(data.address)
        // A null model becomes an empty string so the layout never receives null.
        binding.vehicleModelTv.setTextviewText(data.vehicleDto.vehicleModel ?: "")
        binding.vehicleNumberTv.setTextviewText(data.vehicleDto.vehicleNumber)
        binding.chassisNumber.setTextviewText(data.vehicleDto.chassisNumber)
        // handling rcLayout
        binding.rcLayout.mainTitle.text = this.context?.getText(R.string.rc_number)
        binding.rcLayout.titleTwo.text = this.context?.getText(R.string.rc_number)
        binding.rcLayout.mainEditText.hint = this.context?.getText(R.string.add_rc_number)

        // Null RC values are turned into empty strings, so a missing image makes loadImage show
        // user_logo instead of skipping the view.
        binding.rcLayout.mainEditText.setText(data.vehicleDto.rcImage.rcNumber ?: "")
        loadImage(binding.rcLayout.frontImageView, data.vehicleDto.rcImage.rcFrontImage ?: "")
        loadImage(binding.rcLayout.backImageView, data.vehicleDto.rcImage.rcBackImage ?: "")
        // The document number fields start disabled here whatever the edit-mode flag is; only an
        // _isEditModeOn emission of true enables them.
        binding.rcLayout.mainEditText.isEnabled = false
        // tourist permit
        binding.touristPermit.mainEditText.setText(data.vehicleDto?.touristPermitDTO?.touristPermitNumber ?: "")
        binding.touristPermit.mainEditText.isEnabled = false
        // Unlike the RC images, tourist permit URLs are passed through as null, so a missing image
        // leaves whatever the view already shows.
        loadImage(
            binding.touristPermit.frontImageView,
            data.vehicleDto?.touristPermitDTO?.touristPermitFrontImage
        )
        loadImage(
            binding.touristPermit.backImageView,
            data.vehicleDto?.touristPermitDTO?.touristPermitBackImage
        )
        // Gender and taxi types only ever check controls; neither method unchecks a control that
        // an earlier profile checked.
        setGender(data.gender)
        setTaxiType(data.vehicleDto.taxiServiceTypeDTOList)


        // Edittext listener
        binding.touristPermit.mainEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewmodel.updateVehicleDetail("touristNumber", text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        // Same for the RC number, sent under the "rcNumber" key.
        binding.rcLayout.mainEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewmodel.updateVehicleDetail("rcNumber", text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        // delete account
        binding.deleteAccount.setOnClickListener {
            // The dialog only starts the request; the outcome is handled by the
            // _deleteAccountResponse observer in onViewCreated.
            val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
            with(builder) {
                setTitle("")
                setMessage("Do you want to delete the account?")
                setPositiveButton("Yes") { dialog, _ ->
                    viewmodel.deleteAccount(number)
                    dialog.dismiss()
                }
                setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }
            }

            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()

        }
    }

    /**
     * Matches each string against the TaxiType enum constant names; for ["LOCAL_TAXI",
     * "OUTSTATION_TAXI"] the local and outstation boxes are checked and the tourist group is
     * shown, while unknown strings are ignored.
     */
    private fun setTaxiType(taxiServiceTypeDTOList: List<String>?) {
        Timber.i("TAXI TYPES : %s", taxiServiceTypeDTOList.toString())
        var hasOutstation = false
        taxiServiceTypeDTOList?.forEach {
            if (it == TaxiType.LOCAL_TAXI.name) {
                binding.localTaxiCheck.isChecked = true
            } else if (it == TaxiType.RENTAL_TAXI.name) {
                binding.rentalTaxiCheck.isChecked = true
            } else if (it == TaxiType.OUTSTATION_TAXI.name) {
                binding.outstationTaxiCheck.isChecked = true
                hasOutstation = true
            }
        }
        // The tourist permit group is only relevant to outstation service; a null or empty list
        // hides it.
        if (hasOutstation) AppUtil.visibile(binding.toristGroup)
        else AppUtil.gone(binding.toristGroup)
    }


    /**
     * Only the exact uppercase values "MALE" and "FEMALE" select a button; any other value, such
     * as "male", leaves both as they were.
     */
    private fun setGender(gender: String) {
        if (gender == "MALE") binding.maleRadioBtn.isChecked = true
        else if (gender == "FEMALE") binding.femaleRadio.isChecked = true
    }

    /**
     * Three cases: a null URL leaves the view untouched, an empty URL loads the user_logo
     * drawable, and any other URL loads asynchronously with user_logo shown while loading and on
     * failure.
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        if (url != null) {
            if (url.isNotEmpty()) {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .apply {
                        placeholder(R.drawable.user_logo)
                        error(R.drawable.user_logo)
                    }
                    .build()
                imageLoader.enqueue(request)
            } else {
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(R.drawable.user_logo)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)

            }
        }
    }

    /**
     * Disables every editable control and restores the delete button; the layouts use the color
     * argument, while the two document text colors always use deactiveGrey.
     */
    private fun deactiveEditMode(color: Int, context: Context) {
        binding.FirstNameLayout.disableEditing(context, color)
        binding.LastNameLayout.disableEditing(context, color)
        binding.EmailLayout.disableEditing(context, color)
        binding.phoneNumberLayout.disableEditing(context, color)
        binding.HomeAddressLayout.disableEditing(context, color)
        binding.vehicleModelTv.disableEditing(context, color)
        binding.vehicleNumberTv.disableEditing(context, color)
        binding.chassisNumber.disableEditing(context, color)
        binding.DobLayout.disableEditing(context, color)
        binding.maleRadioBtn.isEnabled = false
        binding.femaleRadio.isEnabled = false
        binding.localTaxiCheck.isEnabled = false
        binding.rentalTaxiCheck.isEnabled = false
        binding.outstationTaxiCheck.isEnabled = false

        binding.touristPermit.mainEditText.isEnabled = false
        binding.rcLayout.mainEditText.isEnabled = false

        val colorHolder = ContextCompat.getColor(context, R.color.deactiveGrey)
        binding.touristPermit.mainEditText.setTextColor(colorHolder)
        binding.rcLayout.mainEditText.setTextColor(colorHolder)

        // The delete button and the document warnings are mutually exclusive with edit mode;
        // activateEditMode swaps them back.
        AppUtil.visibile(binding.deleteAccount)
        AppUtil.gone(binding.rcLayout.warningText)
        AppUtil.gone(binding.touristPermit.warningText)

    }

    /**
     * Enables and recolors only the two document number fields; the personal and vehicle layouts,
     * radio buttons and checkboxes are not changed here.
     */
    private fun activateEditMode(color: Int, context: Context) {
        binding.touristPermit.mainEditText.isEnabled = true
        binding.rcLayout.mainEditText.isEnabled = true
        val colorHolder = ContextCompat.getColor(context, R.color.activeGrey)
        binding.touristPermit.mainEditText.setTextColor(colorHolder)
        binding.rcLayout.mainEditText.setTextColor(colorHolder)

        AppUtil.gone(binding.deleteAccount)
        AppUtil.visibile(binding.rcLayout.warningText)
        AppUtil.visibile(binding.touristPermit.warningText)
    }

    /**
     * Request codes must match those passed to AppUtil.startImagePicker in onViewCreated. Any
     * other code is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Set only inside a matching branch and with RESULT_OK; otherwise it stays null.
        var imgUri: Uri? = null
        when (requestCode) {
            // RC front image: the preview is shown at once, and the document is saved only when a
            // file path can be resolved from the returned URI.
            RC_IMAGE_FRONT -> {
                if (resultCode == Activity.RESULT_OK) {
                    imgUri = data?.data
                    binding.rcLayout.frontImageView.setImageURI(imgUri)
                    context?.let {
                        // When no path can be resolved, the preview still shows the new image, but
                        // the view model keeps its previous document for this slot.
                        val filePath = RealPathUtilExts.getFilePath(imgUri, it)
                        if (filePath != null) {
                            viewmodel.saveDocument(ImageType.RC_FRONT_IMAGE, filePath)
                        }
                    }
                } else {
                    // Any non-OK result, including the back button in the picker, shows this toast
                    // and saves nothing.
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }

            // Tourist permit front image, handled exactly like the RC front case but stored as
            // TOURIST_FRONT_IMAGE.
            TOURIST_FRONT_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    imgUri = data?.data
                    binding.touristPermit.frontImageView.setImageURI(imgUri)
                    context?.let {
                        val filePath = RealPathUtilExts.getFilePath(imgUri, it)
                        if (filePath != null) {
                            viewmodel.saveDocument(ImageType.TOURIST_FRONT_IMAGE, filePath)
                        }
                    }
                } else {
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }

            // Tourist permit back image, stored as TOURIST_BACK_IMAGE.
            TOURIST_BACK_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    imgUri = data?.data
                    binding.touristPermit.backImageView.setImageURI(imgUri)
                    context?.let {
                        val filePath = RealPathUtilExts.getFilePath(imgUri, it)
                        if (filePath != null) {
                            viewmodel.saveDocument(ImageType.TOURIST_BACK_IMAGE, filePath)
                        }
                    }
                } else {
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }

            // RC back image, stored as RC_BACK_IMAGE.
            RC_IMAGE_BACK -> {
                if (resultCode == Activity.RESULT_OK) {
                    imgUri = data?.data
                    binding.rcLayout.backImageView.setImageURI(imgUri)
                    context?.let {
                        val filePath = RealPathUtilExts.getFilePath(imgUri, it)
                        if (filePath != null) {
                            viewmodel.saveDocument(ImageType.RC_BACK_IMAGE, filePath)
                        }
                    }
                } else {
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
