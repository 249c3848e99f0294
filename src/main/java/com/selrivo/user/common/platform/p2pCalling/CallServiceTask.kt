/*
 * Runs one call-lifecycle action against a WebRtcCallService, chosen by the taskType given at
 * construction. The actions are an outgoing-call timeout (0), a still-connecting status check (1),
 * missed-call cleanup (2), a reconnecting notice (3), an incoming-call timeout (4) and a full
 * disconnect (5); any other code resets the default audio device. Branches work through shared
 * state: the service's fields, the static call status and flags in CallUtils, and the
 * CallAudioManager instance obtained for the service. Branches 0 and 5 end with
 * stopForeground(true) and stopSelf(), so the service stops after them. Branch 5 also releases the
 * WebRTC client and the EGL context and empties the main handler's queue.
 */
package com.selrivo.user.common.platform.p2pCalling

import android.widget.Toast
import com.lyokone.location.SharedHelpers
import com.selrivo.user.R
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils
import com.selrivo.user.common.preferences.SavePref
import com.selrivo.user.utilities.logging.Log
import org.webrtc.ThreadUtils

/**
 * Each run executes only the branch that matches taskType. The task keeps no state of its own
 * beyond the service and the code.
 */
class CallServiceTask(val service: WebRtcCallService, val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            0     -> {
                Log.info(WebRtcCallService.TAG, "outgoingCallRunnable executed")
                CallAudioManager.getInstance(service).stopMediaPlayer()
                Log.verbose(WebRtcCallService.TAG, "outgoingCallRunnable ---  sendEndedMessage called")
                service.isEnding.set(false)
                // The ongoing-audio flag is cleared only for calls whose callType is exactly
                // "audio".
                if (service.callType == "audio") {
                    CallUtils.setIsOnGoingAudioCall(false)
                }
                // The same timeout text is stored as the current status and is also broadcast.
                CallUtils.setCallStatus("Outgoing call timeout")
                service.broadcastCallStatus("Outgoing call timeout")
                // When isR2gCall is set, the user also sees a no-response toast and a "no answer"
                // event is tracked.
                if (service.isR2gCall) {
                    Toast.makeText(service, service.getString(R.string.reach_out_no_response_toaster), Toast.LENGTH_LONG).show()
                    WebRtcCallService.trackR2gVoip("no answer")
                }
                service.stopForeground(true)
                service.stopSelf()
            }

            1 -> {
                Log.verbose(WebRtcCallService.TAG, "callingstatusRunnable ")
                // Only an exact match with this text counts as still trying. For example, a stored
                // status of "Reconnecting" falls to the else branch, which only logs it.
                if (CallUtils.getCallStatus().equals("Calling... \n Trying to Connect")) {
                    Log.verbose(WebRtcCallService.TAG, "callingstatusRunnable --- " + CallUtils.getCallStatus())
                    service.broadcastCallStatus("User Seems to be Offline, Trying to Connect")
                    if (service.isR2gCall) {
                        WebRtcCallService.trackR2gVoip("other issue")
                    }
                } else {
                    Log.verbose(WebRtcCallService.TAG, "callingstatusRunnable --- " + CallUtils.getCallStatus())
                }
            }

            2 -> {
                Log.info(WebRtcCallService.TAG, "missedCallRunnable executed")
                service.showMissedCallNotification()
                service.stopCallResources()
            }

            3 -> {
                Log.verbose("reconnectingRunnable", " reconnectingRunnable called")
                service.broadcastCallStatus("Reconnecting")
                CallAudioManager.getInstance(service).startReconnectingTone()
                CallUtils.setCallStatus("Reconnecting")
            }

            4 -> {
                Log.info(WebRtcCallService.TAG, "incomingCallRunnable executed")
                // Does the same cleanup as code 2, then broadcasts "CALL TIME OUT".
                service.showMissedCallNotification()
                service.stopCallResources()
                service.broadcastCallStatus("CALL TIME OUT")
            }

            5     -> {
                Log.debug(WebRtcCallService.TAG, "DISCONNECT CALL")

                // Only a run that finds isInitializing false gets past this check, and it
                // atomically sets the flag to true. Any later disconnect returns at once while the
                // flag stays true.
                if (!service.isInitializing.compareAndSet(false, true)) {
                    return
                }

                Log.info(WebRtcCallService.TAG, "disconnectCall() called")

                service.isCallReady = false
                CallAudioManager.getInstance(service).apply {
                    stopAlerting()
                    stopMediaPlayer()
                    setDefaultAudioDevice2()
                    playDisconnectedTone()
                    // Throws when not on the main thread, which would abort the rest of this
                    // teardown, so this task has to be run on the main thread.
                    ThreadUtils.checkIsOnMainThread()
                    // Speakerphone is forced to match bluetoothAvailable and is written only when
                    // the two differ. The saved audioMode is then restored.
                    if (audioManager.isSpeakerphoneOn != bluetoothAvailable) {
                        audioManager.isSpeakerphoneOn = bluetoothAvailable
                    }
                    audioManager.mode = audioMode
                    Log.info("CallAudioManager", "Audio mode to changed to Previous Mode")
                    // Abandon audio focus. Gives the previous focus owner, if any, focus.
                    audioManager.abandonAudioFocus(audioStateListener)
                    audioStateListener = null
                    Log.debug("CallAudioManager", "Abandoned audio focus for VOICE_CALL streams")
                    // The headset receiver is unregistered only when one is held. It is then
                    // nulled, so a later teardown does not unregister it a second time.
                    wiredHeadsetReceiver?.apply {
                        appContext.unregisterReceiver(this)
                        wiredHeadsetReceiver = null
                    }
                    audioManagerEvents = null
                    Log.debug("CallAudioManager", "CallAudioManager stopped")
                }
                SavePref().apply {
                    // The call id is used when present. Otherwise the id comes from the end-user
                    // jid, and when both are null the SharedHelpers.putStringPreference call is skipped.
                    service.callId?.let {
                        SharedHelpers.putStringPreference(preferences, "LAST_USED_SOCKET_ID", it)
                    } ?: service.endUserJid?.let {
                        SharedHelpers.putStringPreference(
                            preferences,
                            "LAST_USED_SOCKET_ID",
                            CallUtils.getCallId(it)
                        )
                    }
                }
                CallUtils.setIsOnGoingAudioCall(false)
                CallUtils.setIsCallConnected(false)
                CallUtils.setIsCallAttended(false)

                CallUtils.setCallStatus("")
                if (!CallUtils.getIsCallConnected()) {
                    CallUtils.setCallId(null)
                }
                service.callStartUptime = 0L //WEBRTC call ended
                // Released objects are set to null, so these null checks skip them if the teardown
                // runs again.
                if (service.webRtcClient != null) {
                    service.webRtcClient!!.release()
                    service.webRtcClient = null
                }
                if (service.mainHandler != null) {
                    // A null token removes every pending callback and message on this handler, so
                    // nothing queued earlier on it runs after the teardown.
                    service.mainHandler!!.removeCallbacksAndMessages(null)
                }
                if (service.eglBase != null) {
                    service.eglBase!!.release()
                    service.eglBase = null
                }

                service.stopForeground(true)
                service.stopSelf()
            }

            else  -> {
                // Any code outside 0..5 only resets the default audio device.
                CallAudioManager.getInstance(service).setDefaultAudioDevice2()
            }
        }
    }
}
