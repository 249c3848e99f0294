/*
 * Turns the three outcomes of a password-recovery HTTP call into events on the engine's eventBus.
 * An info reply becomes RecoverPasswordEmptyDataEvent, a success becomes
 * RecoverPasswordSuccessEvent, and an error becomes RecoverPasswordErrorEvent carrying the server
 * message. Each handler logs under the UserProfileEngine tag before posting.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONObject;

class RecoverPasswordCallBack extends BaseJsonHttpCallBack {
    public final UserProfileEngine engine;

    public RecoverPasswordCallBack(final UserProfileEngine engine) {
        this.engine = engine;
    }

    @Override
    public void handleInfo(final JSONObject jsonObject, final String message) {
        Log.debug("UserProfileEngine", "recoverPassword: onEmptyData ");
        this.engine.eventBus.post(new RecoverPasswordEmptyDataEvent());
    }

    /**
     * The timestamp and the response body are ignored; only the outcome is forwarded.
     */
    @Override
    public void handleSuccess(final long timestamp, final JSONObject jsonObject) {
        Log.debug("UserProfileEngine", "recoverPassword: onSuccess ");
        this.engine.eventBus.post(new RecoverPasswordSuccessEvent());
    }

    @Override
    public void handleErrorMessage(final JSONObject jsonObject, final String message) {
        SharedHelpers.logWithTag("recoverPassword: onError ", message, "UserProfileEngine");
        this.engine.eventBus.post(new RecoverPasswordErrorEvent(message));
    }
}
