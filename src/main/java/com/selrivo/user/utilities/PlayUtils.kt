package com.selrivo.user.utilities

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands links, shares and store pages to other apps. */
object PlayUtils {

    @JvmStatic
    fun ensureScheme(url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"

    @JvmStatic
    fun formatUrl(url: String): String = ensureScheme(url.trim())

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @JvmStatic
    fun openLink(context: Context, url: String?) = openUrl(context, url)

    @JvmStatic
    fun openDeepLink(context: Context, url: String) = openUrl(context, url)

    @JvmStatic
    fun openExternalApp(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun openPlayStore(context: Context) {
        openUrl(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
    }

    @JvmStatic
    fun shareText(context: Context?, text: String?) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context?.startActivity(Intent.createChooser(send, null))
    }

    @JvmStatic
    fun shareApp(context: Context) {
        shareText(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
    }

    @JvmStatic
    fun shareAppLink(context: Context) = shareApp(context)
}
