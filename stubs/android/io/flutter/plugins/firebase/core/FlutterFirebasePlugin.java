// Stand-in for the Flutter Firebase core plugin's FlutterFirebasePlugin (not served by any
// registry here); only the member this app calls.
package io.flutter.plugins.firebase.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
}
