/*
 * Sends one Crashlytics log line when run, joining tag and message with a space: tag "Net" and
 * message "down" log "Net down".
 */
package com.selrivo.user.utilities.logging;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsMessageTask implements Runnable {
    public final String tag;
    public final String message;

    public CrashlyticsMessageTask(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public void run() {
        FirebaseCrashlytics.getInstance().log(tag + " " + message);
    }

}
