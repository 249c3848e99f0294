/*
 * Declares the Retrofit endpoints for society-level apartment features: resident call info, search
 * and direct calls, guard info, center contacts with their categories and recommendations,
 * community data, and society or resident info. Every path begins with /society/{beta}, which is
 * filled from each method's first String argument. The leading slash makes Retrofit resolve the
 * path from the host root, dropping any path in the base URL. All seven GET calls send userid and
 * flatid as query parameters. The other calls send a Gson JsonObject or a SaveContactDataReq body.
 * Every response is typed as an org.json JSONObject inside HttpCall.
 */
package com.selrivo.user.modules.apartment.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.apartment.entity.SaveContactDataReq;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApartmentRestInterface {

    @POST("/society/{beta}/resident/callinfo")
    HttpCall<JSONObject> getResidentCallInfo(@Path("beta") String what, @Body JsonObject residentCallInfo);

    @GET("/society/{beta}/guard/info")
    HttpCall<JSONObject> callGuard(@Path("beta") String what, @Query("userid") String userId, @Query("flatid") String flatId);

    @GET("/society/{beta}/resident/search")
    HttpCall<JSONObject> getResidentsWithFilter(@Path("beta") String what, @Query("userid") String userId, @Query("flatid") String flatId, @Query("filter_type") String filterType, @Query("filter_value") String filterValue);

    @HTTP(method = "DELETE", path = "/society/{beta}/center/contact/{contactId}", hasBody = true)
    HttpCall<JSONObject> deleteCenterContact(@Path("beta") String what, @Path("contactId") String contactId, @Body JsonObject body);

    @GET("/society/{beta}/contacts")
    HttpCall<JSONObject> getResidentContacts(@Path("beta") String what, @Query("userid") String userId, @Query("flatid") String flatId, @Query("cttype") String contactType);

    @POST("/society/{beta}/community/data")
    HttpCall<JSONObject> getCommunityData(@Path("beta") String what, @Body JsonObject body);

    @GET("/society/{beta}/societyinfo")
    HttpCall<JSONObject> getSocietyInfo(@Path("beta") String what, @Query("userid") String userId, @Query("flatid") String flatId, @Query("text") String text, @Query("societyid") String societyId);

    @POST("/society/{beta}/center/contact")
    HttpCall<JSONObject> saveContactData(@Path("beta") String what, @Body SaveContactDataReq saveContactDataReq);

    @GET("/society/{beta}/center/contact/category")
    HttpCall<JSONObject> getContactCategory(@Path("beta") String what, @Query("userid") String userId, @Query("flatid") String flatId);

    @POST("/society/{beta}/resident/optcall")
    HttpCall<JSONObject> callResidentDirectly(@Path("beta") String what, @Body JsonObject body);

    @GET("/society/{beta}/center/contact")
    HttpCall<JSONObject> getContactData(@Path("beta") String what, @Query("userid") String userId, @Query("flatid") String flatId);

    @PUT("/society/{beta}/center/contact/recommendation/{contactId}")
    HttpCall<JSONObject> updateContactRecomendation(@Path("beta") String what, @Path("contactId") String contactId, @Body JsonObject body);

    /**
     * version is a primitive int, so it is always sent, as version=0 when the caller passes zero,
     * while the String parameters are dropped when null.
     */
    @GET("/society/{beta}/residentinfo")
    HttpCall<JSONObject> getResidentInfo(@Path("beta") String what, @Query("userid") String userId, @Query("flatid") String flatId, @Query("buildingid") String buildingId,@Query("text") String text, @Query("version") int version);

    @POST("/society/{beta}/community/info")
    HttpCall<JSONObject> getCommunityInfo(@Path("beta") String what, @Body JsonObject body);

}
