// Stand-in for the Flutter tool's GeneratedPluginRegistrant (not served by any registry here); only
// the member this app calls. No Dart plugins run here, so there is nothing to register.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
