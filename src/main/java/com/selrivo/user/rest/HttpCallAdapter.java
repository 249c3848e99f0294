/*
 * Adapts a Retrofit Call to HttpCall by enqueuing it and turning each outcome into a call on one
 * HttpCallBack. Retrofit's response and failure callbacks both hop to the given callbackExecutor,
 * or to the shared BusinessExecutor when none was given, before touching the callback.
 * dispatchResponse sorts responses by HTTP code: 2xx bodies go to onResponse and then
 * onNetworkLog, 401 goes to onUnauthorized, and other codes go to onFailure or onJsonResponse
 * depending on the error body's "es" status. TLS handshake and certificate path failures also set
 * a persisted flag and a static SSL flag.
 */
package com.selrivo.user.rest;

import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.rest.httpconverters.JsonResponseBodyConverter;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.server_exception.ServerExceptionHelper;
import com.selrivo.user.utilities.threading.BusinessExecutor;

import android.content.SharedPreferences;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;
import java.util.Date;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Headers;
import okhttp3.internal.http.DatesKt;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressWarnings("ALL")
public class HttpCallAdapter<T> implements HttpCall<T> {
    public final Call<T> call;
    /**
     * May be null, in which case execute falls back to BusinessExecutor.instance.
     */
    public final Executor callbackExecutor;
    /**
     * Stored and copied by clone but not read elsewhere in this class.
     */
    public final String tag;



    public HttpCallAdapter(Call<T> call, Executor callbackExecutor, String tag) {
        this.call = call;
        this.callbackExecutor =callbackExecutor;
        this.tag = tag;
    }

    @Override public void execute(final HttpCallBack<T> back) {


        // enqueue runs the request asynchronously. A Retrofit Call can be executed only once, so a
        // retry needs clone.
        call.enqueue(new Callback<T>() {

            @Override public void onResponse(Call<T> call, final Response<T> response) {
                if (HttpCallAdapter.this.callbackExecutor != null) {
                    HttpCallAdapter.this.callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            dispatchResponse(HttpCallAdapter.this, response, back);
                        }
                    });
                }
                else {
                    BusinessExecutor.instance.executeTask(new Runnable() {
                        @Override
                        public void run() {
                            dispatchResponse(HttpCallAdapter.this, response, back);
                        }
                    });
                }
            }

