/*
 * Sends the move-in and move-out REST requests and reports each outcome only through events on
 * mEventBus, since no method returns a result. Every request method follows the same order: build
 * a service for appBaseUrl, assemble the call arguments or a Gson JsonObject body, create a
 * callback, attach the auth-status filter, then execute. Callbacks are either named classes that
 * reach back through this engine's mEventBus, or anonymous objects that capture the method's
 * arguments so the events can echo them. Section submit and delete can chain into
 * getMoveInApplicationData when the server answers with es "2".
 */
package com.selrivo.user.modules.moveinmoveout.engine

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lyokone.location.SharedHelpers
import com.selrivo.user.modules.moveinmoveout.entity.request.FlatDetails
import com.selrivo.user.modules.moveinmoveout.entity.request.SectionSubmitRequest
import com.selrivo.user.modules.moveinmoveout.entity.response.PaymentInfo
import com.selrivo.user.modules.moveinmoveout.entity.response.ChecklistItem
import com.selrivo.user.modules.moveinmoveout.entity.response.SectionSubmitResponse
import com.selrivo.user.modules.moveinmoveout.entity.response.UserMoveInResponse
import com.selrivo.user.modules.moveinmoveout.events.engine.IDeleteMoveInOutFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IDeleteMoveInOutSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IFinalSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IFinalSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInApplicationFetchFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IMoveInApplicationFetchSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionDeleteFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionDeleteSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionSubmitFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISectionSubmitSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISendReminderFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.ISendReminderSuccessEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IUserDataUpdateFailureEngineEvent
import com.selrivo.user.modules.moveinmoveout.events.engine.IUserDataUpdateSuccessEngineEvent
import com.selrivo.user.rest.BaseJsonHttpCallBack
import com.selrivo.user.rest.ServiceGenerator
import com.selrivo.user.rest.filters.AuthStatusFilter
import com.selrivo.user.rest.filters.FilterFactory
import com.selrivo.user.utilities.ServerAddresses
import com.selrivo.user.utilities.eventbus.EventbusImpl
import com.selrivo.user.utilities.logging.Log
import org.json.JSONObject
import java.util.ArrayList
import javax.inject.Inject

class MIMOEngine : IMIMOEngine {
    /**
     * This is the bus that every callback posts to, including the named callback classes that hold
     * a reference to this engine.
     */
    @Inject lateinit var mEventBus: EventbusImpl
    @Inject lateinit var mFilterFactory: FilterFactory

    /**
     * Fills both lateinit fields from the singletons. It must run before any request method,
     * because reading an unset lateinit field throws UninitializedPropertyAccessException. Calling
     * it after injection replaces the injected objects with these instances.
     */
    override fun onStart() {
        mEventBus = EventbusImpl.instance
        mFilterFactory = FilterFactory.instance
    }

    /**
     * Passes userId, societyId, userType and type to the service. GetMoveInConfigCallBack turns
     * the reply into config success or failure events.
     */
    override fun getMoveInConfig(userId: String, societyId: String, userType: String, type: String) {
        Log.debug(MODULE_TAG, "getMoveInConfig")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        val call = serviceForRetro.getConfigDetails(ServerAddresses.MOVEINOUT_API, userId, societyId, userType, type)
        val callBack = GetMoveInConfigCallBack(this)
        // Each request method adds this same auth-status filter from the factory before executing.
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        // If the service gives back no call, the safe call skips execution, so no request goes out
        // and no event is ever posted; every method ends this way.
        call?.execute(callBack)
    }

