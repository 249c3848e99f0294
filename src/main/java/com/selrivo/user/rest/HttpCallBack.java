/*
 * Receives the outcome of one HttpCall, with methods called by HttpCallAdapter on its chosen
 * executor.
 */
package com.selrivo.user.rest;

import org.json.JSONObject;

public abstract class HttpCallBack<T> {
    public abstract void onFailure(String errorMsg);

    public abstract void onJsonResponse(JSONObject json);

    public abstract void onResponse(long creationTime, Object body);

    public abstract void onNetworkLog(long rawTime, long postTime,
                                      long requestStartTime, String url);

    public abstract void onUnauthorized();

    /**
     * Set at construction; dispatchResponse reports it as the request start and measures post time
     * from it.
     */
    public final long startTime;



    public HttpCallBack() {
        startTime = System.currentTimeMillis();
    }
}
