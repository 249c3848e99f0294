/*
 * Exposes HomeScreenFragment.myPaymentsObserver as an ArrayList-taking function, handing every
 * received list directly to that method.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// MyPayments section observer reference
internal class MyPaymentsObserverRefCopy(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(p1: ArrayList<*>) {
        fragment.myPaymentsObserver(p1)
    }
}
