/*
 * Turns a lambda into a LiveData observer that forwards each value to it.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.home.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin lambda to a LiveData Observer; equality follows the wrapped lambda.
private class ReachDestinationObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter compares by its delegate, so two wrappers of
        // one lambda are equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes by the same delegate, keeping hashCode consistent with equals.
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
