/*
 * Firebase messaging service that hands incoming messages and token changes to the business
 * executor instead of processing them in its callbacks. Messages go to
 * FcmMessagingHandler.onNewMessage under performance traces. For a new token, it stores the token
 * on the shared FcmInstanceIdHandler, resets the failure count and last error, and posts a refresh
 * event.
 */
package com.selrivo.user.common.platform;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.selrivo.user.common.interfaces.platform.IFcmTokenRefreshEvent;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

public class MyFcmListenerService
        extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        FcmMessagingHandler messagingHandler = FcmMessagingHandler.instance;
        final RemoteMessage finalRemoteMessage = remoteMessage;
        final FcmMessagingHandler newMessageHandler = messagingHandler;
        // This trace spans only setup and the execute call; it is stopped in this method, not by
        // the message handler.
        Trace myTrace = FirebasePerformance.startTrace("fcm_messaging_handler_on_new_message");
        FirebasePerformanceUtil.getInstance();
        // Measures the time until the notification is shown
        (FirebasePerformanceUtil.notificationTransferTrace = Trace.create("notification_transfer_time")).start();
        messagingHandler.getBusinessExecutor().execute(() -> FcmMessagingHandler.onNewMessage(newMessageHandler, finalRemoteMessage));
        myTrace.stop();
    }


    @Override
    public final void onNewToken(final String token) {
        Log.debug("MyFcmListenerService", token);
        BusinessExecutor executor = BusinessExecutor.instance;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.debug("MyFcmListenerService", "Refreshed token: " + token);
                // A null token is dropped inside the task, so nothing is stored or posted.
                if (null == token)
                    return;
                FcmInstanceIdHandler handler = FcmInstanceIdHandler.instance;
                Log.debug("FcmInstanceIdHandler", "onNewToken: ".concat(token));
                handler.token = token;
                SavePref savePref = new SavePref();
                // Same reset as a successful fetch in FcmTokenCompleteListener, so a pushed token
                // also clears earlier failure records.
                savePref.setTokenNotFound(0);
                savePref.setLastTokenError("");
                handler.eventBus.post(new IFcmTokenRefreshEvent() {

                });
            }
        };
        executor.execute(runnable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.debug("MyFcmListenerService", "ondestroy called");
    }

}
