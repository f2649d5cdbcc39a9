package com.galnetro.himcabdriver.network

import android.content.Context
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.app.App
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit APIs. Base URLs come from the string resources base_url, google_map_url and
 * razorpay_url. Only the backend client carries the TokenInterceptor; the refresh call it makes
 * goes through a client without it.
 */
class HimcabDataSource {

    private val context: Context = App.context!!

    fun <T> buildApi(api: Class<T>): T {
        val tokenApi = build(R.string.base_url, plainClient, TokenRefreshApi::class.java)
        val client = plainClient.newBuilder()
            .addInterceptor(TokenInterceptor(context, tokenApi))
            .build()
        return build(R.string.base_url, client, api)
    }

    fun <T> buildGoogleApi(api: Class<T>): T = build(R.string.google_map_url, plainClient, api)

    fun <T> buildRazorApi(api: Class<T>): T = build(R.string.razorpay_url, plainClient, api)

    private fun <T> build(baseUrl: Int, client: OkHttpClient, api: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(context.getString(baseUrl))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }

    companion object {
        // One plain client shares its connection pool and threads with every client built from it.
        private val plainClient = OkHttpClient()
    }
}
