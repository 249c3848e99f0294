// Stand-in for the Flutter engine's ViewUtils (not served by any registry here); only the visitor
// interface this app implements.
package io.flutter.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public interface ViewVisitor {
        boolean run(View view);
    }
}
