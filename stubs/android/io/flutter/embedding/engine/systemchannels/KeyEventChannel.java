// Stand-in for the Flutter engine's KeyEventChannel (not served by any registry here); only the
// callback interface this app implements.
package io.flutter.embedding.engine.systemchannels;

public final class KeyEventChannel {
    private KeyEventChannel() {
    }

    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
