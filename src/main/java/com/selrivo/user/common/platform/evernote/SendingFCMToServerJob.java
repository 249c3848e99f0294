/*
 * WorkManager job that, when online, fetches the Firebase registration token and leaves the result
 * to SendingFcmTokenListener, which either triggers a server refresh or records the failure. The
 * job passes itself to the listener because the listener uses the job's executor. doWork returns
 * success without waiting, even when offline, so no retry is scheduled.
 */
package com.selrivo.user.common.platform.evernote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;
import com.selrivo.user.utilities.ConnectivityUtil;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class SendingFCMToServerJob extends Worker {

    private static final String TAG = "SendingFCMJob_tag";
    public final BusinessExecutor executor = BusinessExecutor.instance;
   public SendingFCMToServerJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        if(ConnectivityUtil.isConnected2()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SendingFcmTokenListener(this));
        }
        else {
            Log.warn(TAG,"Internet Not Available");
        }
        return Result.success();
    }


}
