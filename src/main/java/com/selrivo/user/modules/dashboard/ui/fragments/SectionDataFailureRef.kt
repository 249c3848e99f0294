/*
 * A section data failure hides the stores, neighbourhood and my-payment sections on the fragment.
 * The failure string itself is not read.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// SectionDataFailure observer reference
internal class SectionDataFailureRef(private val fragment: HomeScreenFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        with(fragment) {
            setStoresVisible(false)
            setNeighbourhoodVisible(false)
            setMyPaymentVisible(false)
        }
    }
}
