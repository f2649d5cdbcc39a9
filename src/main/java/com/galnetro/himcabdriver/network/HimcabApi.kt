/*
 * Declares the driver app's backend endpoints as suspend Retrofit calls covering sign-in and
 * registration, reference data, trips, wallet, notifications and live location. Most calls return
 * a decoded body type directly, so a non-2xx reply comes out as an HttpException thrown from the
 * suspend call. Calls typed ResponseBody hand back the raw body undecoded. Ids travel either as
 * path segments or as query parameters. A null @Query value drops that parameter, while a null
 * @Path value makes Retrofit throw before anything is sent.
 */
package com.galnetro.himcabdriver.network

import com.galnetro.himcabdriver.mapUtils.LiveLocationData
import com.galnetro.himcabdriver.ui.auth.model.Error
import com.galnetro.himcabdriver.ui.auth.model.GetStateList
import com.galnetro.himcabdriver.ui.auth.model.Login
import com.galnetro.himcabdriver.ui.auth.model.LoginSuccessResponse
import com.galnetro.himcabdriver.ui.auth.model.VehicleResponse
import com.galnetro.himcabdriver.ui.auth.model.VerifyOtp
import com.galnetro.himcabdriver.ui.auth.model.VerifyOtpResponse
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
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.GetAllTripResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.PaymentStatusRequest
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.AdminDetailResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.ClearWallerResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.WalletPointResponse
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.WalletTransacationResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and every method suspends, so each
 * one must be called from a coroutine.
 */
interface HimcabApi {
    //All Login API
    @POST("/api/auth/driver/signin")
    suspend fun login(
        @Body username: Login

    ): LoginSuccessResponse

    @POST("/api/auth/rider/verifyOtp")
    suspend fun verifyOtp(
        @Body username: VerifyOtp
    ): VerifyOtpResponse

    @GET("/api/private/common/support-details")
    suspend fun getAdminDetails():AdminDetailResponse

    @GET("/api/driver/trip/driver-transactions/{id}")
    suspend fun getTransaction(@Path("id") id:String):TransactionResponse

    @GET("/api/public/register/vehicle")
    suspend fun getAllVehicle():VehicleResponse

    /**
     * The reply is returned undecoded as ResponseBody, so the caller parses it itself.
     */
    @GET("/api/public/register/vehicle-model/{id}")
    suspend fun getAllVehicleDetail(
        @Path("id") id: String
    ):ResponseBody



    /**
     * This is a paged listing, so getAllFairChart(1, 20, t) requests
     * get-all?page=1&size=20&taxiType=t.
     */
    @GET("/api/driver/fare/get-all")
    suspend fun getAllFairChart(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("taxiType") tripType: String,
    ):GetAllFairResponse

    /**
     * categoryId must be non-null when called, because Retrofit rejects a null path value, and the
     * reply is returned raw.
     */
    @GET("/api/driver/fare/category/{categoryId}")
    suspend fun getCategoryDetails(
        @Path("categoryId") categoryId: String?,
    ):ResponseBody

    /**
     * countryCode goes out as the code query parameter.
     */
    @GET("/api/public/location/get-all-state")
    suspend fun getAllState(
        @Query("code") countryCode: String,
    ):GetStateList


    @GET("/api/driver/wallet/clear-amount/{driverId}")
    suspend fun clearAmount(
        @Path("driverId") id: String
    ):ClearWallerResponse




 // Trip Related API

    @GET("/api/driver/trip/{id}")
    suspend fun getTripDetail(
        @Path("id") tripId: String?
    ):TripDetailResponse

  /**
   * The value is bound through the riderId path name, and the reply decodes as
   * NotificationResponse.
   */
  @GET("/api/driver/trip/get-all/{riderId}")
    suspend fun getNotification(
        @Path("riderId") riderId: String
    ):NotificationResponse

    /**
     * This call and clearNotification both decode their reply as ErrorResponse, even when the
     * request succeeds.
     */
    @DELETE("/api/driver/trip/notification/{id}")
    suspend fun deleteNotification(
        @Path("id") notiId: String
    ):ErrorResponse

    @DELETE("/api/driver/trip/all-notification/{driverId}")
    suspend fun clearNotification(
        @Path("driverId") driverId: String
    ):ErrorResponse

