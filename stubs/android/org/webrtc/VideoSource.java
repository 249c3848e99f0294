// Stand-in for WebRTC's VideoSource (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

public class VideoSource {
    public void dispose() {
    }
}
