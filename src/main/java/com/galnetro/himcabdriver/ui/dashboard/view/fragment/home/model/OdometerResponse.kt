/*
 * Gson-mapped server reply that carries an OdoData payload together with error text, a message and
 * a numeric status code.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.model

import com.google.gson.annotations.SerializedName

data class OdometerResponse(
        @SerializedName("data")
	val data: OdoData,

        @SerializedName("errorMessage")
	val errorMessage: String = "",

        @SerializedName("message")
	val message: String = "",

        @SerializedName("statusCode")
	val statusCode: Int = 0
)
