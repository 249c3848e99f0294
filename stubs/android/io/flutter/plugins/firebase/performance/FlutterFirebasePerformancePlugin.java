// Stand-in for the Flutter Firebase Performance plugin (not served by any registry here); only the
// member this app calls.
package io.flutter.plugins.firebase.performance;

import com.google.android.gms.tasks.TaskCompletionSource;

public class FlutterFirebasePerformancePlugin {

    /** The plugin keeps no per-app state, so reinitialising Firebase only completes the task. */
    public static void didReinitializeFirebaseCore(FlutterFirebasePerformancePlugin plugin,
            TaskCompletionSource<Void> taskCompletionSource) {
        taskCompletionSource.setResult(null);
    }
}
