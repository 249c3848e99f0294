package com.selrivo.user.modules.visitors.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints. Every call returns the raw response as a JSONObject.
 */
public interface VisitorRestInterface {
    /**
     * With encoded = true, a slash inside beta is inserted as-is rather than escaped.
     */
    @POST("{beta}/request")
    HttpCall<JSONObject> submitRequest(@Path(value = "beta", encoded = true) String beta,@Body JsonObject object);

    @GET("{beta}/myvisits")
    HttpCall<JSONObject> getMyVisits(
            @Path(value = "beta", encoded = true) String beta,
            @Query("userid") String userid,
            @Query("flatid") String flatid,
            @Query("societyid") String societyid,
            @Query("pageNo") String pageNo,
            @Query("version") String version);

    /**
     * A leading slash resolves against the host root, dropping any path on the base URL. Beta is
     * not encoded here, so a slash in it would be escaped.
     */
    @POST("/preapprove/{beta}/invite")
    HttpCall<JSONObject> preapproveInvite(@Path("beta") String beta,@Body JsonObject object);


    @HTTP(path = "{beta}/myvisits", method = "DELETE", hasBody = true)
    HttpCall<JSONObject> deleteMyVisit(
            @Path(value = "beta", encoded = true) String beta,
            @Body JsonObject body);

    /**
     * Same endpoint as preapproveInvite.
     */
    @POST("/preapprove/{beta}/invite")
    HttpCall<JSONObject> createInvite(@Path("beta") String apiVersion, @Body JsonObject inviteBody);

    @POST("/activity/{beta}/carddetails")
    HttpCall<JSONObject> postCardDetails(@Path("beta") String apiVersion, @Body JsonObject postCardDetails,@Query("version") int version);

    @GET("{beta}/validatehost")
    HttpCall<JSONObject> validateHost(@Path(value = "beta", encoded = true) String beta,
                                      @Query("userid") String userId,
                                      @Query("flatid") String flatId,
                                      @Query("societyid") String societyId,
                                      @Query("host_mobile") String mobile);

}
