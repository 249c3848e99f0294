/*
 * Opens the URL of a WebView download in another view instead of fetching it itself, and a single
 * listener class serves several hosts. The kind decides how the target is cast: kind 0 uses
 * CustomTabHelper with the fragment's activity, and the other kinds pass the activity to
 * PlayUtils.openLink. The user agent, disposition, MIME type and length are all ignored.
 */
package com.selrivo.user.common.ui

import android.webkit.DownloadListener
import com.selrivo.user.utilities.PlayUtils

/**
 * The target is cast only when a download starts, so a target that does not match its kind fails
 * with ClassCastException at that moment, not at construction.
 */
class DownloadListenerWrapper(
    private val kind: Int,
    private val target: Any
) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        when (kind) {
            0 -> {
                CustomTabHelper.openUrl((target as CommonWebViewFragment).requireActivity(), url)
            }
            1 -> {
                val mActivity = target as CustomPartnerWebviewActivity
                PlayUtils.openLink(mActivity, url)
            }
            2 -> {
                val mActivity = target as CustomWebviewActivity
                PlayUtils.openLink(mActivity, url)
            }
            else -> {
                val mActivity = target as GenericPartnerWebviewActivity
                PlayUtils.openLink(mActivity, url)
            }
        }
    }
}
