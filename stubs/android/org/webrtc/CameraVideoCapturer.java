// Stand-in for WebRTC's CameraVideoCapturer (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    /** Camera events (opening, errors, freezes); no events are reported here. */
    interface CameraEventsHandler {
    }
}
