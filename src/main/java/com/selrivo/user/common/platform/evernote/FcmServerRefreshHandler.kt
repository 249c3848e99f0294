/*
 * Drives retries for resending the FCM token over the event bus. handleFcmServerRefresh posts a
 * refresh request. A success event cancels the pending retry work, while a failure event schedules
 * a one-off SendingFCMToServerJob. onStart must run first, because it registers this object so the
 * two subscriber methods receive events.
 */
package com.selrivo.user.common.platform.evernote

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.CancelWorkRunnable
import com.selrivo.user.app.AppController
import com.selrivo.user.common.interfaces.platform.IFcmTokenRefreshEvent
import com.selrivo.user.common.interfaces.platform.IPlatform
import com.selrivo.user.modules.userprofile.events.manager.IFcmTokenRefreshFail
import com.selrivo.user.modules.userprofile.events.manager.IFcmTokenRefreshedEvent
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe

object FcmServerRefreshHandler : IPlatform {

    override fun onStart() {
        Log.debug("FcmServerRefreshHandler", "onStart")
        eventBus.register(this)
    }

    val eventBus: EventbusImpl = EventbusImpl.instance

    @JvmStatic
    fun getInstance(): FcmServerRefreshHandler = this

    /** Has the held FCM token sent to the server again (UserProfileManager.registerFcmToken). */
    fun handleFcmServerRefresh() {
        eventBus.post(object : IFcmTokenRefreshEvent {})
    }

    @Subscribe
    fun onFcmTokenRefreshedSuccess(event: IFcmTokenRefreshedEvent) {
        val workManager: WorkManagerImpl = WorkManagerImpl.getInstance(AppController.getAppContext())
        // Success and failure share the unique work name, so this cancels only a retry queued by
        // onSendServerTokenRefresh.
        workManager.cancelUniqueWork("SendingFCMJob_tag")
    }


    @Subscribe
    fun onSendServerTokenRefresh(event: IFcmTokenRefreshFail) {
        // The retry waits 30 seconds and then runs only once a network connection is available.
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(SendingFCMToServerJob::class.java)
                .setInitialDelay(30L, TimeUnit.SECONDS)
                .setConstraints(
                    Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                .build()


        val workManager: WorkManagerImpl = WorkManagerImpl.getInstance(AppController.getAppContext())
        // KEEP leaves a pending retry in place, so repeated failures never stack jobs or restart
        // its 30-second delay.
        workManager.enqueueUniqueWork("SendingFCMJob_tag", ExistingWorkPolicy.KEEP, Collections.singletonList(workRequest))
    }

}
