// Stand-in for the Flutter engine's KeyboardManager (not served by any registry here); only the
// callback interface this app implements.
package io.flutter.embedding.android;

public final class KeyboardManager {
    private KeyboardManager() {
    }

    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean canHandleEvent);
        }
    }
}
