/*
 * Serves as the WebViewClient for a HomeScreenFragment's web view. It marks the extended view as
 * loaded when a page finishes at full progress, hides the view when the main frame fails, and
 * sends every navigation through WebViewUrlReloadUtil.loadUrlForFlat with the fragment's active
 * flat and navigation view model.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrivo.user.common.platform.WebViewUrlReloadUtil
import com.selrivo.user.utilities.logging.Log

class WebViewSettingsClient(private val homeScreen: HomeScreenFragment) :
    WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The flag is set only if progress reads 100 at this callback. Otherwise it keeps its old
        // value.
        if (homeScreen.binding.webView.progress == 100) {
            homeScreen.isExtendedViewLoaded = true
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        Log.debug(homeScreen.TAG, error?.toString())
        Log.debug(
            homeScreen.TAG,
            "isForMainFrame : " + request?.isForMainFrame
        )
        // A failed image or script is only logged. Only a main-frame failure hides the web view.
        if (request?.isForMainFrame == true) {
            homeScreen.binding.webView.visibility = View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            // When loadUrlForFlat returns false, this returns true so the WebView does not load
            // the URL itself. Otherwise the default handling loads it.
            if (!WebViewUrlReloadUtil.loadUrlForFlat(
                    homeScreen.requireActivity(),
                    url,
                    homeScreen.activeFlat,
                    null,
                    homeScreen.navigationViewModel
                )
            ) return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * This overload uses the same routing as the String one, so navigation behaves the same
     * whichever overload the platform calls.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val targetUrl: Uri? = request?.url
        if (targetUrl != null) {
            if (!WebViewUrlReloadUtil.loadUrlForFlat(
                    homeScreen.requireActivity(),
                    targetUrl.toString(),
                    homeScreen.activeFlat,
                    null,
                    homeScreen.navigationViewModel
                )
            ) return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }
}
