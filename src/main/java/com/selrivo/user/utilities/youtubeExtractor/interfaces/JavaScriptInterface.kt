package com.selrivo.user.utilities.youtubeExtractor.interfaces

import android.webkit.JavascriptInterface

/** Bridge the page script calls to hand its result back to the evaluator. */
class JavaScriptInterface(private val callResult: CallResultInterface) {
    @JavascriptInterface
    fun returnResultToJava(value: String?) {
        callResult.onCallResult(value)
    }
}
