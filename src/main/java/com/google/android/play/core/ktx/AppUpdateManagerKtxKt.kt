/*
 * Wraps Play Core update APIs as Kotlin coroutines and flows. requestAppUpdateInfo suspends on a
 * Task through runTask. requestUpdateFlow builds a callbackFlow: it starts the task from b(), maps
 * the UpdateAvailability value in info.a to an emitted AppUpdateResult, then either closes the
 * flow or keeps it open while a passthrough listener emits install states. That listener's onDone
 * callback, a failure, or the collector cancelling ends the flow.
 */
package com.google.android.play.core.ktx

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallErrorCode
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Returns the AppUpdateInfo from b()'s task, or throws that task's exception.
 */
suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo = runTask(b())

/**
 * @return a flow of [AppUpdateResult] that represents requesting an AppUpdate. The flow will
 * emit a value whenever the status of the update flow changes.
 */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> = callbackFlow<AppUpdateResult> {
    // One instance is built so the same object reaches c(...) on registration and e(...) in
    // awaitClose.
    val activityResultListener =
        AppUpdatePassthroughListener(InstallStateUpdatedListener { state ->
            when (state.c()) {
                // A DOWNLOADED status maps to Downloaded and any other status to InProgress. The
                // flow does not close here; only onDone closes it.
                InstallStatus.DOWNLOADED -> emitResult(AppUpdateResult.Downloaded(this@requestUpdateFlow))
                else -> emitResult(AppUpdateResult.InProgress(state))
            }
        }, onDone = { close() })
    b().addOnSuccessListener(OnSuccessListener { info ->
        when(info.a) {
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS,
                UpdateAvailability.UPDATE_AVAILABLE -> {
                when {
                    // When info.b already equals DOWNLOADED, Downloaded is emitted and the flow
                    // ends without passing the listener to c.
                    info.b == InstallStatus.DOWNLOADED -> {
                        emitResult(AppUpdateResult.Downloaded(this@requestUpdateFlow))
                        close()
                    }
                    else -> {
                        // The flow stays open after Available, so later install-state callbacks
                        // keep emitting.
                        c(activityResultListener)
                        emitResult(AppUpdateResult.Available(this@requestUpdateFlow, info))
                    }
                }
            }
            // Other availability values, including UNKNOWN, close the flow with ERROR_UNKNOWN.
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                emitResult(AppUpdateResult.NotAvailable)
                close()
            }
            else -> {
                // UpdateAvailability.UNKNOWN
                close(InstallException(InstallErrorCode.ERROR_UNKNOWN))
            }
        }
    }).addOnFailureListener(OnFailureListener { error ->
        close(error)
    })
    // Suspends until any close path or the collector cancels, then always hands the listener to e.
    awaitClose {
        e(activityResultListener)
    }
}

/**
 * Offers [result] to the channel without suspending; a rejected result is dropped.
 */
fun ProducerScope<AppUpdateResult>.emitResult(result: AppUpdateResult) {
    // This does not suspend, so the plain listener lambdas above can call it.
    trySend(result)
}

/**
 * Resuming after cancellation is ignored, but cancelling does not stop the task itself.
 */
private suspend fun <T> runTask(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
    task.addOnSuccessListener { result ->
        continuation.resume(result)
    }.addOnFailureListener { exception ->
        continuation.resumeWithException(exception)
    }
}
