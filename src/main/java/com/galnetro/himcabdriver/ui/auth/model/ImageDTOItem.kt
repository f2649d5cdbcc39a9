/*
 * Pairs an OkHttp multipart image part with an optional, nullable image type string.
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

import okhttp3.MultipartBody

data class ImageDTOItem(

    @field:SerializedName("image")
    val image: MultipartBody.Part,

    @field:SerializedName("imageType")
    val imageType: String? = null
)
