// Stand-in for WebRTC's VideoDecoderFactory (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

public interface VideoDecoderFactory {
}
