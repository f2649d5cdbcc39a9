/*
 * Yields the ViewModelStore of the owner held by the lazy delegate. Reading value resolves that
 * owner on first use.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DelegatedViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
