// Stand-in for WebRTC's MediaStreamTrack (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
