/*
 * HTTP callback for the global-search metric upload that only writes a debug log line for each of
 * the info, error and success outcomes and passes nothing on.
 */
package com.selrivo.user.modules.metrics.engine

import com.selrivo.user.modules.metrics.engine.MetricsEngine.Companion.TAG
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

class SendMetricDataForGlobalSearchCallBack : BaseJsonHttpCallBack() {
    override fun handleInfo(jsonObject: JSONObject?, message: String) {
        Log.debug(TAG, "sendMetricDataForGlobalSearch: onEmptyData ")
    }

    override fun handleErrorMessage(jsonObject: JSONObject?, message: String) {
        Log.debug(TAG, "sendMetricDataForGlobalSearch: onError ")
    }

    override fun handleSuccess(time: Long, jsonObject: JSONObject?) {
        Log.debug(TAG, "sendMetricDataForGlobalSearch: onSuccess ")
    }
}
