/*
 * Picks the ViewModelProvider.Factory for a lazily resolved owner, preferring that owner's own
 * default factory.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DelegatedViewModelProviderFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, the fragment's default
     * factory is used instead. For example, a plain ViewModelStoreOwner falls back to the
     * fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
