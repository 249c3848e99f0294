package unnamed;

import android.view.Window;

/**
 * Puts a plain colour background on a dialog's window.
 */
public final class DialogWindowStyle {

    public static void applyBackground(int color, Window window) {
        UrlBuilder.setWindowBackground(color, window);
    }
}
