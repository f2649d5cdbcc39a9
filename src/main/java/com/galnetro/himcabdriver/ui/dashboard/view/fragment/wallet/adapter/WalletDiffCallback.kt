package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.DriverWalletDTO

/** Rows are the same entry when their payment ids match, and unchanged when every field matches. */
object WalletDiffCallback : DiffUtil.ItemCallback<DriverWalletDTO>() {
    override fun areItemsTheSame(oldItem: DriverWalletDTO, newItem: DriverWalletDTO) = oldItem.paymentId == newItem.paymentId
    override fun areContentsTheSame(oldItem: DriverWalletDTO, newItem: DriverWalletDTO) = oldItem == newItem
}
