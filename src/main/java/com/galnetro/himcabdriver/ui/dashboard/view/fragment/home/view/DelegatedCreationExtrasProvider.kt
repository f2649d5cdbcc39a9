/*
 * Resolves CreationExtras for a ViewModel whose owner comes from a lazy delegate. A non-null
 * producer result wins, and otherwise the owner's default extras are used.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DelegatedCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * ownerDelegate.value is read only when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // An owner without a default factory has no default extras, so the empty set
                    // is returned.
                    CreationExtras.Empty
                }
            }
}
