/*
 * Sends the flats module's requests to the server and turns each reply into an event posted on a
 * shared event bus. These cover adding and deleting flats, the active flat, occupancy, family
 * members, owner details, smart access metrics and the country, city, society, flat, hometown,
 * profession and interest lookups; every method is void, so callers subscribe to events instead of
 * reading results. Each request method builds a service on the app base URL and fills a Gson
 * JsonObject or passes a request object. It chooses an API version constant, attaches the auth
 * status filter to a BaseJsonHttpCallBack and executes the call. The callback's info, error and
 * success handlers pick the event to post. Many updates treat info exactly like success, while
 * list lookups turn info into an empty event or an empty list. The only shared state is the public
 * eventBus and filterFactory fields, which must be assigned before any request runs.
 */
package com.selrivo.user.modules.flats.engine;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.media3.session.SuggestionListFailureEvent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.SmartAccessMetricRequest;
import com.selrivo.user.modules.flats.entity.CombineCityListCityGridPojo;
import com.selrivo.user.modules.flats.entity.CountryListResponse;
import com.selrivo.user.modules.flats.entity.FlatListPojo;
import com.selrivo.user.modules.flats.entity.FlatPojo;
import com.selrivo.user.modules.flats.entity.Hometown;
import com.selrivo.user.modules.flats.entity.HouseholdSettingsModel;
import com.selrivo.user.modules.flats.entity.Interest;
import com.selrivo.user.modules.flats.entity.NearbySocieties;
import com.selrivo.user.modules.flats.entity.NonSelrivoUser;
import com.selrivo.user.modules.flats.entity.OwnerDetailsExist;
import com.selrivo.user.modules.flats.entity.Profession;
import com.selrivo.user.modules.flats.entity.SocietyPojo;
import com.selrivo.user.modules.flats.entity.UploadedDocumnents;
import com.selrivo.user.modules.flats.entity.Visit;
import com.selrivo.user.modules.flats.events.engine.GetInterestListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.GetProfessionListEngineEvents;
import com.selrivo.user.modules.flats.events.engine.IDeleteFlatSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IDeleteMemberSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IMemberPermissionUpdateSuccessEvent;
import com.selrivo.user.modules.flats.events.engine.IOccupancyStatusSuccessEvent;
import com.selrivo.user.modules.flats.events.engine.ISetActiveSuccessEngineEvent;
import com.selrivo.user.modules.flats.events.engine.IUpdateSmartAccessSuccessEngineEvent;
import com.selrivo.user.modules.shared.rest.FileRestInterface;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.NetworkUtil;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public method here starts one request and reports back only through eventBus. A caller must
 * subscribe to the matching success, empty, error or failure event before calling. getCityList and
 * getBuildingList hand replies to separate callback classes; every other method builds its
 * callback inline.
 */
public class FlatEngine implements IFlatEngine {

    /**
     * Log tag passed to Log.debug, SharedHelpers.logWithTag and logAndCreateGson, so every log
     * line from this class can be filtered together.
     */
    static final String TAG = "FlatEngine";
    /**
     * Where every outcome goes. The callbacks and handleOtpResponse read this field only when a
     * reply arrives, so it must stay assigned for as long as requests can still answer.
     */
    public EventbusImpl eventBus;
    /**
     * Supplies the auth status filter for every callback. Each request method reads it before
     * calling execute, so if it is still null the NullPointerException is thrown before anything
     * is sent.
     */
    public FilterFactory filterFactory;

    /**
     * Sets nothing. Both public fields stay null until they are assigned from outside, and every
     * request method relies on both of them.
     */
    public FlatEngine(){  }

