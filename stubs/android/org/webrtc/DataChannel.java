// Stand-in for WebRTC's DataChannel (org.webrtc; the served Android AAR needs native code that does not load
// on the JVM); only the members this app calls.
// A channel opens when its peer connection connects; with no media transport, what is sent goes
// nowhere.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    private final String label;
    private Observer observer;
    private State state = State.CONNECTING;

    DataChannel(String label) {
        this.label = label;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    public boolean send(Buffer buffer) {
        return state == State.OPEN;
    }

    void setState(State newState) {
        state = newState;
        if (observer != null) {
            observer.onStateChange();
        }
    }

    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    public static class Init {
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }
}
