/*
 * Collects a driver's Aadhaar, PAN and driving licence numbers and document photos as one page of
 * a registration flow hosted inside a parent RegistrationFragment. Each photo slot launches an
 * image picker through AppUtil with a request code. onActivityResult matches that code to show the
 * preview and pass the resolved file path to the RegistrationViewModel. The Next button validates
 * the three numbers in a fixed order and stops at the first bad one. Only when all three pass does
 * it save them to the view model and ask the parent to advance.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentDocumentInfoBinding
import com.galnetro.himcabdriver.enums.CardType
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.auth.views.activity.AuthActivity
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.utils.AppUtil
import com.galnetro.himcabdriver.utils.RealPathUtilExts
import com.galnetro.himcabdriver.utils.AADHAAR_CARD_BACK_IMAGE
import com.galnetro.himcabdriver.utils.AADHAAR_CARD_FRONT_IMAGE
import com.galnetro.himcabdriver.utils.DRIVING_FRONT_LICENSE
import com.galnetro.himcabdriver.utils.PAN_CARD_FRONT_IMAGE

class DocumentInfoFragment : BaseFragment<FragmentDocumentInfoBinding,AuthRepository>() {

    /**
     * Scoped to the hosting AuthActivity rather than this fragment, so values saved here outlive
     * this page and are shared with other fragments of that activity. The cast fails if any other
     * activity hosts this fragment.
     */
    private val viewmodel: RegistrationViewModel by viewModels(
        ownerProducer = { activity as AuthActivity },
        factoryProducer = { ViewModelFactory(getFragmentRepository(),userPreference) }
    )

    /**
     * Each flag becomes true when its picker returns RESULT_OK and false when it returns anything
     * else.
     */
    private var isPanFrontImageFilled = false
    private var isPanBackImageFilled = false
    private var isAadharFrontImageFilled = false
    private var isAadharBackImageFilled = false
    private var isDrivingLicenseFrontImageFilled = false
    private var isDrivingLicenseBackImageFilled = false


    override fun getFragmentBinding(inflater: LayoutInflater): FragmentDocumentInfoBinding
    = FragmentDocumentInfoBinding.inflate(inflater)

    /**
     * Builds both network APIs through the base class's remoteDataSource and wraps them in one
     * repository. The view model factory calls this when it is asked to create the view model.
     */
    override fun getFragmentRepository(): AuthRepository {
        val myApi=remoteDataSource.buildApi(HimcabApi::class.java)
        val razorPayApi= remoteDataSource.buildRazorApi(RazorPayApi::class.java)
        return AuthRepository(myApi,razorPayApi)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingUiInitialData()

        binding.nextButton.setOnClickListener {
            // The parent cast runs on every tap, before validation, so this fragment must be
            // nested in a RegistrationFragment. Saving comes before nextPage so the values are
            // stored before the page changes.
            val fragment = parentFragment as RegistrationFragment
            if (isAllDocumentFilled(it)) {
                saveDataToViewModel()
                fragment.nextPage()
            }
        }

        binding.backBtn.setOnClickListener {
            // Going back saves nothing; numbers reach the view model only through a successful
            // Next.
            val fragment = parentFragment as RegistrationFragment
            fragment.previousPage()
        }

        // Request codes 701-704 are matched again in onActivityResult
        binding.aadharLayout.frontImageView.setOnClickListener {
            AppUtil.startImagePicker(AADHAAR_CARD_FRONT_IMAGE, this)
        }

        binding.aadharLayout.backImageView.setOnClickListener {
            AppUtil.startImagePicker(AADHAAR_CARD_BACK_IMAGE, this)
        }

        binding.panLayout.frontImageView.setOnClickListener {
            AppUtil.startImagePicker(PAN_CARD_FRONT_IMAGE, this)
        }

        // The PAN and licence back slots open no picker; a tap only shows a snackbar.
        binding.panLayout.backImageView.setOnClickListener {
            AppUtil.showErrorSnackbar(view,"Only Upload Front Picture")
        }

        binding.driverlicenseLayout.frontImageView.setOnClickListener {
            AppUtil.startImagePicker(DRIVING_FRONT_LICENSE, this)
        }

        binding.driverlicenseLayout.backImageView.setOnClickListener {
            AppUtil.showErrorSnackbar(view,"Only Upload Front Picture")
        }
    }

    private fun scrollToView(view: View) {
        binding.scrollview.requestChildFocus(view, view)
        // Posting defers the measurement until after layout, so the scroll view's height is known.
        // The offset centres the target, e.g. top 900 and height 600 scroll to 600. The top is
        // taken in the scroll content, as the view sits inside its included card layout.
        binding.scrollview.post {
            val scrollViewHeight = binding.scrollview.height
            val rect = Rect()
            binding.scrollview.offsetDescendantRectToMyCoords(view, rect)
            val scrollY = rect.top - (scrollViewHeight / 2)
            binding.scrollview.smoothScrollTo(0, scrollY)
        }
    }

    /**
     * The three sections reuse the same included layout, so titles and hints are set per instance
     * here. While context is null they receive null text.
     */
    private fun settingUiInitialData() {
        binding.aadharLayout.mainTitle.text = context?.getText(R.string.aadhar)
        binding.aadharLayout.titleTwo.text = context?.getText(R.string.aadhar_card)
        binding.aadharLayout.mainEditText.hint = context?.getText(R.string.add_aadhar_number_here)

        binding.panLayout.mainTitle.text = context?.getText(R.string.pan)
        binding.panLayout.titleTwo.text = context?.getText(R.string.pan_card)
        binding.panLayout.mainEditText.hint = context?.getText(R.string.add_pan_number_here)

        binding.driverlicenseLayout.mainTitle.text = context?.getText(R.string.driving_license)
        binding.driverlicenseLayout.titleTwo.text = context?.getText(R.string.license_card)
        binding.driverlicenseLayout.mainEditText.hint = context?.getText(R.string.add_license_number_here)
    }

    /**
     * Checks run Aadhaar, then PAN, then licence, and the else-if chain stops at the first
     * failure. Only that field gets an error mark and a snackbar. For example, a bad Aadhaar
     * number with an empty PAN reports only Aadhaar. Aadhaar and PAN failures also scroll their
     * front image into view.
     */
    private fun isAllDocumentFilled(view: View): Boolean {
        return if (!isAadharDataFilled()) {
            AppUtil.showErrorSnackbar(view, "Please Fill Aadhaar Details")
            scrollToView(binding.aadharLayout.frontImageView)
            false
        } else if (!isPanDataFilled()) {
            AppUtil.showErrorSnackbar(view, "Please Fill Pan Details")
            scrollToView(binding.panLayout.frontImageView)
            false
        } else if (!isDrivingDataFilled()) {
            AppUtil.showErrorSnackbar(view, "Please Fill license Details")
            false
        } else {
            true
        }
    }

    private fun isAadharDataFilled(): Boolean{
        val aadharStr= binding.aadharLayout.mainEditText.text.toString().trim()
        if (aadharStr.isEmpty()){
            binding.aadharLayout.mainEditText.setError("Please enter Aadhar number")
            return false
        }
        // Requires exactly twelve digits whose first is 2 to 9. 234567890123 passes, 123456789012
        // fails on its leading 1, and an eleven-digit value fails on length.
        if (!Regex("^[2-9]{1}[0-9]{3}[0-9]{4}[0-9]{4}\$").matches(aadharStr)) {
            binding.aadharLayout.mainEditText.setError("Please enter a valid Aadhar number")
            return false
        }
        return true
    }

    private fun isPanDataFilled(): Boolean{
        // Uppercasing before the match lets lower-case input pass. For example, abcde1234f becomes
        // ABCDE1234F: five letters, four digits, one letter.
        val panStr= binding.panLayout.mainEditText.text.toString().uppercase().trim()
        if (panStr.isEmpty()){
            binding.panLayout.mainEditText.setError("Please enter PAN number")
            return false
        }
        if (!Regex("^[A-Z]{5}[0-9]{4}[A-Z]{1}\$").matches(panStr)) {
            binding.panLayout.mainEditText.setError("Please enter a valid PAN number")
            return false
        }
        return true
    }

    private fun isDrivingDataFilled(): Boolean{
        val drivingLicenseStr= binding.driverlicenseLayout.mainEditText.text.toString().trim()
        if (drivingLicenseStr.isEmpty()){
            binding.driverlicenseLayout.mainEditText.setError("Please enter valid license number")
            return false
        }
        // Accepts one or more ASCII letters or digits and nothing else. Trimmed outer spaces are
        // fine, but inner spaces or hyphens fail, as in DL-14.
        if (!Regex("^[a-zA-Z0-9]+$").matches(drivingLicenseStr)) {
            binding.driverlicenseLayout.mainEditText.setError("Please enter valid license number")
            return false
        }
        return true
    }

    /**
     * Values are stored as validated, with the same trim and uppercase.
     */
    private fun saveDataToViewModel(){
        // Each call passes a CardType name together with that card's number.
        viewmodel.saveUserDocDetails(CardType.AADHAAR_CARD.name,
                                     binding.aadharLayout.mainEditText.text.toString().trim())
        viewmodel.saveUserDocDetails(CardType.DRIVING_LICENSE.name,
            binding.driverlicenseLayout.mainEditText.text.toString().trim())
        viewmodel.saveUserDocDetails(CardType.PAN_CARD.name,
            binding.panLayout.mainEditText.text.toString().uppercase().trim())
    }

    /**
     * Dispatches on the request code that started the picker; a code matching none of the four
     * constants is ignored. Every branch follows the same steps and differs only in the slot, the
     * flag and the ImageType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            AADHAAR_CARD_FRONT_IMAGE->{
                if (resultCode == Activity.RESULT_OK) {
                    // The flag is set and the preview shown before the path is resolved. If
                    // getFilePath returns null or the fragment has no context, the picture appears
                    // but no document is saved.
                    val fileUri: Uri? = data?.data
                    isAadharFrontImageFilled=true
                    binding.aadharLayout.frontImageView.setImageURI(fileUri)
                    context?.let { ctx ->
                        val filePath= RealPathUtilExts.getFilePath(fileUri,ctx)
                        if (filePath!=null){
                            viewmodel.saveDocument(ImageType.AADHAAR_CARD_FRONT_IMAGE,filePath)
                        }
                    }
                }else{
                    // Any result other than RESULT_OK clears the flag and shows a toast, but a
                    // preview picked earlier stays visible because the image view is left
                    // untouched.
                    isAadharFrontImageFilled=false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
            AADHAAR_CARD_BACK_IMAGE->{
                if (resultCode == Activity.RESULT_OK) {
                    val fileUri: Uri? = data?.data
                    isAadharBackImageFilled=true
                    binding.aadharLayout.backImageView.setImageURI(fileUri)
                    context?.let { ctx ->
                        val filePath= RealPathUtilExts.getFilePath(fileUri,ctx)
                        if (filePath!=null){
                            viewmodel.saveDocument(ImageType.AADHAAR_CARD_BACK_IMAGE,filePath)
                        }
                    }
                } else {
                    isAadharBackImageFilled=false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
            PAN_CARD_FRONT_IMAGE->{
                if (resultCode == Activity.RESULT_OK) {
                    val fileUri: Uri? = data?.data
                    isPanFrontImageFilled=true
                    binding.panLayout.frontImageView.setImageURI(fileUri)
                    context?.let { ctx ->
                        val filePath= RealPathUtilExts.getFilePath(fileUri,ctx)
                        if (filePath!=null){
                            viewmodel.saveDocument(ImageType.PAN_CARD_IMAGE,filePath)
                        }
                    }
                } else {
                    isPanFrontImageFilled=false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
            // The licence front photo is stored as ImageType.DRIVING_LICENSE, and no licence back
            // image is collected anywhere in this fragment.
            DRIVING_FRONT_LICENSE->{
                if (resultCode == Activity.RESULT_OK) {
                    val fileUri: Uri? = data?.data
                    isDrivingLicenseFrontImageFilled=true
                    binding.driverlicenseLayout.frontImageView.setImageURI(fileUri)
                    context?.let { ctx ->
                        val filePath= RealPathUtilExts.getFilePath(fileUri,ctx)
                        if (filePath!=null){
                            viewmodel.saveDocument(ImageType.DRIVING_LICENSE,filePath)
                        }
                    }
                } else {
                    isDrivingLicenseFrontImageFilled=false
                    Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}
