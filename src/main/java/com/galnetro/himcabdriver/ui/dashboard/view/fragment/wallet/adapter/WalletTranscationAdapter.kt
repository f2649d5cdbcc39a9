/*
 * Shows wallet transactions in a RecyclerView: ListAdapter holds the submitted DriverWalletDTO
 * list, onCreateViewHolder inflates each row through ViewHolder.from, and bind fills the row and
 * sends taps to the shared WalletListener.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galnetro.himcabdriver.databinding.ItemWalletBinding
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.models.DriverWalletDTO

/**
 * Items arrive through submitList, WalletDiffCallback decides which rows change, and every row
 * shares the one listener passed in here.
 */
class WalletTranscationAdapter(private val listener: WalletListener): ListAdapter<DriverWalletDTO, WalletTranscationAdapter.ViewHolder>(WalletDiffCallback) {
    
    
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bind(getItem(position),listener)
    }

    class ViewHolder private constructor(private val binding: ItemWalletBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DriverWalletDTO,clickListener: WalletListener) {
            binding.materialTextView10.text=item.paymentId
            binding.materialTextView7.text=item.dateOAndTime
            // Prefixes a rupee sign and keeps two decimals in the default locale, so 12.5 shows as
            // "₹ 12.50".
            binding.materialTextView8.text= "\u20B9 "+String.format("%.2f",item.amount)
            // This runs on every bind, so a recycled row drops its old item and reports the
            // current one.
            binding.parent.setOnClickListener { clickListener.onClick(item)  }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemWalletBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
