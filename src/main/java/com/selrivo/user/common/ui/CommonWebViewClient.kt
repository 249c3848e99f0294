/*
 * Feeds the WebView's page-load and navigation events back into CommonWebViewFragment, reading and
 * writing its views and public fields directly. A finished load hides the no-connection view and,
 * while reloadScheduled is false, posts a delayed script call on the fragment's main handler. A
 * failed main-frame load shows that view instead. Link navigations go through
 * WebViewUrlReloadUtil, and the WebView loads them itself only when that call returns true.
 */
package com.selrivo.user.common.ui

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selrivo.user.common.platform.WebViewUrlReloadUtil
import com.selrivo.user.utilities.logging.Log

/**
 * Custom WebViewClient for CommonWebViewFragment
 */
class CommonWebViewClient(private val fragment: CommonWebViewFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        Log.debug("onPageFinished",view?.progress.toString())
        // onPageFinished can arrive before loading is complete, so progress below 100 or a null
        // view leaves all state untouched.
        if (view?.progress != 100) return

         fragment.setNoConnectionVisible(false)

        // The flag is set only after posting, so later finished loads post nothing while it stays
        // true.
        if (!fragment.reloadScheduled) {

            // Tell the page once that it is in view
            fragment.delayedRunnable = Runnable {
                fragment.binding.webView.evaluateJavascript("window.mg_in_view = true", null)
                fragment.binding.webView.evaluateJavascript("mg_on_view_toggle(true)", null)
            }

            // mainHandler is created in the fragment's onCreateView and is dereferenced with !!
            // here. The runnable is kept in delayedRunnable so onDestroy can remove it.
            fragment.mainHandler!!.postDelayed(
                fragment.delayedRunnable!!, 1000L
            )
            fragment.reloadScheduled = true
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.debug("onPageStarted :",view?.progress.toString())
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)

        Log.debug(fragment.logTag, error?.toString())
        Log.debug(fragment.logTag, "isForMainFrame : " + request?.isForMainFrame.toString())

        // Only a main-frame failure swaps in the no-connection view; failed subresources are just
        // logged.
        if (request?.isForMainFrame == true) {
            fragment.setNoConnectionVisible(true)
        }
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        Log.debug(fragment.logTag, errorResponse?.reasonPhrase)
    }

    /**
     * A false result from loadUrlForFlat returns true here, so the WebView does not load the URL
     * itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null && !WebViewUrlReloadUtil.loadUrlForFlat(fragment.requireActivity(), url, fragment.flat, null, fragment.navigationViewModel)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Lets WebViewUrlReloadUtil decide whether the URL is handled by the app
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        if (url != null && !WebViewUrlReloadUtil.loadUrlForFlat(fragment.requireActivity(), url, fragment.flat, null, fragment.navigationViewModel)) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

}
