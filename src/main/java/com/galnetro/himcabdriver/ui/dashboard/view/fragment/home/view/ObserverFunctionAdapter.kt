/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and forwards each changed value
 * to it.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter (
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters are equal when they wrap the same function, so an observer removed through a
     * new adapter around that function still matches. hashCode uses the same function so it stays
     * consistent with equals.
     */
    override fun equals(other: Any?): Boolean
            = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

}
