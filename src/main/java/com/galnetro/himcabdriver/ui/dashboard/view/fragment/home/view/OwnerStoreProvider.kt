/*
 * Forwards to the given owner producer on every call and caches nothing, so whatever the producer
 * returns each time is used.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerStoreProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
