/*
 * Tells the page that it is in view. It sets window.mg_in_view to true and then calls
 * mg_on_view_toggle(true) in the WebView of a CustomWebviewActivity (kind 0) or of a
 * CommonWebViewFragment (any other kind). Both callbacks are null, so the script results are
 * discarded.
 */
package com.selrivo.user.common.ui

class ViewVisibilityRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as CustomWebviewActivity
                activity.binding.webView.evaluateJavascript("window.mg_in_view = true", null)
                activity.binding.webView.evaluateJavascript("mg_on_view_toggle(true)", null)
            }
            else -> {
                val fragment = target as CommonWebViewFragment
                fragment.binding.webView.evaluateJavascript("window.mg_in_view = true", null)
                fragment.binding.webView.evaluateJavascript("mg_on_view_toggle(true)", null)
            }
        }
    }
}
