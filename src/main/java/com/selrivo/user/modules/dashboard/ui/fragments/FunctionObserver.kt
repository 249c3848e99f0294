/*
 * Adapts a plain (T) -> Unit function into an Observer that passes each changed value to it, and
 * bases equality and hashing on that function.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function.
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        var equal = false
        // Any Observer that also exposes a function delegate, such as another wrapper around the
        // same function, counts as equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            equal = function == other.functionDelegate
        }
        return equal
    }

    override fun hashCode(): Int = function.hashCode()

}
