/*
 * Retrofit declaration of the visitor endpoints; every method returns an HttpCall of JSONObject,
 * with the version segment supplied as the beta path value.
 */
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

public interface VisitorRestInterface {
    /**
     * encoded = true inserts beta without URL-encoding, so it may carry slashes; paths without a
     * leading slash resolve under the base URL's path.
     */
    @POST("{beta}/request")
    HttpCall<JSONObject> seekInvite(@Path(value = "beta", encoded = true) String beta,@Body JsonObject object);

    @GET("{beta}/myvisits")
    HttpCall<JSONObject> fetchVisitList(
            @Path(value = "beta", encoded = true) String beta,
            @Query("userid") String userid,
            @Query("flatid") String flatid,
            @Query("societyid") String societyid,
            @Query("pageNo") String pageNo,
            @Query("version") String version);

    /**
     * The leading slash makes this path absolute from the host root, dropping any base URL path,
     * and beta is URL-encoded here.
     */
    @POST("/preapprove/{beta}/invite")
    HttpCall<JSONObject> editInvite(@Path("beta") String beta,@Body JsonObject object);


    @HTTP(path = "{beta}/myvisits", method = "DELETE", hasBody = true)
    HttpCall<JSONObject> deleteVisit(
            @Path(value = "beta", encoded = true) String beta,
            @Body JsonObject body);

    /**
     * Same endpoint as editInvite.
     */
    @POST("/preapprove/{beta}/invite")
    HttpCall<JSONObject> sendInvite(@Path("beta") String apiVersion, @Body JsonObject inviteBody);

    /**
     * version goes in the query string as an int alongside the JSON body.
     */
    @POST("/activity/{beta}/carddetails")
    HttpCall<JSONObject> fetchCardDetails(@Path("beta") String apiVersion, @Body JsonObject postCardDetails,@Query("version") int version);

    @GET("{beta}/validatehost")
    HttpCall<JSONObject> fetchSelriVoUser(@Path(value = "beta", encoded = true) String beta,
                                      @Query("userid") String userId,
                                      @Query("flatid") String flatId,
                                      @Query("societyid") String societyId,
                                      @Query("host_mobile") String mobile);

}
