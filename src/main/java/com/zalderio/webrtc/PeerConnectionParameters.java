package com.zalderio.webrtc;

/**
 * Media settings of a {@link WebRtcClient} call.
 */
public class PeerConnectionParameters {
    public boolean enableAudio;
    /** "audio" or "video". */
    public String callType;
    public boolean loopback;
    public int videoWidth;
    public int videoHeight;
    public int videoFps;
    public String videoCodec;
    public boolean videoCallEnabled;
    public boolean dtlsDisabled;
}
