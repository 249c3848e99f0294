/*
 * Forwards each List it is invoked with to HomeScreenFragment.videoObserver.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

internal class VideoObserverRef(private val fragment: HomeScreenFragment) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) = fragment.videoObserver(it)
}
