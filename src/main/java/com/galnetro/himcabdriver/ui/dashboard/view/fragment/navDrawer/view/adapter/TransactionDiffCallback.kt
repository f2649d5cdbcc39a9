/*
 * Tells a list differ that two transaction rows are the same entry when their ids match, and need
 * no rebind when equals reports them equal.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionData

object TransactionDiffCallback : DiffUtil.ItemCallback<TransactionData>() {
    override fun areItemsTheSame(oldItem: TransactionData, newItem: TransactionData) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: TransactionData, newItem: TransactionData) =
        oldItem == newItem
}
