/*
 * Declares Retrofit POST endpoints for the society and smart-device APIs, each returning an
 * HttpCall of JSONObject that runs with a callback. The caller fills the {beta} path segment;
 * CommunicationEngine passes ServerAddresses.SOCIETY_API.
 */
package com.selrivo.user.modules.communication.engine

import com.google.gson.JsonObject
import com.selrivo.user.rest.HttpCall
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.HashMap

interface ICommunicationRestInterface {

    /**
     * sendCallLogToRAP posts here when isGuard is not true, and sends its params map as the body.
     */
    @POST("/society/{beta}/resident/call")
    fun residentCall(@Path("beta") betaVersion: String, @Body call: HashMap<String, Any>):
            HttpCall<JSONObject>

    /**
     * Takes the same device-enriched map as residentCall, but only when isGuard is true.
     */
    @POST("/society/{beta}/resident/guard/call")
    fun guardCall(@Path("beta") betaVersion: String, @Body bodyParam: HashMap<String, Any>):
            HttpCall<JSONObject>

    @POST("/society/{beta}/resident/config")
    fun getResidentConfig(@Path("beta") betaVersion: String, @Body config: JsonObject):
            HttpCall<JSONObject>

    @POST("/society/{beta}/emergency/call")
    fun makeCallToEmergencyContacts(@Path("beta") betaVersion: String, @Body params: JsonObject):
            HttpCall<JSONObject>

    @POST("/smart-devices/{beta}/alert")
    fun sendSmartDeviceAlert(@Path("beta") betaVersion: String, @Body params: JsonObject):
            HttpCall<JSONObject>
}
