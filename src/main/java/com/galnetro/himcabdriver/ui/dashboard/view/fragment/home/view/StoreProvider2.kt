package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider2(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner on first call, not at construction.
        return ownerDelegate.value.viewModelStore
    }
}
