/*
 * Base for JSON callbacks that read the server's "es" status field and route each body to
 * handleErrorMessage, handleInfo or handleSuccess. onFailure and onJsonResponse run their filter
 * check and handler on the shared BusinessExecutor, while onResponse does all its work on the
 * calling thread. Before handling a result, each path asks the filters added through addFilter and
 * stops at the first one that says no; the exception is a null body in onResponse, which is
 * reported before any filter runs. Timing logs and unauthorized responses go to the shared event
 * bus without filtering.
 */
package com.selrivo.user.rest;

import com.selrivo.user.modules.flats.events.engine.INetworkLogAddedEvent;
import com.selrivo.user.modules.userprofile.events.engine.IUnAuthorizedEvent;
import com.selrivo.user.rest.filters.AuthStatusFilter;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class BaseJsonHttpCallBack extends HttpCallBack<JSONObject> {


    public final EventbusImpl eventbus;
    public final BusinessExecutor executor;
    /**
     * Filled by addFilter; while it is empty, every result is handled.
     */
    public final ArrayList<IHttpFilter> filters;


    public BaseJsonHttpCallBack() {
        eventbus = EventbusImpl.instance;
        executor = BusinessExecutor.instance;
        filters = new ArrayList<>();

    }


    @Override
    public void onFailure(final String errorMsg) {
        executor.executeTask(new Runnable() {
            @Override
            public void run() {

                boolean shouldPropogate = true;
                for(IHttpFilter filter: BaseJsonHttpCallBack.this.filters) {
                    shouldPropogate &= filter.shouldPropagate();
                    if(!shouldPropogate) {
                        break;
                    }
                }

                if(!shouldPropogate) {
                    return;
                }

                // A transport failure carries no JSON, so the object argument is null.
                BaseJsonHttpCallBack.this.handleErrorMessage(null, errorMsg);
            }
        });
    }

    @Override
    public void onNetworkLog(final long rawTimeTaken, final long bodyTimeTaken,
                             final long requestStartTime, final String url) {
        eventbus.post(new INetworkLogAddedEvent() {
            @Override
            public long getRawTimeTaken() {
                return rawTimeTaken;
            }

            @Override
            public long getBodyTimeTaken() {
                return bodyTimeTaken;
            }

            @Override
            public long getRequestStartTime() {
                return requestStartTime;
            }

            @Override
            public String getUrl() {
                return url;
            }
        });
    }

    @Override
    public void onJsonResponse(final JSONObject object) {
        executor.executeTask(new Runnable() {
            @Override
            public void run() {
                boolean shouldPropogate = true;
                for(IHttpFilter filter: BaseJsonHttpCallBack.this.filters) {
                    shouldPropogate &= filter.shouldPropagate();
                    if(!shouldPropogate) {
                        break;
                    }
                }

                if(!shouldPropogate) {
                    return;
                }

                // Passes 0 as the creation time, because this path gets no Date header value.
                BaseJsonHttpCallBack.this.handleSuccess(0, object);
            }
        });
    }

    /**
     * Routes the body by its "es" status: 1 reports an error message, 2 reports an
     * info message, and anything else is treated as success.
     */
    @Override
    public void onResponse(long creationTime,Object body) {

        // Runs on whatever thread the adapter dispatched on, not on the executor.
        final JSONObject object = (JSONObject) body;
        final long requestTime = creationTime;

        // A null body is reported before the filters are consulted, so it reaches
        // handleErrorMessage even when a filter would block other results.
        if(object == null) {
            String message = "SelriVo servers are busy, please wait for a moment and try again.";
            BaseJsonHttpCallBack.this.handleErrorMessage(null, message);
            return;
        }

        boolean shouldPropogate = true;
        for(IHttpFilter filter: BaseJsonHttpCallBack.this.filters) {
            shouldPropogate &= filter.shouldPropagate();
            if(!shouldPropogate) {
                break;
            }
        }

        if(!shouldPropogate) {
            // A blocked response is only logged; no handler is called.
            Log.debug("BaseJsonHttpCallBack", "shouldPropagate: "+ false);
            return;
        }

        String errorMessage = null;
        // A missing or JSON-null "es" skips the status checks and falls through to handleSuccess.
        if(object.has("es") &&
                !object.isNull("es")) {

            try {
                String callStatus = object.getString("es");
                // An empty status also falls through to success. For example,
                // {"es":"1","message":"Bad"} goes to handleErrorMessage with "Bad"; {"es":"1"}
                // alone gets the busy-server text; {"es":"0"} reaches handleSuccess.
                if(callStatus != null && !callStatus.isEmpty()) {
                    if(Integer.parseInt(callStatus) == 1) {

                        // Only a present, non-null, non-empty message replaces the default text,
                        // and a JSONException here leaves errorMessage null.
                        if(object.keys().hasNext() &&
                                object.has("message") &&
                                !object.isNull("message")) {
                            try {
                                errorMessage = object.getString("message");
                                if(errorMessage == null || errorMessage.isEmpty()) {
                                    errorMessage = null;
                                }
                            } catch (JSONException e) {
                                // No need to handle.
                            }
                        }
                        if(errorMessage != null) {
                            BaseJsonHttpCallBack.this.handleErrorMessage(object, errorMessage);
                        }
                        else {
                            String message = "SelriVo servers are busy, please wait for a moment and try again.";
                            BaseJsonHttpCallBack.this.handleErrorMessage(object, message);
                        }
                        return;
                    }
                    else if(Integer.parseInt(callStatus) == 2) {

                        // Status 2 keeps the busy-server text unless a "message" key exists, and a
                        // failed read is logged while the default is kept. For
                        // {"es":"2","message":"Saved"}, handleInfo gets "Saved".
                        String message = "SelriVo servers are busy, please wait for a moment and try again.";
                        if(object.has("message")) {
                            try {
                                message = object.getString("message");
                            } catch (JSONException e) {
                                Log.warnWithThrowable("BaseJsonHttpCallBack", e.getMessage(), e);
                            }
                        }
                        BaseJsonHttpCallBack.this.handleInfo(object, message);
                        return;
                    }
                }
            } catch (JSONException e) {
                // A failed read of "es" is only logged, and the body then falls through to
                // handleSuccess.
                Log.debug("BaseJsonHttpCallBack", e.getMessage());
            }
        }

        // Reached for a missing, empty or unrecognised status, with the Date-header time passed
        // through.
        BaseJsonHttpCallBack.this.handleSuccess(requestTime, object);
    }

    @Override
    public void onUnauthorized() {
        eventbus.postDirect(new IUnAuthorizedEvent() {});
    }

    /**
     * Returns this so the call can be chained onto construction. The parameter accepts only
     * AuthStatusFilter, though the list holds any IHttpFilter.
     */
    public BaseJsonHttpCallBack addFilter(AuthStatusFilter authStatusFilter) {
        filters.add(authStatusFilter);
        return this;
    }

    public abstract void handleInfo(JSONObject object, String message);

    public abstract void handleErrorMessage(JSONObject object, String errorMsg);

    public abstract void handleSuccess(long creationTimeUpload, JSONObject response);


}
