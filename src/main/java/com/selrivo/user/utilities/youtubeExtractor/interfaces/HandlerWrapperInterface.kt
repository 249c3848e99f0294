package com.selrivo.user.utilities.youtubeExtractor.interfaces

import android.os.Handler

/** Gives the handler that evaluation results are posted to. */
interface HandlerWrapperInterface {
    fun getHandler(): Handler
}
