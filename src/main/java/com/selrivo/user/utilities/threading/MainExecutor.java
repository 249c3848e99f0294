package com.selrivo.user.utilities.threading;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main looper. */
public class MainExecutor {
    public static final MainExecutor instance = new MainExecutor();

    public static Handler handler = new Handler(Looper.getMainLooper());

    public static Handler mainHandler = handler;

    public void setHandler(Handler handler) {
        MainExecutor.handler = handler;
        MainExecutor.mainHandler = handler;
    }
}
