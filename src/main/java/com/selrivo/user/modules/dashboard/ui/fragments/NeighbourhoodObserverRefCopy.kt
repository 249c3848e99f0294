/*
 * Exposes HomeScreenFragment.neighbourhoodObserver as an ArrayList-taking function, handing every
 * received list directly to that method.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// Neighbourhood observer reference
internal class NeighbourhoodObserverRefCopy(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(p1: ArrayList<*>) {
        fragment.neighbourhoodObserver(p1)
    }
}
