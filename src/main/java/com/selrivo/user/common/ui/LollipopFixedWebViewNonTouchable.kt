/*
 * WebView subclass whose onTouchEvent always returns false, so it never consumes a touch itself.
 */
package com.selrivo.user.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class LollipopFixedWebViewNonTouchable(context: Context, attrs: AttributeSet?) : LollipopFixedWebView(context, attrs) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
