// Stand-in for the Flutter Firebase core plugin's FlutterFirebaseCorePlugin (not served by any
// registry here); only the members this app calls.
package io.flutter.plugins.firebase.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FlutterFirebaseCorePlugin {
    /** Auth domains by Firebase app name. */
    public static final Map<String, String> customAuthDomain = new HashMap<>();

    private final Context applicationContext;

    public FlutterFirebaseCorePlugin(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
