/*
 * Groups a transaction id, message and date as plain strings.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model

data class TransactionDetails(
    val transactionId: String,
    val transactionMessage: String,
    val transactionDate: String
)
