/*
 * Wraps a function as a LiveData Observer that forwards each value to it.
 */
package com.selrivo.user.modules.dashboard.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
    private val delegate: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        delegate.invoke(value)
    }

    /**
     * Two adapters around the same delegate compare equal with matching hashes, so removeObserver
     * can find one registered through another wrapper.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
            other is FunctionAdapter &&
            delegate == other.functionDelegate

    override fun hashCode(): Int = delegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = delegate
}
