/*
 * Steers the fragment's notice web view. A load error sets isNoticeWebviewLoading. A page that
 * finishes while that flag is set shows the notice. Otherwise, a page that finishes at 100
 * progress marks a widget refresh pending and hides the notice. Both navigation overloads ask
 * handleNoticeUrl first, and a false answer consumes the navigation.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrivo.user.utilities.logging.Log

class InitWebViewClient(
    private val fragment: HomeScreenFragment
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.debug("onPageFinished", view?.progress.toString())
        // The error flag is checked before progress, so after an error the notice is shown even on
        // a full load. A finish below 100 with no error changes nothing.
        when {
            fragment.isNoticeWebviewLoading -> fragment.setNoticeVisible(true)
            view?.progress == 100 -> {
                fragment.isWidgetRefreshPending = true
                fragment.setNoticeVisible(false)
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        fragment.isNoticeWebviewLoading = true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true stops the WebView from loading this URL itself.
        if (!fragment.handleNoticeUrl(url)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URI gives a null url here, which handleNoticeUrl receives as is.
        val url = request?.url?.toString()
        if (!fragment.handleNoticeUrl(url)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
