/*
 * Tells a list differ that two notification rows are the same entry when their ids match, and need
 * no rebind when equals reports them equal.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galnetro.himcabdriver.ui.dashboard.model.NotificationDetails

object NotiDiffCallback : DiffUtil.ItemCallback<NotificationDetails>() {
    override fun areItemsTheSame(oldItem: NotificationDetails, newItem: NotificationDetails) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationDetails, newItem: NotificationDetails) =
        oldItem == newItem
}
