package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.model.ContentItem

/** Rows are the same trip when their ids match, and unchanged when every field matches. */
object TripCallBack : DiffUtil.ItemCallback<ContentItem>() {
    override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem) = oldItem == newItem
}
