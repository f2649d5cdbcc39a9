/*
 * Holds the driver dashboard's state: each public method starts a repository call in
 * viewModelScope and stores the returned Resource in a private MutableLiveData, which screens
 * observe through the matching underscore-prefixed LiveData getter. Calls that need the driver go
 * through the id getter, which reads the stored user id from UserPreference on every use. Document
 * and odometer images are gathered in mutable maps (docMap, odoDoc) and mirrored into LiveData,
 * and updateDriver and the odometer-reading calls read those LiveData values later, so the images
 * must be saved first. The trip list is a paged Flow that exists only after getAllTrip has run.
 * Three repeating pollers run outside viewModelScope and keep issuing trip lookups until their
 * returned Job is cancelled.
 */
package com.galnetro.himcabdriver.ui.dashboard.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.PaymentStatus
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.googleMapModel.DirectionResponse
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.auth.model.BankDetails
import com.galnetro.himcabdriver.ui.auth.model.DocumentListItem
import com.galnetro.himcabdriver.ui.auth.model.ImageDTOItem
import com.galnetro.himcabdriver.ui.auth.model.PersonalDetails
import com.galnetro.himcabdriver.ui.dashboard.model.AcceptDetailResponse
import com.galnetro.himcabdriver.ui.dashboard.model.CommonResponse
import com.galnetro.himcabdriver.ui.dashboard.model.DriverProfileResponse
import com.galnetro.himcabdriver.ui.dashboard.model.ErrorResponse
import com.galnetro.himcabdriver.ui.dashboard.model.NotificationResponse
import com.galnetro.himcabdriver.ui.dashboard.model.RiderResponse
import com.galnetro.himcabdriver.ui.dashboard.model.TripDetailResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model.GetAllFairResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model.LocationData
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model.OdometerResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model.SendDriveLocationResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.PaymentStatusRequest
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.AdminDetailResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.ClearWallerResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.WalletPointResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.WalletTransacationResponse
import com.galnetro.himcabdriver.utils.UserPreference
import com.galnetro.himcabrider.ui.enums.TripType

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Every network call goes through repository, and the driver id comes from userPreference, so a
 * logged-out or empty preference affects every id-based call below.
 */
