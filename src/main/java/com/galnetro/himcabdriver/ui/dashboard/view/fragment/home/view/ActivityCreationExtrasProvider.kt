/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the producer's result when that result
 * is non-null, and otherwise the host activity's default extras.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * requireActivity throws while the fragment is detached, so invoke only after the fragment is
     * attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
