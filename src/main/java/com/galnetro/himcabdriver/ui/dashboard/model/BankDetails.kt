package com.galnetro.himcabdriver.ui.dashboard.model

/**
 * The profile's bank account is the one the registration sends.
 */
typealias BankDetails = com.galnetro.himcabdriver.ui.auth.model.BankDetails
