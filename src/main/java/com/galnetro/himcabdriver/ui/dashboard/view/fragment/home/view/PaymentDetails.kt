/*
 * Holds a trip payment as a base amount plus an extra amount.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

data class PaymentDetails(
    val baseAmount: Double,
    val extraAmount: Double
)
