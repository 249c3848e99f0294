/*
 * Hands any download started in the right-to-forget web view to whichever app handles the URL,
 * through an ACTION_VIEW intent. When no app can, the ActivityNotFoundException is logged and
 * nothing else happens.
 */
package com.selrivo.user.modules.userprofile.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import com.selrivo.user.utilities.logging.Log

class RightToForgetDownloadListener(val activity: RightToForgetActivity) :
    DownloadListener {
  override fun onDownloadStart(
      url: String?,
      userAgent: String?,
      contentDisposition: String?,
      mimetype: String?,
      contentLength: Long,
  ) {
    val intent =
        Intent(Intent.ACTION_VIEW).apply {
          data = Uri.parse(url)
        }
    try {
      activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      Log.debugException("RightToForgetActivity", e.message, e)
    }
  }
}
