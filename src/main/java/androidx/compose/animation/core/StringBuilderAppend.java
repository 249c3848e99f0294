package androidx.compose.animation.core;

/**
 * Appends a value and a closing text to a builder and returns the result.
 */
public final class StringBuilderAppend {

    public static String appendWithEnd(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
