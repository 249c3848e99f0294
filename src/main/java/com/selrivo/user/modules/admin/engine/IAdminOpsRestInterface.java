/*
 * Retrofit service interface for the admin endpoints that cover residents, flats, societies and
 * the admin dashboard. In each method, sAppName fills the {beta} segment of the path. POST methods
 * send a Gson JsonObject as the request body, GET methods send query parameters, and every call
 * returns an HttpCall typed to org.json JSONObject.
 */
package com.selrivo.user.modules.admin.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IAdminOpsRestInterface {
    @POST("/resident/{beta}/add")
    HttpCall<JSONObject> addResident(
            @Path("beta") String sAppName, @Body JsonObject bodyParams);

    @POST("/flat/{beta}/inactive/list")
    HttpCall<JSONObject> getInactiveFlatList(@Path("beta") String sAppName, @Body JsonObject jsonObject);

    /**
     * Query keys are sent exactly as written, so societyId here differs in case from societyid on
     * the dashboard call. Retrofit leaves out any query parameter whose value is null.
     */
    @GET("/resident/{beta}/applicationlist")
    HttpCall<JSONObject> getApplicationList(
            @Path("beta") String sAppName,
            @Query("userid") String userId,
            @Query("flatid") String flatId,
            @Query("societyId") String societyId);



    @GET("/user/{beta}/admin/dashboard")
    HttpCall<JSONObject> getAdminDashboard(
            @Path("beta") String sAppName,
            @Query("userid") String userId,
            @Query("flatid") String flatId,
            @Query("societyid") String societyId);

    @POST("/society/{beta}/list")
    HttpCall<JSONObject> getSocietyList(@Path("beta") String sAppName, @Body JsonObject bodyParams);

    @POST("/resident/{beta}/reviewuserrequest")
    HttpCall<JSONObject> reviewUserRequest(
            @Path("beta") String sAppName, @Body JsonObject bodyParams);

    @GET("/resident/{beta}/applicationdetail")
    HttpCall<JSONObject> getApplicationDetail(
            @Path("beta") String sAppName,
            @Query("ruid") String ruid,
            @Query("rflatid") String rflatid,
            @Query("rutype") String rutype,
            @Query("userid") String userId,
            @Query("flatid") String flatId);
}