    /**
     * The status=false query is fixed in the path string, so every call sends that same value, and
     * notiId only fills the path segment.
     */
    @PUT("/api/driver/trip/update-driverNotification-status/{notiId}?status=false")
    suspend fun setNotificationRead(
        @Path("notiId") notiId: String
    ):ResponseBody

    /**
     * tripId may be null, and in that case Retrofit leaves the tripId parameter out and sends only
     * driverId.
     */
    @GET("/api/driver/trip/accept-ride")
    suspend fun acceptTrip(
        @Query("driverId") driverId: String,
        @Query("tripId") tripId: String?
    ):AcceptDetailResponse

    @GET("/api/driver/wallet/{driverId}")
    suspend fun getWallet(
        @Path("driverId") driverId: String
    ):WalletPointResponse

    @GET("/api/driver/wallet/get-all-list/{driverId}")
    suspend fun getAllList(
        @Path("driverId") driverId: String
    ):WalletTransacationResponse

  /**
   * This path has no leading slash, so Retrofit resolves it under the base URL's path instead of
   * from the host root. Either query value is dropped when it is null.
   */
  @GET("api/driver/trip/reach-on-start-location")
    suspend fun reachOnStartLocation(
        @Query("tripId") id: String?,
        @Query("reachOnStartLocationTime") reachOnStartLocationTime: String?
    ):TripDetailResponse

    /**
     * Unlike acceptTrip, both ids are non-null here, so both query parameters are always sent.
     */
    @GET("/api/driver/trip/start-ride")
    suspend fun startRide(
        @Query("driverId") driverId: String,
        @Query("tripId") tripId: String
    ):TripDetailResponse

  /**
   * This DELETE has no body: the driver, reason and trip all travel as query values, and the
   * reason is URL-encoded into the query string.
   */
  @DELETE("/api/driver/trip/skip-ride")
    suspend fun skipTrip(
        @Query("driverId") driverId: String,
        @Query("reason") reason: String,
        @Query("tripId") tripId: String
    ):CommonResponse

    /**
     * The status is written as true or false, so driverStatus("7", true) calls
     * update-online-status/7?status=true.
     */
    @GET("/api/driver/driver-home/update-online-status/{id}")
    suspend fun driverStatus(
        @Path("id") driverId: String,
        @Query("status") status: Boolean
    ):CommonResponse

    /**
     * The token is the whole request body, and how a bare String is encoded depends on the
     * converter set on the Retrofit instance.
     */
    @PUT("/api/private/common/{id}")
    suspend fun updateFcmToken(
        @Path("id") driverId: String,
        @Body fcmToken: String
    ):ResponseBody

    /**
     * A null tripId drops the query parameter, which leaves a plain get-ride request.
     */
    @GET("/api/driver/trip/get-ride")
    suspend fun reachOnDestination(
        @Query("tripId") tripId: String?,
    ):TripDetailResponse


   @GET("/api/driver/driver-home/{id}")
    suspend fun getProfileDetail(
        @Path("id") driverId: String
    ):DriverProfileResponse

   /**
    * A null file part is left out of the request. "data" carries the rest of the registration as
    * one RequestBody.
    */
   @Multipart
    @POST("/api/public/register/driver")
    suspend fun registerDriver(
        @Part("data") registerDto: RequestBody,
        @Part pan:MultipartBody.Part?,
        @Part aadharFront:MultipartBody.Part?,
        @Part aadharBack:MultipartBody.Part?,
        @Part rcFront:MultipartBody.Part?,
        @Part rcBack:MultipartBody.Part?,
        @Part image:MultipartBody.Part?,
        @Part drivingSchoolCertificate:MultipartBody.Part?,
        @Part touristPermit:MultipartBody.Part?,
        @Part voterIdCard:MultipartBody.Part?,
        @Part vehicleInsurance:MultipartBody.Part?
    ):Error


    @GET("/api/rider/rider-home/{id}")
    suspend fun getRiderDetails(
        @Path("id") riderId: String
    ):RiderResponse

