package com.selrivo.user.utilities.youtubeExtractor

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import java.net.HttpURLConnection
import java.net.URL

/**
 * Reads a watch page and collects the formats that carry a plain stream url, keyed by itag.
 * Formats whose url needs a deciphered signature are skipped. The result, or null when the page
 * cannot be read or holds no plain url, is delivered on the main thread.
 */
abstract class YouTubeExtractor(context: Context) {
    private val appContext: Context = context.applicationContext

    abstract fun onExtractionComplete(sparseArray: SparseArray<YtFile>?)

    fun execute(watchUrl: String) {
        BusinessExecutor.getInstance().executeIo(Runnable {
            val result = try {
                parse(download(watchUrl))
            } catch (e: Exception) {
                Log.error("YouTubeExtractor", e.message)
                null
            }
            Handler(Looper.getMainLooper()).post { onExtractionComplete(result) }
        })
    }

    private fun download(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (${appContext.packageName})")
        return try {
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private fun parse(page: String): SparseArray<YtFile>? {
        val files = SparseArray<YtFile>()
        for (match in FORMAT_URL.findAll(page)) {
            val itag = match.groupValues[1].toInt()
            val url = match.groupValues[2].replace("\\u0026", "&").replace("\\/", "/")
            files.put(itag, YtFile(Format(itag, null, -1), url))
        }
        return if (files.size() == 0) null else files
    }

    private companion object {
        val FORMAT_URL = Regex("\"itag\":(\\d+),\"url\":\"([^\"]+)\"")
    }
}