    override fun getMoveInStatus(userId: String, flatId: String, societyId: String, moveInId: String) {
        Log.debug(MODULE_TAG, "getMoveInStatus")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        // The service takes userId, societyId, flatId, moveInId in that order, which differs from
        // this method's own parameter order.
        val call = serviceForRetro.getStatus(ServerAddresses.MOVEINOUT_API, userId, societyId, flatId, moveInId)
        // The callback receives the society, flat, user and move-in ids so it can stamp them onto
        // the parsed status.
        val callBack = GetMoveInStatusCallBack(societyId, flatId, this, userId, moveInId)
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun postInitialMoveInSubmit(
        userId: String, flatId: String, societyId: String, moveInDate: Long, userType: String, revision: String,
        id: String?, flatDetails: FlatDetails, moveInOutType: String, name: String?, email: String?, mobile: String?,
        countryCode: String?, image: String?
    ) {
        Log.debug(MODULE_TAG, "postInitialMoveInSubmit")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        // The body starts as the Gson tree of flatDetails, which must serialize to a JSON object
        // or asJsonObject throws. The addProperty calls that follow replace any flatDetails field
        // with the same key.
        val jsonObject = Gson().toJsonTree(flatDetails).asJsonObject
        jsonObject.addProperty("userid", userId)
        jsonObject.addProperty("flatid", flatId)
        jsonObject.addProperty("societyid", societyId)
        jsonObject.addProperty("move_in_date", moveInDate)
        jsonObject.addProperty("user_type", userType)
        jsonObject.addProperty("revision", revision)
        // A null id leaves out the move_in_id key entirely. The nullable name, email, mobile,
        // country_code and image below are still added when null, as JSON null entries in the
        // tree.
        if (id != null) {
            jsonObject.addProperty("move_in_id", id)
        }
        jsonObject.addProperty("move_in_move_out_type", moveInOutType)
        jsonObject.addProperty("name", name)
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("mobile", mobile)
        jsonObject.addProperty("country_code", countryCode)
        jsonObject.addProperty("image", image)
        val call = serviceForRetro.submitInitial(ServerAddresses.MOVEINOUT_API, jsonObject)
        // PostInitialMoveInSubmitCallBack only reports success when the reply carries move_in_id.
        val callBack = PostInitialMoveInSubmitCallBack(this)
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun getBankList(userId: String, cndParentId: String) {
        Log.debug(MODULE_TAG, "getBankList")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        // The reply's cnd list comes back through GetBanksCallBack's success event.
        val call = serviceForRetro.getBankName(ServerAddresses.MOVEINOUT_API, userId, cndParentId)
        val callBack = GetBanksCallBack(this)
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun submitPayment(userId: String, flatId: String, moveInId: String, date: Long?, paymentInfo: List<PaymentInfo>) {
        Log.debug(MODULE_TAG, "submitPayment")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        // buildParams seeds the body with userid and flatid. move_in_id is always added, but date
        // only when given, so a null date leaves its key out.
        val jsonObject = SharedHelpers.buildParams("userid", userId, "flatid", flatId)
        jsonObject.addProperty("move_in_id", moveInId)
        if (date != null) {
            jsonObject.addProperty("date", date)
        }
        // payment_info is the Gson tree of the list, with one element per PaymentInfo, so an empty
        // list sends an empty array.
        jsonObject.add("payment_info", Gson().toJsonTree(paymentInfo))
        val call = serviceForRetro.submitPayment(ServerAddresses.MOVEINOUT_API, jsonObject)
        val callBack = SubmitPaymentCallBack(this)
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    /**
     * Reports the fetched application together with the type, sectionSubmitRequest and isDelete it
     * was called with. This lets subscribers tell a plain load from the refetch that sectionSubmit
     * or sectionDelete start on an es "2" reply.
     */
    override fun getMoveInApplicationData(
        userId: String,
        flatId: String,
        moveInId: String,
        type: String,
        sectionSubmitRequest: SectionSubmitRequest?,
        isDelete: Boolean
    ) {
        Log.debug(MODULE_TAG, "getMoveInApplicationData")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        val summaryApiVersion = ServerAddresses.MOVEINOUT_API
        val call = serviceForRetro.getUserDetails(summaryApiVersion,userId,flatId,moveInId,type)
        // An anonymous callback is used so those three arguments stay captured and can be echoed
        // in the success event.
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(MODULE_TAG, "getMoveInApplicationData: onEmptyData ")
                // Any info reply becomes a failure with the busy-server text, and the message
                // argument is not used.
                mEventBus.postDirect(object : IMoveInApplicationFetchFailureEngineEvent {
                    override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
                });
            }

            override fun handleSuccess(
                time: Long,
                result: JSONObject
            ) {
                Log.debug(MODULE_TAG, "getMoveInApplicationData: onSuccess ")
                try {
                    // A body Gson cannot parse lands in the catch below and becomes a failure
                    // event with the busy-server text.
                    val userDetail = Gson()
                        .fromJson(result.toString(), UserMoveInResponse::class.java)
                    mEventBus.postDirect(object : IMoveInApplicationFetchSuccessEngineEvent {
                        override val data get() = userDetail

                        // Each of these getters returns the method argument of the same name,
                        // captured when the request was made, not anything from the reply.
                        override val type: String get() {
                            return type;
                        }

                        override val sectionSubmitRequest: SectionSubmitRequest? get() {
                            return sectionSubmitRequest
                        }

                        override val isDelete: Boolean get() {
                            return isDelete
                        }


                    });
                } catch (e: Exception) {
                    Log.errorWithThrowable(MODULE_TAG, e.message, e)
                    mEventBus.postDirect(object : IMoveInApplicationFetchFailureEngineEvent {
                        override val message get() =
                            "Orchardly servers are busy, please wait for a moment and try again."
                    });
                }
            }

            override fun handleErrorMessage(
                jsonResponse: JSONObject?,
                message: String
            ) {
                Log.debug(MODULE_TAG, "getMoveInApplicationData: onError $message")
                mEventBus.postDirect(object : IMoveInApplicationFetchFailureEngineEvent {
                    override val message: String get() {
                        return message
                    }
                });
            }
        }
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun sectionSubmit(sectionSubmitRequest: SectionSubmitRequest) {
        Log.debug(MODULE_TAG, "sectionSubmit: $sectionSubmitRequest")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        val gson=Gson()
        // The body is built field by field with is_delete fixed to false. sectionDelete builds the
        // same body with true and sends it through the same submitSection call.
        val jsonObject = JsonObject()
        jsonObject.addProperty("userid", sectionSubmitRequest.userId)
        jsonObject.addProperty("flatid", sectionSubmitRequest.flatId)
        jsonObject.addProperty("revision", sectionSubmitRequest.revision)
        jsonObject.addProperty("is_delete", false)
        jsonObject.addProperty("move_in_id", sectionSubmitRequest.moveInId)
        jsonObject.addProperty("section_type", sectionSubmitRequest.sectionCode)
        jsonObject.addProperty("section_group_type", sectionSubmitRequest.groupCode)
        jsonObject.add("move_in_data", gson.toJsonTree(sectionSubmitRequest.moveInData))
        val summaryApiVersion = ServerAddresses.MOVEINOUT_API
        val call = serviceForRetro.submitSection(summaryApiVersion,jsonObject)
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(MODULE_TAG, "sectionSubmit: onEmptyData ")
                // Only an info reply whose es is the string "2" triggers a refetch of the
                // application. For example, {"es":"2"} refetches, while {"es":"1"} or a reply
                // without es posts a section-submit failure. has runs before getString, so a
                // missing key does not throw JSONException.
                if(jsonResponse!=null && jsonResponse.has("es") && "2".equals(jsonResponse.getString("es")))
                {
                    // The refetch always uses type "MOVEIN" and isDelete false, and its outcome
                    // arrives as an application-fetch event, not a section-submit event. moveInId
                    // must be non-null here, or the !! throws NullPointerException inside the
                    // callback.
                    getMoveInApplicationData(sectionSubmitRequest.userId,sectionSubmitRequest.flatId,sectionSubmitRequest.moveInId!!,"MOVEIN",sectionSubmitRequest,false)

                }else{
                    mEventBus.postDirect(object : ISectionSubmitFailureEngineEvent {
                        override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
                    });
                }
            }

            override fun handleSuccess(
                time: Long,
                jsonResponse: JSONObject?
            ) {
                Log.debug(MODULE_TAG, "sectionSubmit: onSuccess ")
                try {
                    // The gson instance that built the request body is reused to parse the reply.
                    val response = gson
                        .fromJson(jsonResponse.toString(), SectionSubmitResponse::class.java)
                    mEventBus.postDirect(object : ISectionSubmitSuccessEngineEvent {
                        // The success event pairs the parsed response with the original request so
                        // subscribers know which section was saved.
                        override val data get()=response
                        override val request get() = sectionSubmitRequest
                    });
                } catch (e: Exception) {
                    Log.errorWithThrowable(MODULE_TAG, e.message, e)
                    mEventBus.postDirect(object : ISectionSubmitFailureEngineEvent {
                        override val message get() =
                            "Orchardly servers are busy, please wait for a moment and try again."
                    });
                }
            }

            override fun handleErrorMessage(
                jsonResponse: JSONObject?,
                message: String
            ) {
                Log.debug(MODULE_TAG, "sectionSubmit: onError $message")
                mEventBus.postDirect(object : ISectionSubmitFailureEngineEvent {
                    override val message get() = message
                });
            }
        }
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun sectionDelete(sectionSubmitRequest: SectionSubmitRequest) {
        Log.debug(MODULE_TAG, "sectionDelete: $sectionSubmitRequest")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        val gson=Gson()
        val jsonObject = JsonObject()
        jsonObject.addProperty("userid", sectionSubmitRequest.userId)
        jsonObject.addProperty("flatid", sectionSubmitRequest.flatId)
        jsonObject.addProperty("revision", sectionSubmitRequest.revision)
        jsonObject.addProperty("move_in_id", sectionSubmitRequest.moveInId)
        jsonObject.addProperty("is_delete", true)
        jsonObject.addProperty("section_type", sectionSubmitRequest.sectionCode)
        jsonObject.addProperty("section_group_type", sectionSubmitRequest.groupCode)
        jsonObject.add("move_in_data", gson.toJsonTree(sectionSubmitRequest.moveInData))
        val summaryApiVersion = ServerAddresses.MOVEINOUT_API
        val call = serviceForRetro.submitSection(summaryApiVersion,jsonObject)
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(MODULE_TAG, "sectionDelete: onEmptyData ")
                // This follows the same es "2" rule as sectionSubmit, but the refetch passes
                // isDelete true so its event can be told apart.
                if(jsonResponse!=null && jsonResponse.has("es") && "2".equals(jsonResponse.getString("es")))
                {
                    getMoveInApplicationData(sectionSubmitRequest.userId,sectionSubmitRequest.flatId,sectionSubmitRequest.moveInId!!,"MOVEIN",sectionSubmitRequest,true)

                }else{
                    mEventBus.postDirect(object : ISectionDeleteFailureEngineEvent {
                        override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
                    });
                }
            }

            override fun handleSuccess(
                time: Long,
                jsonResponse: JSONObject?
            ) {
                Log.debug(MODULE_TAG, "sectionDelete: onSuccess ")
                // The reply body is not parsed, and success only echoes the request that was
                // deleted.
                mEventBus.postDirect(object : ISectionDeleteSuccessEngineEvent {
                    override val request get() = sectionSubmitRequest
                });
            }

            override fun handleErrorMessage(
                jsonResponse: JSONObject?,
                message: String
            ) {
                Log.debug(MODULE_TAG, "sectionDelete: onError $message")
                mEventBus.postDirect(object : ISectionDeleteFailureEngineEvent {
                    override val message get() = message
                });
            }
        }
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun sendReminder(userId: String, flatId: String, societyId: String, moveInId: String) {
        Log.debug(MODULE_TAG, "sendReminder")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        val summaryApiVersion = ServerAddresses.MOVEINOUT_API
        // The service takes userId, flatId, societyId, moveInId here, a different order from the
        // getStatus call in getMoveInStatus.
        val call = serviceForRetro.getReminder(summaryApiVersion,userId,flatId,societyId,moveInId)
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(MODULE_TAG, "sendReminder: onEmptyData ")
                mEventBus.postDirect(object : ISendReminderFailureEngineEvent {
                    override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
                });
            }

            override fun handleSuccess(
                time: Long,
                jsonResponse: JSONObject?
            ) {
                Log.debug(MODULE_TAG, "sendReminder: onSuccess ")
                // The success event carries no data and the reply body is not read.
                mEventBus.postDirect(object : ISendReminderSuccessEngineEvent {

                });
            }

            override fun handleErrorMessage(
                jsonResponse: JSONObject?,
                message: String
            ) {
                Log.debug(MODULE_TAG, "sendReminder: onError $message")
                mEventBus.postDirect(object : ISendReminderFailureEngineEvent {
                    override val message get() = message
                });
            }
        }
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun postFinalSubmit(userId: String, flatId: String, moveInId:String,revision:String?,checkList:ArrayList<ChecklistItem>?) {
        Log.debug(MODULE_TAG, "postFinalMoveInSubmit: $moveInId")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        // The body holds userid and flatid, revision only when non-null, move_in_id, and
        // is_final_submit as the string "1".
        val jsonObject = SharedHelpers.buildParams("userid",userId,"flatid",flatId)
        if (revision != null) {
            jsonObject.addProperty("revision", revision)
        }
        jsonObject.addProperty("move_in_id", moveInId)
        jsonObject.addProperty("is_final_submit", "1")

        // A null checkList leaves out check_list. A non-null list becomes an array of objects with
        // is_checked and value, kept in list order, so two items give a two-element array and an
        // empty list sends an empty array.
        if (checkList != null) {
            val checkListArray = JsonArray();
            for (item in checkList) {
                val itemObject = JsonObject();
                itemObject.addProperty("is_checked",item.checked);
                itemObject.addProperty("value",item.text);
                checkListArray.add(itemObject);
            }
            jsonObject.add("check_list",checkListArray)
        }

        val summaryApiVersion = ServerAddresses.MOVEINOUT_API
        val call = serviceForRetro.submitFinal(summaryApiVersion, jsonObject)
        // The callback is a local object so that handleInfo can call its private post helper.
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(MODULE_TAG, "postFinalMoveInSubmit: onEmptyData ")

                // An es "2" reply becomes a failure that asks the subscriber to reload, while any
                // other info reply is a failure with shouldReload false.
                if(jsonResponse!=null && jsonResponse.has("es") && "2" == jsonResponse.getString("es")) {
                    post(jsonResponse)
                }else{
                    mEventBus.postDirect(object : IFinalSubmitFailureEngineEvent {
                        override val message get() = "Orchardly servers are busy, please wait for a moment and try again.";
                        override fun shouldReload() = false
                    });
                }
            }

