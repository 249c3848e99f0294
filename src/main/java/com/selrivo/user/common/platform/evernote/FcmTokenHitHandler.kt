/*
 * onStart schedules FCMTokenHitJob to repeat every 24 hours, running only while the device is
 * connected and charging.
 */
package com.selrivo.user.common.platform.evernote

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.selrivo.user.app.AppController
import com.selrivo.user.common.interfaces.platform.IPlatform
import com.selrivo.user.utilities.logging.Log
import java.util.concurrent.TimeUnit

object FcmTokenHitHandler : IPlatform {

    override fun onStart() {
        Log.debug("FcmTokenHitHandler", "onStart")
        val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(FCMTokenHitJob::class.java, 24, TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .setRequiresCharging(true)
                            .build())
                .build()
        // The unique name with KEEP means calling onStart again leaves an existing schedule
        // untouched instead of resetting its period.
        WorkManagerImpl.getInstance(AppController.getAppContext()).enqueueUniquePeriodicWork("FCMTokenHitJob_tag", ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }
}
