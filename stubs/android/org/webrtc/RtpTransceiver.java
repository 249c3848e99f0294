// Stand-in for WebRTC's RtpTransceiver (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

public class RtpTransceiver {
    private final RtpReceiver receiver;

    RtpTransceiver(RtpReceiver receiver) {
        this.receiver = receiver;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }
}
