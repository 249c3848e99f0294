/*
 * Adapts HomeScreenFragment.communityObserver to a function taking an ArrayList, forwarding every
 * call unchanged.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// Community observer reference
internal class CommunityObserverRef(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(it: ArrayList<*>) = fragment.communityObserver(it)
}
