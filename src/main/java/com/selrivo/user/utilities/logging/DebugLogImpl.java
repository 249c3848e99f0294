/*
 * Writes each call to Android logcat at its own level and also queues it for Crashlytics through a
 * CrashlyticsLogsHandler; the Throwable variants record the exception, and the rest log a text
 * line.
 */
package com.selrivo.user.utilities.logging;

public class DebugLogImpl implements Log.Impl {
    public final CrashlyticsLogsHandler crashlyticsHandler;

    public DebugLogImpl() {
        crashlyticsHandler = new CrashlyticsLogsHandler();
    }

    public void debug(String tag, String message) {
        // Concatenating with "" turns a null message into the text "null".
        android.util.Log.d(tag, "" + message);
        crashlyticsHandler.logMessage(tag,message);
    }

    @Override
    public void verboseFormat(String format, Object... args) {
        // The tag is always SplashActivity; the text is formatted here and again inside the queued
        // task, so a bad format throws in the caller before anything is queued.
        android.util.Log.v("SplashActivity", String.format(format, args));
        crashlyticsHandler.executor.submit(new CrashlyticsReportTask("SplashActivity",format,args,1));
    }

    public void errorWithThrowable(String tag, String message, Throwable exc) {
        android.util.Log.e(tag, message, exc);
        // The stack trace also goes to standard error.
        exc.printStackTrace();
        crashlyticsHandler.logException(tag,message,exc);
    }

    public void debugException(String tag, String message, Exception exc) {
        android.util.Log.d(tag, message, exc);
        crashlyticsHandler.logException(tag, message, exc);
    }

    public void verbose(String tag, String message) {
        android.util.Log.v(tag, message);
        crashlyticsHandler.logMessage(tag, message);
    }

    public void info(String tag, String message) {
        android.util.Log.i(tag, message);
        crashlyticsHandler.logMessage(tag,message);
    }

    public void error(String tag, String message) {
        // Queues for Crashlytics before writing to logcat, the reverse of the other methods.
        crashlyticsHandler.logMessage(tag,message);
        android.util.Log.e(tag, message);
    }

    public void warnWithThrowable(String tag, String message, Throwable exc) {
        android.util.Log.w(tag, message, exc);
        crashlyticsHandler.logException(tag,message,exc);
    }

    public void warn(String tag, String message) {
        android.util.Log.w(tag, message);
        crashlyticsHandler.logMessage(tag,message);
    }
}
