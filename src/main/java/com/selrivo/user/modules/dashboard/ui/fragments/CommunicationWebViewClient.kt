package com.selrivo.user.modules.dashboard.ui.fragments

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrivo.user.utilities.logging.Log

class CommunicationWebViewClient(
    private val fragment: HomeScreenFragment
) : WebViewClient() {

    /**
     * A main frame load error hides both the loader and the title, so neither stays on screen over a page
     * that failed.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Log.debug(fragment.TAG, error?.toString())
        if (request?.isForMainFrame == false) return
        fragment.binding.apply {
            loadingLayout.visibility = View.GONE
            titleText.visibility = View.GONE
        }
    }
}
