// Stand-in for WebRTC's PeerConnectionFactory (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static int trackCount;

    public static void initialize(InitializationOptions options) {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Ignores the configuration, ICE servers included; the library applies it to the connection.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public VideoSource createVideoSource(VideoCapturer capturer) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        // Appends a counter, so the track's id differs from the one passed in; the library keeps
        // the given id.
        return new VideoTrack(id + "-" + (++trackCount));
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id + "-" + (++trackCount));
    }

    public void dispose() {
    }

    public static class Options {
    }

    public static class InitializationOptions {
        private InitializationOptions() {
        }

        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        public static class Builder {
            public Builder setEnableVideoHwAcceleration(boolean enable) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    public static class Builder {
        private Builder() {
        }

        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }
}
