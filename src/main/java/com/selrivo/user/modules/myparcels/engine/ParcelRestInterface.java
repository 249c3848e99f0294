/*
 * Retrofit declarations for the two parcel endpoints that ParcelEngine calls; each returns an
 * HttpCall whose reply is a JSONObject.
 */
package com.selrivo.user.modules.myparcels.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ParcelRestInterface {

    /**
     * {beta} is replaced by the apiVersion argument, and the three IDs go out as query parameters.
     */
    @GET("/parcel/{beta}/detail")
    HttpCall<JSONObject> fetchParcelDetail(@Path("beta") String apiVersion, @Query("userid") String userid, @Query("flatid") String flatId, @Query("parcelid") String parcelId );

    /**
     * Posts the prepared JSON body as given.
     */
    @POST("/parcel/{beta}/collected")
    HttpCall<JSONObject> markParcelCollected(@Path("beta") String apiVersion, @Body JsonObject requestBody );
}
