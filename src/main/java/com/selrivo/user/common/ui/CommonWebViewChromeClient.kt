package com.selrivo.user.common.ui

import android.net.Uri
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.selrivo.user.utilities.logging.Log

/**
 * Custom WebChromeClient to handle file upload requests from WebView
 * Supports file upload via camera or gallery
 */
class CommonWebViewChromeClient(private val fragment: CommonWebViewFragment) : WebChromeClient() {

    /**
     * Override onShowFileChooser to handle file upload from WebView
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Only one request can be pending: an earlier callback gets null before it is replaced.
        Log.debug(fragment.logTag,"onShowFileChooser()")
        // Cancel any previous callback
        fragment.filePathCallback?.onReceiveValue(null)
        
        // Store the callback
        fragment.filePathCallback = filePathCallback
        fragment.fileChooserParams = fileChooserParams
        
        // Show file chooser options (camera, gallery)
        fragment.showFileChooserDialog()

        // Returning true means the app now owns the callback and must answer it on every path.
        return true
    }
    /**
     * Alerts are never shown; the page's alert() returns at once as if confirmed.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {

        // Confirm right away so WebView does not show the alert
        result?.confirm()
        return true
    }
}
