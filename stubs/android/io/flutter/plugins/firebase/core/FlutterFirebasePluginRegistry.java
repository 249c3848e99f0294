// Stand-in for the Flutter Firebase core plugin's FlutterFirebasePluginRegistry (not served by any
// registry here); only the member this app calls.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public final class FlutterFirebasePluginRegistry {
    private FlutterFirebasePluginRegistry() {
    }

    /**
     * Tells every registered Firebase plugin that app was initialised again, then completes
     * taskCompletionSource. No Firebase Dart plugins are registered here, so it completes at once.
     */
    public static void didReinitializeFirebaseCore(FirebaseApp app, TaskCompletionSource<Void> taskCompletionSource) {
        taskCompletionSource.setResult(null);
    }
}
