/*
 * Checks how BaseHttpCallBack routes replies. The anonymous callback records each handler call as
 * a string in a thread-safe list and carries a single filter that returns a fixed boolean. Tests
 * push replies and failures through the public entry points, then drain the business executor
 * before comparing the recorded calls with the expected list.
 */
package com.selrivo.user.rest;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selrivo.user.utilities.threading.BusinessExecutor;

/** K7: a REST reply reaches its callback on the business thread, unless a filter vetoes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseHttpCallBackTest {

    /**
     * A CopyOnWriteArrayList, because handlers add to it on the executor thread while the test
     * thread later reads it.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    private BaseHttpCallBack callBack(boolean propagate) {
        BaseHttpCallBack callBack = new BaseHttpCallBack() {
            @Override
            public void onUnauthorized() {
                calls.add("unauthorized");
            }

            @Override
            public void handleSuccess(JSONObject response) {
                calls.add("success " + response);
            }

            @Override
            public void handleError(String errorMsg) {
                calls.add("error " + errorMsg);
            }

            @Override
            public void handleResponse(long creationTime, JSONObject response) {
                calls.add("response " + creationTime + " " + response.optString("name"));
            }
        };
        // The filter returns the given flag; false vetoes every reply, as the second test checks.
        callBack.filters.add(() -> propagate);
        return callBack;
    }

    private void drain() throws Exception {
        // Waits, for at most five seconds, on an empty task submitted after the replies, relying
        // on the earlier queued deliveries having run by the time it completes.
        BusinessExecutor.instance.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void repliesReachTheCallbackAndANullBodyIsTheBusyMessage() throws Exception {
        BaseHttpCallBack callBack = callBack(true);
        // A body reaches handleResponse with its creation time, a null body reaches handleError as
        // the fixed busy message, and a failure reaches handleError with its text unchanged.
        callBack.onResponse(42L, new JSONObject("{\"name\":\"flat\"}"));
        callBack.onResponse(7L, null);
        callBack.onFailure("timeout");
        drain();
        assertEquals(List.of("response 42 flat",
                "error SelriVo servers are busy, please wait for a moment and try again.",
                "error timeout"), calls);
    }

    @Test
    public void aFilterThatVetoesDropsEveryReply() throws Exception {
        BaseHttpCallBack callBack = callBack(false);
        callBack.onResponse(1L, new JSONObject());
        callBack.onResponse(1L, null);
        // The onJsonResponse entry point is also silenced by the vetoing filter.
        callBack.onJsonResponse(new JSONObject());
        callBack.onFailure("timeout");
        drain();
        assertEquals(List.of(), calls);
    }
}
