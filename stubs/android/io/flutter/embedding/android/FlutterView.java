// Stand-in for the Flutter engine's FlutterView (not served by any registry here); only the
// members this app calls. With no renderer it is a plain FrameLayout.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }
}
