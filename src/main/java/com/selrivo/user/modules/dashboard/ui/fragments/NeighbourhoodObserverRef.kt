/*
 * Forwards each ArrayList it is invoked with to HomeScreenFragment.neighbourhoodObserver,
 * unchanged.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class NeighbourhoodObserverRef(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(it: ArrayList<*>) = fragment.neighbourhoodObserver(it)
}
