package com.selrivo.user.utilities.youtubeExtractor.interfaces

/** Result of one script evaluation; a result starting with ERROR_PREFIX is a script error. */
interface JsCallback {
    fun onSuccess(result: String?)

    fun onError()

    fun onResult(result: String?) {
        if (result != null && result.startsWith(ERROR_PREFIX)) onError() else onSuccess(result)
    }

    companion object {
        const val ERROR_PREFIX = "evgeniiJsEvaluatorException"
    }
}
