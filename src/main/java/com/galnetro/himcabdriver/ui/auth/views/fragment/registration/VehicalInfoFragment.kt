/*
 * Collects the vehicle part of a driver's registration: make, model, fuel type, year, number,
 * chassis, RC number and photos, service types and, for outstation service, a tourist permit.
 * Vehicle makes are fetched through the activity-scoped RegistrationViewModel, and the make list
 * feeds the model popup. Checkbox and image-picker callbacks set the boolean fields that
 * isVehicleDetailsFilled reads. When Next is pressed and validation passes,
 * saveFormStateToViewModel turns the form into a Vehicle and hands it to the view model before the
 * parent RegistrationFragment moves to the next page.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.viewModels
import coil.dispose
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentVehicalInfoBinding
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.enums.TaxiType
import com.galnetro.himcabdriver.enums.VehicleFuelTypes
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.model.RcImage
import com.galnetro.himcabdriver.ui.auth.model.TouristPermit
import com.galnetro.himcabdriver.ui.auth.model.Vehicle
import com.galnetro.himcabdriver.ui.auth.model.VehicleData
import com.galnetro.himcabdriver.ui.auth.model.VehicleMakeId
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.RealPathUtilExts
import com.galnetro.himcabdriver.utils.RC_IMAGE_BACK
import com.galnetro.himcabdriver.utils.RC_IMAGE_FRONT
import com.galnetro.himcabdriver.utils.TOURIST_BACK_IMAGE
import com.galnetro.himcabdriver.utils.TOURIST_FRONT_IMAGE
import java.util.Calendar

class VehicalInfoFragment : BaseFragment<FragmentVehicalInfoBinding, AuthRepository>() {
    /**
     * Models of the make picked last. The model field's click listener reopens this list without
     * searching the makes again.
     */
    private var selectedVehicleModels: List<String> = emptyList()
    private var selectedVehicleModel: String = ""
    /**
     * Id of the chosen make, sent as VehicleMakeId. It stays -1 until a make is picked, or if the
     * picked title has no entry in the id map.
     */
    private var selectedVehicleId = -1
    /**
     * The four photo flags are set only in onActivityResult: true on a successful pick, false on a
     * cancelled one. Validation reads them, and unchecking outstation also clears the two tourist
     * flags.
     */
    private var isRCBackPhotoAvailable: Boolean = false
    private var isRCFrontPhotoAvailable: Boolean = false
    private var isTouristBackPhotoAvailable: Boolean = false
    private var isTouristFrontPhotoAvailable: Boolean = false
    /**
     * The three service flags mirror their checkboxes. They decide both validation and the
     * service-type list that is saved.
     */
    private var isLocalTaxi: Boolean = false
    private var isRentalTaxi: Boolean = false
    private var isOutStationTaxi: Boolean = false
    /**
     * Tourist permit URIs are only kept here and become file paths in saveFormStateToViewModel. RC
     * images, by contrast, are saved as soon as they are picked.
     */
    private var imageUriForTouristBack: Uri? = null
    private var imageUriForTouristFront: Uri? = null
    /**
     * The owner is AuthActivity, so every registration page that uses the same owner shares this
     * instance. The factory, and with it a new repository, is built only when the view model is
     * first created.
     */
    private val registrationViewModel: RegistrationViewModel by viewModels(
        ownerProducer = { activity as AuthActivity },
        factoryProducer = { ViewModelFactory(getFragmentRepository(), userPreference) }
    )

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentVehicalInfoBinding =
        FragmentVehicalInfoBinding.inflate(inflater)

    /**
     * Builds a new AuthRepository on every call, with one API from each of the two builders on
     * remoteDataSource.
     */
    override fun getFragmentRepository(): AuthRepository =
        AuthRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildRazorApi(RazorPayApi::class.java)
        )

    /**
     * Menu titles are the enum constant names, so valueOf on a clicked title maps it back to the
     * constant. The field shows that same name.
     */
    fun setFuelType() {
        val menu = PopupMenu(context, binding.fuelType)
        for (types in VehicleFuelTypes.values()) {
            menu.menu.add(types.name)
        }
        menu.setOnMenuItemClickListener { menuItem ->
            val fuelType = VehicleFuelTypes.valueOf(menuItem.title.toString())
            binding.fuelType.setTextviewText(fuelType.name)
            false
        }
        menu.show()
    }

    /**
     * Adds years from the current one down to startYear, newest first. With 1990 the menu runs
     * from the current year down to 1990. If startYear is later than the current year, nothing is
     * added and an empty menu is shown.
     */
    fun showYearList(startYear: Int) {
        var currentYear = Calendar.getInstance().get(Calendar.YEAR)

        val menu = PopupMenu(context, binding.vehicleYear)
        if (startYear <= currentYear) {
            // The loop stops on equality, not on a lower bound. The check above guarantees that
            // currentYear reaches startYear.
            while (true) {
                menu.menu.add(currentYear.toString())

                if (currentYear == startYear) {
                    break // Break out of the loop after adding startYear
                }

                currentYear--
            }
        }
        menu.setOnMenuItemClickListener { menuItem ->
            val title = menuItem.title.toString()
            binding.vehicleYear.setTextviewText(title)
            false
        }
        menu.show()
    }

    fun showVehicleMakeList(vehicleMakes: List<VehicleData>) {
        val menu = PopupMenu(context, binding.vehicleMake)
        // Maps each menu title to its make id. If two entries share a make name, the later id
        // overwrites the earlier one.
        val vehicleMakeIdMap = mutableMapOf<String, Int>()
        for (data in vehicleMakes) {
            menu.menu.add(data.vehicleMake)
            vehicleMakeIdMap[data.vehicleMake] = data.id
        }

        menu.setOnMenuItemClickListener { menuItem ->
            val title = menuItem.title.toString()
            val makeId = vehicleMakeIdMap.get(title)
            binding.vehicleMake.setTextviewText(title)
            selectedVehicleId = makeId ?: -1
            // The make is matched ignoring case to find its model list. With no match the list is
            // empty, so the model popup opens with no items.
            val selectedMake =
                vehicleMakes.find { it.vehicleMake.lowercase() == title.lowercase() }
            selectedVehicleModels = selectedMake?.vehicleModel ?: emptyList()
            // Clears the earlier model so a model from the previous make cannot be submitted with
            // the new one. The model popup then opens right away.
            this.selectedVehicleModel = ""
            binding.vehicleModelTv.setTextviewText("")
            showVehicleModels(selectedVehicleModels)
            false
        }
        menu.show()
    }

    fun showVehicleModels(models: List<String>) {
        val modelsPopup = PopupMenu(context, binding.vehicleModelTv)
        for (model in models) {
            modelsPopup.menu.add(model)

        }
        modelsPopup.setOnMenuItemClickListener { menuItem ->
            val title = menuItem.title.toString()
            binding.vehicleModelTv.setTextviewText(title)
            // Only the text field is read when the Vehicle is built. This field records the choice
            // alongside it.
            selectedVehicleModel = title
            false
        }
        modelsPopup.show()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the make fetch before the observer is attached. The result arrives through the
        // _vehicleList LiveData below.
        registrationViewModel.getVehicle()
        // Local to this call, so only the listeners created here see it. It stays null until a
        // successful response with status 200 and a non-empty data list arrives. Any other success
        // leaves it unchanged without a message.
        var vehicleList: List<VehicleData>? = null

        registrationViewModel._vehicleList.observe(viewLifecycleOwner) { vehicle ->
            when (vehicle) {
                is Resource.Success -> {
                    val response = vehicle.value
                    if (response != null) {
                        if (response.statusCode == 200) {
                            val validList = response.data
                            if (!validList.isNullOrEmpty()) {
                                vehicleList = validList
                            }
                        }
                    }

                }

                is Resource.NetworkError -> AppUtil.showErrorSnackbar(
                    view, "Check Your Network"
                )

                is Resource.GenericError -> {
                    // A GenericError with no error object or no message shows nothing.
                    vehicle.error?.let {
                        it.message?.let { message ->
                            AppUtil.showErrorSnackbar(
                                view, message
                            )
                        }
                    }
                }
            }
        }
        binding.vehicleModelTv.setOnClickListener {
            // The model popup needs a make first, because selectedVehicleModels is filled only
            // when a make is chosen.
            if (!binding.vehicleMake.textViewText.isNullOrEmpty()) {
                showVehicleModels(selectedVehicleModels)
            } else {
                AppUtil.showErrorMessage(
                    requireContext(),
                    requireView(),
                    "Please select vehicle make..."
                )
            }
        }
        binding.vehicleMake.setOnClickListener {
            // If makes have not loaded yet, the tap only requests them again. The user must tap
            // once more after they arrive.
            vehicleList?.let { showVehicleMakeList(it) } ?: registrationViewModel.getVehicle()
        }

        binding.fuelType.setOnClickListener { setFuelType() }
        // 1990 is the oldest year offered in the year menu.
        binding.vehicleYear.setOnClickListener { showYearList(1990) }
        binding.localTaxiCheck.setOnCheckedChangeListener { _, isChecked ->
            isLocalTaxi = isChecked
        }
        binding.rentalTaxiCheck.setOnCheckedChangeListener { _, isChecked ->
            isRentalTaxi = isChecked
        }
        binding.outstationTaxiCheck.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                isOutStationTaxi = true
                // Outstation service needs a tourist permit, so the permit section is shown only
                // while this box is checked.
                binding.touristPermit.parentLayout.visibility = View.VISIBLE
            } else {
                isOutStationTaxi = false
                binding.touristPermit.parentLayout.visibility = View.GONE
                // Unchecking clears the permit number and cancels any Coil request on both permit
                // image views. It also resets the tourist photo flags, so both images must be
                // picked again if the box is checked later.
                binding.touristPermit.mainEditText.setText("")
                binding.touristPermit.frontImageView.dispose()
                binding.touristPermit.backImageView.dispose()
                isTouristBackPhotoAvailable = false
                isTouristFrontPhotoAvailable = false
            }
        }

        binding.nextButton.setOnClickListener {
            // This fragment must be hosted inside RegistrationFragment. The cast throws otherwise.
            val fragment = parentFragment as RegistrationFragment
            if (isVehicleDetailsFilled(it)) {
                // Saving happens only after validation passes. The page then advances, so the view
                // model holds the full vehicle before the next page runs.
                saveFormStateToViewModel()
                fragment.nextPage()
            }
        }
        binding.backBtn.setOnClickListener {
            val fragment = parentFragment as RegistrationFragment
            fragment.previousPage()
        }
        // Request codes: 706/707 tourist permit front/back, 705/710 RC front/back
        binding.touristPermit.frontImageView.setOnClickListener {
            // Each picker is started with a distinct request code. onActivityResult uses the code
            // to route the chosen image to the matching view and flag.
            AppUtil.startImagePicker(TOURIST_FRONT_IMAGE, this)
        }
        binding.touristPermit.backImageView.setOnClickListener {
            AppUtil.startImagePicker(TOURIST_BACK_IMAGE, this)
        }
        binding.rcLayout.frontImageView.setOnClickListener {
            AppUtil.startImagePicker(RC_IMAGE_FRONT, this)
        }
        binding.rcLayout.backImageView.setOnClickListener {
            AppUtil.startImagePicker(RC_IMAGE_BACK, this)
        }
        // update ui
        binding.touristPermit.mainTitle.text = context?.getText(R.string.tourist_permit)
        binding.touristPermit.titleTwo.text = context?.getText(R.string.tourist_permit)
        binding.touristPermit.mainEditText.hint =
            context?.getText(R.string.add_tourist_permit_number_here)
        binding.rcLayout.mainTitle.text = context?.getText(R.string.rc_number)
        binding.rcLayout.titleTwo.text = context?.getText(R.string.rc_number)
        binding.rcLayout.mainEditText.hint = context?.getText(R.string.add_rc_number)

    }

    private fun scrollToView(view: View) {
        // Asks the scroll view to bring the field into view. The posted block then runs after that
        // request and re-centres the field.
        binding.scrollview.requestChildFocus(view, view)
        binding.scrollview.post {
            val viewBottom =
                view.bottom
            val rootHeight = binding.scrollview.height
            // view.bottom is measured in the view's parent. For example, a bottom of 1200 in a
            // scroll view 800 tall gives scrollY 1200 − 400 = 800, which puts the field's bottom
            // edge at mid-screen.
            val scrollY = viewBottom - rootHeight / 2 // Show view in the center of the screen
            binding.scrollview.smoothScrollTo(0, scrollY)
        }
    }

    fun isVehicleDetailsFilled(view: View): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one error is shown
        // per tap. Fields on custom views get inline error text and are scrolled to. The RC,
        // service type and permit checks use a snackbar on the clicked view and do not scroll.
        return when {
            binding.vehicleMake.textViewText.isNullOrEmpty() -> {
                binding.vehicleMake.setErrorText("Select Vehicle Make")
                scrollToView(binding.vehicleMake)
                false
            }

            binding.vehicleModelTv.textViewText.isNullOrEmpty() -> {
                binding.vehicleModelTv.setErrorText("Select Vehicle Model")
                scrollToView(binding.vehicleModelTv)
                false
            }

            binding.fuelType.textViewText.isNullOrEmpty() -> {
                binding.fuelType.setErrorText("Select Vehicle Fuel Type")
                scrollToView(binding.fuelType)
                false
            }

            binding.vehicleYear.textViewText.isNullOrEmpty() -> {
                binding.vehicleYear.setErrorText("Select Vehicle Model year")
                scrollToView(binding.vehicleYear)
                false
            }

            binding.vehicleNumberTv.textViewText.isNullOrEmpty() -> {
                binding.vehicleNumberTv.setErrorText("Please Type Valid Vehicle Number")
                scrollToView(binding.vehicleNumberTv)
                false

            }

            binding.chassisNumber.textViewText.isNullOrEmpty() -> {
                binding.chassisNumber.setErrorText("Please Type Valid Chassis Number")
                scrollToView(binding.chassisNumber)
                false

            }

            // The RC number is read straight from the edit text, while the fields above use
            // textViewText on the custom views.
            binding.rcLayout.mainEditText.text.isNullOrEmpty() -> {
                AppUtil.showErrorSnackbar(view, "Enter Rc Number")
                false
            }

            !isRCFrontPhotoAvailable -> {
                AppUtil.showErrorSnackbar(view, "Please Upload Rc Image")
                false
            }

            !isRCBackPhotoAvailable -> {
                AppUtil.showErrorSnackbar(view, "Please Upload Rc Image")
                false
            }

            !isAnyServiceTypeSelected() -> {
                AppUtil.showErrorSnackbar(view, "Please Select Service Type")
                false
            }

            // Reached only when every earlier check passed. The early returns exit the whole
            // function with false, and non-outstation forms fall through to the else branch.
            isOutStationTaxi -> {
                if (binding.touristPermit.mainEditText.text.isNullOrEmpty()) {
                    AppUtil.showErrorSnackbar(view, "Enter Tourist Permit Number")
                    return false
                }
                if (!isTouristPermitPhotoSelected()) {
                    AppUtil.showErrorSnackbar(view, "Please Upload Tourist Permit")
                    return false
                }
                true
            }

            else -> {
                true
            }
        }
    }

    /**
     * Both sides of the permit must be picked. One side alone fails.
     */
    private fun isTouristPermitPhotoSelected(): Boolean {
        return isTouristBackPhotoAvailable && isTouristFrontPhotoAvailable
    }

    private fun isAnyServiceTypeSelected(): Boolean {
        return isLocalTaxi || isRentalTaxi || isOutStationTaxi
    }

    private fun saveFormStateToViewModel() {

        // The list starts empty on each call, so service types are added in the fixed order local,
        // rental, outstation.
        val listOfServiceTypes = mutableListOf<String>()
        if (isLocalTaxi) {
            listOfServiceTypes.remove(TaxiType.LOCAL_TAXI.name)
            listOfServiceTypes.add(TaxiType.LOCAL_TAXI.name)
        }
        if (isRentalTaxi) {
            listOfServiceTypes.remove(TaxiType.RENTAL_TAXI.name)
            listOfServiceTypes.add(TaxiType.RENTAL_TAXI.name)
        }
        if (isOutStationTaxi) {
            listOfServiceTypes.remove(TaxiType.OUTSTATION_TAXI.name)
            listOfServiceTypes.add(TaxiType.OUTSTATION_TAXI.name)
            // Tourist images are saved only when outstation is selected. If no context or file
            // path is available, that side is skipped without an error.
            context?.let {
                RealPathUtilExts.getFilePath(imageUriForTouristFront, it)?.let { filePath ->
                    registrationViewModel.saveDocument(ImageType.TOURIST_FRONT_IMAGE, filePath)
                }
            }
            context?.let {
                RealPathUtilExts.getFilePath(imageUriForTouristBack, it)?.let { filePath ->
                    registrationViewModel.saveDocument(ImageType.TOURIST_BACK_IMAGE, filePath)
                }
            }

        }

        val chassisNumber = binding.chassisNumber.textViewText.toString()
        // The permit object is built even when outstation is not selected. In that case it carries
        // whatever text is in the hidden field, which is cleared when the box is unchecked. Its
        // other two arguments are always null.
        val touristPermit =
            TouristPermit(binding.touristPermit.mainEditText.text.toString(), null, null)
        // If no make id was resolved, the id is sent as the string "-1".
        val vehicleMake = listOf(VehicleMakeId(selectedVehicleId.toString()))
        val fuelType = binding.fuelType.textViewText.toString()
        val vehicleYear = binding.vehicleYear.textViewText.toString()
        val vehicleNumber = binding.vehicleNumberTv.textViewText.toString()
        val vehicleModel = binding.vehicleModelTv.textViewText.toString()
        val rc = RcImage(binding.rcLayout.mainEditText.text.toString())

        // Arguments are positional and must stay in the Vehicle constructor's parameter order.
        val vehicle = Vehicle(
            chassisNumber,
            listOfServiceTypes,
            touristPermit,
            vehicleMake,
            vehicleModel,
            fuelType,
            vehicleYear,
            vehicleNumber,
            rc
        )
        registrationViewModel.setVehicleDetails(vehicle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var imageUri: Uri? = null
        // Request codes not listed here are ignored. In each branch a cancelled pick clears the
        // matching flag, so validation asks for that image again even if one was picked before.
        when (requestCode) {
            TOURIST_FRONT_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    imageUri = data?.data
                    isTouristFrontPhotoAvailable = true
                    binding.touristPermit.frontImageView.setImageURI(imageUri)
                    // The URI is stored so it can be turned into a file path later, in
                    // saveFormStateToViewModel.
                    imageUriForTouristFront = imageUri


                } else {
                    isTouristFrontPhotoAvailable = false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
            TOURIST_BACK_IMAGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    imageUri = data?.data
                    isTouristBackPhotoAvailable = true
                    binding.touristPermit.backImageView.setImageURI(imageUri)
                    imageUriForTouristBack = imageUri


                } else {
                    isTouristBackPhotoAvailable = false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
            RC_IMAGE_FRONT -> {
                if (resultCode == Activity.RESULT_OK) {
                    imageUri = data?.data
                    isRCFrontPhotoAvailable = true
                    binding.rcLayout.frontImageView.setImageURI(imageUri)
                    // RC images are converted to a file path and saved to the view model right
                    // away. If the context is gone or no path is found, nothing is saved, but the
                    // flag stays true.
                    context?.let {
                        RealPathUtilExts.getFilePath(imageUri, it)?.let { filePath ->
                            registrationViewModel.saveDocument(ImageType.RC_FRONT_IMAGE, filePath)
                        }
                    }
                } else {
                    isRCFrontPhotoAvailable = false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
            RC_IMAGE_BACK -> {
                if (resultCode == Activity.RESULT_OK) {
                    imageUri = data?.data
                    isRCBackPhotoAvailable = true
                    binding.rcLayout.backImageView.setImageURI(imageUri)
                    context?.let {
                        RealPathUtilExts.getFilePath(imageUri, it)?.let { filePath ->
                            registrationViewModel.saveDocument(ImageType.RC_BACK_IMAGE, filePath)
                        }
                    }

                } else {
                    isRCBackPhotoAvailable = false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
