/*
 * Keeps the state of one call at a time in static fields shared by the whole process, read and
 * written through getters and setters, several of which log each access.
 * isAudioInCommunicationMode combines the system audio mode with the ongoing-call flag.
 * setAudioRouteIcon maps an AudioDevice name onto a button's icon, activated state and
 * accessibility text. getCallId builds an id lazily, and that id stays fixed until setCallId
 * replaces it. Nothing here is synchronized, so each field holds whatever the last writer stored.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.p2pCalling.CallAudioManager;

public class CallUtils {
    public static String callStatus = "";
    public static boolean isOnGoingAudioCall;
    public static String callId;

    public static String callType;

    public static String callDirection;

    public static boolean isVideoCall;

    public static boolean isCallConnected;
    public static boolean isIncomingCall;
    public static String callerName;

    public static String callee;
    public static String localUserId;
    public static String audioRoute;

    /**
     * True when the AudioManager reports MODE_IN_CALL or MODE_RINGTONE; in any other mode the
     * answer is the flag stored through setIsOnGoingAudioCall.
     */
    public static boolean isAudioInCommunicationMode(Context context) {
        AudioManager audioManager = CallAudioManager.getInstance(context).audioManager;
        if (audioManager.getMode() == AudioManager.MODE_IN_CALL || audioManager.getMode() == AudioManager.MODE_RINGTONE) {
            return true;
        }
        return CallUtils.isOnGoingAudioCall();
    }

    public static void setIsOnGoingAudioCall(boolean isOnGoingAudioCall) {
        Log.d("CallUtils", "setIsOnGoingAudioCall: " + isOnGoingAudioCall);
        CallUtils.isOnGoingAudioCall = isOnGoingAudioCall;
    }

    public static boolean isOnGoingAudioCall() {
        Log.d("CallUtils", "isOnGoingAudioCall: " + isOnGoingAudioCall);
        return isOnGoingAudioCall;
    }

    /**
     * A null route, or any string other than the three AudioDevice names, leaves the button
     * untouched. Earpiece and speaker set the icon, the activated state and a content description.
     * The wired headset case swaps only the image, so the activated state and description stay as
     * the previous route left them.
     */
    public static void setAudioRouteIcon(ImageView btnAudio, String audioRoute) {
        if (audioRoute != null) {
            switch (audioRoute) {
                case com.selrivo.user.common.platform.p2pCalling.entity.AudioDevice.Earpiece: {
                    btnAudio.setImageResource(R.drawable.ic_call_icons);
                    btnAudio.setActivated(false);
                    btnAudio.setContentDescription(AppController.getInstance().getString(R.string.earpiece_selected));
                    break;
                }
                case com.selrivo.user.common.platform.p2pCalling.entity.AudioDevice.SpeakerPhone: {
                    btnAudio.setImageResource(R.drawable.ic_call_speaker_on);
                    btnAudio.setContentDescription(AppController.getInstance().getString(R.string.speaker_mode_enabled));
                    btnAudio.setActivated(true);
                    break;
                }
                case com.selrivo.user.common.platform.p2pCalling.entity.AudioDevice.WiredHeadset: {
                    btnAudio.setImageResource(R.drawable.ic_call_audio_headset);
                    break;
                }
            }
        }
    }

    @NonNull
    public static String getCallStatus() {
        Log.i("CallUtils", "getCallStatus() :" + callStatus);
        return callStatus;
    }

    public static void setCallStatus(@NonNull String callStatus) {
        Log.i("CallUtils", "setCallStatus() :" + callStatus);
        CallUtils.callStatus = callStatus;
    }

    public static boolean isCallConnected() {
        Log.d("CallUtils", "isCallConnected: " + isCallConnected);
        return isCallConnected;
    }

    /**
     * The id is built only when none is cached: the current millis, a dash, then the text of from
     * before its last '@'. For example, from "u1@host" at 1234 ms gives "1234-u1", and a from with
     * no '@' gives "1234-". Later calls return the cached id whatever from is, until setCallId
     * changes it.
     */
    public static String getCallId(String from) {
        if (callId == null) {
            int atIndex = from.lastIndexOf('@');
            callId = ("" + System.currentTimeMillis()) + "-" + (atIndex != -1 ? from.substring(0, atIndex) : "");
            Log.i("CallUtils", "new call id generated :" + callId);
        }
        Log.i("CallUtils", "getCallId() :" + callId);
        return callId;
    }

    public static String getCallDirection() {
        Log.i("CallUtils", "call direction :" + callDirection);
        return callDirection;
    }

    /**
     * Never returns null: an unset or cleared callee reads as an empty string.
     */
    public static @NonNull
    String getCallee() {
        return callee != null ? callee : "";
    }

    public static String callerDevice;
    public static boolean isCallInitiating;
    public static boolean isCallAttended;

    /**
     * Passing null makes the next getCallId generate a fresh id.
     */
    public static void setCallId(String callId) {
        CallUtils.callId = callId;
    }

    public static String getCallType() {
        return callType;
    }

    public static void setCallType(String callType) {
        CallUtils.callType = callType;
    }

    public static void setCallDirection(String callDirection) {
        CallUtils.callDirection = callDirection;
    }

    public static String getCallerName() {
        return callerName;
    }

    public static void setCallerName(String callerName) {
        CallUtils.callerName = callerName;
    }

    public static void setCallee(String callee) {
        CallUtils.callee = callee;
    }

    public static void clearCallee() {
        callee = null;
    }

    public static String getCallerDevice() {
        return callerDevice;
    }

    public static void setCallerDevice(String callerDevice) {
        CallUtils.callerDevice = callerDevice;
    }

    /**
     * Delegates to isCallConnected, so it logs the same way.
     */
    public static boolean getIsCallConnected() {
        return isCallConnected();
    }

    public static void setIsCallConnected(boolean isCallConnected) {
        Log.d("CallUtils", "setIsCallConnected: " + isCallConnected);
        CallUtils.isCallConnected = isCallConnected;
    }

    public static String getLocalUserId() {
        return localUserId;
    }

    public static void setCallInitiating(boolean isCallInitiating) {
        CallUtils.isCallInitiating = isCallInitiating;
    }

    public static void setIsCallAttended(boolean isCallAttended) {
        CallUtils.isCallAttended = isCallAttended;
    }
}
