/*
 * Receives the result of an FCM token request for one handler. A failed task is passed to the
 * handler's fallback on its executor and logged. A successful task clears the stored failure count
 * and error, stores the token on the handler and posts a refresh event.
 */
package com.selrivo.user.common.platform;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selrivo.user.common.interfaces.platform.IFcmTokenRefreshEvent;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.utilities.logging.Log;

public final class FcmTokenCompleteListener implements OnCompleteListener<String> {
    public final FcmInstanceIdHandler handler;

    /**
     * Constructor.
     *
     * @param handler the Handler.
     */
    public FcmTokenCompleteListener(FcmInstanceIdHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onComplete(Task<String> task) {


        if (!task.isSuccessful()) {
            // Copied into final locals so the lambda that runs later on the executor can capture
            // them.
            final FcmInstanceIdHandler handler = this.handler;
            final Task<String> fTask = task;
            handler.executor.execute(() -> FcmInstanceIdHandler.handleTokenTask(handler, fTask));
            Log.warnWithThrowable("FcmInstanceIdHandler", "Fetching FCM registration token failed", task.getException());
        } else {
            SavePref savePref = new SavePref();
            savePref.setTokenNotFound(0);
            savePref.setLastTokenError("");
            this.handler.token = task.getResult();
            Log.debug("FcmInstanceIdHandler", "onSuccess: " + this.handler.token);

            this.handler.eventBus.post(new IFcmTokenRefreshEvent() {

            });
        }
    }
}
