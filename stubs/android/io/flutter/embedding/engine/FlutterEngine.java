// Stand-in for the Flutter engine's FlutterEngine (not served by any registry here); only the
// members this app calls. No Dart VM runs: the engine holds its entrypoint, route and arguments,
// its DartExecutor (where method channels meet) and its navigation channel. With no plugins
// attached, the activity control surface and memory trimming have nothing to pass on to.
package io.flutter.embedding.engine;

import android.content.Context;

import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor;
    private final NavigationChannel navigationChannel;

    FlutterEngine(Context context, DartExecutor.DartEntrypoint entrypoint, String initialRoute, List<String> entrypointArgs) {
        this.context = context;
        this.dartExecutor = new DartExecutor(entrypoint, entrypointArgs);
        this.navigationChannel = new NavigationChannel(initialRoute);
    }

    public Context getContext() {
        return context;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return () -> { };
    }

    public void onTrimMemory(int level) {
    }
}
