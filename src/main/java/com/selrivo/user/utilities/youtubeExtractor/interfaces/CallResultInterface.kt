package com.selrivo.user.utilities.youtubeExtractor.interfaces

/** Receives the raw result of a script run in the evaluator's web view. */
interface CallResultInterface {
    fun onCallResult(jsResult: String?)
}