    /**
     * This PATCH carries no body: waitingCharges goes out as a string query value, and the reply
     * is returned raw.
     */
    @PATCH("/api/driver/trip/update-waitingCharges/{tripId}")
    suspend fun setWaitingCharges(
        @Path("tripId") tripId: String,
        @Query("waitingCharges") waitingCharges: String
    ):ResponseBody

    @Multipart
    @PUT("/api/driver/driver-home/update/{id}")
    suspend fun updateDriverDetail(
        @Path("id") driverId: String,
        @Part("data") registerDto: RequestBody,
        @Part imageDL: MultipartBody.Part?,
        @Part imageRcFront: MultipartBody.Part?,
        @Part imageRcBack: MultipartBody.Part?,
        @Part imageTDIFront: MultipartBody.Part?,
        @Part imageTDIBack: MultipartBody.Part?,
        @Part("TOURIST_NUMBER") touristNumber:String,
        @Part("RC_NUMBER") rcNumber:String,

    ): DriverProfileResponse

    /**
     * Every filter is non-null, so all five query parameters go out on each call, and an empty
     * string is still sent as an empty value.
     */
    @GET("/api/driver/trip/driver-trip/{id}")
    suspend fun getAllTripForDriver(
        @Path("id") driverId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("paymentMode") paymentMode: String,
        @Query("taxiType") taxiType: String,
        @Query("tripStatus") tripStatus: String,
    ): GetAllTripResponse

    /**
     * Date, reading and time go in the query and the photo goes in the multipart body. The photo
     * part is not nullable, so an image must always be supplied.
     */
    @Multipart
    @PUT("/api/driver/trip/update-start-odometer/{id}")
    suspend fun setStartReading(
        @Path("id") tripId: String,
        @Query("startDate") startDate: String,
        @Query("startReading") startReading: String,
        @Query("startTime") startTime: String,
        @Part startReadingImage: MultipartBody.Part
    ):OdometerResponse

    /**
     * This mirrors setStartReading with the end values, and it also requires a non-null photo
     * part.
     */
    @Multipart
    @PUT("/api/driver/trip/update-end-odometer/{id}")
    suspend fun setEndReading(
        @Path("id") tripId: String,
        @Query("endDate") endDate: String,
        @Query("endReading") endReading: String,
        @Query("endTime") endTime: String,
        @Part endReadingImage: MultipartBody.Part
    ):OdometerResponse

    /**
     * The location goes in the body and tripId in the query, so sendDriverLocation(data, null)
     * posts to save with no query string.
     */
    @POST("/api/private/live-tracking/save")
    suspend fun sendDriverLocation(
        @Body locationData: LocationData,
        @Query("tripId") tripId: String?,
    ):SendDriveLocationResponse


    /**
     * tripId fills the path and must be non-null when called, and PaymentStatusRequest is the
     * body.
     */
    @PATCH("/api/driver/trip/payment/{tripId}")
    suspend fun setPaymentDetails(
        @Path("tripId") tripId: String?,
        @Body paymentDTO: PaymentStatusRequest
    ):TripDetailResponse

    /**
     * Both statuses travel as query strings on a PATCH with no body.
     */
    @PATCH("/api/driver/trip/update-payment/{tripId}")
    suspend fun paymentStatus(
        @Path("tripId") tripId: String?,
        @Query("tripStatus") tripstatus: String,
        @Query("paymentStatus") paymentStatus: String
    ):TripDetailResponse

   /**
    * driverId goes in the query and the LiveLocationData object is the body, and the reply is
    * returned undecoded.
    */
   @POST("/api/driver/live-location/driver")
    suspend fun updateLiveLocation(
        @Query("driverId") id: String,
        @Body data: LiveLocationData
    ):ResponseBody

   /**
    * The trip id fills the path segment and the cancel reason travels as a query value.
    */
   @DELETE("/api/driver/trip/cancel-ride/{id}")
   suspend fun cancelTrip(
       @Path("id") tripId: String,
       @Query("reason") reason: String
   ):CommonResponse

   /**
    * The mobile number is percent-encoded into the path segment, and the reply decodes as
    * ErrorResponse.
    */
   @DELETE("/api/public/register/{mobileNo}")
    suspend fun deleteAccount(
       @Path("mobileNo") mobileNo: String
   ):ErrorResponse

}
