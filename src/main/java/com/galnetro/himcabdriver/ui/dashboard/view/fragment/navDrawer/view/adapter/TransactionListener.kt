/*
 * Wraps a lambda so transaction rows can report the tapped TransactionData through onClick.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionData

class TransactionListener(val clicklistener: (transaction: TransactionData) -> Unit) {
    fun onClick(transaction: TransactionData) = clicklistener(transaction)
}
