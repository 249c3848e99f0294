/*
 * Retrofit declarations for the gate, pre-approval, security-alert, notification, rating and
 * event-capture endpoints. Each path embeds the {beta} segment taken from the first argument.
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path part the base URL carries. GET calls send their ids as query parameters, while
 * POST calls carry a JsonObject body that the caller builds; each returns an HttpCall of
 * JSONObject.
 */
package com.selrivo.user.modules.notifygate.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface INotifyGateRestInterface {

    /**
     * Maps to the same POST path as sendPreApproval below, so either method reaches the same
     * endpoint.
     */
    @POST("/preapprove/{beta}/send")
    HttpCall<JSONObject> submitPreApproval(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/preapprove/{beta}/info")
    HttpCall<JSONObject> getPreApprovalInfo(@Path("beta") String beta, @Body JsonObject jsonObject);

    /**
     * Retrofit leaves out any query parameter whose value is null, so a null id drops that key
     * from the URL rather than sending an empty value.
     */
    @GET("/user/{beta}/securityalert/status")
    HttpCall<JSONObject> getSecurityAlertStatus(@Path("beta") String beta,
                                                @Query("userid") String userId,
                                                @Query("flatid") String flatid,
                                                @Query("societyid") String societyid,
                                                @Query("gatemessageid") String geteMessageId);

    /**
     * The trailing slash stays in the request URL, unlike the other securityalert paths.
     */
    @GET("/user/{beta}/securityalert/contact/")
    HttpCall<JSONObject> getSecurityAlertContacts(@Path("beta") String beta,
                                                  @Query("userid") String userId,
                                                  @Query("flatid") String flatid,
                                                  @Query("societyid") String societyid);

    @POST("/user/{beta}/securityalert/contact/add")
    HttpCall<JSONObject> addSecurityContact(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/securityalert/contact/delete")
    HttpCall<JSONObject> deleteSecurityContact(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/securityalert/consent/resend")
    HttpCall<JSONObject> resendSecurityConsent(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/securityalert/notify")
    HttpCall<JSONObject> sendSecurityAlert(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/notif/{beta}/notify")
    HttpCall<JSONObject> sendNotification(@Path("beta") String beta, @Body JsonObject jsonObject);

    /**
     * Unlike the other lookups, this one also sends a deviceid query parameter.
     */
    @GET("/society/{beta}/deliveryproviders")
    HttpCall<JSONObject> getDeliveryProviders(@Path("beta") String beta, @Query("userid") String userId, @Query("deviceid") String deviceid, @Query("societyid") String societyId);

    @POST("/preapprove/{beta}/frequententrydetails")
    HttpCall<JSONObject> getFrequentEntryDetails(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/preapprove/{beta}/send")
    HttpCall<JSONObject> sendPreApproval(@Path("beta") String beta, @Body JsonObject jsonObject);

    @GET("/flat/{beta}/visitors")
    HttpCall<JSONObject> getFlatVisitors(@Path("beta") String beta, @Query("userid") String userId, @Query("flatid") String flatid);

    @POST("/user/{beta}/rating")
    HttpCall<JSONObject> postRating(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/event/{beta}/capture")
    HttpCall<JSONObject> captureEvent(@Path("beta") String beta, @Body JsonObject jsonObject);
}
