/*
 * Carries one Crashlytics report to run on an executor thread, with kind choosing how payload is
 * read: 0 means a Throwable to record, and any other value means an Object[] of format arguments.
 */
package com.selrivo.user.utilities.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selrivo.user.app.AppController;

import java.io.Serializable;

public final class CrashlyticsReportTask implements Runnable {

    public final String tag;
    public final String message;
    public final Serializable payload;
    public final int kind;
    public CrashlyticsReportTask(String tag, String message, Serializable payload, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                Throwable ex = (Throwable) payload;
                // Keys set before recordException go with that report.
                AppController.getInstance().setCrashlyticsKeys();
                FirebaseCrashlytics.getInstance().log(tag + " " + message);
                FirebaseCrashlytics.getInstance().recordException(ex);
                break;
            default:
                Object[] args = (Object[]) payload;
                // Example: message "%d items" with payload {3} logs "SplashActivity 3 items"; a
                // payload of the wrong type for its kind throws ClassCastException.
                FirebaseCrashlytics.getInstance().log(tag + " " + String.format(message, args));
                break;
        }

    }
}
