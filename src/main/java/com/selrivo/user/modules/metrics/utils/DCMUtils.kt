/*
 * Adds a cache-busting time value to a URL, either filling a placeholder or adding an ord
 * parameter after a semicolon.
 */
package com.selrivo.user.modules.metrics.utils

object DCMUtils {
    fun appendCacheBuster(url: String): String {
        var url = url
        // Every [timestamp] occurrence gets the same millisecond value, because the replacement
        // string is computed once.
        if (url.contains("[timestamp]")) {
            url = url.replace("[timestamp]", System.currentTimeMillis().toString())
        } else {
            url = "$url;ord=${System.currentTimeMillis()}"
        }
        return url
    }
}
