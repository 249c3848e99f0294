/*
 * Retrofit service with one POST call that sends a Gson JSON body to a path holding a version
 * segment and returns an HttpCall of an org.json object.
 */
package com.selrivo.user.modules.leads.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ILeadRestInterface {
    @POST("/lead/{beta}/capture")
    HttpCall<JSONObject> captureLead(
            @Path("beta") String beta,
            @Body JsonObject data);


}
