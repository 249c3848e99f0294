package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Shared helpers: string builders for URLs and log lines, a linear interpolation step, and the
 * plain colour background that dialogs put on their window.
 */
public final class UrlBuilder {

    public static StringBuilder of(String start, String next) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        builder.append(next);
        return builder;
    }

    public static StringBuilder concat(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    public static String wrap(String start, String text, String end) {
        return start + text + end;
    }

    /** (end - start) * fraction + start: the linear step between two coordinates. */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    public static void setWindowBackground(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyWindowFlags(int color, Window window) {
        setWindowBackground(color, window);
    }

    public static void applyWindowStyle(int color, Window window) {
        setWindowBackground(color, window);
    }

    public static void configureWindow(int color, Window window) {
        setWindowBackground(color, window);
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        setWindowBackground(color, window);
    }

    public static void styleWindow(int color, Window window) {
        setWindowBackground(color, window);
    }
}
