/*
 * Queues Crashlytics log and exception tasks on the shared BusinessExecutor, so callers return
 * before Crashlytics is called.
 */
package com.selrivo.user.utilities.logging;

import com.selrivo.user.utilities.threading.BusinessExecutor;

class CrashlyticsLogsHandler {

    public final BusinessExecutor executor;

    public CrashlyticsLogsHandler() {
        executor = BusinessExecutor.INSTANCE;
    }

    public final void logMessage(String tag, String message) {
        executor.submit(new CrashlyticsMessageTask(tag, message));
    }

    public final void logException(String tag, String message, Throwable ex) {
        // Kind 0 makes CrashlyticsReportTask read the payload as a Throwable, which is
        // Serializable.
        executor.submit(new CrashlyticsReportTask(tag, message, ex, 0));
    }

}
