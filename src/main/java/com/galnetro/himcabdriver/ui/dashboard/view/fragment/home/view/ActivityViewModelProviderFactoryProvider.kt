/*
 * Returns the host activity's default ViewModelProvider.Factory on every call, for ViewModels
 * scoped to that activity.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelProviderFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Throws if the fragment has no attached activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
