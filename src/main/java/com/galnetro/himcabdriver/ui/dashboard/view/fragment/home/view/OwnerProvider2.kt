package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    /**
     * Calls ownerProducer on every invoke; nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
