/*
 * Maps the reply to a payment-transactions request onto one event on the engine's bus. Success
 * parses the "payment_transactions" array through DailyTransListType into a list of PaymentItem; a
 * missing array gives a busy failure, and a null body posts nothing. Info replies count as an
 * empty success, and error replies become a failure carrying the server message.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.Gson;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GetDailyTransCallback extends BaseJsonHttpCallBack {
    public final HelpServicesEngine engine;

    public GetDailyTransCallback(HelpServicesEngine helpServicesEngine) {
        this.engine = helpServicesEngine;
    }

    @Override
    public void handleSuccess(long time, JSONObject jsonObject) {
        Log.info("HelpServicesEngine", "getAllPaymentTrans: onSuccess ");
        if (jsonObject != null) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("payment_transactions");
                Type type = new DailyTransListType().getType();
                List list = new Gson().fromJson(jsonArray.toString(), type);
                this.engine.eventBus.post(new GetDailyTransEngineSuccessEvent(list));
            } catch (JSONException e) {
                Log.error("HelpServicesEngine", e.getMessage(), e);
                this.engine.eventBus.post(new GetDailyTransEngineBusyFailureEvent());
            }
        }
    }

    @Override
    public void handleInfo(JSONObject jsonObject, String str) {
        // An info reply means no transactions, so subscribers receive an empty list instead of an
        // error; the info text is dropped.
        this.engine.eventBus.post(new GetDailyTransEngineEmptySuccessEvent());
    }

    @Override
    public void handleErrorMessage(JSONObject jsonObject, String str) {
        this.engine.eventBus.post(new GetDailyTransEngineFailureEvent(str));
    }
}
