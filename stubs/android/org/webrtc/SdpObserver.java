// Stand-in for WebRTC's SdpObserver (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
