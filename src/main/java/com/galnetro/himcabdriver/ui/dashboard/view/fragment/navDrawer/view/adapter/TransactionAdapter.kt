/*
 * Shows transaction records in a RecyclerView through ListAdapter, which diffs lists with
 * TransactionDiffCallback. Each bind works out one status string and uses it twice: the
 * updateTransactionStatus extension colours the status chip with it, and a when on the same string
 * picks the message. The row also shows the date and reports taps on its parent view through
 * TransactionListener.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.ItemMytransactionsBinding
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionData

class TransactionAdapter(private val listener: TransactionListener) :
    ListAdapter<TransactionData, TransactionAdapter.ViewHolder>(TransactionDiffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }




    /**
     * The private constructor means rows are made only through from.
     */
    class ViewHolder private constructor(private val binding: ItemMytransactionsBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: TransactionData, clickListener: TransactionListener) {

           // A null status is treated as processed. For example, null gives a light yellow
           // "PROCESSED" chip and "Transaction of Rs. 500 is currently being processed."
           val transactionStatus = item.paymentStatus ?: "PROCESSED"

            binding.transactionStatus.updateTransactionStatus(transactionStatus)

            // Matching ignores case. These four keys must stay the same as those in
            // updateTransactionStatus, or the message and the chip will disagree.
            binding.transactionMessage.text =  when(transactionStatus.uppercase()){
                "SETTLED" -> {
                    "Transaction of Rs. ${item.transactionAmount} to A/C ${item.driverAccountNumber} has been settled."
                }
                "PROCESSED" -> {
                    "Transaction of Rs. ${item.transactionAmount} is currently being processed."
                }
                "CREATED" -> {
                    "Transaction of Rs. ${item.transactionAmount} has been created."
                }
                "FAILED" -> {
                    "Transaction of Rs. ${item.transactionAmount} to A/C ${item.driverAccountNumber} has failed."
                }
                else -> "Transaction status is unknown."
            }

            // The date is shown exactly as the item holds it; nothing here formats it.
            binding.transactionDate.text = item.dateOfTransaction

            // The listener is set again on each bind, so a recycled row reports its current item.
            binding.parent.setOnClickListener { clickListener.onClick(item) }

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = ItemMytransactionsBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }

}




 /**
  * Sets the chip's background tint, text colour and text from a status. Any status that matches no
  * case, such as "Pending", gets a grey chip reading "UNKNOWN".
  */
 fun AppCompatTextView.updateTransactionStatus(status: String) {
    val context = this.context

    // uppercase() does not depend on the device locale, so "failed" matches FAILED everywhere.
    when (status.uppercase()) {
        "SETTLED" -> {
            this.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green)
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The chip shows the status in its original case, so "settled" stays lower case while
            // still getting the green tint.
            this.text = status
        }

        "PROCESSED" -> {
            this.backgroundTintList = ContextCompat.getColorStateList(context, R.color.light_yellow_v2)
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
            this.text = status
        }
        "CREATED" -> {
            this.backgroundTintList = ContextCompat.getColorStateList(context, R.color.blueOne)
            this.setTextColor(ContextCompat.getColor(context, R.color.blueTwo))
            // CREATED is the only case whose text colour is not white.
            this.text = status
        }
        "FAILED" -> {
            this.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red_dark)
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
            this.text = status
        }

        else -> {
            this.backgroundTintList = ContextCompat.getColorStateList(context, R.color.grey_light)
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
            // Unmatched input is never shown; the chip always reads UNKNOWN instead.
            this.text = "UNKNOWN"
        }
    }
}
