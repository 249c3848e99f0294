/*
 * Base for callbacks that take a JSONObject body and pass it to three abstract handlers.
 * onFailure, onJsonResponse and onResponse each schedule their work on the shared
 * BusinessExecutor. Inside that task, each registered IHttpFilter is asked in turn whether to
 * continue, and handleError, handleSuccess or handleResponse runs only when all of them agree.
 * Network timings and unauthorized responses skip the filters and go straight to the shared event
 * bus as events.
 */
package com.selrivo.user.rest;

import com.selrivo.user.modules.flats.events.engine.INetworkLogAddedEvent;
import com.selrivo.user.modules.userprofile.events.engine.IUnAuthorizedEvent;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import java.util.ArrayList;

import org.json.JSONObject;

@SuppressWarnings("unused")
public abstract class BaseHttpCallBack extends HttpCallBack<JSONObject> {


    /**
     * Shared singletons are taken at construction, so every instance posts to the same bus and
     * schedules on the same executor.
     */
    public final EventbusImpl eventbus;
    public final BusinessExecutor executor;
    /**
     * Starts empty, so with no filters added every result is handed to the handlers.
     */
    public final ArrayList<IHttpFilter> filters;


    public BaseHttpCallBack() {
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
                for(IHttpFilter filter: BaseHttpCallBack.this.filters) {
                    // The loop stops at the first filter that returns false, and later filters are
                    // not asked. With filters returning true, false, true, only the first two are
                    // called and nothing is handled.
                    shouldPropogate &= filter.shouldPropagate();
                    if(!shouldPropogate) {
                        break;
                    }
                }

                if(!shouldPropogate) {
                    return;
                }

                BaseHttpCallBack.this.handleError(errorMsg);
            }
        });
    }

    @Override
    public void onNetworkLog(final long rawTimeTaken, final long bodyTimeTaken,
                             final long requestStartTime, final String url) {
        // Posted on the calling thread with no filter check, so timings are recorded even when a
        // filter blocks the result.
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
                for(IHttpFilter filter: BaseHttpCallBack.this.filters) {
                    shouldPropogate &= filter.shouldPropagate();
                    if(!shouldPropogate) {
                        break;
                    }
                }

                if(!shouldPropogate) {
                    return;
                }

                BaseHttpCallBack.this.handleSuccess(object);
            }
        });
    }


    @Override
    public void onResponse(long creationTime,Object body) {

        // The cast runs on the caller's thread before scheduling; a null body stays null and is
        // dealt with inside the task.
        final JSONObject object = (JSONObject) body;
        final long requestTime = creationTime;

        executor.executeTask(new Runnable() {
            @Override
            public void run() {
                boolean shouldPropogate = true;
                for(IHttpFilter filter: BaseHttpCallBack.this.filters) {
                    shouldPropogate &= filter.shouldPropagate();
                    if(!shouldPropogate) {
                        break;
                    }
                }

                // Filters run before the null check, so a blocked null body produces no error
                // either.
                if(!shouldPropogate) {
                    return;
                }

                // A missing body is reported to handleError as a busy-server message rather than
                // passed to handleResponse.
                if(object == null) {
                    BaseHttpCallBack.this.
                            handleError("SelriVo servers are busy, please wait for a moment and try again.");
                    return;
                }

                // creationTime is the response Date header in milliseconds, or -1 when
                // HttpCallAdapter found the header missing or unparsable.
                BaseHttpCallBack.this.handleResponse(requestTime, object);
            }
        });
    }

    @Override
    public void onUnauthorized() {
        // Unauthorized responses bypass the filters and go out through postDirect rather than
        // post.
        eventbus.postDirect(new IUnAuthorizedEvent() {});
    }


    public abstract void handleSuccess(JSONObject response);

    public abstract void handleError(String errorMsg);

    public abstract void handleResponse(long creationTime,JSONObject response);


}
