/*
 * Retrofit endpoint definitions for move-in/move-out requests, each under a /movein/{beta} path
 * whose segment each call supplies. GET calls pass their inputs as query strings, while POST calls
 * send a Gson JsonObject body. Every call returns a nullable HttpCall of org.json JSONObject.
 * Query keys differ between endpoints: status uses moveinid, reminder uses move_in_id.
 */
package com.selrivo.user.modules.moveinmoveout.engine

import com.google.gson.JsonObject
import com.selrivo.user.rest.HttpCall
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Move-In Move-Out Rest Interface
 * Defines all API endpoints for move-in move-out operations
 */
interface IMIMORestInterface {
    
    @GET("/movein/{beta}/config/details")
    fun getConfigDetails(
        @Path("beta") beta: String,
        @Query("userid") userId: String,
        @Query("societyid") societyId: String,
        @Query("user_type") userType: String,
        @Query("moveinmoveout") moveinmoveout: String
    ): HttpCall<JSONObject>?

    @GET("/movein/{beta}/app/status")
    fun getStatus(
        @Path("beta") beta: String,
        @Query("userid") userId: String,
        @Query("societyid") societyId: String,
        @Query("flatid") flatId: String,
        @Query("moveinid") moveInId: String
    ): HttpCall<JSONObject>?

    @POST("/movein/{beta}/app/initialsubmit")
    fun submitInitial(
        @Path("beta") beta: String,
        @Body request: JsonObject
    ): HttpCall<JSONObject>?

    @GET("/movein/{beta}/getbankname")
    fun getBankName(
        @Path("beta") beta: String,
        @Query("userid") userId: String,
        @Query("cndparentid") cndParentId: String
    ): HttpCall<JSONObject>?

    @POST("/movein/{beta}/app/payment")
    fun submitPayment(
        @Path("beta") beta: String,
        @Body request: JsonObject
    ): HttpCall<JSONObject>?

    @POST("/movein/{beta}/app/finalsubmit")
    fun submitFinal(
        @Path("beta") beta: String,
        @Body request: JsonObject
    ): HttpCall<JSONObject>?

    @POST("/movein/{beta}/app/sectionsubmit")
    fun submitSection(
        @Path("beta") beta: String,
        @Body request: JsonObject
    ): HttpCall<JSONObject>?

    @GET("/movein/{beta}/app/userdetails")
    fun getUserDetails(
        @Path("beta") beta: String,
        @Query("userid") userId: String,
        @Query("flatid") flatId: String,
        @Query("moveinid") moveInId: String,
        @Query("moveinmoveout") moveinmoveout: String
    ): HttpCall<JSONObject>?

    @GET("/movein/{beta}/app/reminder")
    fun getReminder(
        @Path("beta") beta: String,
        @Query("userid") userId: String,
        @Query("flatid") flatId: String,
        @Query("societyid") societyId: String,
        @Query("move_in_id") moveInId: String
    ): HttpCall<JSONObject>?

    @POST("/movein/{beta}/app/delete")
    fun deleteMoveIn(
        @Path("beta") beta: String,
        @Body request: JsonObject
    ): HttpCall<JSONObject>?
}
