/*
 * Three static entry points that each set a dialog window's background to a plain colour by
 * passing the colour and window unchanged to UrlBuilder.setWindowBackground.
 */
package unnamed;

import android.view.Window;

/**
 * Puts a plain colour background on a dialog's window.
 */
public final class WindowHelper {

    public static void applyToWindow(int color, Window window) {
        UrlBuilder.setWindowBackground(color, window);
    }

    public static void styleWindow(int color, Window window) {
        UrlBuilder.setWindowBackground(color, window);
    }

    public static void setupWindow(int color, Window window) {
        UrlBuilder.setWindowBackground(color, window);
    }
}
