/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer that calls the function on each
 * change. Equality and hash code come from the wrapped function, so a new adapter around the same
 * function equals one made earlier.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverSamAdapter(private val function: Function1<Any?, Unit>) : FunctionAdapter, Observer<Any> {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()

    override fun onChanged(t: Any) = function(t)
}
