package com.selrivo.adsdk;

public final class StringBuilderHelper {

    /**
     * Returns whatever builder a_2.y yields for content, unchanged.
     */
    public static StringBuilder newStringBuilder(String content) {
        return androidx.compose.foundation.a_2.y(content);
    }
}
