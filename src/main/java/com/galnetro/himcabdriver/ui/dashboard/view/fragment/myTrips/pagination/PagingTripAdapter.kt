/*
 * Shows the Paging load state of the trip list as one footer row. onCreateViewHolder inflates a
 * layout binding per holder and hands it the caller's retry callback once. bind then shows or
 * hides the spinner, message and button for the current LoadState.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.myTrips.pagination

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnetro.himcabdriver.databinding.PagingItemLayoutBinding

/**
 * Footer of the trip list: a spinner while the next page loads, the error and a retry button when it fails.
 */
class PagingTripAdapter(private val retry: () -> Unit) : LoadStateAdapter<PagingTripAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        val binding = PagingItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, retry)
    }

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) = holder.bind(loadState)

    class ViewHolder(private val binding: PagingItemLayoutBinding, retry: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is registered once, at creation, so rebinding the holder for a new
            // state adds no further listeners.
            binding.loadStateRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            // Text is set only for errors. In other states the old message stays in the view, but
            // the last line below hides it.
            if (loadState is LoadState.Error) binding.loadStateErrorMessage.text = loadState.error.localizedMessage
            binding.loadStateProgress.isVisible = loadState is LoadState.Loading
            binding.loadStateRetry.isVisible = loadState is LoadState.Error
            binding.loadStateErrorMessage.isVisible = loadState is LoadState.Error
        }
    }
}
