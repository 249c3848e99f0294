// Stand-in for WebRTC's Logging (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

public final class Logging {
    private Logging() {
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
