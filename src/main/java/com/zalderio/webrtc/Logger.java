package com.zalderio.webrtc;

import android.os.Environment;

import java.io.File;

import org.json.JSONException;

/**
 * <h1>Logger</h1> Logger of the webrtc module. Output is disabled; only the
 * caller details and the stack trace elements are read.
 */
public class Logger {
    /**
     * INSTANCE is assigned only after the storage path is built, so the first use of Logger reads
     * external storage at class load.
     */
    public static final Logger INSTANCE;

    static {
        // Builds the external storage log path; the result is not kept.
        new StringBuilder().append(Environment.getExternalStorageDirectory().getAbsolutePath()).append(File.separator);
        INSTANCE = new Logger();
    }

    /**
     * Calling this forces Logger's static initialization; reading INSTANCE's class has no other
     * effect.
     */
    public static void requireInstance() {
        INSTANCE.getClass();
    }

    /**
     * Debug message; only the caller tag is resolved, the message is not output.
     *
     * @param message the message
     */
    public static void logDebug(String message) {
        INSTANCE.getCallerTag();
    }

    /**
     * Error message; only the caller tag is resolved, the message is not output.
     *
     * @param message the message
     */
    public static void logError(String message) {
        INSTANCE.getCallerTag();
    }

    /**
     * Print JSON stack trace.
     *
     * @param e the e
     */
    public static void logJsonError(JSONException e) {
        INSTANCE.logStackTrace(e);
    }
    /**
     * Log stack trace.
     *
     * @param e the JSONException
     */
    public final void logStackTrace(JSONException e) {
        String tag = getCallerTag();
        StackTraceElement[] stackTrace = e.getStackTrace();
        if (tag != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(e);
            stringBuilder.append("\n");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(e);
            stringBuilder.append("\n");
        }

        // A null or empty trace and null elements are skipped, so any JSONException is accepted.
        if (stackTrace != null && stackTrace.length > 0) {
            for (StackTraceElement stackTraceElement : stackTrace) {
                if (stackTraceElement != null) {
                    tag = stackTraceElement.getFileName();
                    StringBuilder sb = new StringBuilder();
                    sb.append("at ");
                    sb.append(tag);
                    sb.append(" Line:");
                    sb.append(stackTraceElement.getLineNumber());
                    sb.toString();
                }
            }
        }
    }

    /**
     * Gets the caller tag.
     *
     * @return the caller tag
     */
    public final String getCallerTag() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Thread.getStackTrace may return an empty array, and then no caller tag exists.
        if (stackTrace.length == 0) {
            return null;
        }

        // Frames of Thread (getStackTrace itself) and of Logger, including its static log methods,
        // are skipped, so the first remaining frame is the caller, e.g. "[main(1):
        // Foo.java:bar:42]".
        for (StackTraceElement element : stackTrace) {
            if (!element.isNativeMethod()
                    && !element.getClassName().equals(Thread.class.getName())
                    && !element.getClassName().equals(getClass().getName())) {
                StringBuilder tag = new StringBuilder();
                tag.append("[").append(Thread.currentThread().getName()).append("(").append(
                        Thread.currentThread().getId()).append("): ").append(element.getFileName())
                        .append(":").append(element.getMethodName()).append(":").append(
                        element.getLineNumber()).append("]");
                return tag.toString();
            }
        }
        // Null when every frame is native, Thread's or Logger's.
        return null;
    }
}
