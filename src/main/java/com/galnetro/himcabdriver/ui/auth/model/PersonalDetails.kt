package com.galnetro.himcabdriver.ui.auth.model

/**
 * What the first registration page collects. Kept in memory only; RegisterDto carries it to the
 * server.
 */
data class PersonalDetails(
    val firstName: String? = null,
    val lastName: String? = null,
    val dateofBirth: String? = null,
    val gender: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val homeAddress: String? = null,
    val state: String? = null,
    val experience: String? = null
)
