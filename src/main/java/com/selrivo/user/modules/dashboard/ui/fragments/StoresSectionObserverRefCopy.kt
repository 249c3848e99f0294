/*
 * Exposes HomeScreenFragment.storesSectionObserver as an ArrayList-taking function, handing every
 * received list directly to that method.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// Stores section observer reference
internal class StoresSectionObserverRefCopy(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(p1: ArrayList<*>) {
        fragment.storesSectionObserver(p1)
    }
}
