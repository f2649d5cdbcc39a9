/*
 * Collects a driver's registration data across several screens and submits it in one request.
 * Personal, vehicle and bank details are held in LiveData as each screen sets them. Document
 * photos are compressed to JPEG, wrapped as multipart parts and kept in docMap by image type, and
 * document numbers go to userDocMap by document type. Lookup calls (IFSC, states, vehicles) run in
 * viewModelScope and post the repository's Resource to their LiveData. registerDriver reads
 * whatever has been set so far, so the set and save methods must run first; any detail not yet set
 * is sent as null.
 */
package com.galnetro.himcabdriver.ui.auth.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.model.BankDetails
import com.galnetro.himcabdriver.ui.auth.model.DocumentListItem
import com.galnetro.himcabdriver.ui.auth.model.Error
import com.galnetro.himcabdriver.ui.auth.model.GetStateList
import com.galnetro.himcabdriver.ui.auth.model.IfscSuccessResponse
import com.galnetro.himcabdriver.ui.auth.model.ImageDTOItem
import com.galnetro.himcabdriver.ui.auth.model.PersonalDetails
import com.galnetro.himcabdriver.ui.auth.model.RegisterDto
import com.galnetro.himcabdriver.ui.auth.model.Vehicle
import com.galnetro.himcabdriver.ui.auth.model.VehicleResponse

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

class RegistrationViewModel(private val repository: AuthRepository) : ViewModel() {

    private val personalDetails = MutableLiveData<PersonalDetails>()
    /**
     * The private MutableLiveData fields are written only inside this class, and screens observe
     * the underscore-prefixed read-only views.
     */
    val _personalDetails: LiveData<PersonalDetails> get() = personalDetails

    private val vehicleDetails = MutableLiveData<Vehicle>()
    val _vehicleDetails: LiveData<Vehicle> get() = vehicleDetails

    private val bankDetails = MutableLiveData<BankDetails>()
    val _bankDetails: LiveData<BankDetails> get() = bankDetails

    /**
     * LinkedHashMap keeps the order in which each key was first added, and replacing a key keeps
     * its original position.
     */
    val docMap: MutableMap<String, ImageDTOItem> = LinkedHashMap()
    private val documentsImageMap =
        MutableLiveData<Map<String, ImageDTOItem>>()
    val _documentImageMap: LiveData<Map<String, ImageDTOItem>> get() = documentsImageMap

    /**
     * Keyed by document type, so saving the same type again overwrites its number.
     */
    val userDocMap: MutableMap<String, DocumentListItem> = LinkedHashMap()
    private val userDocumentDetailMap = MutableLiveData<Map<String, DocumentListItem>>()
    val _userDocumentDetailMap: LiveData<Map<String, DocumentListItem>> get() = userDocumentDetailMap

    private val registrationDetails = MutableLiveData<RegisterDto>()
    val _registrationDetails: LiveData<RegisterDto> get() = registrationDetails

    /**
     * Holds whatever Resource the repository returns, including failures, without a Loading state
     * first.
     */
    private val ifscResponse = MutableLiveData<Resource<IfscSuccessResponse>>()
    val _ifscResponse: LiveData<Resource<IfscSuccessResponse>> get() = ifscResponse

    private val stateList = MutableLiveData<Resource<GetStateList>>()

    val _stateList: LiveData<Resource<GetStateList>> get() = stateList

    private val vehicleList = MutableLiveData<Resource<VehicleResponse>>()

    val _vehicleList: LiveData<Resource<VehicleResponse>> get() = vehicleList

    private val registerResponse = MutableLiveData<Resource<Error>>()

    val _registerResponse: LiveData<Resource<Error>> get() = registerResponse

    fun setPersonalDetails(details: PersonalDetails) {
        personalDetails.value = details
    }

    fun setVehicleDetails(vehicle: Vehicle) {
        vehicleDetails.value = vehicle
    }

    /**
     * Each image type keeps one entry, so saving the same type again replaces its earlier image.
     * A path that cannot be decoded as an image saves an empty image.
     */
    fun saveDocument(imageType: ImageType, imageUri: String) {
        Timber.i("ImageType %s", imageType.name)
        Timber.i("Image Path %s", imageUri.toString())
        // The string is used as a filesystem path, so it must point to a readable file rather than
        // a content URI.
        val file = File(imageUri)
        val compressedFile = compressImage(file)
        val requestFile = compressedFile.asRequestBody("image/jpeg".toMediaTypeOrNull())

        // The form field name is the image type, and the filename comes from the original file
        // even though the body holds the compressed temp file.
        val partImage = MultipartBody.Part.createFormData(imageType.name, file.name, requestFile)

        Timber.i("Part Image Content Type: %s", partImage.body.contentType())
        Timber.i("Part Image Content Length: %s", partImage.body.contentLength())
        Timber.i("Part Image Body: %s", requestFile.toString())

        val imageObject = ImageDTOItem(
            image = partImage,

            imageType = imageType.name,
        )
        docMap.put(imageType.name, imageObject)

        // The same image is also stored as the car image
        val carImageFile = MultipartBody.Part.createFormData(ImageType.CAR_IMAGE.name, file.name, requestFile)

        val imageObjCarImage = ImageDTOItem(
            image = carImageFile,

            imageType = ImageType.CAR_IMAGE.name,
        )

        docMap.put(ImageType.CAR_IMAGE.name, imageObjCarImage)

        // The same mutable map instance is posted each time, so observers see every later change
        // through it.
        documentsImageMap.value = docMap
    }

