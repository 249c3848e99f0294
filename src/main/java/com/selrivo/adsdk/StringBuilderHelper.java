package com.selrivo.adsdk;

public final class StringBuilderHelper {

    /**
     * Returns whatever builder StringConcat.builderOf yields for content, unchanged.
     */
    public static StringBuilder newStringBuilder(String content) {
        return androidx.compose.foundation.StringConcat.builderOf(content);
    }
}