            @Override public void onFailure(Call<T> call, Throwable t) {

                final String errorMsg;

                // SSLHandshakeException is itself an IOException, so this test must come before
                // the IOException branch, or TLS failures would get the plain network message and
                // never set the flag.
                if((t instanceof SSLHandshakeException) || (t instanceof CertPathValidatorException)) {
                    Log.errorWithThrowable("HttpCallAdapter", "onFailure: Request: "+call.request(),t);

                    // commit writes synchronously, so the flag is saved before the failure is
                    // delivered. The static ServiceGenerator.isSSL is set as well for the running
                    // process.
                    SharedPreferences.Editor editor = (new SavePref()).preferences.edit();
                    editor.putBoolean("isSSL", true);
                    editor.commit();

                    Log.debug(ServiceGenerator.class.getName(), "setSSL: true");
                    ServiceGenerator.isSSL = true;
                    errorMsg = "Something went wrong! Please Try Again";


                }
                else if(t instanceof IOException) {
                    // Other IOExceptions, such as a socket timeout or an unresolvable host, get
                    // the connection message.
                    errorMsg = "Please check your network connection.";
                }
                else {
                    // Anything that is not an IOException gets the broader message.
                    errorMsg = "Please check your network connection or try after sometime.";
                }
                // Failures use the same executor choice as responses, so both reach the callback
                // on the same kind of thread.
                if (HttpCallAdapter.this.callbackExecutor != null) {

                    HttpCallAdapter.this.callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {

                            back.onFailure(errorMsg);
                        }
                    });
                }
                else {
                    BusinessExecutor.instance.executeTask(new Runnable() {
                        @Override
                        public void run() {
                            back.onFailure(errorMsg);
                        }
                    });
                }
            }
        });


    }

    /**
     * The adapter parameter is not read; the method is static and raw-typed.
     */
    public static void dispatchResponse(HttpCallAdapter adapter, Response response, HttpCallBack back) {

        if (response.code() >= 200 && response.code() < 300) {
            Date date = null;
            String headerName = "Date";
            Headers headers = response.headers();
            String value = headers.get(headerName);
            if (null != value) {
                // toHttpDateOrNull returns null for an unparsable value, which, like a missing
                // header, yields -1 as the creation time.
                date = DatesKt.toHttpDateOrNull(value);
            }
            // onResponse is called before the timings are taken, so postTimeTaken includes any
            // work onResponse does on this thread.
            back.onResponse(date != null ? date.getTime() : -1L, response.body());

            okhttp3.Response okResponse = response.raw();
            // Wire time from OkHttp's send and receive timestamps: sent at 1000 and received at
            // 1350 gives 350 ms.
            long rawTimeTaken = okResponse.receivedResponseAtMillis() - okResponse.sentRequestAtMillis();
            // Measured from when the callback object was constructed, so it also counts queueing
            // and dispatch.
            long postTimeTaken = System.currentTimeMillis() - back.startTime;
            long requestStartTime = back.startTime;
            back.onNetworkLog(rawTimeTaken,postTimeTaken,requestStartTime,okResponse.request().url().toString());
        }
        else {


            // Only the 401 case goes to onUnauthorized, and it is also reported.
            if(response.code() == 401) {
                ServerExceptionHelper.reportHttpError(response);
                back.onUnauthorized();
            }
            else if(response.code() == 400 || (response.code() > 401)) {
                ServerExceptionHelper.reportHttpError(response);
                back.onFailure("SelriVo servers are busy, please wait for a moment and try again.");
            }
            else {
                // Reached only for codes below 200 or from 300 to 399, whose error bodies are
                // parsed for a status.
                ServerExceptionHelper.reportHttpError(response);
                JSONObject object = new JSONObject();
                try {
                    JsonResponseBodyConverter jsonResponseBodyConverter = new JsonResponseBodyConverter();
                    // If parsing throws IOException, the object stays empty, so no status is found
                    // and the network message is sent.
                    object = jsonResponseBodyConverter.parseBody(response.errorBody());

                } catch (IOException e) {
                    Log.debug("HttpCallAdapter", e.getMessage());
                }

                String callStatus = null;
                String errorMessage = null;
                try {
                    if(object.keys().hasNext() &&
                            object.has("es") &&
                            !object.isNull("es")) {
                        callStatus = object.getString("es");
                        // An empty status or 0 counts as no status. For example, {"es":"0"} ends
                        // in the network message, {"es":"2"} reaches onJsonResponse, and
                        // {"es":"1","message":"Bad"} reaches onFailure with "Bad".
                        if (callStatus == null || callStatus.isEmpty() ||
                                Integer.parseInt(callStatus) == 0) {
                            callStatus = null;
                        }
                    }
                } catch (JSONException e) {
                    // No need to handle.
                }

                if(callStatus != null) {

                    if(Integer.parseInt(callStatus) == 1) {


                        if(object.keys().hasNext() && object.has("message") &&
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
                            back.onFailure(errorMessage);
                        }
                        else {
                            back.onFailure("SelriVo servers are busy, please wait for a moment and try again.");
                        }
                    }
                    else if(Integer.parseInt(callStatus) == 2) {
                        // Status 2 hands the whole error body to onJsonResponse, which both base
                        // callbacks route to handleSuccess.
                        back.onJsonResponse(object);
                    }
                    else {
                        // Any other numeric status, such as 3, gets the busy-server message.
                        back.onFailure("SelriVo servers are busy, please wait for a moment and try again.");
                    }
                }
                else {
                    back.onFailure("Please check your network connection or try after sometime.");
                }
            }
        }
    }


    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override public Object clone() throws CloneNotSupportedException {
        // Builds a new adapter around a cloned Call with the same executor and tag, so the same
        // request can be enqueued again.
        return new HttpCallAdapter<>(call.clone(), callbackExecutor, tag);
    }

}
