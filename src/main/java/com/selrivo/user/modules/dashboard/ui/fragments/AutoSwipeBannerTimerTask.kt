/*
 * Each timer tick posts HomeScreenRunnable with code 5 to the fragment's handler, leaving the work
 * to that handler's thread.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import java.util.TimerTask

class AutoSwipeBannerTimerTask(
    private val fragment: HomeScreenFragment
) : TimerTask() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun run() {
        fragment.handler.post(HomeScreenRunnable(fragment, 5))
    }
}
