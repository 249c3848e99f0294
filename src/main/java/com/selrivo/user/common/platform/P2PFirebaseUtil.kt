/*
 * Turns P2P call push messages into a start request for WebRtcCallService. handleCallMessage keeps
 * the raw payload in callExtras and passes its fields to handleIncomingAudioCall, which acts only
 * on audio calls. It drops an ENDED status when no audio call is ongoing and wakes the device for
 * CALLING. It then copies caller details into the service's static fields and sends the rest as
 * intent extras with a foreground service start.
 */
package com.selrivo.user.common.platform

import android.content.Context
import android.content.Intent
import android.os.PowerManager

import androidx.core.content.ContextCompat

import com.selrivo.user.app.AppController
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils

/**
 * Util class to handle FCM push messages related to P2P call
 */

class P2PFirebaseUtil private constructor() {
    var callExtras: Map<String, String>? = null

    /** Reads a p2pCalling push (keys as WebRtcCallService's extras) and hands it to the call flow. */
    fun handleCallMessage(context: AppController, data: Map<String, String>) {
        callExtras = data
        // A missing call_type becomes an empty string, which fails the audio check, so the message
        // is ignored.
        handleIncomingAudioCall(context, data["caller_id"], data["socket_id"], data["call_type"] ?: "",
            data["call_status"], data["caller_device"], data["call_id"], data["caller_name"],
            data["caller_flat"], data["caller_society"])
    }

    companion object {
        @get:Synchronized
        @JvmStatic
        val instance: P2PFirebaseUtil = P2PFirebaseUtil()

        fun handleIncomingAudioCall(
            context: AppController,
            callerId: String?,
            socketId: String?,
            callType: String,
            callStatus: String?,
            callerDevice: String?,
            callId: String?,
            callerName: String?,
            callerFlat: String?,
            callerSociety: String?,
        ) {
            if ("audio" == callType) {

                // An end notice with no call running is dropped here; with a call running it is
                // forwarded like any other status.
                if ("ENDED" == callStatus && !CallUtils.isOnGoingAudioCall()) {
                    return
                }
                // Statuses other than CALLING skip the wake locks but are still forwarded to the
                // service.
                if ("CALLING" == callStatus) {
                    val powerManager =
                        AppController.getAppContext().getSystemService(Context.POWER_SERVICE) as PowerManager?
                    powerManager?.let {
                        // The partial lock keeps the CPU running, and the screen lock with
                        // ACQUIRE_CAUSES_WAKEUP turns the screen on. Both are acquired with a
                        // 15,000 ms timeout, so each releases itself after 15 seconds without an
                        // explicit release call.
                        it.newWakeLock(
                            PowerManager.PARTIAL_WAKE_LOCK,
                            "selriVo:MyCpuLock"
                        ).apply {
                            acquire(15_000)
                        }
                        try {
                            // Only the screen wake lock level and flags are passed
                            @Suppress("DEPRECATION") val wakeLock1 = it.newWakeLock(
                                PowerManager.FULL_WAKE_LOCK or
                                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                                        PowerManager.ON_AFTER_RELEASE,
                                "selriVo:MyLock"
                            )
                            wakeLock1.acquire(15_000)
                        } catch (error: Throwable) {
                            // Waking the screen is optional; failures are ignored
                        }
                    }
                }
                // These static fields are written before the start request, replacing any values
                // from an earlier call.
                WebRtcCallService.callerName = callerName
                WebRtcCallService.callerFlat = callerFlat
                WebRtcCallService.callerSociety = callerSociety
                WebRtcCallService.callerImage = null

                val intent =
                    Intent(context, WebRtcCallService::class.java)
                intent.putExtra(
                    "extra_action",
                    "CALL_MESSAGE_RECEIVED"
                )
                intent.putExtra("caller_id", callerId)
                intent.putExtra("caller_name", callerName)
                intent.putExtra("caller_society", callerSociety)
                intent.putExtra("caller_flat", callerFlat)
                intent.putExtra("caller_img", null as String?)
                intent.putExtra("socket_id", socketId)
                intent.putExtra(
                    "call_status_message",
                    callStatus
                )
                intent.putExtra(
                    "extra_call_type",
                    "audio"
                )
                intent.putExtra("call_id", callId)
                intent.putExtra(
                    "extra_call_direction",
                    "incoming_call"
                )
                intent.putExtra(
                    "caller_device",
                    callerDevice
                )
                intent.putExtra(
                    "is_carbon",
                    false
                )
                // On Android 8 and later this starts the service as a foreground service, which
                // must then call startForeground within the system's time limit.
                ContextCompat.startForegroundService(context, intent)
            }
        }
    }

}
