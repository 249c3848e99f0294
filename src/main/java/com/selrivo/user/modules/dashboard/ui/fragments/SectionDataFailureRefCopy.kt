/*
 * On a section data failure, the fragment's stores, neighbourhood and my-payment sections are all
 * set hidden, and the passed string is ignored.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// SectionDataFailure observer reference
internal class SectionDataFailureRefCopy(private val fragment: HomeScreenFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        with(fragment) {
            setStoresVisible(false)
            setNeighbourhoodVisible(false)
            setMyPaymentVisible(false)
        }
    }
}
