// Stand-in for the Flutter engine's FlutterView (not served by any registry here); only the
// members this app calls. With no renderer it is a plain FrameLayout that knows the engine it is
// attached to (whose page the device prints).
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterView extends FrameLayout {
    private FlutterEngine engine;

    public FlutterView(Context context) {
        super(context);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        engine = flutterEngine;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return engine;
    }
}
