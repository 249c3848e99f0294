package com.zalderio.webrtc;

import androidx.annotation.Nullable;

import org.json.JSONObject;
import org.webrtc.VideoTrack;

/**
 * Callbacks of {@link WebRtcClient}: signalling messages, peer status and local and remote tracks.
 */
public interface RtcListener {

    /** 0 connecting, 1 connected, 2 failed, 3 closed, 4 disconnected. */
    void onStatusChanged(int newStatus);

    void onLocalStream(VideoTrack localStream);

    /** Null for audio-only calls. */
    void onRemoteStream(@Nullable VideoTrack remoteStream);

    /** The socket gave this side its id. */
    void onCallReady(String currentSocketId);

    void onSocketReconnected(JSONObject jsonObject);

    void onSocketClosed();

    /** PONG: the remote side answered this side's PING. */
    void onUserAvailable(JSONObject jsonObject);

    /** RECEIVED: the callee is ringing. */
    void onCallAcknowledged(JSONObject jsonObject);

    /** ATTENDED: the callee answered. */
    void onCallAnswered(JSONObject jsonObject);

    void onCallEngaged(JSONObject jsonObject);

    void onCallBusy(JSONObject jsonObject);

    void onCallEnded(JSONObject jsonObject);

    void onAudioMuted();

    void onAudioUnMuted();

    default void onVideoMuted() {
    }

    default void onVideoUnmuted() {
    }

    void onHoldCall();

    void onResumeCall();

    void onCallConversionRequest();

    /** The conversion was accepted. */
    void onCallSwitched();

    /** The conversion was declined or withdrawn. */
    void onCallRejected();

    void onConnectionEstablished();

    void onPeerLeft();
}
