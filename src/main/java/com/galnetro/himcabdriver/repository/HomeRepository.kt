/*
 * Turns the driver app's home, trip, wallet and notification actions into backend calls. Each
 * suspend method wraps one HimcabApi or GoogleMapApi call in the inherited safeApiCall, so callers
 * get a Resource instead of a raw response. Most methods pass their arguments straight through. A
 * few reshape them first: they serialize bank details to JSON, pick images by ImageType name, send
 * enums by name or stamp a live-location record with the current time. The two odometer uploads
 * share compressImage, which writes a temporary JPEG that each upload deletes in a finally block,
 * while trip history skips safeApiCall and is served as a paging Flow built on
 * TripPagingDataSource.
 */
package com.galnetro.himcabdriver.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.enums.PaymentMode
import com.galnetro.himcabdriver.enums.PaymentStatus
import com.galnetro.himcabdriver.enums.TripStatus
import com.galnetro.himcabdriver.googleMapModel.DirectionResponse
import com.galnetro.himcabdriver.mapUtils.LiveLocationData
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.ui.auth.model.BankDetails
import com.galnetro.himcabdriver.ui.auth.model.ImageDTOItem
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
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.pagination.TripPagingDataSource
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.AdminDetailResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.ClearWallerResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.WalletPointResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.WalletTransacationResponse
import com.galnetro.himcabrider.ui.enums.TripType

import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.File
import java.time.LocalDateTime

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * HomeRepository handles data operations for the home screens.
 * It interacts with the backend API to fetch and update data, abstracting the data source from the caller.
 *
 * @param api The API interface to make network requests
 * @param googleMapApi The Google Maps API interface to make network requests
 */
