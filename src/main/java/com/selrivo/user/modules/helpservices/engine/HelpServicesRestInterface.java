/*
 * Declares the Retrofit endpoints that the help-services module calls. They cover daily helps,
 * attendance, payments, gate-pass history, flat users, review reports and OTP or passcode checks.
 * In each method the apiVersion argument fills the single path placeholder, each @Query argument
 * becomes a URL query parameter, and any @Body argument is serialized as the request body. Every
 * call is typed to org.json's JSONObject, so callers receive the response as untyped JSON and must
 * read it field by field.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.helpservices.entity.ReportRequest;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HelpServicesRestInterface {
    /**
     * The POST endpoints take a prebuilt Gson JsonObject, so the caller, not this interface,
     * decides the request's field names.
     */
    @POST("/provider/{beta}/dailyhelp/activate")
    HttpCall<JSONObject> activateDailyHelp(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/provider/{beta}/dailyhelp/payment/transactions/daily")
    HttpCall<JSONObject> addDailyTransaction(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/provider/{beta}/dailyhelp/payment/transactions")
    HttpCall<JSONObject> addTransaction(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/provider/{beta}/attendance/all")
    HttpCall<JSONObject> fetchAllAttendance(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/flat/{beta}/provider/gatepass/history")
    HttpCall<JSONObject> fetchGatepassHistory(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null userId or flatId drops
     * it from the URL instead of sending an empty value.
     */
    @GET("/provider/{beta}/dailyhelp/category")
    HttpCall<JSONObject> getDailyHelpCategories(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * its host root.
     */
    @GET("provider/{beta}/dailyhelp/detail")
    HttpCall<JSONObject> getDailyHelpDetail(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId, @Query("dhelpid") String dailyHelpId, @Query("version") int version);

    @GET("/provider/{beta}/dailyhelp/info")
    HttpCall<JSONObject> getDailyHelpInfo(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId, @Query("dhelpid") String dailyHelpId, @Query("version") int version);

    /**
     * pageOffset is a primitive int, so it is always sent, even when it is 0, while any String
     * filter passed as null is left out.
     */
    @GET("/provider/{beta}/dailyhelp/list")
    HttpCall<JSONObject> getDailyHelpList(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId, @Query("dailyHelpType") String dailyHelpType, @Query("visitStatus") String visitStatus, @Query("freeslots") String freeSlots, @Query("dailyHelpKey") String dailyHelpKey, @Query("mobile") String mobile, @Query("passcode") String passcode, @Query("pageOffset") int pageOffset);

    /**
     * openForJobs is a boxed Integer, so passing null omits it from the query, whereas pageOffset
     * is always present.
     */
    @GET("/provider/{beta}/dailyhelp/profilelist")
    HttpCall<JSONObject> getDailyHelpProfiles(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId, @Query("dailyHelpType") String dailyHelpType, @Query("visitStatus") String visitStatus, @Query("dhelpname") String dailyHelpName, @Query("dhelpmobile") String dailyHelpMobile, @Query("passcode") String passcode, @Query("pageOffset") int pageOffset, @Query("openForJobs") Integer openForJobs);

    @GET("/provider/{beta}/attendance/dayvisits")
    HttpCall<JSONObject> getDayVisits(@Path("beta") String apiVersion, @Query("recordid") String recordId, @Query("userid") String userId, @Query("flatid") String flatId, @Query("day") long day);

    @GET("/resident/{beta}/flat/users")
    HttpCall<JSONObject> getFlatUsers(@Path("beta") String apiVersion, @Query("flatid") String flatId, @Query("userid") String userId);

    @POST("/provider/{beta}/dailyhelp/payment/status")
    HttpCall<JSONObject> getPaymentStatus(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    /**
     * version=4 is fixed in the template and takes no argument, unlike getDailyHelpDetail and
     * getDailyHelpInfo; Retrofit appends type, userid and flatid after it.
     */
    @GET("/provider/{beta}/dailyhelp/provider-types?version=4")
    HttpCall<JSONObject> getProviderTypes(@Path("beta") String apiVersion, @Query("type") String type, @Query("userid") String userId, @Query("flatid") String flatId);

    @GET("/provider/{beta}/dailyhelp/temperaturerecords")
    HttpCall<JSONObject> getTemperatureRecords(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId, @Query("dhelpid") String dailyHelpId);

    @POST("/provider/{beta}/dailyhelp/payment/initiate")
    HttpCall<JSONObject> initiatePayment(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/provider/{beta}/dailyhelp/rate")
    HttpCall<JSONObject> rateDailyHelp(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/provider/{beta}/dailyhelp/payment/transactions/remove")
    HttpCall<JSONObject> removeDailyTransaction(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    /**
     * This endpoint's body is the typed ReportRequest rather than a JsonObject, so the JSON shape
     * follows that entity's fields.
     */
    @POST("/social-action/{beta}/report")
    HttpCall<JSONObject> submitReport(@Path("beta") String apiVersion, @Body ReportRequest reportRequest);

    @POST("/auth/{beta}/otp")
    HttpCall<JSONObject> sendOtp(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/auth/{beta}/passcode")
    HttpCall<JSONObject> sendPasscode(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    /**
     * The placeholder is named v1 here but is still filled from apiVersion, and without a leading
     * slash the path resolves relative to the base URL's path.
     */
    @PUT("provider/{v1}/dailyhelp/freeslots")
    HttpCall<JSONObject> updateFreeSlots(@Path("v1") String apiVersion, @Body JsonObject jsonObject);

    @PUT("/provider/{v1}/dailyhelp/mobile")
    HttpCall<JSONObject> updateDailyHelpMobile(@Path("v1") String apiVersion, @Body JsonObject jsonObject);

    @POST("/provider/{beta}/attendance/update")
    HttpCall<JSONObject> updateAttendance(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/provider/{v1}/dailyhelp/mobile/verify")
    HttpCall<JSONObject> verifyDailyHelpMobile(@Path("v1") String apiVersion, @Body JsonObject jsonObject);
}