            // Uses the server's message when the reply has one, and otherwise the busy-server
            // text. The getter reads the JSON and casts to String on every call, so a message
            // there must be a JSON string.
            private fun post(jsonResponse: JSONObject) {
                mEventBus.postDirect(object : IFinalSubmitFailureEngineEvent {
                    override val message get() = if (jsonResponse.has("message")) jsonResponse.get("message") as String else
                        "Orchardly servers are busy, please wait for a moment and try again.";
                    override fun shouldReload() = true
                });
            }

            override fun handleSuccess(
                time: Long,
                jsonResponse: JSONObject?
            ) {
                Log.debug(MODULE_TAG, "postFinalMoveInSubmit: onSuccess ")
                // The success event carries the moveInId that was sent, not a value from the
                // reply.
                mEventBus.postDirect(object : IFinalSubmitSuccessEngineEvent {
                    override val moveInId get() = moveInId
                });
            }

            override fun handleErrorMessage(
                jsonResponse: JSONObject?,
                message: String
            ) {
                Log.debug(MODULE_TAG, "postFinalMoveInSubmit: onError $message")
                mEventBus.postDirect(object : IFinalSubmitFailureEngineEvent {
                    override val message get() = message;
                    override fun shouldReload() = false
                });
            }
        }
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    /** A move-out's final submit: the same request as postFinalSubmit, with the move-out's checklist. */
    override fun postFinalMoveOutSubmit(userId: String, flatId: String, moveInId: String, revision: String?, checkList: ArrayList<ChecklistItem>?) {
        // A move-out posts the same final-submit events as a move-in, so subscribers can only tell
        // them apart by moveInId.
        Log.debug(MODULE_TAG, "postFinalMoveOutSubmit: $moveInId")
        postFinalSubmit(userId, flatId, moveInId, revision, checkList)
    }

    override fun changeUserDetails(userId: String, flatId: String, moveInId: String,revision:String?,moveInDate: Long) {
        Log.debug(MODULE_TAG, "changeUserDetails")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        // Sends only the ids, an optional revision and the new move_in_date through the same
        // submitInitial call as postInitialMoveInSubmit. Its own callback does not require
        // move_in_id in the reply.
        val jsonObject = SharedHelpers.buildParams("userid",userId,"flatid",flatId)
        jsonObject.addProperty("move_in_id", moveInId)
        if(revision!=null)
            jsonObject.addProperty("revision", revision)
        jsonObject.addProperty("move_in_date", moveInDate)
        val summaryApiVersion = ServerAddresses.MOVEINOUT_API
        val call = serviceForRetro.submitInitial(summaryApiVersion, jsonObject)
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(MODULE_TAG, "changeUserDetails: onEmptyData ")
                mEventBus.postDirect(object : IUserDataUpdateFailureEngineEvent {
                    override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
                });
            }

            override fun handleSuccess(
                time: Long,
                jsonResponse: JSONObject?
            ) {
                Log.debug(MODULE_TAG, "changeUserDetails: onSuccess ")

                mEventBus.postDirect(object : IUserDataUpdateSuccessEngineEvent {
                    // The success event reports the date that was sent, and the reply body is not
                    // read.
                    override val date get() = moveInDate
                });
            }

            override fun handleErrorMessage(
                jsonResponse: JSONObject?,
                message: String
            ) {
                Log.debug(MODULE_TAG, "changeUserDetails: onError $message")
                mEventBus.postDirect(object : IUserDataUpdateFailureEngineEvent {
                    override val message get() = message;
                });
            }
        }
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    override fun deleteMoveInOut(
        userId: String,
        flatId: String,
        moveInId: String,
        moveInOutType: String,
        reason: String?
    ) {
        Log.debug(MODULE_TAG, "deleteMoveInOut")
        val serviceForRetro = ServiceGenerator.createServiceWithAccessKey(IMIMORestInterface::class.java, ServerAddresses.appBaseUrl)
        val jsonObject = SharedHelpers.buildParams("userid",userId,"flatid",flatId)
        jsonObject.addProperty("move_in_id", moveInId)
        // The type goes under move_in_out_type, and reason is sent only when it is non-null.
        jsonObject.addProperty("move_in_out_type", moveInOutType)
        if (reason != null) {
            jsonObject.addProperty("reason", reason)
        }
        val summaryApiVersion = ServerAddresses.MOVEINOUT_API
        val call = serviceForRetro.deleteMoveIn(summaryApiVersion, jsonObject)
        val callBack = object : BaseJsonHttpCallBack() {
            override fun handleInfo(jsonResponse: JSONObject?, message: String) {
                Log.debug(MODULE_TAG, "deleteMoveInOut: onEmptyData ")
                mEventBus.postDirect(object : IDeleteMoveInOutFailureEngineEvent {
                    override val message get() = "Orchardly servers are busy, please wait for a moment and try again."
                });
            }

            override fun handleSuccess(
                time: Long,
                jsonResponse: JSONObject?
            ) {
                Log.debug(MODULE_TAG, "deleteMoveInOut: onSuccess ")

                // No data comes with success, so subscribers learn only that the delete was
                // accepted.
                mEventBus.postDirect(object : IDeleteMoveInOutSuccessEngineEvent {

                });
            }

            override fun handleErrorMessage(
                jsonResponse: JSONObject?,
                message: String
            ) {
                Log.debug(MODULE_TAG, "deleteMoveInOut: onError $message")
                mEventBus.postDirect(object : IDeleteMoveInOutFailureEngineEvent {
                    override val message get() = message;
                });
            }
        }
        callBack.addFilter(mFilterFactory.getFilter(AuthStatusFilter.FILTER_TYPE))
        call?.execute(callBack)
    }

    companion object {
        private const val MODULE_TAG = "MIMOEngine"
    }
}
