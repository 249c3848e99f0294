/*
 * WorkManager job that, when the device is online, asks Firebase Messaging for the current
 * registration token and reports how the fetch went. A success posts an IFcmTokenRefreshEvent on
 * the app event bus. A failure hands the task to FcmTokenResultRunnable with kind 0 on the shared
 * BusinessExecutor, which records it in preferences. doWork only starts the fetch and returns at
 * once, so the outcome is handled later in the completion listener.
 */
package com.selrivo.user.common.platform.evernote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrivo.user.common.interfaces.platform.IFcmTokenRefreshEvent;
import com.selrivo.user.utilities.ConnectivityUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class FCMTokenHitJob  extends Worker {

    private static final String TAG="FCMTokenHitJob_tag";
    public final BusinessExecutor executor= BusinessExecutor.instance;
    public FCMTokenHitJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Both an offline run and a failed fetch are reported to WorkManager as success, so
        // WorkManager does not retry this job on its own.
        if (ConnectivityUtil.isConnected2()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        EventbusImpl.instance.post(new IFcmTokenRefreshEvent() {
                        });
                    } else {
                        executor.execute(new FcmTokenResultRunnable(task,0));
                        Log.warnWithThrowable(TAG, "Fetching FCM registration token failed", task.getException());
                    }
                }
            });
        } else {
            Log.warn(TAG, "Internet Not Available");
        }
        // Indicate whether the task finished successfully with the Result
        return Result.success();
    }
}
