/*
 * Declares the Retrofit endpoints the flats module calls, each returning an HttpCall that wraps a
 * JSONObject response. Every path contains a {beta} segment filled from the first url parameter,
 * so each call must be given that value. GET requests carry their inputs, including the requesting
 * user id, as query parameters. POST requests send either a Gson JsonObject or an entity as the
 * serialized body.
 */
package com.selrivo.user.modules.flats.engine;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;
import com.selrivo.user.modules.flats.entity.NonSelrivoUser;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IFlatRestInterface {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a missing societyid or
     * buildingid is dropped from the URL rather than sent empty.
     */
    @GET("/society/{beta}/addflat/building/list")
    HttpCall<JSONObject> getBuildingList(@Path("beta") String url, @Query("userid") String userId, @Query("societyid") String societyId, @Query("buildingid") String buildingId);

    @GET("/society/{beta}/addflat/cities")
    HttpCall<JSONObject> getCitiesForCountry(@Path("beta") String url, @Query("userid") String userId, @Query("societyType") String societyType, @Query("countryid") String countryId);

    @GET("/society/{beta}/addflat/city/list")
    HttpCall<JSONObject> getAddFlatCityList(@Path("beta") String url, @Query("userid") String userId, @Query("societyType") String societyType);

    /**
     * Sends only the user id and the free-text query, with no country filter.
     */
    @GET("/resident/{beta}/home-town")
    HttpCall<JSONObject> getHomeTown(@Path("beta") String url, @Query("userid") String userId, @Query("query") String query);

    /**
     * Retrofit turns the int version into decimal text, so version 2 becomes version=2, while
     * fromidx is already a string.
     */
    @GET("/resident/{beta}/dependent/checkout/history")
    HttpCall<JSONObject> getDependentCheckoutHistory(@Path("beta") String url, @Query("userid") String userId, @Query("flatid") String flatId, @Query("fromidx") String fromidx, @Query("fmemberid") String memberId, @Query("version") int version);

    @GET("/flat/{beta}/household/summary")
    HttpCall<JSONObject> getHouseholdSummary(@Path("beta") String url, @Query("userid") String userId, @Query("flatid") String flatId, @Query("version") int version);

    @GET("/resident/{beta}/interests/search")
    HttpCall<JSONObject> searchInterests(@Path("beta") String url, @Query("userid") String userId, @Query("query") String query);

    @GET("/flat/{beta}/owner-details")
    HttpCall<JSONObject> getOwnerDetails(@Path("beta") String url, @Query("userid") String userId, @Query("flatid") String flatId);

    @GET("/society/{beta}/addflat/countries")
    HttpCall<JSONObject> getCountries(@Path("beta") String url, @Query("userid") String userId);

    /**
     * Latitude and longitude are sent as strings, so the caller fixes their format and precision
     * before the request.
     */
    @GET("/society/{beta}/nearby")
    HttpCall<JSONObject> getNearbySocieties(@Path("beta") String url, @Query("userid") String userId, @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("societyType") String societyType);

    @GET("/resident/{beta}/profession")
    HttpCall<JSONObject> getProfessionList(@Path("beta") String url, @Query("userid") String userId, @Query("query") String query);

    @GET("/society/{beta}/addflat/society/list")
    HttpCall<JSONObject> getSocietyListForCity(@Path("beta") String url, @Query("userid") String userId, @Query("cityid") String cityId, @Query("societyType") String societyType);

    @GET("/society/{beta}/addflat/society/search")
    HttpCall<JSONObject> searchSociety(@Path("beta") String url, @Query("userid") String userId, @Query("deviceid") String deviceId, @Query("societyid") String societyId);

    /**
     * The NonSelrivoUser entity is serialized by the Retrofit converter, while most other POST
     * bodies here are built as JsonObject by hand.
     */
    @POST("/user/{beta}/address")
    HttpCall<JSONObject> postNonSelrivoUserAddress(@Path("beta") String url, @Body NonSelrivoUser nonSelrivoUser);

    /**
     * Shares its path with getOwnerDetails, so the HTTP method alone separates reading the details
     * from writing them.
     */
    @POST("/flat/{beta}/owner-details")
    HttpCall<JSONObject> postOwnerDetails(@Path("beta") String url, @Body JsonObject data);

    @POST("/user/{beta}/enableactiveflat")
    HttpCall<JSONObject> enableActiveFlat(@Path("beta") String url, @Body JsonObject data);

    @POST("/auth/{beta}/register")
    HttpCall<JSONObject> registerUser(@Path("beta") String url, @Body JsonObject data);

    @POST("/flat/{beta}/smartaccess")
    HttpCall<JSONObject> postSmartAccessMetrics(@Path("beta") String url, @Body SmartAccessMetricRequest smartAccessAPIDetail);

    /**
     * saveFamilyMember, updateFamilyMember and addUpdateFamilyMember post to the same path with
     * the same body type, so only the body contents set them apart.
     */
    @POST("/resident/{beta}/addupdatefamily")
    HttpCall<JSONObject> saveFamilyMember(@Path("beta") String url, @Body JsonObject data);

    @POST("/resident/{beta}/addupdatefamily")
    HttpCall<JSONObject> updateFamilyMember(@Path("beta") String url, @Body JsonObject data);

    @POST("/resident/{beta}/addupdatefamily")
    HttpCall<JSONObject> addUpdateFamilyMember(@Path("beta") String url, @Body JsonObject data);

    @POST("/flat/{beta}/changeoccupancy")
    HttpCall<JSONObject> changeOccupancy(@Path("beta") String url, @Body JsonObject data);

    @POST("/resident/{beta}/addflat")
    HttpCall<JSONObject> addResidentFlat(@Path("beta") String url, @Body JsonObject data);

    /**
     * Deletion goes through a POST whose body names the apartment, not through an HTTP DELETE.
     */
    @POST("/society/{beta}/apartment/delete")
    HttpCall<JSONObject> deleteApartment(@Path("beta") String url, @Body JsonObject data);
}
