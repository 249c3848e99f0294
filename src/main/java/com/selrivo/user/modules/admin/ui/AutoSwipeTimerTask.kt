/*
 * On each auto-swipe timer tick, posts an AppActionRunnable to the activity's main-looper handler
 * instead of running on the timer thread.
 */
package com.selrivo.user.modules.admin.ui

import androidx.compose.runtime.internal.StabilityInferred
import java.util.TimerTask

@StabilityInferred(parameters = 0)
class AutoSwipeTimerTask(private val activity: AdminDashboardActivityKotlin) : TimerTask() {
    override fun run() {
        activity.handler.post(androidx.compose.material.ripple.AppActionRunnable(27, activity))
    }
}
