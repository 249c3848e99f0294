/*
 * Exposes HomeScreenFragment.videoObserver as a List-taking function, passing each list straight
 * through.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class VideoObserverRefCopy(private val fragment: HomeScreenFragment) : (List<*>) -> Unit {
    override fun invoke(p1: List<*>) {
        fragment.videoObserver(p1)
    }
}
