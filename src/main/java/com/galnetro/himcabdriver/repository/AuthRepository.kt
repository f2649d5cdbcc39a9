/*
 * Fetches login, OTP, state list, vehicle and registration results from the app's backend, and
 * bank details for an IFSC code from a separate payment API. Every method wraps its single network
 * call in safeApiCall from BaseRepository, so callers receive a Resource. Driver registration is
 * the only method that builds its own request, sending the form as a JSON body plus one image part
 * per document type.
 */
package com.galnetro.himcabdriver.repository

import com.google.gson.Gson
import com.galnetro.himcabdriver.enums.ImageType
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.ui.auth.model.Error
import com.galnetro.himcabdriver.ui.auth.model.GetStateList
import com.galnetro.himcabdriver.ui.auth.model.IfscSuccessResponse
import com.galnetro.himcabdriver.ui.auth.model.ImageDTOItem
import com.galnetro.himcabdriver.ui.auth.model.Login
import com.galnetro.himcabdriver.ui.auth.model.LoginSuccessResponse
import com.galnetro.himcabdriver.ui.auth.model.RegisterDto
import com.galnetro.himcabdriver.ui.auth.model.VehicleResponse
import com.galnetro.himcabdriver.ui.auth.model.VerifyOtp
import com.galnetro.himcabdriver.ui.auth.model.VerifyOtpResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import timber.log.Timber

class AuthRepository(
    val api: HimcabApi,
    private val razorPayApi: RazorPayApi,

    ): BaseRepository(api, razorPayApi = razorPayApi) {

    suspend fun login(
        mobileNumber:Login
    ):Resource<LoginSuccessResponse>{

        return safeApiCall {
            api.login(mobileNumber)
        }


    }


    suspend fun getStateList(
      country:String
    ) : Resource<GetStateList> {
        return safeApiCall {
            // The country code is uppercased before the call, so "in" is sent as "IN".
            api.getAllState(country.uppercase())
        }
    }

    suspend fun getVehicle():Resource<VehicleResponse>{
        return safeApiCall {
          api.getAllVehicle()
        }
    }

    /**
     * Returns the raw response body, so the caller has to parse the vehicle detail.
     */
    suspend fun getVehicleDetail(id:String):Resource<ResponseBody>{
        return safeApiCall {
            api.getAllVehicleDetail(id)
        }
    }

    suspend fun registerUser(registerDto: RegisterDto, imageMap:Map<String,ImageDTOItem?>?): Resource<Error>{
        return safeApiCall {

            // The whole form is serialized with Gson into one JSON body. This step and the image
            // lookups also run inside the safeApiCall block.
            val requestBody = Gson().toJson(registerDto)

            val body: RequestBody = requestBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            Timber.i("REGISTER DATA : %s", Gson().toJson(imageMap))


            // Each image is looked up by the name of an ImageType enum constant, so the map keys
            // must match those names exactly. A missing key, a null entry or a null map each give
            // a null part for that document.
            val userImage = imageMap?.get(ImageType.USER_IMAGE.name)?.image

            val aadhaarCardFrontImage=
                imageMap?.get(ImageType.AADHAAR_CARD_FRONT_IMAGE.name)?.image

            val aadhaarCardBackImage=
                imageMap?.get(ImageType.AADHAAR_CARD_BACK_IMAGE.name)?.image

            val panCardImage =
                imageMap?.get(ImageType.PAN_CARD_IMAGE.name)?.image

            val drivingLicenseImage=
                imageMap?.get(ImageType.DRIVING_LICENSE.name)?.image

            val rcFrontImage=
                imageMap?.get(ImageType.RC_FRONT_IMAGE.name)?.image

            val rcBackImage=
                imageMap?.get(ImageType.RC_BACK_IMAGE.name)?.image

            val touristFrontImage=
                imageMap?.get(ImageType.TOURIST_FRONT_IMAGE.name)?.image


            val touristBackImage=
                imageMap?.get(ImageType.TOURIST_BACK_IMAGE.name)?.image

            val carImage=
                imageMap?.get(ImageType.CAR_IMAGE.name)?.image



           // Images are passed by position, so this order must match the parameter order of
           // registerDriver.
           api.registerDriver(
                body,userImage  , aadhaarCardFrontImage, aadhaarCardBackImage,
                panCardImage, drivingLicenseImage, rcFrontImage,
                rcBackImage, touristFrontImage, touristBackImage,
                carImage
            )
        } }

    suspend fun verifyIfsc(ifsc: String): Resource<IfscSuccessResponse> {
    return safeApiCall {
        // The IFSC lookup goes to the payment API rather than the backend, and the code is passed
        // unchanged.
        razorPayApi.getBankDetails(ifsc)
    }
    }

    suspend fun verifyOtp(otp: VerifyOtp): Resource<VerifyOtpResponse> {
       return safeApiCall {
             api.verifyOtp(otp)
         }
    }
}
