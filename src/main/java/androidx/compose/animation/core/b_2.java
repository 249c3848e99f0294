package androidx.compose.animation.core;

/**
 * Appends a value and a closing text to a builder and returns the result.
 */
public final class b_2 {

    public static String d(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
