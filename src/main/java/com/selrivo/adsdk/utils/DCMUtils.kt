/*
 * Prepares tracker URLs that carry the current time and fires them as plain GET requests. Only the
 * hit matters, because the body is never read. appendTimeStampWithUrl fills or appends the
 * timestamp and makes the URL use query syntax. fireDCMTrackerClickEvent opens the connection
 * through Firebase Performance instrumentation, logs the response code and returns an empty string
 * on every path.
 */
package com.selrivo.adsdk.utils

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object DCMUtils {
    const val LOG = "DCMUtils"
    fun appendTimeStampWithUrl(url: String): String {
        var finalUrl = url

        if (url.contains("[timestamp]")) {
            val currentTimeInMillis: Long = System.currentTimeMillis()
            // Every "[timestamp]" is replaced, matching case exactly.
            finalUrl = url.replace("[timestamp]", currentTimeInMillis.toString(), false)
        } else {
            finalUrl = "$url;ord=${System.currentTimeMillis()}"
        }

        // Example: "a.com/x;p=1" becomes "a.com/x;p=1;ord=1700000000000". With no "?", the first
        // ";" becomes "?" and the rest become "&", giving "a.com/x?p=1&ord=1700000000000".
        if (!finalUrl.contains("?")) {
            finalUrl = finalUrl.replaceFirst(";", "?").replace(";", "&")
        }

        return finalUrl
    }

    suspend fun fireDCMTrackerClickEvent(stringUrl: String?): String {
        println("url = $stringUrl")
        var httpCon: HttpURLConnection? = null
        try {
            val url: URL
            try {
                // A malformed URL throws MalformedURLException, which is an IOException, so the
                // method returns "" here.
                url = URL(stringUrl)
                httpCon = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            } catch (e: IOException) {
                e.printStackTrace()
                println("IOException = ${e.message}")
                return ""
            }
            try {
                // Reading responseCode is what sends the request. A failure is logged and
                // swallowed.
                val responseCode = httpCon.responseCode
                println("url responseCode = $responseCode")
                println("url responseCode = $stringUrl")
            } catch (e: IOException) {
                e.printStackTrace()
                println("IOException = ${e.message}")
            }
        } finally {
            httpCon?.disconnect()
        }
        return ""
    }
}
