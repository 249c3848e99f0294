package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.Gson;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response handler that turns the payment_transactions array into daily-transaction events.
 */
class HelpServicesEngine$17 extends BaseJsonHttpCallBack {
    public final HelpServicesEngine this$0;

    public HelpServicesEngine$17(HelpServicesEngine helpServicesEngine) {
        this.this$0 = helpServicesEngine;
    }

    @Override
    public void handleSuccess(long j, JSONObject jsonObject) {
        HelpServicesEngine helpServicesEngine = this.this$0;
        Log.info("HelpServicesEngine", "getAllPaymentTrans: onSuccess ");
        // A null body sends no event, so listeners get neither a success nor a failure.
        if (jsonObject != null) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("payment_transactions");
                Type type = new HelpServicesEngine$17$1().getType();
                List list = (List) new Gson().fromJson(jsonArray.toString(), type);
                helpServicesEngine.eventBus.post(new HelpServicesEngine$17$2(list));
            } catch (JSONException e) {
                Log.error("HelpServicesEngine", e.getMessage(), e);
                helpServicesEngine.eventBus.post(new HelpServicesEngine$17$3());
            }
        }
    }

    @Override
    public void handleInfo(JSONObject jsonObject, String str) {
        this.this$0.eventBus.post(new HelpServicesEngine$17$5());
    }

    @Override
    public void handleErrorMessage(JSONObject jsonObject, String str) {
        this.this$0.eventBus.post(new HelpServicesEngine$17$4(str));
    }
}
