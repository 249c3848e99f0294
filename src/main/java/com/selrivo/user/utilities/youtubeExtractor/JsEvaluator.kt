/*
 * Receives JavaScript results from the WebView bridge and hands each one to the pending JsCallback
 * through handlerWrapper's Handler.
 */
package com.selrivo.user.utilities.youtubeExtractor

import android.content.Context
import com.selrivo.user.utilities.youtubeExtractor.interfaces.CallResultInterface
import com.selrivo.user.utilities.youtubeExtractor.interfaces.JsCallback
import com.selrivo.user.utilities.youtubeExtractor.interfaces.JsEvaluatorInterface
import java.util.concurrent.atomic.AtomicReference

/*
 * JS Evaluation runs on android webview engine
 */
internal class JsEvaluator(
  mContext: Context,
) : CallResultInterface,
    JsEvaluatorInterface {
  private var webView: WebViewWrapper? = null
  private val callbackRef: AtomicReference<JsCallback?> = AtomicReference(null)
  private val handlerWrapper: HandlerWrapper = HandlerWrapper()

  override fun onCallResult(jsResult: String?) {
    // getAndSet(null) takes the single pending callback and clears it, so it gets at most one
    // result, and a result with no callback pending is dropped.
    callbackRef.getAndSet(null)?.let { callback ->
      handlerWrapper.getHandler().post {
        callback.onResult(jsResult)
      }
    }
  }

  companion object
}
