/*
 * Sends every log call only to Crashlytics through a CrashlyticsLogsHandler, with nothing written
 * to logcat; Throwable and Exception variants record the exception, and the rest log a
 * tag-and-message line.
 */
package com.selrivo.user.utilities.logging;

public class ReleaseLogImpl implements Log.Impl {
    public final CrashlyticsLogsHandler crashlyticsHandler;

    public ReleaseLogImpl() {
        crashlyticsHandler = new CrashlyticsLogsHandler();
    }

    public void debug(String tag, String message) {
        crashlyticsHandler.logMessage(tag,message);
    }

    @Override
    public void verboseFormat(String format, Object... args) {
        // The format is applied only when the task runs on the executor, so a bad format fails
        // there rather than in the caller; the tag is always SplashActivity.
        crashlyticsHandler.executor.submit(new CrashlyticsReportTask("SplashActivity",format,args,1));
    }

    public void errorWithThrowable(String tag, String message, Throwable exc) {
        crashlyticsHandler.logException(tag,message,exc);
    }

    /**
     * An Exception is a Throwable, so it takes the same report path as errorWithThrowable.
     */
    public void debugException(String tag, String message, Exception exc) {
        crashlyticsHandler.logException(tag,message,exc);
    }

    public void verbose(String tag, String message) {
       crashlyticsHandler.logMessage(tag,message);
    }

    public void info(String tag, String message) {
        crashlyticsHandler.logMessage(tag,message);
    }

    public void error(String tag, String message) {
        crashlyticsHandler.logMessage(tag,message);
    }


    public void warnWithThrowable(String tag, String message, Throwable exc) {
        crashlyticsHandler.logException(tag,message,exc);
    }

    public void warn(String tag, String message) {
        crashlyticsHandler.logMessage(tag,message);
    }


}