    /**
     * Adds a flat, or registers against a business society, for the given profile. Results arrive
     * only as events: an OTP event, a success event, or IAddApartmentFailureEngineEvent carrying the server
     * message.
     */
    @Override
    public final void addApartment(String regtype, final String flatID, String societyID, String action, UserProfile userProfile, AppConfig appConfig, String buildingID, String societyType, String flatstatus, UploadedDocumnents uploadedDocumnents) {

        Log.debug(TAG, "addApartment");
        // Every request in this class uses this base URL. Only the service method and the version
        // constant passed to it differ between endpoints.
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        JsonObject jsonObject = new JsonObject();
        // regtype, flatstatus and flatid are written only when non-null, so a null leaves the key
        // out. The name, society, mobile, country code, email, action and building values are
        // written without any null check.
        if (regtype != null)
            jsonObject.addProperty("regtype", regtype);
        if (flatstatus != null)
            jsonObject.addProperty("flatstatus", flatstatus);
        jsonObject.addProperty("name", userProfile.getName());
        if (flatID != null)
            jsonObject.addProperty("flatid", flatID);
        jsonObject.addProperty("societyid", societyID);
        jsonObject.addProperty("mobile", userProfile.getuMobile());
        jsonObject.addProperty("country_code", userProfile.getuCountryCode());
        jsonObject.addProperty("email", userProfile.getEmail());
        jsonObject.addProperty("action", action);
        // Only the exact string "BUSINESS" is shortened to "B". Any other societyType, including
        // null or a different case, is forwarded unchanged; for example "business" stays
        // "business".
        if ("BUSINESS".equals(societyType))
            jsonObject.addProperty("societytype", "B");
        else
            jsonObject.addProperty("societytype", societyType);
        jsonObject.addProperty("buildingid", buildingID);
        // The body carries version 2 whichever society type or endpoint is used below.
        jsonObject.addProperty("version", 2);
        jsonObject.addProperty("userid", userProfile.getUserid());
        // CommonUtility.addDeviceInfo receives this same body to extend before the call object is
        // created.
        CommonUtility.addDeviceInfo(jsonObject);
        // gcmid is sent only when the token has text; a null or empty token leaves the key out
        // rather than sending an empty value.
        if (!TextUtils.isEmpty(appConfig.getGcmToken())) {
            jsonObject.addProperty("gcmid", appConfig.getGcmToken());
        }

        HttpCall<JSONObject> call;
        // The society type picks both endpoint and version. Business goes to registerUser with the
        // job version and never carries documents, and every other type goes to addResidentFlat
        // with the guest version.
        if("BUSINESS".equals(societyType)) {
            call = service.registerUser(ServerAddresses.JOB_API_VERSION, jsonObject);
        }else {
            // Documents are optional; with null uploadedDocumnents the body has no "documents" key
            // at all.
            if (uploadedDocumnents!=null) {
                try{
                    JsonObject documents = new JsonObject();
                    documents.addProperty("document_type", uploadedDocumnents.getDocumentType());
                    documents.addProperty("start_date", uploadedDocumnents.getStartDate());
                    documents.addProperty("end_date", uploadedDocumnents.getEndDate());
                    JsonArray urls = new JsonArray();
                    JsonParser jsonParser = new JsonParser();
                    // Each url string is parsed as JSON text and cast to an object before being
                    // appended. If any string is not valid JSON, the JsonSyntaxException also
                    // skips adding the documents object to the body. The half-built documents are
                    // dropped and the flat is still added without them.
                    for (String url : uploadedDocumnents.getUrls()) {
                        urls.add(((JsonObject)jsonParser.parseString(url)));
                    }
                    documents.add("urls", urls);
                    jsonObject.add("documents", documents);
                } catch (JsonSyntaxException syntaxException){
                    Log.debug(TAG, "addApartment: with no docs");
                }
            }
            call = service.addResidentFlat(ServerAddresses.GUEST_API_VERSION, jsonObject);
        }
        // Info and success both go through handleOtpResponse. A subscriber sees only whether the
        // reply held an otp value, never which of the two handlers ran.
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "addApartment: onEmptyData ");
                handleOtpResponse(FlatEngine.this, data);
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("addApartment: onError ", message, TAG);
                // The failure event carries the server's message as is, so a screen can show it
                // directly.
                eventBus.postDirect(new AddApartmentFailureEvent(message));
            }

            @Override
            public final void handleSuccess(final long id, JSONObject data) {
                Log.debug(TAG, "addApartment: onSuccess ");
                handleOtpResponse(FlatEngine.this, data);
            }
        };
        // The filter is added before execute so that it sees this reply. Every request method in
        // the class repeats this same two-step ending.
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }


    /**
     * Removes deleteFlatId from the user's flats. flatid falls back to deleteFlatId when flatId is
     * null, while dflatid is always deleteFlatId. For example, flatId null and deleteFlatId "F7"
     * send flatid "F7" and dflatid "F7", whereas flatId "F2" sends flatid "F2" and dflatid "F7".
     * Info and success both post DeleteFlatSuccessEvent wrapping deleteFlatId, so subscribers
     * learn which flat went.
     */
    public final void deleteFlat(String userId, String flatId, final String deleteFlatId) {
        Log.debug(TAG, "deleteFlat");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);

        if (flatId != null)
            jsonObject.addProperty("flatid", flatId);
        else
            jsonObject.addProperty("flatid", deleteFlatId);
        jsonObject.addProperty("dflatid", deleteFlatId);

        // The delete goes out with the delivery API version constant, the same one the country,
        // society and flat lookups use.
        HttpCall<JSONObject> call = service.deleteApartment(ServerAddresses.DELIVERY_API_VERSION, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "deleteFlat: onEmptyData ");
                eventBus.postDirect(new DeleteFlatSuccessEvent(new DeleteFlatRequest(deleteFlatId)));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                SharedHelpers.logWithTag("deleteFlat: onError ", message, TAG);
                eventBus.postDirect(new DeleteFlatFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "deleteFlat: onSuccess ");
                eventBus.postDirect(new DeleteFlatSuccessEvent(new DeleteFlatRequest(deleteFlatId)));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Marks flatId as the user's active flat on the server. flatId is final so both info and
     * success can post SetActiveFlatSuccessEvent naming it, and the error path posts the server
     * message instead. Nothing local is changed here; subscribers act on the event.
     */
    public final void setActiveFlat(final String flatId, String userId) {
        Log.debug(TAG, "setActiveFlat");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("activeflat", flatId);


        HttpCall<JSONObject> call = service.enableActiveFlat(ServerAddresses.EXPENSE_API_VERSION, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "setActiveFlat: onEmptyData ");
                eventBus.postDirect(new SetActiveFlatSuccessEvent(new SetActiveFlatRequest(flatId)));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                SharedHelpers.logWithTag("setActiveFlat: onError ", message, TAG);
                eventBus.postDirect(new SetActiveFlatFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "setActiveFlat: onSuccess ");
                eventBus.postDirect(new SetActiveFlatSuccessEvent(new SetActiveFlatRequest(flatId)));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Sends a new occupants value for one flat. Unlike the other updates, both info and success
     * parse the reply into a FlatPojo and post it with the flat id, so subscribers receive the
     * server's view of the flat, not just an acknowledgement.
     */
    public final void changeOccupancyStatus(String userId, final String flatId, String occupants) {
        Log.debug(TAG, "changeOccupancyStatus");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("occupants", occupants);

        HttpCall<JSONObject> call = service.changeOccupancy(ServerAddresses.FEED_API_VERSION, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                // The whole reply is parsed from its top level, so FlatPojo fields must sit at the
                // root of the response body; Gson leaves any missing ones at their defaults.
                final FlatPojo flatPojo = SharedHelpers.logAndCreateGson(TAG, "changeOccupancyStatus: onEmptyData ").fromJson(data.toString(), FlatPojo.class);
                eventBus.postDirect(new OccupancyStatusSuccessEvent(new OccupancyStatusRequest(flatId), flatPojo));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                SharedHelpers.logWithTag("changeOccupancyStatus: onError ", message, TAG);
                eventBus.postDirect(new OccupancyStatusFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                final FlatPojo flatPojo = SharedHelpers.logAndCreateGson(TAG, "changeOccupancyStatus: onSuccess ").fromJson(data.toString(), FlatPojo.class);
                eventBus.postDirect(new OccupancyStatusSuccessEvent(new OccupancyStatusRequest(flatId), flatPojo));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Adds or updates a family member of the flat through addUpdateFamilyMember. All eight values
     * go into the body with no null checks, so a null becomes a JSON null instead of an omitted
     * key. Info and success post the same event keyed by fmemberId, and error posts the server
     * message.
     */
    public final void updatePermission(String userId, String flatId, final String fmemberId, String fusername, String fmobile, String fcountry, String regtype, String verificationMode) {
        Log.debug(TAG, "updatePermission");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("fmemberid", fmemberId);
        jsonObject.addProperty("fusername", fusername);
        jsonObject.addProperty("fmobile", fmobile);
        jsonObject.addProperty("fcountry", fcountry);
        jsonObject.addProperty("regtype", regtype);
        jsonObject.addProperty("verification_mode", verificationMode);
        HttpCall<JSONObject> call = service.addUpdateFamilyMember(ServerAddresses.GUEST_API_VERSION, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "updatePermission: onEmptyData ");
                eventBus.postDirect(new MemberPermissionUpdateSuccessEvent(new MemberPermissionUpdateRequest(fmemberId)));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                SharedHelpers.logWithTag("updatePermission: onError ", message, TAG);
                eventBus.postDirect(new MemberPermissionUpdateFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "updatePermission: onSuccess ");
                eventBus.postDirect(new MemberPermissionUpdateSuccessEvent(new MemberPermissionUpdateRequest(fmemberId)));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }


    /**
     * Deletes a family member by sending an update to updateFamilyMember with fdelete set to "1",
     * rather than calling a separate delete method. The user, flat and member ids identify the
     * record as in updatePermission. Info and success post DeleteMemberSuccessEvent naming
     * fmemberId.
     */
    public final void deleteMember(String userId, String flatId, final String fmemberId) {
        Log.debug(TAG, "deleteMember");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("fmemberid", fmemberId);
        jsonObject.addProperty("fdelete", "1");

        HttpCall<JSONObject> call = service.updateFamilyMember(ServerAddresses.GUEST_API_VERSION, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "deleteMember: onEmptyData ");
                eventBus.postDirect(new DeleteMemberSuccessEvent(new DeleteMemberRequest(fmemberId)));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                SharedHelpers.logWithTag("deleteMember: onError ", message, TAG);
                eventBus.postDirect(new DeleteMemberFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "deleteMember: onSuccess ");
                eventBus.postDirect(new DeleteMemberSuccessEvent(new DeleteMemberRequest(fmemberId)));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }


    /**
     * Looks up countries matching query. Info posts CountryListEmptyEvent and error posts
     * CountryListErrorEvent, each with the message. On success the whole body parses into
     * CountryListResponse and its es field picks the event. "0" posts CountryListSuccessEvent; any
     * other value posts CountryListFailureEvent, which still carries the parsed response.
     */
    public final void getCountryList(final String query) {
        Log.debug(TAG, "getCountryList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.getCountries(ServerAddresses.DELIVERY_API_VERSION, query);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, " getCountryList : onEmpty");
                eventBus.postDirect(new CountryListEmptyEvent(message));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                Log.debug(TAG, " getCountryList : onError");
                eventBus.postDirect(new CountryListErrorEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {

                final CountryListResponse countryListResponse = SharedHelpers.logAndCreateGson(TAG, " getCountryList : onSuccess").fromJson(data.toString(), CountryListResponse.class);
                // equals is called on the literal, so a missing es reads as failure instead of
                // throwing; for example es "1" or null both lead to CountryListFailureEvent.
                boolean successcode = "0".equals(countryListResponse.getEs());
                if (successcode) {
                    eventBus.postDirect(new CountryListSuccessEvent(countryListResponse));
                } else {
                    eventBus.postDirect(new CountryListFailureEvent(countryListResponse));
                }
            }

        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Fetches cities for countryId alone, leaving the service method's last argument null. Reply
     * handling lives in CityListCallBack, built with this engine instead of an inline callback.
     */
    public final void getCityList(final String countryId) {
        Log.debug(TAG, "getCityList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

       HttpCall<JSONObject> call =  service.getAddFlatCityList(ServerAddresses.DELIVERY_API_VERSION, countryId, null);

        BaseJsonHttpCallBack callBack = new CityListCallBack(this);
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Searches societies for one country, city and query. Success always posts
     * SocietyListSuccessEvent with a non-null list. A reply whose "societies" key is missing or
     * not an array throws JSONException, is logged and becomes an empty list. For example
     * {"societies":[]} and {} reach subscribers identically.
     */
    public final void getSocietyList(final String countryID, final String city_id, final String query) {
        Log.debug(TAG, "getSocietyList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.getSocietyListForCity(ServerAddresses.DELIVERY_API_VERSION, countryID, city_id, query);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "getSocietyList: onEmptyData ");
                eventBus.postDirect(new SocietyListEmptyEvent(message));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("getSocietyList: onError ", message, TAG);
                eventBus.postDirect(new SocietyListErrorEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Gson gson = SharedHelpers.logAndCreateGson(TAG, "getSocietyList: onSuccess ");
                ArrayList<SocietyPojo> societyPojoArrayList = null;
                try {
                    // The anonymous TypeToken keeps the generic type ArrayList<SocietyPojo>, so
                    // Gson builds SocietyPojo elements rather than generic maps.
                    societyPojoArrayList = gson.fromJson(data.getJSONArray("societies").toString(), new TypeToken<ArrayList<SocietyPojo>>() {
                    }.getType());
                } catch (JSONException e) {
                    Log.debugException(TAG, e.getMessage(), e);
                }
                // Covers the caught-exception path, where the list was never assigned, so the
                // event is never posted with null.
                if (societyPojoArrayList == null)
                    societyPojoArrayList = new ArrayList<>();
                eventBus.postDirect(new SocietyListSuccessEvent(societyPojoArrayList));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * The NonSelrivoUser object is passed to the service as the request body. Info and success both
     * post the same empty success event.
     */
    public final void submitNonSelrivoSociety(final NonSelrivoUser nonSelrivoUser) {
        Log.debug(TAG, "submitNonSelrivoSociety");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);
        // The NonSelrivoUser object is handed to the service as is; no JsonObject is built here,
        // unlike most requests in this class.
        HttpCall<JSONObject> call = service.postNonSelrivoUserAddress(ServerAddresses.EXPENSE_API_VERSION, nonSelrivoUser);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "submitNonSelrivoSociety: onEmptyData ");
                eventBus.postDirect(new AddNonSelrivoSocietySuccessEvent());
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                SharedHelpers.logWithTag("submitNonSelrivoSociety: onError ", message, TAG);
                // Error is the only outcome that carries a message; both success paths post an
                // event with no data.
                eventBus.postDirect(new AddNonSelrivoSocietyFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "submitNonSelrivoSociety: onSuccess ");
                eventBus.postDirect(new AddNonSelrivoSocietySuccessEvent());
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Searches societies through searchSociety using the city id, the query and the device id read
     * from appConfig. The query is logged on entry. Replies are handled by BuildingListCallBack
     * built with this engine, as getCityList does with its own callback class.
     */
    @Override
    public final void getBuildingList(final AppConfig appConfig, String city_id, String query) {
        SharedHelpers.logWithTag("getBuildingList: ", query, TAG);
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.searchSociety(ServerAddresses.DELIVERY_API_VERSION, city_id, appConfig.getDeviceId(), query);
        BaseJsonHttpCallBack callBack = new BuildingListCallBack(this);
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Lists flats for a user, society and building, through the service method named
     * getBuildingList. It follows getSocietyList's pattern: a "flats" key that is missing or not
     * an array is logged and replaced with an empty list, so FlatListSuccessEvent never carries
     * null.
     */
    public final void getFlatList(String userid, String societyid, String buildingid) {
        Log.debug(TAG, "getFlatList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.getBuildingList(ServerAddresses.DELIVERY_API_VERSION, userid, societyid, buildingid);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "getFlatList: onEmptyData ");
                eventBus.postDirect(new FlatListEmptyEvent(message));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("getFlatList: onError ", message, TAG);
                eventBus.postDirect(new FlatListErrorEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Gson gson = SharedHelpers.logAndCreateGson(TAG, "getFlatList: onSuccess ");
                ArrayList<FlatListPojo> flatPojoArrayList = null;
                try {
                    // FlatListType's getType() gives Gson the list element type, in the role the
                    // inline TypeToken plays in getSocietyList.
                    flatPojoArrayList = gson.fromJson(data.getJSONArray("flats").toString(), new FlatListType().getType());
                } catch (JSONException e) {
                    Log.debugException(TAG, e.getMessage(), e);
                }
                if (flatPojoArrayList == null)
                    flatPojoArrayList = new ArrayList<>();
                eventBus.postDirect(new FlatListSuccessEvent(flatPojoArrayList));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * An info response posts an empty ICItyGridListSuccessEngineEvent rather than an error, unlike the
     * society and flat lists.
     */
    public final void getCityGridList(String country_id, String city_id, String query) {
        Log.debug(TAG, "getCityGridList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.getCitiesForCountry(ServerAddresses.DELIVERY_API_VERSION, country_id, city_id, query);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "getCityGridList: onEmptyData ");
                // This empty event carries no message, while the society and flat list empty
                // events do.
                eventBus.postDirect(new CityGridListEmptyEvent());
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("getCityGirdList: onError ", message, TAG);
                eventBus.postDirect(new CityGridListErrorEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                // The whole body parses into CombineCityListCityGridPojo with no key lookup, so
                // unlike the society and flat lists there is no JSONException path. Fields absent
                // from the reply are simply left at Gson defaults.
                CombineCityListCityGridPojo society = SharedHelpers.logAndCreateGson(TAG, "getCityGrid: onSuccess ").fromJson(data.toString(), CombineCityListCityGridPojo.class);
                eventBus.postDirect(new CityGridListSuccessEvent(society));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Saves family member data given as string key/value pairs, with an optional photo. The same
     * map feeds either the multipart text parts or the JSON body, so callers use one set of keys
     * for both paths. Info and success both post AddMemberSuccessEvent, and error posts
     * AddMemberFailureEvent with the message.
     */
    public final void updateFamilyData(HashMap<String, String> values, File file) {
        Log.debug(TAG, "updateFamilyData");
        HttpCall call;
        // With a photo the data goes up as a multipart upload, otherwise as plain JSON
        if (file != null && file.exists()) {
            // A non-null file that does not exist on disk falls through to the JSON path, so the
            // data is saved without a photo and no event reports that the photo was skipped.
            FileRestInterface mFileRestInterface = ServiceGenerator.createServiceWithAccessKey(FileRestInterface.class, ServerAddresses.APP_BASE_URL);
            HashMap hashMap = NetworkUtil.toPlainTextParts(values);
            MultipartBody.Part multipart = NetworkUtil.createFilePart(file, "vphoto");
            // uploadFile takes a full URL, so it is built here as the base URL plus the family
            // data path instead of passing a version constant. The photo travels as the "vphoto"
            // part.
            call = mFileRestInterface.uploadFile(ServerAddresses.APP_BASE_URL + SelriVoConstant.FAMILY_DATA_UPLOAD_PATH, hashMap, multipart);
        } else {
            IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);
            JsonObject obj = new JsonObject();
            // Each map entry becomes a string property; a null value in the map becomes a JSON
            // null in the body.
            for (String key : values.keySet()) {
                obj.addProperty(key, values.get(key));
            }
            call = service.saveFamilyMember(ServerAddresses.GUEST_API_VERSION, obj);
        }
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "updateFamilyData: onEmptyData ");
                eventBus.postDirect(new AddMemberSuccessEvent());
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("updateFamilyData: onError ", message, TAG);
                eventBus.postDirect(new AddMemberFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "updateFamilyData: onSuccess ");
                eventBus.postDirect(new AddMemberSuccessEvent());
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Info and a missing "visits" array both post an empty IFamilyExitFetchSuccessEngineEvent. Subscribers
     * therefore see "no visits" the same way in both cases.
     */
    public final void getExitHistoryList(String userid, String flatid, String startDate, String endDate) {
        Log.debug(TAG, "getExitHistoryList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        // The dates go through unchanged, and the last argument is always 2 for this request.
        HttpCall<JSONObject> call = service.getDependentCheckoutHistory(ServerAddresses.GUEST_API_VERSION, userid, flatid, startDate, endDate, 2);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "getExitHistoryList: onEmptyData ");
                eventBus.postDirect(new FamilyExitFetchEmptyEvent());
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("getExitHistoryList: onError ", message, TAG);
                eventBus.postDirect(new FamilyExitFetchFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "getExitHistoryList: onSuccess ");
                try {
                    // For example, {"visits":[{...},{...}]} posts FamilyExitFetchSuccessEvent with
                    // two Visit items. A body lacking the key posts FamilyExitFetchEmptyEvent from
                    // the catch below.
                    JSONArray dependentList = data.getJSONArray("visits");
                    Gson gson = new Gson();
                    final List<Visit> item = gson.fromJson(dependentList.toString(), new VisitListType().getType());

                    // The list from Gson is copied into a new ArrayList before posting, so the
                    // event holds its own list.
                    eventBus.postDirect(new FamilyExitFetchSuccessEvent(new ArrayList<>(item)));
                } catch (JSONException e) {
                    Log.debugException(TAG, e.getMessage(), e);
                    eventBus.postDirect(new FamilyExitFetchEmptyEvent());
                }
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * lat and lng are sent as strings together with userid and the search query. An info response
     * posts an empty IGetNearBySocietiesSuccessEngineEvent rather than an error.
     */
    public final void getNearbyCitiesList(String lat, String lng, String userid, String query) {
        Log.debug(TAG, "getNearByCitiesList: ");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.getNearbySocieties(ServerAddresses.DELIVERY_API_VERSION, userid, lat, lng, query);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "getBuildingList: onEmptyData ");
                eventBus.postDirect(new NearbySocietiesEmptyEvent());
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("getBuildingList: onError ", message, TAG);
                // Error posts the message. Success does not check an es code the way
                // getCountryList and checkOwnerDetailExists do.
                eventBus.postDirect(new NearbySocietiesErrorEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                NearbySocieties nearbySociety = SharedHelpers.logAndCreateGson(TAG, "getNearByCitiesList: onSuccess ").fromJson(data.toString(), NearbySocieties.class);
                if(nearbySociety != null){
                    nearbySociety.getSocieties();
                }
                eventBus.postDirect(new NearbySocietiesSuccessEvent(nearbySociety));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Four outcomes. Info posts the success event with null owner data. An "es" of "0" posts the
     * success event with the parsed data. An error response, or any other "es", posts
     * IOwnerDetailExistsEngineEvent with no result, which carries no message.
     */
    public final void checkOwnerDetailExists(String userId, String flatId) {
        Log.debug(TAG, "OwnerDetailAlreadyExists:");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.getOwnerDetails(ServerAddresses.FEED_API_VERSION, userId, flatId);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, " OwnerDetailAlreadyExists : onEmpty");
                eventBus.postDirect(new OwnerDetailExistsEmptyEvent());
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                Log.debug(TAG, " OwnerDetailAlreadyExists : onError");
                eventBus.postDirect(new OwnerDetailExistsErrorEvent());
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                final OwnerDetailsExist response = SharedHelpers.logAndCreateGson(TAG, " OwnerDetailAlreadyExists : onSuccess").fromJson(data.toString(), OwnerDetailsExist.class);
                // The literal-first comparison makes a null es land on
                // OwnerDetailExistsFailedEvent rather than throwing.
                boolean successcode = "0".equals(response.getEs());
                if (successcode) {
                    eventBus.postDirect(new OwnerDetailExistsEvent(response));
                } else {
                    eventBus.postDirect(new OwnerDetailExistsFailedEvent());
                }
            }

        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Fetches the household summary for one flat. Results come back as
     * IHouseholdDataSettingsEngineSuccess or IHouseholdDataSettingsEngineFailure.
     */
    public final void getHouseholdData(String userId, String flatId) {
        Log.debug(TAG, "getHouseholdData");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call = service.getHouseholdSummary(ServerAddresses.FEED_API_VERSION, userId, flatId, 3);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, " getHouseholdData : onEmpty");
                // Info and error events here carry the server message, unlike the message-free
                // owner-detail events above.
                eventBus.postDirect(new HouseholdDataEmptyEvent(message));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                Log.debug(TAG, " getHouseholdData : onError");
                eventBus.postDirect(new HouseholdDataErrorEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                final HouseholdSettingsModel response = SharedHelpers.logAndCreateGson(TAG, " getHouseholdData : onSuccess").fromJson(data.toString(), HouseholdSettingsModel.class);
                // Only an "es" of "0" yields household data. Info, error and any other "es" all
                // end as IHouseholdDataSettingsEngineFailure.
                boolean successcode = "0".equals(response.getEs());
                if (successcode) {
                    eventBus.postDirect(new HouseholdDataSuccessEvent(response));
                } else {
                    // The failure event still carries the parsed response, so subscribers can read
                    // its other fields.
                    eventBus.postDirect(new HouseholdDataFailureEvent(response));
                }
            }

        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Sends a flat's owner details, keyed on the server as owner_name, owner_mobile, owner_email
     * and country_code, together with flat, society and user ids. Success posts
     * PostOwnerDetailsSuccessEvent and error posts the message. An info reply only logs and posts
     * nothing, so a subscriber waiting for one of these events receives neither.
     */
    public final void postOwnerDetails(String flatId, String societyId, String userId, String name, String mobile, String countryCode, String email) {
        Log.debug(TAG, "postOwnerDetails: ");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("societyid", societyId);
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("owner_name", name);
        jsonObject.addProperty("owner_mobile", mobile);
        jsonObject.addProperty("country_code", countryCode);
        jsonObject.addProperty("owner_email", email);
        HttpCall<JSONObject> call = service.postOwnerDetails(ServerAddresses.GUEST_API_VERSION, jsonObject);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {

            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "postOwnerDetails :onEmptyData ");
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                Log.debug(TAG, "postOwnerDetails :onError ");
                eventBus.postDirect(new PostOwnerDetailsFailureEvent(message));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "postOwnerDetails :onSuccess ");
                eventBus.postDirect(new PostOwnerDetailsSuccessEvent());
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Posts smart access metrics using the request object itself as the body. Info and success
     * both wrap that same request in SmartAccessUpdateRequest, so subscribers see what was sent.
     * The error path logs the message, but SmartAccessUpdateFailureEvent is posted with no data.
     */
    @Override
    public final void updateSmartAccessDetail(final SmartAccessMetricRequest smartAccessMetricRequest) {
        Log.debug(TAG, "updateSmartAccessDetail");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);
        HttpCall<JSONObject> call = service.postSmartAccessMetrics(ServerAddresses.FEED_API_VERSION, smartAccessMetricRequest);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                Log.debug(TAG, "updateSmartAccessDetail: onEmptyData ");
                eventBus.postDirect(new SmartAccessUpdateSuccessEvent(new SmartAccessUpdateRequest(smartAccessMetricRequest)));
            }

            @Override
            public final void handleErrorMessage(JSONObject data, final String message) {
                SharedHelpers.logWithTag("updateSmartAccessDetail: onError ", message, TAG);
                eventBus.postDirect(new SmartAccessUpdateFailureEvent());
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "updateSmartAccessDetail: onSuccess ");
                eventBus.postDirect(new SmartAccessUpdateSuccessEvent(new SmartAccessUpdateRequest(smartAccessMetricRequest)));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Searches hometowns by country filter and query, sent with the auth API version constant.
     * Info posts HometownListEmptyEvent, error posts FlatEngineMessageFailure with code 2, and
     * success reads the "locations" array. The hometown, profession and interest lookups use codes
     * 2, 1 and 0 on both failure events, which tells a subscriber shared by all three which list
     * failed.
     */
    @Override
    public final void getHomeTownList(String countryFilter, final String query) {
        Log.debug(TAG, "getHomeTownList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);
        HttpCall<JSONObject> call = service.getHomeTown(ServerAddresses.AUTH_API_VERSION, countryFilter, query);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public final void handleInfo(JSONObject data, String message) {
                SharedHelpers.logWithTag("getHomeTownList: onEmptyData: ", message, TAG);
                eventBus.postDirect(new HometownListEmptyEvent());
            }

            @Override
            public final void handleErrorMessage(JSONObject data, String message) {
                SharedHelpers.logWithTag("getHomeTownList: onError: ", message, TAG);
                eventBus.postDirect(new FlatEngineMessageFailure(message, 2));
            }

            @Override
            public final void handleSuccess(long id, JSONObject data) {
                Log.debug(TAG, "getHomeTownList: onSuccess: " + data);
                try {
                    // A missing or non-array "locations" throws JSONException and ends as
                    // SuggestionListFailureEvent(2), a different event type from the error
                    // callback's FlatEngineMessageFailure.
                    JSONArray jsonArray = data.getJSONArray("locations");
                    Gson gson = new Gson();
                    Type type = new HometownListType().getType();
                    final List<Hometown> homeTownList = gson.fromJson(jsonArray.toString(), type);
                    // The Gson list is copied into a new ArrayList before posting, as in
                    // getExitHistoryList.
                    eventBus.postDirect(new HometownListSuccessEvent(new ArrayList<>(homeTownList)));
                } catch (JSONException e) {
                    Log.debugException(TAG, e.getMessage(), e);
                    eventBus.postDirect(new SuggestionListFailureEvent(2));
                }

            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Searches professions for a society, sent with the booking API version constant. query is
     * final so every outcome can echo it inside ProfessionListRequest. Info is not treated as an
     * error: it posts ProfessionListSuccessEvent with an empty list, so the same handler receives
     * both cases. A missing "professionList" array posts SuggestionListFailureEvent(1), and an
     * error posts FlatEngineMessageFailure(message, 1).
     */
    public final void getProfessionList(String societyId, final String query) {
        Log.debug(TAG, "getProfessionList");
        IFlatRestInterface service = ServiceGenerator.createServiceWithAccessKey(IFlatRestInterface.class, ServerAddresses.APP_BASE_URL);

        HttpCall<JSONObject> call =
                service.getProfessionList(
                        ServerAddresses.BOOKING_API_VERSION,
                        societyId,
                        query
                );

        BaseJsonHttpCallBack callBack =
                new BaseJsonHttpCallBack() {
                    @Override
                    public final void handleInfo(
                            JSONObject data,
                            final String message) {

                        SharedHelpers.logWithTag(
                                "getProfessionList: onEmptyData: ",
                                message,
                                TAG
                        );

                        // Collections.emptyList() stands for "no matches" here, so subscribers
                        // receive an empty list, never null, for an info reply.
                        eventBus.postDirect(
                                new ProfessionListSuccessEvent(new ProfessionListRequest(query), Collections.emptyList())
                        );
                    }

                    @Override
                    public final void handleErrorMessage(JSONObject data, String message) {
                        SharedHelpers.logWithTag("getProfessionList: onError: ", message, TAG);
                        eventBus.postDirect(
                                new FlatEngineMessageFailure(message, 1)
                        );
                    }

                    @Override
                    public final void handleSuccess(long id, JSONObject data) {
                        Log.debug(
                                TAG, "getProfessionList: onSuccess: "
                                        + data
                        );

                        try {

                            JSONArray jsonArray = data.getJSONArray(
                                    "professionList"
                            );

                            Gson gson = new Gson();

                            Type type =
                                    new ProfessionListType().getType();

                            // Unlike the hometown list, the Gson result goes into the event
                            // without being copied.
                            final List<Profession> professionList = gson.fromJson(jsonArray.toString(), type
                            );

                            eventBus.postDirect(
                                    new ProfessionListSuccessEvent(new ProfessionListRequest(query), professionList)
                            );

                        }
                        catch (JSONException e) {
                            Log.debugException(
                                    TAG, e.getMessage(), e
                            );
                            eventBus.postDirect(
                                    new SuggestionListFailureEvent(1)
                            );
                        }
                    }
                };

        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }


    /**
     * Searches interests for a society, sent with the chat API version constant. It mirrors
     * getProfessionList with code 0 and the "interests" key. Info posts an empty-list success
     * carrying the query, a missing array posts SuggestionListFailureEvent(0), and error posts
     * FlatEngineMessageFailure(message, 0). For example, query "yo" with {"interests":[a,b]} posts
     * InterestListSuccessEvent for "yo" holding two Interest items.
     */
    public final void getInterestList(String societyId, final String query) {
        Log.debug(TAG, "getInterestList");

        IFlatRestInterface service =
                ServiceGenerator.createServiceWithAccessKey(
                        IFlatRestInterface.class,
                        ServerAddresses.APP_BASE_URL
                );

        final HttpCall<JSONObject> call = service.searchInterests(
                ServerAddresses.CHAT_API_VERSION,
                societyId,
                query
        );

        final BaseJsonHttpCallBack callBack =
                new BaseJsonHttpCallBack() {
                    @Override
                    public final void handleInfo(
                            JSONObject data,
                            final String message) {

                        SharedHelpers.logWithTag(
                                "getInterestList: onEmptyData: ",
                                message,
                                TAG
                        );

                        // Echoing the query in InterestListRequest ties each result, including the
                        // empty one, to the search text that produced it.
                        eventBus.postDirect(
                                new InterestListSuccessEvent(new InterestListRequest(query), Collections.emptyList())
                        );
                    }

                    @Override
                    public final void handleErrorMessage(JSONObject data, String message) {
                        SharedHelpers.logWithTag("getInterestList: onError: ", message, TAG);
                        eventBus.postDirect(
                                new FlatEngineMessageFailure(message, 0)
                        );
                    }

                    @Override
                    public final void handleSuccess(long id, JSONObject data) {
                        Log.debug(TAG, "getInterestList: onSuccess: " + data);

                        try {

                            JSONArray jsonArray = data.getJSONArray("interests");
                            Gson gson = new Gson();
                            Type type = new InterestListType().getType();
                            final List<Interest> interestList = gson.fromJson(jsonArray.toString(),
                                    type
                            );

                            eventBus.postDirect(
                                    new InterestListSuccessEvent(new InterestListRequest(query), interestList)
                            );

                        }
                        catch (JSONException e) {
                            Log.debugException(
                                    TAG, e.getMessage(), e
                            );
                            eventBus.postDirect(
                                    new SuggestionListFailureEvent(0)
                            );
                        }

                    }
                };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    // Names other parts call these requests by.
    public final void getCityListAndGridList(String country_id, String city_id, String query) {
        // Forwards unchanged, so callers get the city grid events described at getCityGridList.
        getCityGridList(country_id, city_id, query);
    }

    /**
     * Same forwarding for the nearby societies request, keeping the argument order lat, lng,
     * userid, query.
     */
    public final void getNearBySocietiesList(String lat, String lng, String userid, String query) {
        getNearbyCitiesList(lat, lng, userid, query);
    }

    // An "otp" field in the add-flat response selects the OTP event, anything else counts as success
    public static void handleOtpResponse(FlatEngine engine, JSONObject data) {
        // JSONObject.isNull is true both when "otp" is absent and when it holds JSON null. So
        // {"otp":null} counts as no OTP, {"otp":"1234"} selects the OTP event, and a null data
        // object also counts as no OTP.
        if (data != null && !data.isNull("otp")) {
            // The method is static and takes the engine explicitly, so it posts through that
            // engine's eventBus; addApartment's callbacks pass FlatEngine.this.
            engine.eventBus.postDirect(new AddApartmentWithOtpEvent());
        } else {
            engine.eventBus.postDirect(new AddApartmentWithoutOtpEvent());
        }
    }
}
