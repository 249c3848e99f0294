/*
 * Lazily creates one Handler on the first getHandler call, bound to that calling thread's Looper.
 */
package com.selrivo.user.utilities.youtubeExtractor

import android.os.Handler
import com.selrivo.user.utilities.youtubeExtractor.interfaces.HandlerWrapperInterface

internal class HandlerWrapper : HandlerWrapperInterface {
  private val mHandler: Handler by lazy { Handler() }

  override fun getHandler(): Handler = mHandler
}