    private fun compressImage(imageFile: File): File {
        Timber.i("SIZE BEFORE COMPRESS %s", (imageFile.length() / 1024).toString())
        val option = BitmapFactory.Options().apply {
            // A sample size of 2 halves each dimension, so a 4000x3000 photo decodes as 2000x1500,
            // a quarter of the pixels.
            inSampleSize = 2
        }
        // decodeFile yields null for a file it cannot decode; the compress call below then writes
        // nothing and the temporary file stays empty.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, option)
        val outputStream = ByteArrayOutputStream()
        // Quality 30 on the 0–100 JPEG scale trades detail for a smaller upload.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 30, outputStream)
        // Each call creates a new file in the default temp directory.
        val compressedImageFile = File.createTempFile( "compressed_", ".jpg")
        compressedImageFile.writeBytes(outputStream.toByteArray())
        Timber.i("SIZE AFTER COMPRESS %s", "${(compressedImageFile.length() / 1024)} KB")
        return compressedImageFile
    }

    fun saveUserDocDetails(documentType: String, cardNumber: String) {
        val userDoc = DocumentListItem(
            documentType = documentType,
            documentNumber = cardNumber,
        )
        // Re-posting the map lets observers see the updated document list.
        userDocMap.put(documentType, userDoc)

        userDocumentDetailMap.value = userDocMap
    }

    fun saveBankDetails(details: BankDetails) {
        bankDetails.value = details
    }



    /**
     * The coroutine is cancelled with the ViewModel, so a result that arrives after that is never
     * posted.
     */
    fun verifyIfscCode(ifsc : String){
        viewModelScope.launch {
            val response = repository.verifyIfsc(ifsc)
            ifscResponse.value= response
        }

    }

    fun getStateList(countryCode:String){
        viewModelScope.launch {
            val response = repository.getStateList(countryCode)
            stateList.value = response
        }
    }

    /**
     * Posts the repository's result to vehicleList for the vehicle picker to observe.
     */
    fun getVehicle() {
        viewModelScope.launch {
            val vehicleResponse = repository.getVehicle()
            vehicleList.value = vehicleResponse
        }
    }

    fun getVehicleDetails(id:String){
        viewModelScope.launch {
            repository.getVehicleDetail(id)
        }

    }

    fun registerDriver() {
        viewModelScope.launch {
            val imageList = ArrayList<ImageDTOItem>()
            val userDocList = ArrayList<DocumentListItem>()

            // Iteration follows docMap's insertion order.
            documentsImageMap.value?.forEach { (key, value) ->
                imageList.add(value)
            }


            // Documents are listed in the order their types were first saved.
            userDocumentDetailMap.value?.forEach { (s, value) ->
                userDocList.add(value)
            }

            // Arguments are positional, so their order must match RegisterDto's constructor. If
            // personal details were never set, every personal field is null.
            val registerData = RegisterDto(
                personalDetails.value?.firstName,
                personalDetails.value?.lastName,
                personalDetails.value?.homeAddress,
                personalDetails.value?.gender?.uppercase(Locale.getDefault()),
                personalDetails.value?.phoneNumber,
                personalDetails.value?.dateofBirth,
                personalDetails.value?.state,
                personalDetails.value?.email,
                null,
                vehicleDetails.value,
                bankDetails.value,
                userDocList,
                false,
                false,
                personalDetails.value?.experience
            )

            Timber.i("Register Data : %s", Gson().toJson(registerData))
            // The multipart image map is sent alongside the DTO rather than inside it.
            Timber.i("Register Image : %s", Gson().toJson(documentsImageMap.value))

            viewModelScope.launch {
                // Loading is posted first so observers can show progress while registerUser is
                // suspended. Both assignments run on the main dispatcher, so setting value
                // directly is allowed.
                registerResponse.value = Resource.Loading
                registerResponse.value = repository.registerUser(registerData, documentsImageMap.value)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
