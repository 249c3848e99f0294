/*
 * Starts seven platform handlers in sequence by calling onStart on each handler's shared singleton
 * instance, gathered through three styles of static accessor.
 */
package com.selrivo.user.lifecycle;

import com.selrivo.user.common.interfaces.platform.IPlatform;
import com.selrivo.user.common.platform.BLEHandler;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.common.platform.FcmInstanceIdHandler;
import com.selrivo.user.common.platform.FcmMessagingHandler;
import com.selrivo.user.common.platform.SMSHandler;
import com.selrivo.user.common.platform.evernote.FcmServerRefreshHandler;
import com.selrivo.user.common.platform.evernote.FcmTokenHitHandler;

/**
 * Starts every platform component once ObjectBox has loaded, before the managers start.
 */
public class PlatformLifeCycleController {

    public void onStart() {
        // The array order is the start order, so device UUID handling starts first and the FCM
        // token hit handler starts last.
        IPlatform[] platforms = {
                DeviceUuidHandler.instance,
                FcmInstanceIdHandler.instance,
                FcmMessagingHandler.instance,
                SMSHandler.Companion.getInstance(),
                BLEHandler.Companion.getInstance(),
                FcmServerRefreshHandler.INSTANCE,
                FcmTokenHitHandler.INSTANCE
        };
        // Any exception thrown by an onStart call leaves this loop, so the handlers after it in
        // the array are not started.
        for (IPlatform platform : platforms) {
            platform.onStart();
        }
    }
}
