package com.galnetro.himcabdriver.network

import com.galnetro.himcabdriver.ui.auth.model.IfscSuccessResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface RazorPayApi {

    /**
     * The IFSC code is the whole path under the base URL; an unknown code answers 404.
     */
    @GET("{ifsc}")
    suspend fun getBankDetails(@Path("ifsc") ifsc: String): IfscSuccessResponse
}
