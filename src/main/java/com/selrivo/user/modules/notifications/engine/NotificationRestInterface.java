/*
 * Declares the Retrofit endpoints used by the notifications module. They list notifications, read
 * and change notification settings, accept or reject approval requests, send eintercom tests, and
 * post reminders, feedback and capture state. Retrofit builds the implementation from these
 * annotations, and each method returns an HttpCall typed to JSONObject. Most paths hold a {beta}
 * segment that the first argument fills in. Request bodies are Gson JsonObject values while
 * responses are declared as org.json JSONObject, so callers work with both JSON libraries.
 */
package com.selrivo.user.modules.notifications.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.rest.HttpCall;

import java.util.Map;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Notification REst interfce to handle api call related to notification
 */
public interface NotificationRestInterface{

    /**
     * pageNum and pageSize are primitives, so Retrofit always sends them, even as pageNum=0. A
     * null userId drops the userid parameter from the URL.
     */
    @GET("/notif/{beta}/list")
    HttpCall<JSONObject> getNotificationList(@Path("beta") String beta,
                                             @Query("userid") String userId,
                                             @Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize);

    @POST
    HttpCall<JSONObject> postToUrlWithHeaders(@HeaderMap Map<String, String> headers,
                                              @Url String url,
                                              @Body JsonObject requestObject);

    @POST("/acknowledge/{beta}/notification")
    HttpCall<JSONObject> acknowledgeNotification(@Path("beta") String beta,
                                                 @Body JsonObject requestObject);

    /**
     * The settings request travels in a POST body here. getNotificationSettings below reads
     * settings with a GET and query parameters instead.
     */
    @POST("/notif/{beta}/settings/all")
    HttpCall<JSONObject> fetchAllSettings(@Path("beta") String beta,
                                          @Body JsonObject requestObject);

    /**
     * Same as postToUrlWithHeaders, but no per-call headers are added.
     */
    @POST
    HttpCall<JSONObject> postToUrl(@Url String url, @Body JsonObject requestObject);

    @POST("/notif/{beta}/eintercom/number")
    HttpCall<JSONObject> postEintercomNumber(@Path("beta") String beta,
                                             @Body JsonObject requestObject);

    @POST("/provider/{beta}/dailyhelp/useractions")
    HttpCall<JSONObject> postDailyHelpUserActions(@Path("beta") String beta,
                                                  @Body JsonObject requestObject);

    /**
     * Each argument becomes a query parameter. A null userId, flatId or type is left out of the
     * URL rather than sent empty.
     */
    @GET("/notif/{beta}/validation/active")
    HttpCall<JSONObject> getActiveValidation(@Path("beta") String beta,
                                             @Query("userid") String userId,
                                             @Query("flatid") String flatId,
                                             @Query("type") String type);

    @POST("/notif/{beta}/eintercom/test/call")
    HttpCall<JSONObject> postEintercomTestCall(@Path("beta") String beta,
                                               @Body JsonObject requestObject);

    @POST("/ecom/{beta}/approvalrequest/userreject")
    HttpCall<JSONObject> rejectApprovalRequest(@Path("beta") String beta,
                                               @Body JsonObject requestObject);

    /**
     * With encoded = true, beta goes into the path without percent-encoding, so a value that
     * contains slashes adds path segments. getApprovalCampaign and postAppReminderAction use the
     * same setting; every other {beta} endpoint encodes the value.
     */
    @GET( "/user/{beta}/app/reminder")
    HttpCall<JSONObject> getAppReminder (@Path(encoded = true, value = "beta") String beta,
                                         @Query("flatid") String flatId,
                                         @Query("userid") String userId,
                                         @Query("placement_id") String placementId,
                                         @Query("device_type") String deviceType);


    /**
     * The body is a NotificationSettings object rather than a hand-built JsonObject, so the
     * Retrofit converter decides its JSON form from that class's fields.
     */
    @POST("/notif/{beta}/settings/update")
    HttpCall<JSONObject> updateNotificationSettings(@Path("beta") String beta,
                                                    @Body NotificationSettings notificationSettings);

    /**
     * Unlike the other annotated paths, this one has no leading slash, so Retrofit resolves it
     * against the base URL's path instead of the host root. isPremium is sent as is_premium=true
     * or is_premium=false.
     */
    @GET("{beta}/approvalcampaign")
    HttpCall<JSONObject> getApprovalCampaign(@Path(encoded = true, value = "beta") String beta,
                                             @Query("userid") String userId,
                                             @Query("flatid") String flatId,
                                             @Query("app_version") String appVersion,
                                             @Query("device_type") String deviceType,
                                             @Query("plc") String plc,
                                             @Query("pll") String pll,
                                             @Query("is_premium") boolean isPremium);

    @POST("/user/{beta}/feedback")
    HttpCall<JSONObject> postFeedback(@Path("beta") String beta,
                                      @Body JsonObject requestObject);


    /**
     * Uses the same path as postNotificationSettings; only the HTTP method separates the read from
     * the write.
     */
    @GET("/notif/{beta}/notification/settings")
    HttpCall<JSONObject> getNotificationSettings (@Path("beta") String beta,
                                                  @Query("userid") String userId,
                                                  @Query("flatid") String flatId);


    @POST("/ecom/{beta}/approvalrequest/allowonce")
    HttpCall<JSONObject> allowApprovalRequestOnce(@Path("beta") String beta,
                                                  @Body JsonObject requestObject);

    @POST("/notification/{beta}/capturestate")
    HttpCall<JSONObject> postCaptureState (@Path("beta") String beta,
                                           @Body JsonObject requestObject);

    @POST("/notif/{beta}/notification/settings")
    HttpCall<JSONObject> postNotificationSettings(@Path("beta") String beta,
                                                  @Body JsonObject requestObject);

    @POST("/notif/{beta}/eintercom/test/notification")
    HttpCall<JSONObject> postEintercomTestNotification(@Path("beta") String beta,
                                                       @Body JsonObject requestObject);

    @POST( "/user/{beta}/app/reminder/action")
    HttpCall<JSONObject> postAppReminderAction(@Path(encoded = true, value = "beta") String beta,
                                               @Body JsonObject requestObject);


}