class HomeRepository(
    private val api: HimcabApi,
    private val googleMapApi: GoogleMapApi
) : BaseRepository(api, null, googleMapApi) {

    /**
     * Function to fetch latitude and longitude points between two locations using Google Maps API.
     * @param origin The starting location.
     * @param dest The destination location.
     * @return Resource<DirectionResponse> - Represents the state of the API call, containing either success data or error message.
     */

    suspend fun getLatLongPlot(origin: String, dest: String): Resource<DirectionResponse> {
        // The origin and destination strings reach the directions endpoint unchanged, so any
        // formatting they need is the caller's job.
        return safeApiCall {
            googleMapApi.getLatLongPlotBetweenLocations(origin, dest)
        }
    }

    /**
     * Fetches the details of the driver profile for the given id.
     */
    suspend fun getProfile(id: String): Resource<DriverProfileResponse> {
        return safeApiCall {
            api.getProfileDetail(id)
        }
    }

    /**
     * The on/off flag is sent as a boolean, and the reply is a CommonResponse rather than the
     * updated profile.
     */
    suspend fun setActiveState(id: String, status: Boolean): Resource<CommonResponse> {
        return safeApiCall {
            api.driverStatus(id, status)
        }
    }

    /**
     * Returns the raw ResponseBody, so any parsing of the server's reply is left to the caller.
     */
    suspend fun updateFcmToken(id: String, token: String): Resource<ResponseBody> {
        return safeApiCall {
            api.updateFcmToken(id, token)
        }
    }

    /**
     * Sends a profile update as one call. The bank details go as a JSON body, each document image
     * is looked up by its ImageType name, and the RC and tourist numbers go as plain strings.
     */
    suspend fun updateDriverDetail(
        driverId: String,
        registerDto: BankDetails,
        imageMap: Map<String, ImageDTOItem>?,
        rcNumber: String,
        touristNumber: String
    ): Resource<DriverProfileResponse> {
        return safeApiCall {
            // With Gson defaults, the BankDetails field names become the JSON keys unless the
            // model annotates them otherwise.
            val registerDtoJson = Gson().toJson(registerDto)
            val registerDtoJsonRequestBody = registerDtoJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            // A null imageMap or a missing key passes null for that image argument. For example, a
            // map holding only DRIVING_LICENSE fills imageDL and leaves the four RC and tourist
            // images null.
            api.updateDriverDetail(
                driverId = driverId,
                registerDto = registerDtoJsonRequestBody,
                imageDL = imageMap?.get(ImageType.DRIVING_LICENSE.name)?.image,
                imageRcFront = imageMap?.get(ImageType.RC_FRONT_IMAGE.name)?.image,
                imageRcBack = imageMap?.get(ImageType.RC_BACK_IMAGE.name)?.image,
                imageTDIFront = imageMap?.get(ImageType.TOURIST_FRONT_IMAGE.name)?.image,
                imageTDIBack = imageMap?.get(ImageType.TOURIST_BACK_IMAGE.name)?.image,
                touristNumber = touristNumber,
                rcNumber = rcNumber
            )
        }
    }

    /**
     * The photo at the path startReadingImage is shrunk by compressImage and uploaded under the
     * multipart name startReadingImage, while the other four strings go to the API unchanged.
     */
    suspend fun setStartReading(
        tripId: String, endDate: String, endReading: String, endTime: String,
        startReadingImage: String,
    ): Resource<OdometerResponse> {
        return safeApiCall {
            val file = File(startReadingImage)
            val compressedImage = compressImage(file)
            val requestFile = compressedImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The part's filename is the original file's name, but its bytes come from the
            // compressed temp copy.
            val imageRequest = MultipartBody.Part.createFormData("startReadingImage", file.name, requestFile)

            // The temp file is deleted only after the suspend call returns, because asRequestBody
            // reads the file when the request is written, not when the body is created. The
            // finally runs whether the call returns or throws.
            try {
                api.setStartReading(tripId, endDate, endReading, endTime, imageRequest)
            } finally {
                compressedImage.delete()
            }
        }
    }

    /**
     * Shrinks an odometer photo before upload and returns a new temp JPEG. The source file is left
     * unchanged. Each call adds one more "compressed_*.jpg" file to the default temp directory,
     * which the caller deletes once the upload is done.
     */
    private fun compressImage(imageFile: File): File {
        // Decode the image file into a Bitmap
        val options = BitmapFactory.Options().apply {
            // Decodes every second pixel in each dimension. For example, a 4000x3000 photo becomes
            // a 2000x1500 bitmap, a quarter of the pixels.
            inSampleSize = 2 // Reduce size by a factor of 2
        }
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // Compress the Bitmap into a JPEG with reduced quality
        val outputStream = ByteArrayOutputStream()
        // Always re-encodes as JPEG, whatever the source format, which matches the image/jpeg
        // media type the upload methods declare.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream) // Set quality to 50%

        // Write the compressed image to a temp file
        val compressedFile = File.createTempFile("compressed_", ".jpg")
        compressedFile.writeBytes(outputStream.toByteArray())
        return compressedFile
    }

    /**
     * Same steps as setStartReading, with a different endpoint and the multipart name
     * endReadingImage; the photo parameter keeps the name startReadingImage.
     */
    suspend fun setEndReading(tripId: String, endDate: String, endReading: String, endTime: String,
                              startReadingImage: String,
    ): Resource<OdometerResponse> {
        return safeApiCall {
            val file = File(startReadingImage)
            val compressedImage = compressImage(file)
            val requestFile = compressedImage.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val imageRequest = MultipartBody.Part.createFormData("endReadingImage", file.name, requestFile)
            try {
                api.setEndReading(tripId, endDate, endReading, endTime, imageRequest)
            } finally {
                compressedImage.delete()
            }
        }
    }


    /**
     * The reason is sent as given, and the trip id is required here, unlike the nullable ids taken
     * by acceptRide and tripDetails.
     */
    suspend fun cancelRide(tripId: String, reason: String): Resource<CommonResponse> {
        return safeApiCall {
            api.cancelTrip(tripId, reason)
        }
    }

    /**
     * Accepts the given trip for the driver.
     */
    suspend fun acceptRide(driverId: String, tripId: String?): Resource<AcceptDetailResponse> {
        return safeApiCall {
            api.acceptTrip(driverId, tripId)
        }
    }
    /**
     * A null tripId is passed through to the API call rather than rejected here.
     */
    suspend fun tripDetails(tripId: String?): Resource<TripDetailResponse> {
        return safeApiCall {
            api.getTripDetail(tripId)
        }
    }

    suspend fun getAdminDetails(): Resource<AdminDetailResponse> {
        return safeApiCall {
            api.getAdminDetails()
        }
    }

    /**
     * Arguments go in the order driverId, reason, tripId, matching api.skipTrip; the string
     * parameters on either side of reason are easy to swap.
     */
    suspend fun skipRide(driverId: String,reason: String, tripId: String): Resource<CommonResponse> {
        return safeApiCall {
            api.skipTrip(driverId,reason, tripId)
        }
    }

    suspend fun startRide(driverId: String, tripId: String): Resource<TripDetailResponse> {
        return safeApiCall {
            api.startRide(driverId, tripId)
        }
    }

    suspend fun getRiderDetails(riderID: String): Resource<RiderResponse> {
        return safeApiCall {
            api.getRiderDetails(riderID)
        }
    }

    /**
     * Fetches the driver's trips as paged data.
     */

    fun getTrip(driverId: String, status: TripStatus?, type: TripType?,paymentMode: PaymentMode?): Flow<PagingData<ContentItem>> {

        // Each page asks for 10 items. PagingConfig's default initial load is three times
        // pageSize, so the first load requests 30.
        return Pager(
            config = PagingConfig(
                pageSize = 10
            ),
            pagingSourceFactory = {
                TripPagingDataSource(
                    api = api,
                    userId = driverId,
                    status = status,
                    type = type, paymentMode = paymentMode
                )
            }
        ).flow
    }

    /**
     * Send driver live location data while trip going on
     */
    suspend fun sendDriverLocationData(locationData: LocationData, tripId: String?): Resource<SendDriveLocationResponse> {
        return safeApiCall {
            api.sendDriverLocation(locationData, tripId)
        }
    }

    /**
     * Update driver on destination
     */
    suspend fun reachOnDestination(tripId: String?): Resource<TripDetailResponse> {
        return safeApiCall {
            api.reachOnDestination(tripId)
        }
    }

    /**
     * Get category details
     */
    suspend fun getCategoryDetails(categoryId: String?): Resource<ResponseBody> {
        return safeApiCall {
            api.getCategoryDetails(categoryId)
        }
    }

    /**
     * Payment status update
     */
    suspend fun paymentStatusUpdate(
        tripId: String?,
        tripStatus: TripStatus,
        paymentStatus: PaymentStatus
    ): Resource<TripDetailResponse> {
        return safeApiCall {
            // Both enums go to the server by constant name, so renaming a TripStatus or
            // PaymentStatus constant changes what the server receives.
            api.paymentStatus(
                tripId = tripId,
                tripstatus = tripStatus.name,
                paymentStatus = paymentStatus.name
            )
        }
    }

    /**
     * Payment detail update
     */
    suspend fun paymentDetailUpdate(
        tripId: String?,
        paymentDetail:PaymentStatusRequest
    ): Resource<TripDetailResponse> {
        return safeApiCall {
            api.setPaymentDetails(tripId = tripId, paymentDetail)
        }
    }

    /**
     * The user id is sent twice: as a separate argument and inside the LiveLocationData record.
     */
    suspend fun updateDriverLiveLocation(userId: String, latitude: String, longitude: String): Resource<ResponseBody> {
        return safeApiCall {
            // createdAt is read when the block runs, using LocalDateTime's ISO-8601 text in the
            // device's zone with no offset, so the value alone doesn't tell the server the zone.
            val data = LiveLocationData(
                latitude = latitude,
                longitude = longitude,
                createdAt = LocalDateTime.now().toString(),
                userId = userId,

                )
            api.updateLiveLocation(userId, data)
        }
    }

    /**
     * Update driver arrival at start location
     */
    suspend fun driverArriveAtStartLocation(tripId: String?, date: String?): Resource<TripDetailResponse> {
        // date may be null and is passed through with the trip id unchanged.
        return safeApiCall {
            api.reachOnStartLocation(tripId, date)
        }
    }

    /**
     * waitingCharges travels as a string, so any numeric formatting is up to the caller.
     */
    suspend fun setWaitingCharges(tripId: String, waitingCharges: String): Resource<ResponseBody> {
        return safeApiCall {
            api.setWaitingCharges(tripId, waitingCharges)
        }
    }

    suspend fun getFairChart(taxiService: TripType): Resource<GetAllFairResponse> {
        return safeApiCall {
            // The taxi service goes as its enum name, so the TripType constant names must match
            // the server's values. The other two arguments are fixed on every call.
            api.getAllFairChart(0, 100, taxiService.name)
        }
    }

    /**
     * Notifications are fetched per driver id, while marking one read and deleting one go by the
     * notification's own id.
     */
    suspend fun getAllNotification(driverId: String): Resource<NotificationResponse> {
        return safeApiCall {
            api.getNotification(driverId)
        }
    }

    suspend fun setNotificationRead(notiId: String): Resource<ResponseBody> {
        return safeApiCall {
            api.setNotificationRead(notiId)
        }
    }

    suspend fun getWallet(driverId: String): Resource<WalletPointResponse> {
        return safeApiCall {
            api.getWallet(driverId)
        }
    }

    /**
     * Only the driver id is sent, so the amount cleared is decided by the server.
     */
    suspend fun clearAmount(driverId: String): Resource<ClearWallerResponse> {
        return safeApiCall {
            api.clearAmount(driverId)
        }
    }

    suspend fun getAllList(driverId: String): Resource<WalletTransacationResponse> {
        return safeApiCall {
            api.getAllList(driverId)
        }
    }

    /**
     * This call, clearNotification and deleteAccount all declare ErrorResponse as their success
     * type.
     */
    suspend fun deleteNotification(id: String): Resource<ErrorResponse> {
        return safeApiCall {
            api.deleteNotification(id)
        }
    }

    suspend fun getTransactionList(id: String): Resource<TransactionResponse> {
        return safeApiCall {
            api.getTransaction(id)
        }
    }

    /**
     * Identifies the account by mobile number, not by driver id like the other calls.
     */
    suspend fun deleteAccount(mobileNo: String): Resource<ErrorResponse> {
        return safeApiCall {
            api.deleteAccount(mobileNo)
        }
    }

    /**
     * Clears all of the driver's notifications in one call, rather than deleting them one by one
     * through deleteNotification.
     */
    suspend fun clearNotification(driverId: String): Resource<ErrorResponse> {
        return safeApiCall {
            api.clearNotification(driverId)
        }
    }
}