class HomeViewModel(
    private val repository: HomeRepository,
    private val userPreference: UserPreference
) : ViewModel() {
    /**
     * The entry names match the vehicleDetail keys that updateDriver reads, so
     * documentType.rcNumber.name gives the key to pass to updateVehicleDetail.
     */
    enum class documentType { touristNumber, rcNumber }

    /**
     * Set only by getAllTrip. Reading _tripListFlow before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tripListFlow: Flow<PagingData<ContentItem>>
    /**
     * Seeding with Resource.Empty gives a new observer an immediate value to render. LiveData
     * created without a value, such as profileResponse, sends nothing until the first result
     * arrives.
     */
    private val directionResponse = MutableLiveData<Resource<DirectionResponse>>(Resource.Empty)
    val _directionResponse: LiveData<Resource<DirectionResponse>> get() = directionResponse

    /**
     * This is kept apart from directionResponse so that two routes can be requested and drawn at
     * once without one result replacing the other.
     */
    private val directionResponseRouteTwo =
        MutableLiveData<Resource<DirectionResponse>>(Resource.Empty)
    val _directionResponseRouteTwo: LiveData<Resource<DirectionResponse>> get() = directionResponseRouteTwo

    /**
     * Starts as an empty list, so an observer can draw without a null check before any polyline is
     * decoded.
     */
    private val latLongList = MutableLiveData<List<LatLng>>(listOf())
    val _latLongList: LiveData<List<LatLng>> get() = latLongList

    /**
     * The stored driver id, read at each use, so calls made right after the view model is
     * created already send it. No stored id reads as "null".
     */
    private val id: String get() = runBlocking { userPreference.getUserId.first() }.toString()

    /**
     * Both profileResponse and updateResponse carry DriverProfileResponse, but each has its own
     * holder, so a profile reload does not look like the result of an update.
     */
    private var profileResponse = MutableLiveData<Resource<DriverProfileResponse>>()
    val _profileResponse: LiveData<Resource<DriverProfileResponse>> get() = profileResponse

    private val updateResponse = MutableLiveData<Resource<DriverProfileResponse>>()
    val _updateResponse: LiveData<Resource<DriverProfileResponse>> get() = updateResponse

    private var driverStatusResponse = MutableLiveData<Resource<CommonResponse>>(Resource.Empty)
    val _driverStatusResponse: LiveData<Resource<CommonResponse>> get() = driverStatusResponse

    private var personalDetails = MutableLiveData<PersonalDetails>()
    private var bankDetails = MutableLiveData<BankDetails>()
    /**
     * Returns the MutableLiveData itself, so callers can write bank details directly and bypass
     * the copy that setBankDetails makes.
     */
    fun getBankDetails() = bankDetails

    private var userDocumentDetailMap = MutableLiveData<Map<String, DocumentListItem>>()
    private val documentsImageMap = MutableLiveData<Map<String, ImageDTOItem>>()

    /**
     * Copies the current map before setting it, so every call publishes a new map instance. With
     * no map yet, it starts empty. For example, key "rcNumber" with value "AB12" adds that entry,
     * and a second call with the same key replaces it.
     */
    fun updateVehicleDetail(key: String, value: String?) {
        Timber.i("TRIP SELECTION : %s %s", key, value)
        val map = vehicleDetail.value?.toMutableMap() ?: mutableMapOf()
        map[key] = value
        vehicleDetail.value = map
    }

    /**
     * Keyed by ImageType name, so saving a second image of the same type replaces the first part.
     */
    private val docMap = mutableMapOf<String, ImageDTOItem>()
    val _personalDetails: LiveData<PersonalDetails> get() = personalDetails
    val _bankDetails: LiveData<BankDetails> get() = bankDetails
    val _userDocumentDetailMap: LiveData<Map<String, DocumentListItem>> get() = userDocumentDetailMap
    val _documentImageMap: LiveData<Map<String, ImageDTOItem>> get() = documentsImageMap
    /**
     * A live read-only view of docMap that reflects later saveDocument and clearImageData calls
     * without being fetched again.
     */
    val getDocMap: Map<String, ImageDTOItem> get() = docMap

    // Edit Mode
    private val isEditModeOn = MutableLiveData<Boolean>(false)
    val _isEditModeOn: LiveData<Boolean> get() = isEditModeOn

    private val cancelRideResponse = MutableLiveData<Resource<CommonResponse>>()
    val _cancelRideResponse: LiveData<Resource<CommonResponse>> get() = cancelRideResponse

    private val acceptRideResponse = MutableLiveData<Resource<AcceptDetailResponse>>()
    val _acceptRideResponse: LiveData<Resource<AcceptDetailResponse>> get() = acceptRideResponse

    private val getTripDetailsResponse = MutableLiveData<Resource<TripDetailResponse>>()
    val _getTripDetailsResponse: LiveData<Resource<TripDetailResponse>> get() = getTripDetailsResponse

    private val getBookingStatus = MutableLiveData<Resource<TripDetailResponse>>()
    val _getBookingStatus: LiveData<Resource<TripDetailResponse>> get() = getBookingStatus

    private val getAdminDetail = MutableLiveData<Resource<AdminDetailResponse>>()
    val _getAdminDetail: LiveData<Resource<AdminDetailResponse>> get() = getAdminDetail

    val _tripListFlow: Flow<PagingData<ContentItem>> get() = tripListFlow

    private val startRideResponse = MutableLiveData<Resource<TripDetailResponse>>()
    val _startRideResponse: LiveData<Resource<TripDetailResponse>> get() = startRideResponse

    private val riderDetails = MutableLiveData<Resource<RiderResponse>>()
    val _riderDetails: LiveData<Resource<RiderResponse>> get() = riderDetails

    private var liveTrackingResponse = MutableLiveData<Resource<SendDriveLocationResponse>>()
    val _liveTrackingResponse: LiveData<Resource<SendDriveLocationResponse>> get() = liveTrackingResponse

    private val reachOnDestinationResponse = MutableLiveData<Resource<TripDetailResponse>>()
    val _reachOnDestinationResponse: LiveData<Resource<TripDetailResponse>> get() = reachOnDestinationResponse

    private val categoryReponse = MutableLiveData<Resource<ResponseBody>>()
    val _categoryReponse: LiveData<Resource<ResponseBody>> get() = categoryReponse

    private val tripCompleteResponse = MutableLiveData<Resource<TripDetailResponse>>()
    val _tripCompleteResponse: LiveData<Resource<TripDetailResponse>> get() = tripCompleteResponse

    private val driverReachOnStartLocationResponse =
        MutableLiveData<Resource<TripDetailResponse>>()
    val _driverReachOnStartLocationResponse: LiveData<Resource<TripDetailResponse>> get() = driverReachOnStartLocationResponse

    private val waitingChargesResponse = MutableLiveData<Resource<ResponseBody>>()
    val _waitingChargesResponse: LiveData<Resource<ResponseBody>> get() = waitingChargesResponse

    private val getAllFairResponse = MutableLiveData<Resource<GetAllFairResponse>>()
    val _getAllFairResponse: LiveData<Resource<GetAllFairResponse>> get() = getAllFairResponse

    /**
     * This and the other holders seeded with Resource.Empty give notification and wallet screens a
     * starting state before any request runs.
     */
    private val notificationResponse = MutableLiveData<Resource<NotificationResponse>>(Resource.Empty)
    val _notificationResponse: LiveData<Resource<NotificationResponse>> get() = notificationResponse

    private val deleteNotificationResponse = MutableLiveData<Resource<ErrorResponse>>(Resource.Empty)
    val _deleteNotificationResponse: LiveData<Resource<ErrorResponse>> get() = deleteNotificationResponse

    //  Odmoeter
    private val odoDoc = mutableMapOf<String, String>()

    /**
     * Returns the live map, not a snapshot, so entries added later by saveOdoFile appear through
     * the same reference.
     */
    fun getOdoDoc(): Map<String, String> {
        return odoDoc
    }

    private val odoMap = MutableLiveData<Map<String, String>>()
    val _odoMap: LiveData<Map<String, String>> get() = odoMap

    fun saveOdoFile(imageType: String, imageUri: String) {
        odoDoc[imageType] = imageUri
        // The LiveData value is the odoDoc instance itself. Setting it again still notifies
        // observers, because LiveData dispatches on every setValue, even with the same reference.
        odoMap.value = odoDoc
    }

    /**
     * After this, observers of both image holders receive null, isOdoFileExist returns false, the
     * odometer upload calls send nothing, and updateDriverDetails passes a null image map.
     */
    fun clearImageData() {
        docMap.clear()
        documentsImageMap.value = null
        odoDoc.clear()
        odoMap.value = null
    }

    fun isOdoFileExist(imageType: String): Boolean {
        // Checks the LiveData value rather than odoDoc, so it reads false after clearImageData
        // even though odoDoc is a separate field.
        return odoMap.value?.containsKey(imageType) ?: false
    }

    //  Odoometet END
    private val odoStartResponse = MutableLiveData<Resource<OdometerResponse>>()
    val _odoStartResponse: LiveData<Resource<OdometerResponse>> get() = odoStartResponse

    private val odoEndRespone = MutableLiveData<Resource<OdometerResponse>>()
    val _odoEndRespone: LiveData<Resource<OdometerResponse>> get() = odoEndRespone

    private var walletPointResponse = MutableLiveData<Resource<WalletPointResponse>>(Resource.Empty)
    val _walletPointResponse: LiveData<Resource<WalletPointResponse>> get() = walletPointResponse

    private var clearAmount = MutableLiveData<Resource<ClearWallerResponse>>(Resource.Empty)
    val _clearAmount: LiveData<Resource<ClearWallerResponse>> get() = clearAmount

    private var getWalletTranscationResponse = MutableLiveData<Resource<WalletTransacationResponse>>(
        Resource.Empty
    )
    val _getWalletTranscationResponse: LiveData<Resource<WalletTransacationResponse>> get() = getWalletTranscationResponse

    private var transacationResponse = MutableLiveData<Resource<TransactionResponse>>()
    val _transacationResponse: LiveData<Resource<TransactionResponse>> get() = transacationResponse

    private var deleteAccountResponse = MutableLiveData<Resource<ErrorResponse>>()
    val _deleteAccountResponse: LiveData<Resource<ErrorResponse>> get() = deleteAccountResponse

    private val notificationReadResponse = MutableLiveData<Resource<ResponseBody>>(Resource.Empty)
    val _notificationReadResponse: LiveData<Resource<ResponseBody>> get() = notificationReadResponse

    private val getTripStatusResponse = MutableLiveData<Resource<TripDetailResponse>>()
    val _getTripStatusResponse: LiveData<Resource<TripDetailResponse>> get() = getTripStatusResponse

    private val clearAllNotificationResponse = MutableLiveData<Resource<ResponseBody>>(Resource.Empty)
    val _clearAllNotificationResponse: LiveData<Resource<ResponseBody>> get() = clearAllNotificationResponse



    // Vehicle Category Selection
    var categoryId: Int? = null

    /**
     * Like most calls below, the request runs in viewModelScope and the result is assigned on the
     * main dispatcher. If the view model is cleared first, the coroutine is cancelled and no value
     * is set.
     */
    fun getLatLongPlot(origin: String, dest: String) {
        viewModelScope.launch {
            directionResponse.value = repository.getLatLongPlot(origin, dest)
        }
    }

    fun getLatLongPlotForRouteTwo(origin: String, dest: String) {
        viewModelScope.launch {
            directionResponseRouteTwo.value = repository.getLatLongPlot(origin, dest)
        }
    }

    fun decodePloyLine(points: String?) {
        Timber.e("Polylink : %s", PolyUtil.decode(points.orEmpty()))
        // A null points string becomes "", which decodes to an empty list, so the route is cleared
        // instead of the call failing.
        latLongList.value = PolyUtil.decode(points.orEmpty())
    }

    fun getProfile() {
        viewModelScope.launch {
            profileResponse.value = repository.getProfile(id)
        }
    }

    /**
     * Returns the Job so the caller can wait for the status change or cancel it. The result still
     * arrives through _driverStatusResponse.
     */
    fun setDriverStatus(status: Boolean): Job {
        return viewModelScope.launch {
            driverStatusResponse.value = repository.setActiveState(id, status)
        }
    }

    /**
     * Starts with no value. It is filled only through updateVehicleDetail, and updateDriver reads
     * it.
     */
    private val vehicleDetail = MutableLiveData<Map<String, String?>>()
    val _vehicleDetail: LiveData<Map<String, String?>> get() = vehicleDetail

    fun setBankDetails(details: BankDetails?) {
        // Always stores a new BankDetails. A null argument gives an object whose fields are all
        // null, not a null value.
        bankDetails.value = BankDetails(
            address = details?.address,
            branchName = details?.branchName,
            bankName = details?.bankName,
            accountNumber = details?.accountNumber,
            accountHolderName = details?.accountHolderName,
            ifscCode = details?.ifscCode
        )
    }

    fun setIsEditMode(status: Boolean) {
        isEditModeOn.value = status
    }

    /**
     * The result is not stored in any LiveData, so callers get no success or failure signal.
     */
    fun updateToken(token: String) {
        viewModelScope.launch {
            repository.updateFcmToken(id, token)
        }
    }

    fun setOdoStartReading(tripId: String, endDate: String, endReading: String, endTime: String) {
        viewModelScope.launch {
            // Sends only if an image was saved under the key "ODO_START" through saveOdoFile.
            // Otherwise the coroutine ends and _odoStartResponse keeps its old value.
            odoMap.value?.get("ODO_START")?.let {
                repository.setStartReading(tripId, endDate, endReading, endTime, it).apply {
                    odoStartResponse.value = this
                }
            }
        }
    }

    fun setOdoEndReading(tripId: String, endDate: String, endReading: String, endTime: String) {
        viewModelScope.launch {
            // Same rule as the start reading, with the key "ODO_END" and the _odoEndRespone
            // holder.
            odoMap.value?.get("ODO_END")?.let {
                repository.setEndReading(tripId, endDate, endReading, endTime, it).apply {
                    odoEndRespone.value = this
                }
            }
        }
    }


    fun updateDriver() {
        viewModelScope.launch {
            // Copies the current bank details field by field. If none were set, every field in the
            // copy is null.
            val bd = _bankDetails.value

            val data = BankDetails(
                ifscCode = bd?.ifscCode,
                bankName = bd?.bankName,
                branchName = bd?.branchName,
                accountNumber = bd?.accountNumber,
                address = bd?.address,
                accountHolderName = bd?.accountHolderName
            )

            // These keys are spelled like the documentType entries and are filled through
            // updateVehicleDetail.
            val touristNumber = _vehicleDetail.value?.get("touristNumber")
            val rcNumber = _vehicleDetail.value?.get("rcNumber")

            Timber.i("Update Data : %s", Gson().toJson(data))

            // The inner launch starts after the outer block finishes. Both vehicle keys must
            // already be set through updateVehicleDetail, because a null value reaches the !! and
            // throws inside this coroutine.
            viewModelScope.launch {
                updateDriverDetails(data, rcNumber!!, touristNumber!!)
            }
        }
    }

    private suspend fun updateDriverDetails(
        bankDetails: BankDetails,
        rcNumber: String,
        touristNumber: String
    ) {
        // documentsImageMap.value is whatever saveDocument last published, or null before any save
        // or after clearImageData.
        updateResponse.value =
            repository.updateDriverDetail(id, bankDetails, documentsImageMap.value,rcNumber,touristNumber)

    }

    fun saveDocument(imageType: ImageType, imageUri: String) {
        Timber.i("ImageType %s", imageType.name)
        Timber.i("Image Path %s", imageUri)

        // imageUri is used as a plain file path. Decoding, compression and the temp-file write all
        // run on the calling thread.
        val imageFile = File(imageUri)
        val processedImage = compressImage(imageFile)
        val requestBody =
            processedImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The form field name is the enum name, such as the ImageType's name. The filename is the
        // original file's name, even when the body is the compressed copy.
        val part = MultipartBody.Part.createFormData(
            name = imageType.name,
            filename = imageFile.name,
            body = requestBody
        )

        Timber.i("Part Image Content Type: %s", part.body.contentType())
        Timber.i("Part Image Content Length: %s", part.body.contentLength())
        Timber.i("Part Image Body: %s", requestBody.toString())

        val data = ImageDTOItem(image = part, imageType = imageType.name)
        docMap[imageType.name] = data
        // Publishes the same docMap instance each time. Because this is setValue, it must be
        // called on the main thread.
        documentsImageMap.value = docMap
    }

    /**
     * inSampleSize 2 halves each side, so a 4000x3000 photo decodes to 2000x1500, a quarter of the
     * pixels. It is then re-encoded as JPEG at quality 30 of 100. A file that cannot be decoded is
     * returned as it is.
     */
    private fun compressImage(imageFile: File): File {
        // Integer division by 1024 gives whole kilobytes. For example, 2,560,000 bytes logs as
        // 2500.
        Timber.i("SIZE BEFORE COMPRESS %s", (imageFile.length() / 1024).toString())
        val options = BitmapFactory.Options()
        options.inSampleSize = 2

        // decodeFile returns null for a file that is not a readable image, so the early return
        // sends the original bytes.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options) ?: return imageFile
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream)

        // Each call creates a new file in the default temp directory with a generated name, so
        // calls do not overwrite each other.
        val compressFile = File.createTempFile("compressed_", ".jpg")
        compressFile.writeBytes(outputStream.toByteArray())
        Timber.i("SIZE AFTER COMPRESS %s", (compressFile.length() / 1024).toString() + " KB")

        return compressFile

    }

    fun cancelRider(tripId: String, reason: String) {
        viewModelScope.launch {
            cancelRideResponse.value = repository.cancelRide(tripId, reason)
        }
    }

    /**
     * Sends both the driver id and the trip id. A null tripId is passed through to the repository
     * unchanged.
     */
    fun acceptRide(tripId: String?) {
        viewModelScope.launch {
            acceptRideResponse.value = repository.acceptRide(id, tripId)
        }
    }

    /**
     * tripDetails, bookingStatus and tripStatus make the same repository call but write to three
     * separate holders, so each poller feeds only its own screen.
     */
    fun tripDetails(tripId: String?) {
        viewModelScope.launch {
            getTripDetailsResponse.value = repository.tripDetails(tripId)
        }
    }

    fun bookingStatus(tripId: String?) {
        viewModelScope.launch {
            getBookingStatus.value = repository.tripDetails(tripId)
        }
    }

    fun tripStatus(tripId: String?) {
        viewModelScope.launch {
            getTripStatusResponse.value = repository.tripDetails(tripId)
        }
    }

    fun getAdminDetails() {
        viewModelScope.launch {
            getAdminDetail.value = repository.getAdminDetails()
        }
    }

    /**
     * Writes to the same holder as cancelRider, so an observer of _cancelRideResponse receives
     * both skip and cancel results and cannot tell them apart.
     */
    fun skipRide(tripId: String, reason: String) {
        viewModelScope.launch {
            cancelRideResponse.value = repository.skipRide(id, reason, tripId)
        }
    }

    fun startRider(tripId: String) {
        viewModelScope.launch {
            startRideResponse.value = repository.startRide(id, tripId)
        }
    }


    /**
     * Replaces the flow on every call. Collectors must re-read _tripListFlow to see the new
     * filters. cachedIn keeps loaded pages for the life of viewModelScope.
     */
    fun getAllTrip(status: TripStatus?, type: TripType?, paymentMode: PaymentMode?) {
        // Each call builds a new paged Flow scoped to this view model. A collector still holding
        // the old Flow keeps the old filters.
        tripListFlow =
            repository.getTrip(id, status, type, paymentMode).cachedIn(viewModelScope)
    }

    fun getRiderDetails(riderId: String) {
        viewModelScope.launch {
            riderDetails.value = repository.getRiderDetails(riderId)
        }
    }

    /**
     * Each location update starts its own coroutine, and the driver id is not sent here, only the
     * location data and trip id.
     */
    fun sendDriverLocation(locationData: LocationData, tripId: String?) {
        viewModelScope.launch {
            liveTrackingResponse.value = repository.sendDriverLocationData(locationData, tripId)
        }
    }

    fun reachOnDestination(tripId: String?) {
        viewModelScope.launch {
            reachOnDestinationResponse.value = repository.reachOnDestination(tripId)
        }
    }

    fun categoryDetails(categoryId: String?) {
        viewModelScope.launch {
            categoryReponse.value = repository.getCategoryDetails(categoryId)
        }
    }

    fun startRepeatingJobToGetTripStatus(timeInterval: Long, tripId: String): Job {
        // This scope is not tied to viewModelScope, so the loop keeps running after the view model
        // is cleared until the returned Job is cancelled. Each tick only launches tripDetails on
        // viewModelScope and then waits. With timeInterval 5000, a request starts about every five
        // seconds whether or not the previous one has finished, and whichever finishes last sets
        // the value.
        return CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                tripDetails(tripId)
                delay(timeInterval)
            }
        }
    }

    /**
     * Same rule as the trip-status poller: the caller owns the returned Job and must cancel it.
     * Results arrive in _getBookingStatus, kept apart from _getTripDetailsResponse.
     */
    fun startRepeatingJobToGetBookingStatus(timeInterval: Long, tripId: String): Job {
        Timber.i("Booking Trip Data : %s", tripId)
        // Same loop shape as the trip-status poller. It is cancelled either at the isActive check
        // or while suspended in delay.
        return CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                bookingStatus(tripId)
                delay(timeInterval)
            }
        }
    }

    /**
     * paymentStatusUpdate and paymentDetailsUpdate both write to _tripCompleteResponse, so one
     * observer handles the result of either call.
     */
    fun paymentStatusUpdate(tripId: String?, tripStatus: TripStatus, paymentStatus: PaymentStatus) {
        viewModelScope.launch {
            tripCompleteResponse.value =
                repository.paymentStatusUpdate(tripId, tripStatus, paymentStatus)
        }
    }

    fun setWaitingCharges(tripId: String?, waitingCharges: Double) {
        viewModelScope.launch {
            // Both values are sent as strings. A null tripId becomes "null", and waitingCharges
            // 12.5 becomes "12.5".
            waitingChargesResponse.value = repository.setWaitingCharges(tripId.toString(), waitingCharges.toString())
        }
    }

    fun paymentDetailsUpdate(tripId: String?, paymentDetail: PaymentStatusRequest) {
        viewModelScope.launch {
            tripCompleteResponse.value =
                repository.paymentDetailUpdate(tripId, paymentDetail)
        }
    }

    fun driverAtStartLocation(tripId: String?, date: String?) {
        viewModelScope.launch {
            driverReachOnStartLocationResponse.value =
                repository.driverArriveAtStartLocation(tripId, date)
        }
    }

    fun getFairChart(taxiService: TripType) {
        viewModelScope.launch {
            getAllFairResponse.value = repository.getFairChart(taxiService)
        }
    }

    fun getNotification() {
        viewModelScope.launch {
            notificationResponse.value = repository.getAllNotification(id)
        }
    }

    fun setNotficationRead(notiId: String) {
        viewModelScope.launch {
            notificationReadResponse.value = repository.setNotificationRead(notiId)
        }
    }

    fun getWallet() {
        viewModelScope.launch {
            walletPointResponse.value = repository.getWallet(id)
        }
    }

    fun clearAmount() {
        viewModelScope.launch {
            // Inside this function, clearAmount refers to the LiveData property. Kotlin keeps
            // property and function names in separate namespaces.
            clearAmount.value = repository.clearAmount(id)
        }
    }

    fun getAllWalletTransactionList() {
        viewModelScope.launch {
            getWalletTranscationResponse.value = repository.getAllList(id)
        }
    }

    /**
     * The parameter id hides the driver id getter, so the notification id is sent here.
     */
    fun deleteNotication(id: String) {
        viewModelScope.launch {
            deleteNotificationResponse.value = repository.deleteNotification(id)
        }
    }

    fun getTranscationList() {
        viewModelScope.launch {
            transacationResponse.value = repository.getTransactionList(id)
        }
    }

    /**
     * The account is identified by mobile number, not by the stored driver id.
     */
    fun deleteAccount(mobileNo: String) {
        viewModelScope.launch {
            deleteAccountResponse.value = repository.deleteAccount(mobileNo)
        }
    }

    /**
     * Same rule as the other pollers: cancel the returned Job. Results go to
     * _getTripStatusResponse.
     */
    fun startRepeatingJobToGetPaymentStatus(timeInterval: Long, tripId: String): Job {
        // Polls with tripStatus, so results land in _getTripStatusResponse and do not disturb the
        // trip-details or booking-status holders.
        return CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                tripStatus(tripId)
                delay(timeInterval)
            }
        }
    }

    fun clearAllNotification() {
        viewModelScope.launch {
            // The result is written to the same holder as deleteNotication, so one observer of
            // _deleteNotificationResponse sees both single and bulk deletions.
            deleteNotificationResponse.value = repository.clearNotification(id)
        }
    }


}
