/*
 * Yields the host activity's ViewModelStore on every call. requireActivity throws if this is
 * invoked while the fragment is detached.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
