/*
 * A WorkManager job that reschedules itself to send "session active" metric pings while any
 * activity is started. Each run ends the chain if no activities are started. Otherwise it sends
 * the event only if the session began within the inactivity timeout, then enqueues the next run.
 * enqueuePing cancels tagged work before enqueuing, so at most one ping is pending.
 */
package com.selrivo.user.modules.metrics

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl

import com.selrivo.user.app.AppController
import com.selrivo.user.modules.metrics.manager.MetricsManager
import com.selrivo.user.modules.metrics.utils.MetricSessionUtil

import java.util.Collections
import java.util.concurrent.TimeUnit

@StabilityInferred(parameters = 0)
class MetricPingWorker(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {
    override fun doWork(): Result {
        // With no started activities, pending pings are cancelled and nothing is rescheduled,
        // which stops the loop.
        if (AppController.startedActivities.size <= 0) {
            cancelPing()
            return Result.success()
        }
        // With a 300 s timeout, a session that started at most 300000 ms ago sends the event. A
        // null timeout throws on the !! operator.
        if (MetricSessionUtil.sessionStartTime >= System.currentTimeMillis() - MetricSessionUtil.inactivityTimeoutSeconds!! * 1000) {
            MetricsManager.instance.sendSessionActiveEvent()
        }
        // A missing interval falls back to 120 seconds between pings.
        val interval = MetricSessionUtil.pingIntervalSeconds ?: 120
        enqueuePing(interval)

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object {
        fun enqueuePing(interval: Int) {
            val request: OneTimeWorkRequest = OneTimeWorkRequest.Builder(MetricPingWorker::class.java).setInitialDelay(
                interval.toLong(),
                TimeUnit.SECONDS
            ).addTag("MetricPingWorker").build()
            // The new request is built first and enqueued after the cancel, so only older work
            // with this tag is removed.
            cancelPing()
            val workManager: WorkManagerImpl =
                WorkManagerImpl.getInstance(AppController.getInstance())
            workManager.enqueue(
                Collections.singletonList(request)
            )
        }

        fun cancelPing() {
            val wm: WorkManagerImpl =
                WorkManagerImpl.getInstance(AppController.getInstance())
            wm.cancelAllWorkByTag("MetricPingWorker")
        }
    }
}
