/*
 * A Retrofit service declaration for auth, user, flat, profile, subscription, reminder and
 * activity endpoints, each returning an HttpCall of JSONObject. Every method except
 * getResidentProfileJson fills the {beta} path segment from its first argument. POST and PUT calls
 * send a Gson JsonObject body, except saveResidentProfile, which sends a ProfileDataRequest. GET
 * calls pass user and flat ids as query parameters instead.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserProfileRestInterface {
    @POST("/event/{beta}/capture")
    HttpCall<JSONObject> captureEvent(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/erasedata/confirm")
    HttpCall<JSONObject> confirmDataErasure(@Path("beta") String beta, @Body JsonObject jsonObject);

    @HTTP(hasBody = true, method = "DELETE", path = "/user/{beta}/address")
    HttpCall<JSONObject> deleteAddress(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/flat/{beta}/user/info")
    HttpCall<JSONObject> fetchFlatUserInfo(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/info")
    HttpCall<JSONObject> fetchUserInfo(@Path("beta") String beta, @Body JsonObject jsonObject);

    /**
     * The arguments map to the query keys flatid, userid, rid and uid in that order, and Retrofit
     * leaves out any query parameter whose value is null.
     */
    @GET("/resident/{beta}/profile")
    HttpCall<JSONObject> getResidentProfile(@Path("beta") String beta, @Query("flatid") String flatId, @Query("userid") String userId, @Query("rid") String rid, @Query("uid") String uid);

    @GET("/user/{beta}/erasedata/request")
    HttpCall<JSONObject> getDataErasureRequest(@Path("beta") String beta, @Query("userid") String userId, @Query("flatid") String flatId);

    @GET("/user/{beta}/reminder")
    HttpCall<JSONObject> getReminder(@Path("beta") String beta, @Query("userid") String userId, @Query("flatid") String flatId);

    /**
     * This absolute URL overrides the Retrofit base URL, so the call fetches a static JSON asset
     * from another host with no beta segment.
     */
    @GET("https://static.assets.example/rap/json/resident_profile.json")
    HttpCall<JSONObject> getResidentProfileJson();

    /**
     * This shares its path with resendOtp but sends the user and flat ids as GET query parameters
     * instead of a POST body.
     */
    @GET("/auth/{beta}/otp/resend")
    HttpCall<JSONObject> getResendOtp(@Path("beta") String beta, @Query("userid") String userId, @Query("flatid") String flatId);

    @GET("/user/{beta}/subscription/info")
    HttpCall<JSONObject> getSubscriptionInfo(@Path("beta") String beta, @Query("userid") String userId);

    @GET("/user/{beta}/subscription/plan/info")
    HttpCall<JSONObject> getSubscriptionPlanInfo(@Path("beta") String beta, @Query("userid") String userId);

    @POST("/auth/{beta}/login")
    HttpCall<JSONObject> login(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/logout")
    HttpCall<JSONObject> logout(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/gcm")
    HttpCall<JSONObject> registerGcm(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/auth/{beta}/otp/resend")
    HttpCall<JSONObject> resendOtp(@Path("beta") String beta, @Body JsonObject jsonObject);

    /**
     * The ProfileDataRequest body is serialized by the converter configured on the Retrofit
     * instance, unlike the raw JsonObject bodies of the other calls.
     */
    @POST("/resident/{beta}/profile")
    HttpCall<JSONObject> saveResidentProfile(@Path("beta") String beta, @Body ProfileDataRequest profileDataRequest);

    @POST("/auth/{beta}/signup")
    HttpCall<JSONObject> signup(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/auth/{beta}/user/signup")
    HttpCall<JSONObject> signupUser(@Path("beta") String beta, @Body JsonObject jsonObject);

    /**
     * Despite its get prefix, this is a POST whose criteria travel in the JSON body.
     */
    @POST("/user/{beta}/subscription/status")
    HttpCall<JSONObject> getSubscriptionStatus(@Path("beta") String beta, @Body JsonObject jsonObject);

    /**
     * This is the only PUT endpoint, updating a user's profile within a flat.
     */
    @PUT("/flat/{beta}/user/profile")
    HttpCall<JSONObject> updateFlatUserProfile(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/profilepic")
    HttpCall<JSONObject> uploadProfilePic(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/auth/{beta}/user/validate")
    HttpCall<JSONObject> validateUser(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/auth/{beta}/verify/mobile")
    HttpCall<JSONObject> verifyMobile(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/activity/{beta}/log")
    HttpCall<JSONObject> logActivity(@Path("beta") String beta, @Body JsonObject jsonObject);

    @POST("/user/{beta}/forgetpassword")
    HttpCall<JSONObject> forgetPassword(@Path("beta") String beta, @Body JsonObject jsonObject);
}
