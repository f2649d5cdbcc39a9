/*
 * Shows notifications in a RecyclerView through ListAdapter, which diffs submitted lists with
 * NotiDiffCallback. onCreateViewHolder builds a row through ViewHolder.from, and onBindViewHolder
 * hands the item at that position and the adapter's single listener to bind. bind fills the
 * message, shows the new marker only when status is true, and makes the image button report that
 * item.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.galnetro.himcabdriver.databinding.ItemNotificationBinding
import com.galnetro.himcabdriver.ui.dashboard.model.NotificationDetails
import com.galnetro.himcabdriver.utils.AppUtil.gone
import com.galnetro.himcabdriver.utils.AppUtil.visibile

class NotificationAdapter(private val listener: NotificationListener) :
    ListAdapter<NotificationDetails, NotificationAdapter.ViewHolder>(NotiDiffCallback) {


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
    class ViewHolder private constructor(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: NotificationDetails, clickListener: NotificationListener) {

            binding.notificationDetails.text = item.message
            binding.notificationTime.text = "10"

            // Rows are recycled, so both branches are needed; without the else, a reused row would
            // keep the marker of an earlier item.
            if(item.status){
                binding.newTv.visibile()
            } else {
                binding.newTv.gone()
            }

            // A new click listener is set on every bind, so a tap reports the item bound now, not
            // an older one.
            binding.appCompatImageButton.setOnClickListener { clickListener.onClick(item) }

        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row itself; parent still
                // supplies the layout params.
                val binding = ItemNotificationBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
