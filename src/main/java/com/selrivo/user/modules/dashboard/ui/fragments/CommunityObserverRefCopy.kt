/*
 * Wraps HomeScreenFragment.communityObserver as an ArrayList-taking function, passing each
 * received list straight through to it.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

// Community observer reference
internal class CommunityObserverRefCopy(private val fragment: HomeScreenFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(p1: ArrayList<*>) {
        fragment.communityObserver(p1)
    }
}
