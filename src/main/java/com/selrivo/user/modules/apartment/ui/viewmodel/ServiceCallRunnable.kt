/*
 * Makes one server-side call with the three strings it holds, routing by taskId to the apartment,
 * flat, move-in/move-out, communication or user profile managers and engines. Apart from task 5,
 * each branch just forwards userId, flatId and extraValue to a method that does the handling. Task
 * 5 builds the emergency-contacts request itself: a JSON body, the REST interface and a callback
 * bound to the communication engine. It then executes that request on whichever thread runs this
 * Runnable.
 */
package com.selrivo.user.modules.apartment.ui.viewmodel

import com.google.gson.JsonObject
import com.selrivo.user.common.factory.ManagerFactory
import com.selrivo.user.modules.apartment.manager.ApartmentManager
import com.selrivo.user.modules.communication.engine.CommunicationEngine
import com.selrivo.user.modules.communication.engine.CommunicationEngineMakeCallToEmergencyContactsCallBack
import com.selrivo.user.modules.communication.engine.ICommunicationRestInterface
import com.selrivo.user.modules.flats.manager.FlatManager
import com.selrivo.user.modules.userprofile.manager.UserProfileManager
import com.selrivo.user.rest.HttpCall
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.AuthStatusFilter
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject

/**
 * Every task uses the same three strings, but extraValue means something different per taskId; in
 * task 5, for example, it is the super_admin field. Any id not listed runs eraseDataOtpSubmit.
 */
class ServiceCallRunnable (val taskId: Int, val userId : String, val flatId : String, val extraValue : String ) : Runnable {
    @Override
    override fun run() {
        // There are no casts or null checks here. The three strings are non-null by type, and
        // empty strings pass through unchanged.
        when(taskId){
            0 -> {
                val manager = ApartmentManager.instance
                Log.debug("ApartmentManager", "deleteContct")
                manager.engine.deleteContact(userId,flatId,extraValue)
            }
            1 -> {
                val manager = FlatManager.instance
                Log.debug("FlatManager", "getCityListAndGridList")
                manager.flatEngine.getCityListAndGridList(userId,flatId,extraValue)
            }
            2 -> {
                // Deletes with the type fixed to MOVEIN and null as the last argument; extraValue
                // goes in as the third argument.
                ManagerFactory.getMIMOManager().deleteMoveInOut(
                    userId,
                    flatId,
                    extraValue,
                    "MOVEIN",
                    null)
            }
            3 -> {
                FlatManager.instance.flatEngine.changeOccupancyStatus(userId,flatId,extraValue)
            }
            4 -> {
                // The fourth argument is always null from this branch.
                ApartmentManager.instance.callResident(userId,flatId,extraValue,null)
            }
            5 -> {
                val engine = ManagerFactory.getCommunicationManager().engine
                Log.debug(CommunicationEngine.TAG, "makeCallToEmergencyContacts")
                val restInterface = ServiceGenerator.createService(ICommunicationRestInterface::class.java, "https://society.example/")
                val body = JsonObject()
                body.addProperty("userid", userId)
                body.addProperty("flatid", flatId)
                body.addProperty("super_admin", extraValue)
                val call: HttpCall<JSONObject> = restInterface.makeCallToEmergencyContacts(ServerAddresses.SOCIETY_API, body)
                val callBack = CommunicationEngineMakeCallToEmergencyContactsCallBack(engine)
                // fails when the filter factory was never set
                engine.mFilterFactory
                // Unlike ModelActionRunnable task 22, this adds AuthStatusFilter without checking
                // whether a filter factory exists.
                callBack.addFilter(AuthStatusFilter.instance)
                // execute hands the outcome to the callback, which was built with the
                // communication engine.
                call.execute(callBack)
            }
            6 -> {
                UserProfileManager.instance.engine.eraseMyData(userId, flatId, extraValue)
            }
            else -> {
                UserProfileManager.instance.engine.eraseDataOtpSubmit(userId,flatId,extraValue)
            }
        }
    }
}
