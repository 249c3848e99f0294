/*
 * Retrofit endpoint declarations for the dashboard. Each method maps one GET or POST to an
 * HttpCall that yields the reply as a JSONObject. Most calls put an API version string into the
 * {beta} path segment and send user, flat and society ids as query parameters. Retrofit leaves a
 * query parameter out of the URL when its value is null. Two methods use absolute URLs and take no
 * arguments.
 */
package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.entity.FeedRequest;
import com.selrivo.user.rest.HttpCall;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DashboardRestInterface {
    /**
     * With encoded = true the path value is inserted without escaping, so slashes in it become
     * real path segments. The template has no leading slash, so it resolves under the base URL's
     * path.
     */
    @GET("{beta}/section")
    HttpCall<JSONObject> fetchSection(@Path(encoded = true, value = "beta") String path,@Query("userid") String userId, @Query("flatid") String flatid,
                                      @Query("societyid") String societyId, @Query("widget_type")String widgetType);

    /**
     * The leading slash resolves this from the host root and ignores any path on the base URL.
     * Here {beta} is escaped, so a slash in apiVersion stays inside one segment.
     */
    @GET("/auth/{beta}/device/access/token")
    HttpCall<JSONObject> fetchDeviceAccessToken(@Path("beta")String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId,@Query("societyid") String societyId);

    /**
     * The society parameter goes out under the camel-case key societyId, unlike the lowercase
     * societyid that fetchSection sends.
     */
    @GET("community/{beta}/unreadcount")
    HttpCall<JSONObject> fetchUnreadCount(@Path(encoded = true, value = "beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId,@Query("societyId") String societyId);

    /**
     * A full URL replaces the base URL entirely for this call.
     */
    @GET("https://static.cdn.example/rap/json/exclusion_urls.json")
    HttpCall<JSONObject> fetchExclusionUrls();

    @GET("/flat/{beta}/info")
    HttpCall<JSONObject> fetchFlatInfo(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId);

    @GET("/activity/{beta}/edcards/fetchall")
    HttpCall<JSONObject> fetchEdCards(@Path("beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId, @Query("societytype") String societyType);

    @GET("{beta}/campaign")
    HttpCall<JSONObject> fetchCampaign(@Path(encoded = true, value = "beta") String apiVersion, @Query("userid") String userId,
                           @Query("flatid") String flatid, @Query("app_version") String appVersion,
                           @Query("device_type") String deviceType, @Query("society_id") String societyId,
                           @Query("type") String widgetType);

    @GET("{beta}/spotlight/widget")
    HttpCall<JSONObject> fetchSpotlightWidget(@Path(encoded = true, value = "beta") String apiVersion,@Query("userid") String userId,
                                              @Query("society_id") String societyId, @Query("app_version") String appVersion,
                                              @Query("device_type") String deviceType, @Query("flatid") String flatid);

    @GET("https://static.cdn.example/rap/json/residentapp_promotional_content.json")
    HttpCall<JSONObject> fetchPromotionalContent();

    @GET("/user/{beta}/recommendedversion")
    HttpCall<JSONObject> fetchRecommendedVersion(@Path("beta") String apiVersion, @Query("userid")String userId);

    /**
     * The FeedRequest is written as the request body by whatever converter the Retrofit instance
     * is built with.
     */
    @POST("/activity/{beta}/fetchcards")
    HttpCall<JSONObject> fetchCards(@Path("beta") String apiVersion, @Body FeedRequest feedRequest);

    @GET("{beta}/visitors")
    HttpCall<JSONObject> fetchVisitors(@Path(encoded = true, value = "beta") String apiVersion, @Query("userid") String userId, @Query("flatid") String flatId);

}
