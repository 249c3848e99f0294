/*
 * Describes the vehicle HTTP endpoints for Retrofit: one POST that both adds and updates a vehicle
 * from a Gson JsonObject body, GETs for detail and history driven by query parameters, and a PUT
 * that changes reminder status under a user path. Each method fills the {beta} path segment from
 * its first argument, and each response comes back as an org.json JSONObject wrapped in HttpCall.
 */
package com.selrivo.user.modules.vehicles.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VehicleRestInterface {
  @POST("/vehicle/{beta}/addupdate")
  HttpCall<JSONObject> addOrUpdateVehicle(
      @Path("beta") String societyId,
      @Body JsonObject params);

  @GET("/vehicle/{beta}/detail")
  HttpCall<JSONObject> getVehicleDetail(@Path("beta") String societyId,
                                        @Query("userid") String userid, @Query("flatid") String flatId,@Query("prai")String prai);


  @GET("/vehicle/{beta}/history")
  HttpCall<JSONObject> getVehicleHistory(@Path("beta") String societyId,
                                         @Query("userid") String userid, @Query("flatid") String flatId,@Query("fromidx")String fromidx,@Query("prai")String prai);


  @PUT("/user/{beta}/app/reminder/status")
  HttpCall<JSONObject> updateReminderStatus(
      @Path("beta") String pm,
      @Body JsonObject params);
}
