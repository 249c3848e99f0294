/*
 * Builds a non-drawing WebView with JavaScript enabled and exposes the JsEvaluator to page scripts
 * through a JavaScriptInterface registered under the name demoJsEvaluator.
 */
package com.selrivo.user.utilities.youtubeExtractor

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import com.selrivo.user.utilities.youtubeExtractor.interfaces.JavaScriptInterface
import com.selrivo.user.utilities.youtubeExtractor.interfaces.WebViewWrapperInterface

@SuppressLint("SetJavaScriptEnabled")
internal class WebViewWrapper(context: Context?, evaluator: JsEvaluator) : WebViewWrapperInterface {
  private var webView: WebView? = null
  init {
    // context must be non-null; the !! throws NullPointerException otherwise.
    webView = WebView(context!!).apply {
      this.setWillNotDraw(true)
      with(this.settings) {
        javaScriptEnabled = true
        defaultTextEncodingName = "utf-8"
      }
      this.addJavascriptInterface(JavaScriptInterface(evaluator), "demoJsEvaluator")
    }
  }
}
