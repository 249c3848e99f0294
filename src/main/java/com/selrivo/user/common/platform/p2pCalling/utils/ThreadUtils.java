/*
 * Holds one shared Handler bound to the main looper, for posting work onto the UI thread.
 */
package com.selrivo.user.common.platform.p2pCalling.utils;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}
