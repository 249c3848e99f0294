/*
 * Retrofit declarations for three ecommerce endpoints; the {beta} path segment is filled with the
 * API version passed by the caller, the GET sends userid and flatid as query parameters, and both
 * POSTs send a Gson JsonObject body.
 */
package com.selrivo.user.modules.ecomm.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IEcommRestInterface {
    /**
     * A leading slash makes Retrofit resolve this path from the base URL's host root, dropping any
     * path in the base URL.
     */
    @GET("/ecom/{beta}/validatedpartners")
    public HttpCall<JSONObject> getValidatedPartners(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId);

    @POST("/ecom/{beta}/optinout")
    public HttpCall<JSONObject> optInOut(@Path("beta") String apiVersion, @Body JsonObject jsonObject);

    @POST("/flat/{beta}/enablevalidatedpartner")
    public HttpCall<JSONObject> enableValidatedPartner(@Path("beta") String apiVersion, @Body JsonObject jsonObject);
}
