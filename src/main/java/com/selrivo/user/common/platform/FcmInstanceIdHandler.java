/*
 * Holds the current Firebase Cloud Messaging token and signals changes through an event bus.
 * onStart requests the token only when the device is connected. A completion listener then either
 * stores the token or, on failure, schedules handleTokenTask on the business executor. That
 * fallback counts failed fetches, keeps the last error message, and reuses a token saved in
 * preferences if one exists.
 */
package com.selrivo.user.common.platform;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.selrivo.user.common.interfaces.platform.IFcmTokenHandler;
import com.selrivo.user.common.interfaces.platform.IFcmTokenRefreshEvent;
import com.selrivo.user.common.interfaces.platform.IPlatform;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ConnectivityUtil;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class FcmInstanceIdHandler implements IFcmTokenHandler, IPlatform {


    /**
     * Written by the completion listener, the failure fallback and the token-refresh service; it
     * stays null until one of them succeeds.
     */
    public String token;
    public final EventbusImpl eventBus;
    public final BusinessExecutor executor;
    public final static FcmInstanceIdHandler instance;

    static {
        instance = new FcmInstanceIdHandler();
    }


    public FcmInstanceIdHandler() {
        eventBus = EventbusImpl.instance;
        executor = BusinessExecutor.instance;
    }

    @Override
    public final void onStart() {
        // With no connection nothing is requested, so the token stays as it was until a later
        // start or refresh.
        if (!ConnectivityUtil.isConnected2()) {
            Log.warn("FcmInstanceIdHandler", "Internet Not Available");
        } else {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            Task<String> task = firebaseMessaging.getToken();

            task.addOnCompleteListener(new FcmTokenCompleteListener(this));
        }
    }

    public static void handleTokenTask(FcmInstanceIdHandler handler, Task<String> task) {
        SavePref savePref = new SavePref();
        ReadPref readPref = new ReadPref();
        // Each call adds one to the stored failure count, so 2 becomes 3; the success paths reset
        // it to 0.
        int countToken = readPref.getTokenNotFoundCount();
        countToken = countToken + 1;
        savePref.setTokenNotFound(countToken);
        if (task.getException() != null && task.getException().getMessage() != null) {
            savePref.setLastTokenError(task.getException().getMessage());
        }

        String fcmToken = "";
        try {
            fcmToken = readPref.sharedPreferences.getString("newFcmToken", "");
        } catch (ClassCastException e) {
            CommonUtility.recordCastException("newFcmToken", e);
        }
        // An empty or unreadable saved token posts no event and leaves token unchanged.
        if (!TextUtils.isEmpty(fcmToken)) {
            handler.token = fcmToken;
            handler.eventBus.post(new IFcmTokenRefreshEvent() {

            });
        }
    }

}
