/*
 * Forwards each ArrayList it is invoked with to HomeScreenFragment.storesSectionObserver, exposing
 * that method as a function value.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// Stores section observer reference
internal class StoresSectionObserverRef(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(it: ArrayList<*>) = fragment.storesSectionObserver(it)
}
