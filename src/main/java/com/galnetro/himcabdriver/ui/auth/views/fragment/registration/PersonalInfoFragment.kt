/*
 * Runs one page of the driver registration flow inside a parent RegistrationFragment, collecting
 * profile photo, name, birth date, gender, contact details, state and experience. It shares a
 * RegistrationViewModel owned by AuthActivity, so data saved here is visible to the other pages
 * hosted by that activity. The state list is requested as soon as the view is created and cached
 * in a local variable by the LiveData observer, and the state popup reads that cache. The photo
 * chosen through ImagePicker comes back in onActivityResult, which sets the flag the validator
 * checks. Next only advances the parent pager after isAllPersonalDetailFilled passes and stores a
 * PersonalDetails.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.github.dhaval2404.imagepicker.ImagePicker
import com.galnetro.himcabdriver.databinding.FragmentPersonalInfoBinding
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.model.PersonalDetails
import com.galnetro.himcabdriver.ui.auth.model.StateItem
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.AppUtil.gone
import com.galnetro.himcabdriver.utils.AppUtil.visibile
import com.galnetro.himcabdriver.utils.RealPathUtilExts
import com.galnetro.himcabdriver.utils.USER_IMAGE
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class PersonalInfoFragment : BaseFragment<FragmentPersonalInfoBinding, AuthRepository>() {
    /**
     * Holds the last accepted birth date and seeds the DatePickerDialog's initial selection; until
     * a date is accepted it is the moment the fragment was created.
     */
    var cal: Calendar = Calendar.getInstance()
    private var isProfilePicSelected: Boolean = false
    /**
     * Keeps the last selected radio label; clearing the selection only resets isGenderSelected,
     * and that flag alone is enough to block validation.
     */
    private var genderType: String? = null
    private var isGenderSelected = false

    override fun getFragmentBinding(
        inflater: LayoutInflater
    ): FragmentPersonalInfoBinding =
        FragmentPersonalInfoBinding.inflate(inflater)

    /**
     * Builds two API clients from the base class's remoteDataSource and returns a new
     * AuthRepository on every call.
     */
    override fun getFragmentRepository(): AuthRepository {
        val api = remoteDataSource.buildApi(HimcabApi::class.java)
        val razorApi = remoteDataSource.buildRazorApi(RazorPayApi::class.java)
        return AuthRepository(api, razorApi)
    }

    /**
     * The factory is only used if AuthActivity's ViewModelStore has no RegistrationViewModel yet;
     * otherwise the instance already created by another page is reused.
     */
    val viewmodel by viewModels<RegistrationViewModel>(
        ownerProducer = { activity as AuthActivity },
        factoryProducer = { ViewModelFactory(getFragmentRepository(), userPreference) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null until the first Resource.Success arrives, and is captured by both the state
        // click listener and the observer below.
        var stateData: List<StateItem?>? = null
        viewmodel.getStateList("IND")
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val calendar = Calendar.getInstance()
                // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is passed
                // through unchanged.
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, monthOfYear)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                //only 18 yrs and above are accepted
                calendar.add(Calendar.YEAR, 18)
                // Adding 18 years to the picked date and checking it is not after now accepts
                // exactly the people who are 18 or older. A date exactly 18 years ago lands on
                // today with the current time of day, which is not after the later getInstance
                // call, so it passes; the next day would be after now and is rejected.
                if (!calendar.after(Calendar.getInstance())
                ) {
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, monthOfYear)
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    updateDateInView()
                } else {
                    AppUtil.showErrorMessage(
                        requireContext(),
                        requireView(),
                        "Age should be greater than 18."
                    )
                }
            }
        binding.nextButton.setOnClickListener {
            // Assumes this fragment is hosted as a child of RegistrationFragment; the cast fails
            // under any other parent.
            val registrationFragment = parentFragment as RegistrationFragment
            if (isAllPersonalDetailFilled(it)) {
                registrationFragment.nextPage()
            }
        }
        binding.backBtn.setOnClickListener {
            val registrationFragment = parentFragment as RegistrationFragment
            registrationFragment.previousPage()
        }

        //when user press on profilePick just open image picker
        binding.setImage.setOnClickListener {
            // The USER_IMAGE request code is what onActivityResult matches to recognise the
            // picker's result.
            ImagePicker
                .with(this)
                .galleryMimeTypes(
                    mimeTypes = arrayOf(
                        "image/png",
                        "image/jpg",
                        "image/jpeg"
                    )
                )
                .cropSquare()
                .start(USER_IMAGE)
        }

        //When user tap dob edittext show the current date to select dob
        binding.dobEt.setOnClickListener {
            // Clears any earlier validation error before a new date is picked.
            binding.dobEt.setErrorVisible(View.GONE)
            DatePickerDialog(
                it.context, dateSetListener, cal[Calendar.YEAR], cal
                    .get(Calendar.MONTH), cal[Calendar.DAY_OF_MONTH]
            ).show()
        }

        //gender selection
        binding.genderRadioButton.setOnCheckedChangeListener { _, id ->
            if (id == binding.male.id) {
                isGenderSelected = true
                genderType = binding.male.text.toString()
            } else if (id == binding.female.id) {
                isGenderSelected = true
                genderType = binding.female.text.toString()
            } else {
                isGenderSelected = false
            }
        }

        //when state menu to open show all the states of india
        binding.stateTv.setOnClickListener {
            // If the list has not loaded yet, a tap starts a new request instead of opening the
            // popup, so the user has to tap again once it arrives.
            stateData?.let { it1 ->
                showPopUp(
                    it1
                )
            } ?: kotlin.run {
                viewmodel.getStateList(
                    "IND"
                )
            }
        }

        //observe the states of India
        viewmodel._stateList.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.lottieview.gone()
                    // Caches the loaded states for the popup; later successes replace the cache.
                    stateData =
                        it.value.data
                }

                is Resource.NetworkError -> {
                    binding.lottieview.gone()
                    AppUtil.showErrorSnackbar(view, "Check Your Network")
                }

                is Resource.GenericError -> {
                    binding.lottieview.gone()
                    it.error?.message?.let { it1 -> AppUtil.showErrorSnackbar(view, it1) }
                }

                is Resource.Loading -> {
                    binding.lottieview.visibile()
                }

                else -> {
                    binding.lottieview.gone()
                }
            }
        }

        // LiveData delivers its current value whenever the observer becomes active, so an already
        // empty map shows the error again when this view is recreated.
        viewmodel._documentImageMap.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                AppUtil.showErrorMessage(
                    requireContext(),
                    requireView(),
                    "Please Select Documents."
                )
            } else {
                // Only the profile image entry, keyed by the enum name, is checked here, and only
                // its type is logged.
                val document = it[ImageType.USER_IMAGE.name]
                document?.let { it1 -> Timber.i("Document %s", it1.imageType) }
            }
        }
    }

    private fun scrollToView(view: View) {
        // Focusing the child first gives the ScrollView a target; the smooth scroll is posted so
        // it runs after that layout pass.
        binding.scrollview.requestChildFocus(view, view)
        binding.scrollview.post {
            // Puts the view's top edge about at the middle of the ScrollView: with top 1200 and
            // height 800 it scrolls to 800.
            binding.scrollview.smoothScrollTo(0, view.top - binding.scrollview.height / 2)
        }
    }

    //checking all the input by user is filled and valid
    private fun isAllPersonalDetailFilled(view: View): Boolean {
        // The checks run in form order and stop at the first failure, so each tap shows one error
        // and scrolls to that field.
        var param = true
        if (!isProfilePicSelected) {
            AppUtil.showErrorSnackbar(view, "Please Select Profile image")
            scrollToView(binding.profilePic)
            param = false
        } else if (binding.firstNameEt.getTextViewText().isNullOrEmpty()) {
            binding.firstNameEt.setErrorText("Please type your first name")
            param = false
            scrollToView(binding.firstNameEt)
        } else if (binding.lastNameEt.getTextViewText().isNullOrEmpty()) {
            binding.lastNameEt.setErrorText("Please type your last name")
            param = false
            scrollToView(binding.lastNameEt)
        } else if (binding.dobEt.getTextViewText().isNullOrEmpty()) {
            binding.dobEt.setErrorText("Select Date of birth")
            param = false
            scrollToView(binding.dobEt)
        } else if (!isGenderSelected) {
            AppUtil.showErrorSnackbar(view, "Please Select Gender")
            param = false
            scrollToView(binding.genderRadioButton)
        } else if (binding.emailET.getTextViewText().isNullOrEmpty()) {
            binding.emailET.setErrorText("Enter your Email Address")
            param = false
            scrollToView(binding.emailET)
        } else if (!AppUtil.isValidEmail(binding.emailET.getTextViewText().toString())) {
            binding.emailET.setErrorText("Enter valid email address")
            param = false
            scrollToView(binding.emailET)
        } else if (binding.phoneNoEt.getTextViewText().isNullOrEmpty()) {
            binding.phoneNoEt.setErrorText("Enter your phone number")
            param = false
            scrollToView(binding.phoneNoEt)
        } else if (binding.homeAddressEt.getTextViewText().isNullOrEmpty()) {
            binding.homeAddressEt.setErrorText("Enter Your home address")
            param = false
            scrollToView(binding.homeAddressEt)
        } else if (binding.stateTv.getTextViewText().isNullOrEmpty()) {
            binding.stateTv.setErrorText("Please select state")
            param = false
            scrollToView(binding.stateTv)
        }  else if (binding.experience.getTextViewText().isNullOrEmpty()) {
            binding.experience.setErrorText("Please add experience")
            param = false
            scrollToView(binding.experience)
        } else if (binding.experience.getTextViewText().toString().toInt() < 0 ) {
            binding.experience.setErrorText("Experience should be greater than zero.")
            param = false
            scrollToView(binding.experience)
        } else {
            //if all data is correct then save the value of personal data in viewmodel
            param = true
            // Saving to the shared ViewModel lets the later pages and the final submit read these
            // details without going back to this page.
            viewmodel.setPersonalDetails(
                PersonalDetails(
                firstName = binding.firstNameEt.getTextViewText().toString(),
                lastName = binding.lastNameEt.getTextViewText().toString(),
                dateofBirth = binding.dobEt.getTextViewText().toString(),
                gender = genderType,
                email = binding.emailET.getTextViewText().toString(),
                phoneNumber = binding.phoneNoEt.getTextViewText().toString(),
                homeAddress = binding.homeAddressEt.getTextViewText().toString(),
                state = binding.stateTv.getTextViewText().toString(),
                experience = binding.experience.getTextViewText().toString(),
            )
            )
        }
        // True only when every check passed and the details were saved.
        return param
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //result of the image picker is handled here, any other request
        //toasts that the task is cancelled
        if (requestCode == USER_IMAGE) {
            // The picker returns the cropped image's Uri in the result Intent's data.
            val fileUri = data?.data
            //the cropped image uri is retured.lets assign this to the imageView
            if (fileUri != null) {
                // The flag and preview are set as soon as a Uri arrives; saveDocument only runs
                // when a context is attached and a file path can be resolved.
                isProfilePicSelected = true
                binding.profilePic.setImageURI(fileUri)
                context?.let {
                    RealPathUtilExts.getFilePath(
                        fileUri,
                        it
                    )
                }?.let { viewmodel.saveDocument(ImageType.USER_IMAGE, it) }
            }
        } else {
            isProfilePicSelected = false
            Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    //when user select the dob then set value on the edittext
    private fun updateDateInView() {
        val myFormat = "dd/MM/yyyy"
        // Locale.US keeps the digits and separators fixed whatever the device locale is: day 9 of
        // month index 2 formats as 09/03 followed by the four-digit year.
        val sdf = SimpleDateFormat(myFormat, Locale.US)
        binding.dobEt.setTextviewText(sdf.format(cal.time))
    }

    //for state menu to show all the states in popup menu
    fun showPopUp(stateList: List<StateItem?>?) {
        // Anchored to the state field so the menu opens next to it.
        val popMenu = PopupMenu(context, binding.stateTv)
        // Null entries are skipped, and each remaining state becomes one menu item titled with its
        // name.
        stateList?.forEach { data ->
            data?.let { data1 -> popMenu.menu.add(data1.stateName) }
        }

        popMenu.setOnMenuItemClickListener {
            // The chosen item's title becomes the field text that validation later reads as the
            // state.
            binding.stateTv.setTextviewText(it.title.toString())
            false
        }
        popMenu.show()
    }
}
