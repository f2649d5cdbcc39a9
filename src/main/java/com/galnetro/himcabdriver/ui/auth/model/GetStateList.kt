/*
 * Holds the state list from the response's data field; entries may be null.
 */
package com.galnetro.himcabdriver.ui.auth.model

import com.google.gson.annotations.SerializedName

data class GetStateList(
    @SerializedName("data")
    val data: List<StateItem?>? = null
)
