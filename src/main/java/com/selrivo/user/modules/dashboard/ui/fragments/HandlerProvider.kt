/*
 * Each call returns a new Handler bound to the main looper.
 */
package com.selrivo.user.modules.dashboard.ui.fragments

import android.os.Handler
import android.os.Looper

internal object HandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
