/*
 * Forwards each ArrayList it is invoked with to HomeScreenFragment.myPaymentsObserver, exposing
 * that method as a plain function value.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// MyPayments section observer reference
internal class MyPaymentsObserverRef(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(it: ArrayList<*>) = fragment.myPaymentsObserver(it)
}
