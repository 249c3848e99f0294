/*
 * Completion listener for the token fetch started by SendingFCMToServerJob. A successful, non-null
 * token calls FcmServerRefreshHandler.handleFcmServerRefresh. A failure is logged and handed as
 * kind 1 to FcmTokenResultRunnable on the job's executor, which counts it and can still refresh
 * from a previously stored token.
 */
package com.selrivo.user.common.platform.evernote;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selrivo.user.utilities.logging.Log;

public final class SendingFcmTokenListener implements OnCompleteListener {
    public final SendingFCMToServerJob sendingJob;

    public SendingFcmTokenListener(SendingFCMToServerJob sendingFCMToServerJob) {
        this.sendingJob = sendingFCMToServerJob;
    }

    @Override
    public final void onComplete(Task task) {
        SendingFCMToServerJob sendingFCMToServerJob = this.sendingJob;
        if (!task.isSuccessful()) {
            sendingFCMToServerJob.executor.execute(new FcmTokenResultRunnable(task, 1));
            Log.warnWithThrowable("SendingFCMJob_tag", "Fetching FCM registration token failed", task.getException());
        } else if (((String) task.getResult()) != null) {
            FcmServerRefreshHandler.getInstance().handleFcmServerRefresh();
        }
    }
}
