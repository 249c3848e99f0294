package com.selrivo.user.utilities.youtubeExtractor

/**
 * A simple class combining a format and a URL.
 *
 * [Format] A format object representing a media file format.
 */
class YtFile(meta: Format?, url: String?) {
    val format: Format? = meta
    val url: String? = url

    /**
     * Equality needs the exact same class and equal format and url. A subclass instance is never
     * equal to a YtFile.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val ytFile = other as YtFile
        return format == ytFile.format && url == ytFile.url
    }

    override fun hashCode(): Int {
        // The hash uses the same fields as equals, with null counted as 0, so equal objects hash
        // alike.
        var result = format?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "YtFile{" +
            "format=" + format +
            ", url='" + url + '\'' +
            '}'
    }
}
