// Stand-in for the Flutter engine's FlutterLoader (not served by any registry here); only the
// members this app calls. There is no compiled Dart bundle: the path names where it would lie.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public class FlutterLoader {
    private String appBundlePath;

    public boolean initialized() {
        return appBundlePath != null;
    }

    public void startInitialization(Context context) {
        appBundlePath = context.getApplicationInfo().dataDir + "/app_flutter/flutter_assets";
    }

    public String findAppBundlePath() {
        return appBundlePath;
    }
}
