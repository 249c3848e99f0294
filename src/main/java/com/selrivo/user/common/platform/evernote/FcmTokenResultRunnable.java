/*
 * Records a failed Firebase token fetch in app preferences and, for a nonzero kind, can start a
 * server refresh through FcmServerRefreshHandler. Callers build it from the failed Task and a kind
 * and hand it to BusinessExecutor: FCMTokenHitJob passes kind 0 and SendingFcmTokenListener passes
 * kind 1.
 */
package com.selrivo.user.common.platform.evernote;

import com.google.android.gms.tasks.Task;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.preferences.SavePref;

public final class FcmTokenResultRunnable implements Runnable {
    public final int kind;
    public final Task task;

    public FcmTokenResultRunnable(Task task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    // Kind 0 only records the failure; any other kind also triggers a server refresh when a token is stored.
    @Override
    public final void run() {
        int kind = this.kind;
        Task task = this.task;
        switch (kind) {
            case 0:
                SavePref savePref = new SavePref();
                ReadPref readPref = new ReadPref();
                // The failure counter is read and then written back plus one, so a stored 2
                // becomes 3. An error message is saved only when both the exception and its
                // message are non-null.
                savePref.setTokenNotFound(readPref.getTokenNotFoundCount() + 1);
                if (!(task.getException() == null || task.getException().getMessage() == null)) {
                    savePref.setLastTokenError(task.getException().getMessage());
                    return;
                }
                return;
            default:
                SavePref savePref2 = new SavePref();
                ReadPref readPref2 = new ReadPref();
                savePref2.setTokenNotFound(readPref2.getTokenNotFoundCount() + 1);
                if (!(task.getException() == null || task.getException().getMessage() == null)) {
                    savePref2.setLastTokenError(task.getException().getMessage());
                }
                // This task failed and holds no token, so the refresh depends on a token already
                // stored in preferences.
                if (readPref2.getNewToken() != null) {
                    FcmServerRefreshHandler.getInstance().handleFcmServerRefresh();
                    return;
                }
                return;
        }
    }
}
