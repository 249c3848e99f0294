/*
 * Runs the household help feature's server calls: searching and profiling helpers, listing help
 * types and flat residents, hiring, rating and deactivating helpers, attendance and visits,
 * payments, gatepass history, contact and passcode checks, and review reports. Each method builds
 * its request from query arguments or a Gson JsonObject body, then creates a callback whose info,
 * error and success handlers each turn the reply into a distinct event on the shared event bus.
 * Most callbacks are anonymous BaseJsonHttpCallBack subclasses; getFlatHelps hands the reply to
 * GetFlatHelpsCallback instead. Every method attaches the callback to filterFactory's auth status
 * filter before executing the call. Nothing is returned to the caller, and onStart must run first
 * because both eventBus and filterFactory are set only there.
 */
package com.selrivo.user.modules.helpservices.engine;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.selrivo.user.common.entity.BaseResponseModel;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.helpservices.entity.Attendance;
import com.selrivo.user.modules.helpservices.entity.DailyHelpSearchRequest;
import com.selrivo.user.modules.helpservices.entity.DailyHelpV2SearchRequest;
import com.selrivo.user.modules.helpservices.entity.Dhelp;
import com.selrivo.user.modules.helpservices.entity.EditProfileAuthResponse;
import com.selrivo.user.modules.helpservices.entity.FlatResident;
import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.entity.LocalHelpsPojo;
import com.selrivo.user.modules.helpservices.entity.LocalServicePojo;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;
import com.selrivo.user.modules.helpservices.entity.ReportRequest;
import com.selrivo.user.modules.helpservices.entity.VisitDetail;
import com.selrivo.user.modules.helpservices.ui.TemperatureRecordData;
import com.selrivo.user.modules.notifications.engine.NotificationRestInterface;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state: each call gets its own service instance and callback, so several
 * requests can be in flight at once. Replies arrive only as events, and subscribers tell them
 * apart by event class or by the tags and ids that some success events carry.
 */
public class HelpServicesEngine implements IHelpServicesEngine {

    /**
     * Most log calls use this tag; reportReview writes the same text as a literal instead.
     */
    private static final String TAG = "HelpServicesEngine";

    /**
     * Every handler reads this field when the reply arrives, not when the request is made, because
     * an inner class reaches it through the enclosing instance. Replacing it while a call is in
     * flight sends that call's event to the new bus.
     */
    public EventbusImpl eventBus;

    /**
     * Used by every request method before execute; while onStart has not run it is null and the
     * addAuthStatusFilter call throws.
     */
    public FilterFactory filterFactory;

    /**
     * Called by the manager's onStart with the bus and filters every call needs.
     */
    public void onStart(EventbusImpl eventBus, FilterFactory filterFactory) {
        // Neither argument is checked; both are stored as given and then used by every later
        // request.
        this.eventBus = eventBus;
        this.filterFactory = filterFactory;
    }

    /**
     * Searches help providers with the fields of a DailyHelpSearchRequest and posts a
     * GetLocalServicesList engine event. On success the LocalServicePojo is normalised so the
     * provider list is never null, and it is stamped with the request's tag, type, page offset and
     * search term, so a subscriber can tell which search and page the reply belongs to.
     */
    @Override
    public void getLocalServicesList(final DailyHelpSearchRequest dailyHelpSearchRequest) {

        Log.debug(TAG, "getLocalServicesList");

        // A new service proxy is made for every call, bound to the app base address and the stored
        // access key.
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // The request's getters are passed positionally after the API version, so this order must
        // stay in line with getDailyHelpList's parameter list.
        HttpCall<JSONObject> networkCall = service.getDailyHelpList(ServerAddresses.reportApiVersion,
                dailyHelpSearchRequest.getUserid(), dailyHelpSearchRequest.getFlatId(),
                dailyHelpSearchRequest.getDailyHelpType(), dailyHelpSearchRequest.getVisitStatus(),
                dailyHelpSearchRequest.getFreeslots(),
                dailyHelpSearchRequest.getDailyHelpKey(),
                dailyHelpSearchRequest.getMobile(),
                dailyHelpSearchRequest.getPasscode(), dailyHelpSearchRequest.getPageOffset());

        // The three overrides cover the server's three outcomes: handleInfo for an informational
        // or empty reply, handleErrorMessage for an error, and handleSuccess for a usable body.
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            // Starts from a fixed busy message and replaces it with the server's "message" field
            // when one exists. A JSONException while reading that field is only logged, so the
            // fixed text is posted.
            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getLocalServicesList: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                // The has() check keeps a reply without a message from raising a JSONException
                // here.
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                // The info outcome is posted as its own failure event, separate from the error
                // event below, so the screen can show the server's wording.
                eventBus.postDirect(new GetLocalServicesListEngineInfoFailureEvent(message));
            }

            // The error text from the base callback is passed through unchanged; the result body
            // is not read.
            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getLocalServicesList: onError " + error);
                eventBus.postDirect(new GetLocalServicesListEngineFailureEvent(error));
            }

            // Parses the whole body with Gson and copies the request's context onto it before
            // posting.
            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getLocalServicesList: onSuccess ");
                LocalServicePojo pojo = null;
                if (result != null) {
                    // Gson works on text, so the org.json object is serialised with toString() and
                    // parsed again into LocalServicePojo.
                    pojo = new Gson().fromJson(result.toString(), LocalServicePojo.class);
                }
                // Reached when the body was null; a fresh pojo with an empty provider list stands
                // in so the success event never carries a null pojo.
                if (pojo == null) {
                    pojo = new LocalServicePojo();
                    pojo.setProviderList(new ArrayList<>());
                }
                // Gson leaves the list null when the reply lacks it or sends null, and subscribers
                // can then iterate it without a null check.
                if (pojo.getProviderList() == null) {
                    pojo.setProviderList(new ArrayList<>());
                }

                // The tag comes from the request only; the server reply never sets it.
                pojo.setTag(dailyHelpSearchRequest.getTag());
                // TextUtils.isEmpty is true for null and for "", so the server's type id is kept
                // when present and the requested type fills it only when the reply left it blank.
                if (TextUtils.isEmpty(pojo.getDhelptypeid())) {
                    pojo.setDhelptypeid(dailyHelpSearchRequest.getDailyHelpType());
                }
                // The offset echoes the requested page, not any value from the reply, which lets a
                // pager append this page at the right place.
                pojo.setOffset(dailyHelpSearchRequest.getPageOffset());
                // The first non-empty of key, mobile and passcode becomes the search term.
                // Example: key "", mobile "m1", passcode "p1" gives "m1". When all three are
                // empty, the pojo keeps whatever search term Gson parsed.
                if (!TextUtils.isEmpty(dailyHelpSearchRequest.getDailyHelpKey())) {
                    pojo.setSearchTerm(dailyHelpSearchRequest.getDailyHelpKey());
                } else if (!TextUtils.isEmpty(dailyHelpSearchRequest.getMobile())) {
                    pojo.setSearchTerm(dailyHelpSearchRequest.getMobile());
                } else if (!TextUtils.isEmpty(dailyHelpSearchRequest.getPasscode())) {
                    pojo.setSearchTerm(dailyHelpSearchRequest.getPasscode());
                }

                eventBus.postDirect(new GetLocalServicesListEngineSuccessEvent(pojo));
            }
        };
        // The filter is attached before execute so it is in place when the reply is delivered.
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }
    /**
     * Same flow as getLocalServicesList, but for a DailyHelpV2SearchRequest against
     * getDailyHelpProfiles with an extra open-for-jobs argument. It posts the V2 engine events, so
     * subscribers of the first search do not receive these replies.
     */
    @Override
    public void getLocalServicesListV2(final DailyHelpV2SearchRequest dailyHelpSearchRequest) {

        Log.debug(TAG, "getLocalServicesListV2");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // openForJobs goes last; the other arguments keep the order used by the first search, with
        // name and mobile in the key and mobile slots.
        HttpCall<JSONObject> networkCall = service.getDailyHelpProfiles(ServerAddresses.reportApiVersion,
                dailyHelpSearchRequest.getUserid(), dailyHelpSearchRequest.getFlatId(),
                dailyHelpSearchRequest.getDhelptypeid(), dailyHelpSearchRequest.getVisitStatus(),
                dailyHelpSearchRequest.getDhelpname(),
                dailyHelpSearchRequest.getDhelpmobile(),
                dailyHelpSearchRequest.getPasscode(), dailyHelpSearchRequest.getPageOffset(),
                dailyHelpSearchRequest.getOpenForJobs());

        // Its handlers mirror those of getLocalServicesList; only the event classes and request
        // getters differ.
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getLocalServicesList: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                // The busy-or-server message rule is the same as in the first search.
                eventBus.postDirect(new GetLocalServicesListV2EngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getLocalServicesList: onError " + error);
                eventBus.postDirect(new GetLocalServicesListV2EngineFailureEvent(error));
            }

            // Normalises the pojo exactly as the first search does: a non-null provider list, and
            // the tag, type id, offset and search term taken from the V2 request.
            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getLocalServicesList: onSuccess ");
                LocalServicePojo pojo = null;
                if (result != null) {
                    pojo = new Gson().fromJson(result.toString(), LocalServicePojo.class);
                }
                if (pojo == null) {
                    pojo = new LocalServicePojo();
                    pojo.setProviderList(new ArrayList<>());
                }
                if (pojo.getProviderList() == null) {
                    pojo.setProviderList(new ArrayList<>());
                }

                pojo.setTag(dailyHelpSearchRequest.getTag());
                // The server's type id wins; the requested dhelptypeid fills it only when it is
                // empty or null.
                if (TextUtils.isEmpty(pojo.getDhelptypeid())) {
                    pojo.setDhelptypeid(dailyHelpSearchRequest.getDhelptypeid());
                }
                pojo.setOffset(dailyHelpSearchRequest.getPageOffset());
                // Precedence is name, then mobile, then passcode. Example: name "", mobile "",
                // passcode "p1" gives "p1".
                if (!TextUtils.isEmpty(dailyHelpSearchRequest.getDhelpname())) {
                    pojo.setSearchTerm(dailyHelpSearchRequest.getDhelpname());
                } else if (!TextUtils.isEmpty(dailyHelpSearchRequest.getDhelpmobile())) {
                    pojo.setSearchTerm(dailyHelpSearchRequest.getDhelpmobile());
                } else if (!TextUtils.isEmpty(dailyHelpSearchRequest.getPasscode())) {
                    pojo.setSearchTerm(dailyHelpSearchRequest.getPasscode());
                }

                // The pojo posted here is never null, because of the fallbacks above.
                eventBus.postDirect(new GetLocalServicesListV2EngineSuccessEvent(pojo));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }



    /**
     * Fetches the provider types for the society and the profile's active flat, and posts
     * a GetLocalHelpsList engine event.
     */
    @Override
    public void getLocalHelps(final UserProfile userProfile, String societyId) {
        Log.debug(TAG, "getLocalHelps");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // Arguments are the API version, the society id, the user id and the profile's active
        // flat. getFlatHelps passes its type value in the society id's slot of this same endpoint.
        HttpCall<JSONObject> networkCall = service.getProviderTypes(ServerAddresses.reportApiVersion, societyId, userProfile.getUserid(), userProfile.getActiveFlat());

        // Unlike most methods here, neither the info case nor a parse failure becomes a failure
        // event; both are reported as success with a null list.
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getLocalHelps: onEmptyData ");
                // An empty reply posts success with a null list, not a failure, so subscribers
                // must accept null as "no types".
                eventBus.postDirect(new GetLocalHelpsListEngineSuccessEvent(null));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getLocalHelps: onError " + error);
                eventBus.postDirect(new GetLocalHelpsListEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getLocalHelps: onSuccess ");
                List<LocalHelpsPojo> providerTypes = null;
                try {
                    if (result != null) {
                        // getJSONArray throws a JSONException when "types" is missing or is not an
                        // array. The catch below then leaves providerTypes null.
                        JSONArray jsonArray = result.getJSONArray("types");
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the List<LocalHelpsPojo> element
                        // type, which erasure would drop from a plain class literal.
                        Type type = new TypeToken<List<LocalHelpsPojo>>() {
                        }.getType();
                        if (jsonArray != null) {
                            providerTypes = gson.fromJson(jsonArray.toString(), type);
                        }
                    }
                } catch (JSONException e) {
                    Log.errorWithThrowable(TAG, e.getMessage(), e);
                }
                // Posted whether parsing worked or not; a null list here means either no body or a
                // body without a usable "types" array.
                eventBus.postDirect(new GetLocalHelpsListEngineSuccessEvent(providerTypes));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }




    /**
     * Fetches the provider types of the given type with the paid ones, and posts them as one
     * DailyLocalHelp through GetFlatHelpsCallback.
     */
    public void getFlatHelps(String userId, String flatId, String type) {
        // Builds its request like getLocalHelps, with the type in the second argument and the flat
        // id last, but handles the reply in a separate GetFlatHelpsCallback that is given this
        // engine, instead of an anonymous callback.
        Log.debug(TAG, "getFlatHelps");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        HttpCall<JSONObject> networkCall = service.getProviderTypes(ServerAddresses.reportApiVersion, type, userId, flatId);
        // The callback gets this engine instance; it still needs the auth filter attached below
        // before execute.
        BaseJsonHttpCallBack jsonHttpCallBack = new GetFlatHelpsCallback(this);
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);
    }

    /**
     * Fetches the residents for the society and user, and posts a GetFlatResidentsList engine event.
     */
    @Override
    public void getFlatResidents(final UserProfile userProfile, String societyId) {
        Log.debug(TAG, "getFlatResidents");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // Uses guestApiVersion, not the report version used by the other lookups, and sends only
        // the society and user ids, with no flat id.
        HttpCall<JSONObject> networkCall = service.getFlatUsers(ServerAddresses.guestApiVersion, societyId, userProfile.getUserid());

        // As in getLocalHelps, an empty reply and a parse failure both become a success event with
        // a null list.
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getFlatResidents: onEmptyData ");
                // An empty reply is reported as success with a null resident list.
                eventBus.postDirect(new GetFlatResidentsListEngineSuccessEvent(null));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getFlatResidents: onError " + error);
                eventBus.postDirect(new GetFlatResidentsListEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getFlatResidents: onSuccess ");
                List<FlatResident> flatUsers = null;
                try {
                    if (result != null) {
                        // Only the "normal" array is read; any other keys in the reply are
                        // ignored. A missing "normal" key throws and leaves flatUsers null.
                        JSONArray jsonArray = result.getJSONArray("normal");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<FlatResident>>() {
                        }.getType();
                        if (jsonArray != null) {
                            flatUsers = gson.fromJson(jsonArray.toString(), type);
                        }
                    }
                } catch (JSONException e) {
                    Log.errorWithThrowable(TAG, e.getMessage(), e);
                }
                // Posted after any parse failure too, carrying null in that case.
                eventBus.postDirect(new GetFlatResidentsListEngineSuccessEvent(flatUsers));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Fetches help categories for the profile's user and active flat, and posts the same
     * GetLocalHelpsList engine events as getLocalHelps, so a subscriber cannot tell which of the
     * two requests a reply came from. Unlike getLocalHelps, an empty reply yields an empty list
     * rather than null.
     */
    @Override
    public void getLocalHelpsCategoryList(final UserProfile profile) {
        Log.debug(TAG, "getLocalHelpsCategoryList");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // Needs only the profile's user id and active flat; no society id is sent.
        HttpCall<JSONObject> networkCall = service.getDailyHelpCategories(ServerAddresses.reportApiVersion, profile.getUserid(), profile.getActiveFlat());

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getLocalHelps: onEmptyData ");
                // An empty, non-null list stands for "no categories", so the screen can render an
                // empty state without a null check.
                eventBus.postDirect(new GetLocalHelpsListEngineSuccessEvent(new ArrayList<>()));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getLocalHelps: onError " + error);
                // Error events are shared with getLocalHelps as well.
                eventBus.postDirect(new GetLocalHelpsListEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getLocalHelps: onSuccess ");
                List<LocalHelpsPojo> dailyHelpCategories = null;
                try {
                    if (result != null) {
                        // A missing or non-array "types" key throws and the list stays null, which
                        // differs from the empty list posted by handleInfo above.
                        JSONArray jsonArray = result.getJSONArray("types");
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<LocalHelpsPojo>>() {
                        }.getType();
                        if (jsonArray != null) {
                            dailyHelpCategories = gson.fromJson(jsonArray.toString(), type);
                        }
                    }
                } catch (JSONException e) {
                    Log.errorWithThrowable(TAG, e.getMessage(), e);
                }
                // A null list reaches subscribers only when the body is null or "types" cannot be
                // read.
                eventBus.postDirect(new GetLocalHelpsListEngineSuccessEvent(dailyHelpCategories));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Fetches temperature records for the visitor and posts a CovidData engine event with the parsed
     * data, a message, or no payload.
     */
    @Override
    public void getCovidDetails2(String userId, String societyId, String visitorId) {
        Log.debug(TAG, "getCovidDetails() called with: userId = [" + userId + "], flatId = [" + societyId + "], dhelpId = [" + visitorId + "]");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        // The society id sits in the second slot and the visitor id third, after the user id.
        HttpCall<JSONObject> call = service.getTemperatureRecords(ServerAddresses.reportApiVersion, userId, societyId, visitorId);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                // Same fallback rule as the other info handlers: the fixed busy text unless the
                // reply carries a readable "message".
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new CovidDataInfoFailureEngineEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                // The error text is posted as given, with no logging.
                eventBus.postDirect(new CovidDataFailureEngineEvent(message));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "onSuccess() called with: result = [" + result + "], currentServerTime = [" + currentServerTime + "]");
                // The whole body is parsed into TemperatureRecordData; a null body posts the busy
                // event with no payload instead.
                if (result != null) {
                    TemperatureRecordData temperatureRecordData = new Gson().fromJson(result.toString(), TemperatureRecordData.class);
                    eventBus.postDirect(new CovidDataSuccessEngineEvent(temperatureRecordData));
                } else {
                    eventBus.postDirect(new CovidDataBusyFailureEngineEvent());
                }
            }
        };

        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        call.execute(jsonHttpCallBack);
    }

    /**
     * Fetches one help's profile through getDailyHelpInfo and posts GetHelpProfile engine events.
     * On success the HelpProfilePojo is normalised so its ratings list is never null.
     */
    @Override
    public void getHelpProfile(String userId, String flatId, String dailyHelpId) {
        Log.debug(TAG, "getHelpProfile");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // A fixed 3 goes as the last argument after the help's id.
        HttpCall<JSONObject> networkCall = service.getDailyHelpInfo(ServerAddresses.reportApiVersion, userId, flatId, dailyHelpId, 3);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getHelpProfile: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                // Uses the same busy-or-server message rule as the other info handlers.
                eventBus.postDirect(new GetHelpProfileEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getHelpProfile: onError " + error);
                eventBus.postDirect(new GetHelpProfileEngineFailureEvent(error));
            }

            // Parses the whole body into HelpProfilePojo.
            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getHelpProfile: onSuccess ");
                HelpProfilePojo pojo = null;
                if (result != null) {
                    pojo = new Gson().fromJson(result.toString(), HelpProfilePojo.class);
                }
                // Reached only when the body was null; a fresh pojo with an empty ratings list
                // keeps the event payload non-null.
                if (pojo == null) {
                    pojo = new HelpProfilePojo();
                    pojo.setDhratings(new ArrayList<>());
                }
                // Covers a body that lacks ratings or sends null for them, which Gson leaves as
                // null.
                if (pojo.getDhratings() == null) {
                    pojo.setDhratings(new ArrayList<>());
                }


                // Subscribers can iterate getDhratings() without a null check.
                eventBus.postDirect(new GetHelpProfileEngineSuccessEvent(pojo));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Same as getHelpProfile, but it calls getDailyHelpDetail and posts the FromPassport event
     * classes, so the two profile screens receive separate events.
     */
    @Override
    public void getHelpProfileFromPassport(String userId, String flatId, String dailyHelpId) {
        Log.debug(TAG, "getHelpProfileFromPassport");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // Takes the same arguments, including the fixed 3, as getHelpProfile.
        HttpCall<JSONObject> networkCall = service.getDailyHelpDetail(ServerAddresses.reportApiVersion, userId, flatId, dailyHelpId, 3);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getHelpProfile: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                // FromPassport info failure carries the busy text or the server's message.
                eventBus.postDirect(new GetHelpProfileFromPassportEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getHelpProfile: onError " + error);
                eventBus.postDirect(new GetHelpProfileFromPassportEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getHelpProfile: onSuccess ");
                HelpProfilePojo pojo = null;
                if (result != null) {
                    pojo = new Gson().fromJson(result.toString(), HelpProfilePojo.class);
                }
                if (pojo == null) {
                    pojo = new HelpProfilePojo();
                    pojo.setDhratings(new ArrayList<>());
                }
                if (pojo.getDhratings() == null) {
                    pojo.setDhratings(new ArrayList<>());
                }


                // The pojo posted here is never null and its ratings list is non-null.
                eventBus.postDirect(new GetHelpProfileFromPassportEngineSuccessEvent(pojo));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Sends a hire request through activateDailyHelp. The help's id goes under a field whose name
     * the caller chooses, and success carries no data from the reply.
     */
    @Override
    public void hireDailyHelp(String userId, String flatId, String dailyHelpType, String dailyHelpId, String hireType) {
        Log.debug(TAG, "hireDailyHelp");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();

        // The body is built with Gson's JsonObject; null arguments are stored as JSON null by
        // addProperty.
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        // The dailyHelpType argument is sent under the "dhdate" key.
        jsonObject.addProperty("dhdate", dailyHelpType);
        // hireType is the field name under which dailyHelpId is sent
        jsonObject.addProperty(hireType, dailyHelpId);

        // The body is sent as built; the service call adds only the API version.
        HttpCall<JSONObject> networkCall = service.activateDailyHelp(ServerAddresses.reportApiVersion, jsonObject);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "hireDailyHelp: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new HireDailyHelpEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "hireDailyHelp: onError " + error);
                eventBus.postDirect(new HireDailyHelpEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "hireDailyHelp: onSuccess ");

                // The reply body is not read; the success event only signals that the hire went
                // through.
                eventBus.postDirect(new HireDailyHelpEngineSuccessEvent());
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Sends a notify setting for one provider through the notification service and posts
     * SetDailyHelpNotificationStatus engine events. dhelpData is not part of the request; it is
     * only handed back in the success event.
     */
    @Override
    public void setDailyHelpsNotificationStatus(String notifyType, String status, String providerId, UserProfile profile, Dhelp dhelpData) {
        Log.debug(TAG, "setDailyHelpsNotificationStatus");

        // Uses NotificationRestInterface, not the help services interface, though the base address
        // and access key match the other calls.
        NotificationRestInterface service = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();

        // User and flat come from the profile, so the active flat at call time decides which
        // flat's setting changes.
        jsonObject.addProperty("userid", profile.getUserid());
        jsonObject.addProperty("flatid", profile.getActiveFlat());
        jsonObject.addProperty("notifysp", notifyType);
        jsonObject.addProperty("action", status);
        jsonObject.addProperty("providerid", providerId);

        // The request goes to postDailyHelpUserActions with notify type, action and provider id.
        HttpCall<JSONObject> networkCall = service.postDailyHelpUserActions(ServerAddresses.reportApiVersion, jsonObject);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "setDailyHelpsNotificationStatus: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new SetDailyHelpNotificationStatusEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "setDailyHelpsNotificationStatus: onError " + error);
                eventBus.postDirect(new SetDailyHelpNotificationStatusEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "setDailyHelpsNotificationStatus: onSuccess");
                // Echoes the caller's Dhelp back so the subscriber knows which help's setting
                // changed without parsing the reply.
                eventBus.postDirect(new SetDailyHelpNotificationStatusEngineSuccessEvent(dhelpData));

            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Deactivates a help through the same rateDailyHelp endpoint that editRating uses; the
     * "isdeactivate" field and the reason fields set the two requests apart.
     */
    @Override
    public void deactivateDailyHelpService(String ending, String message, String radio, String cityDhelpId, UserProfile profile) {
        Log.debug(TAG, "deactivateDailyHelpService");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("userid", profile.getUserid());
        jsonObject.addProperty("flatid", profile.getActiveFlat());
        // The ending argument is sent as "isdeactivate", message as the reason comment, and radio
        // as the chosen reason.
        jsonObject.addProperty("isdeactivate", ending);
        jsonObject.addProperty("dhrreasoncmnt", message);
        jsonObject.addProperty("dhrreason", radio);
        jsonObject.addProperty("dhelpid", cityDhelpId);

        // Shares rateDailyHelp with editRating; only the body fields differ.
        HttpCall<JSONObject> networkCall = service.rateDailyHelp(ServerAddresses.reportApiVersion, jsonObject);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "deactivateDailyHelpService: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new DeactivateDailyHelpEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "deactivateDailyHelpService: onError " + error);
                eventBus.postDirect(new DeactivateDailyHelpEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "deactivateDailyHelpService: onSuccess ");
                // No data from the reply is passed on; the event only confirms the change.
                eventBus.postDirect(new DeactivateDailyHelpEngineSuccessEvent());

            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Sends an overall rate and comment plus four numeric sub-ratings for a help through
     * rateDailyHelp and posts EditRating engine events. The overall rate is sent as text, while
     * the sub-ratings are sent as JSON numbers.
     */
    @Override
    public void editRating(String comment, String rate, String dhelpId,
                           UserProfile profile, int punctualRating, int regularRating, int serviceRating, int attitudeRating) {
        Log.debug(TAG, "editRating");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("userid", profile.getUserid());
        jsonObject.addProperty("flatid", profile.getActiveFlat());
        jsonObject.addProperty("dhrcomment", comment);
        jsonObject.addProperty("dhrrate", rate);
        jsonObject.addProperty("dhelpid", dhelpId);

        // addProperty with an int writes a JSON number, unlike the string-typed fields above.
        jsonObject.addProperty("dhrPunctualRating", punctualRating);
        jsonObject.addProperty("dhrRegularRating", regularRating);
        jsonObject.addProperty("dhrServiceRating", serviceRating);
        jsonObject.addProperty("dhrAtitudeRating", attitudeRating);

        // Posts to rateDailyHelp, the same endpoint as deactivateDailyHelpService.
        HttpCall<JSONObject> networkCall = service.rateDailyHelp(ServerAddresses.reportApiVersion, jsonObject);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "editRating: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new EditRatingEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "editRating: onError " + error);
                eventBus.postDirect(new EditRatingEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "editRating: onSuccess ");
                // Success carries no payload; callers reload the profile if they need the new
                // ratings.
                eventBus.postDirect(new EditRatingEngineSuccessEvent());
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Fetches a help's attendance around one day and the current day's visits, and posts
     * GetHelpAttendance engine events. The success event carries the Attendance, tagged with the
     * help id, together with a visit list that may be null.
     */
    @Override
    public void getAttendanceForHelps(UserProfile profile, final String dhelpId, String selrivoSocietyId, long dateLong) {
        Log.debug(TAG, "getAttendanceForHelps");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("userid", profile.getUserid());
        jsonObject.addProperty("flatid", profile.getActiveFlat());
        jsonObject.addProperty("dhelpid", dhelpId);
        jsonObject.addProperty("societyid", selrivoSocietyId);
        // The day goes as a decimal string, for example dateLong 12345 becomes "12345", unlike
        // getPaymentTransByDate, which sends its date as a number.
        jsonObject.addProperty("day", "" + dateLong);

        // The body goes to fetchAllAttendance with the report API version.
        HttpCall<JSONObject> networkCall = service.fetchAllAttendance(ServerAddresses.reportApiVersion, jsonObject);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            // An empty reply becomes a distinct EmptySuccess event with an Attendance whose two
            // lists are empty rather than null.
            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "getAttendanceForHelps: onEmptyData ");
                Attendance attendance = new Attendance();
                attendance.setaAttendance(new ArrayList<>());
                attendance.setpAttendance(new ArrayList<>());
                eventBus.postDirect(new GetHelpAttendanceEngineEmptySuccessEvent(attendance));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "getAttendanceForHelps: onError " + error);
                eventBus.postDirect(new GetHelpAttendanceEngineFailureEvent(error));
            }

            // Parses two parts independently: the current day's visits, where a failure is
            // tolerated, and the attendance object, where a failure ends with a busy event.
            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getAttendanceForHelps: onSuccess ");
                Attendance attendance = new Attendance();
                // Stays null when the reply has no "currentdayvisit" or it cannot be read; the
                // success event then carries null visits.
                List<VisitDetail> visitDetailItems = null;
                try {
                    if (result != null) {
                        // Reads currentdayvisit.visitDetail; a missing "visitDetail" throws and is
                        // only logged at debug level.
                        if (result.has("currentdayvisit")) {
                            JSONObject jsonObject = result.getJSONObject("currentdayvisit");
                            JSONArray jsonArray = jsonObject.getJSONArray("visitDetail");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<VisitDetail>>() {
                            }.getType();
                            if (jsonArray != null) {
                                visitDetailItems = gson.fromJson(jsonArray.toString(), type);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Log.debug(TAG, e.getMessage());
                }

                // This second block runs even when the visit parse failed.
                try {
                    if (result != null) {
                        // Without an "attendance" key, the fresh Attendance created above is kept;
                        // its lists are not set here, unlike in handleInfo.
                        if (result.has("attendance")) {
                            JSONObject jsonObject = result.getJSONObject("attendance");
                            Gson gson = new Gson();
                            attendance = gson.fromJson(jsonObject.toString(), Attendance.class);
                        }
                    }
                } catch (JSONException e) {
                    Log.debugException(TAG, e.getMessage(), e);
                    // A malformed attendance object stops here with a busy event, so no success
                    // event is posted for that reply.
                    eventBus.postDirect(new GetHelpAttendanceEngineBusyFailureEvent());
                    return;
                }


                Log.debug(TAG, "getAttendanceForHelps: " + visitDetailItems);
                // Tagging with dhelpId lets a subscriber match the reply when attendance for
                // several helps is requested.
                attendance.setRequestTag(dhelpId);
                eventBus.postDirect(new GetHelpAttendanceEngineSuccessEvent(attendance, visitDetailItems));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Fetches one help's visits for a day through getDayVisits and posts the visit list with the
     * help id and date echoed back.
     */
    @Override
    public void getDailyHelpVisitDetails(String userId, String flatId, long fromDate, String dailyHelpId) {
        Log.debug(TAG, "getDailyHelpVisitDetails API");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        // The help id goes first, before the user and flat ids, and fromDate goes last as a long.
        HttpCall<JSONObject> networkCall = service.getDayVisits(ServerAddresses.reportApiVersion, dailyHelpId, userId, flatId, fromDate);
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.warn(TAG, "getDailyHelpVisitDetails: no Data Available " + message);
                eventBus.postDirect(new DailyHelpVisitDetailsEngineInfoFailureEvent(message));
            }


            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                Log.warn(TAG, "getManualDeliveryAllPreApprovals: onServerError " + message);
                eventBus.postDirect(new DailyHelpVisitDetailsEngineFailureEvent(message));
            }

            // A JSONException here is turned into a failure event, not logged and dropped.
            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getDailyHelpVisitDetails: onSuccess ");

                try {
                    // A missing or non-array "visits" key throws and goes to the catch below.
                    JSONArray jsonArray = result.getJSONArray("visits");
                    Gson gson = new Gson();
                    List<VisitDetail> dailyHelpVisitList = gson.fromJson(jsonArray.toString(), new TypeToken<List<VisitDetail>>() {
                    }.getType());
                    // Echoing dailyHelpId and fromDate lets a calendar view file the visits under
                    // the right help and day.
                    eventBus.postDirect(new GetDailyHelpVisitDetailsEvent(dailyHelpVisitList, dailyHelpId, fromDate));
                } catch (JSONException e) {
                    // Uses the exception's message when it has one, or else the fixed busy text.
                    if (e.getMessage() != null)
                        eventBus.postDirect(new DailyHelpVisitDetailsEngineFailureEvent(e.getMessage()));
                    else
                        eventBus.postDirect(new DailyHelpVisitDetailsEngineFailureEvent("Acme servers are busy, please wait for a moment and try again."));
                }
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);
    }

    /**
     * Fetches a help's payment transactions by sending a JSON body to addTransaction and posts
     * GetAllTrans engine events. An empty reply and an unreadable list both become the empty
     * success event.
     */
    @Override
    public void getAllPaymentTrans(String userID, String flatId, String dailyHelpId) {
        Log.debug(TAG, "getAllPaymentTrans API");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        // The payment calls use snake_case keys such as "flat_id" and "dhelp_id", not the "flatid"
        // used by the help calls.
        jsonObject.addProperty("userid", userID);
        jsonObject.addProperty("flat_id", flatId);
        jsonObject.addProperty("dhelp_id", dailyHelpId);
        // The body goes to addTransaction with the report API version.
        HttpCall<JSONObject> networkCall = service.addTransaction(ServerAddresses.reportApiVersion, jsonObject);
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {

            // An empty reply is treated as no transactions rather than as a failure.
            @Override
            public void handleInfo(JSONObject result, String message) {
                eventBus.postDirect(new GetAllTransEngineEmptySuccessEvent());
            }


            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                eventBus.postDirect(new GetAllTransEngineFailureEvent(message));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getAllPaymentTrans: onSuccess ");
                // A null body posts no event at all, so a waiting screen gets no reply for it.
                if (result != null) {
                    try {
                        JSONArray jsonArray = result.getJSONArray("payment_transactions");
                        Gson gson = new Gson();
                        // The TypeToken names ArrayList, so the list handed to
                        // GetAllTransEngineSuccessEvent is an ArrayList.
                        Type type = new TypeToken<ArrayList<PaymentItem>>() {
                        }.getType();
                        // The TypeToken yields an ArrayList, which matches the declared type of
                        // paymentItems.
                        ArrayList<PaymentItem> paymentItems = gson.fromJson(jsonArray.toString(), type);
                        eventBus.postDirect(new GetAllTransEngineSuccessEvent(paymentItems));
                    } catch (JSONException e) {
                        Log.errorWithThrowable(TAG, e.getMessage(), e);
                        // A missing "payment_transactions" array is shown as an empty list, not as
                        // an error.
                        eventBus.postDirect(new GetAllTransEngineEmptySuccessEvent());

                    }
                }

            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);
    }

    /**
     * Starts a payment record for a help through initiatePayment and posts GetInitPayment engine
     * events; on success the reply is parsed into one PaymentItem.
     */
    @Override
    public void initiatePayment(String userId, String flatId, String dhelpId, String amount, String comments, String paymentMode) {
        Log.debug(TAG, "initiatePayment");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flat_id", flatId);
        jsonObject.addProperty("dhelp_id", dhelpId);
        // Amount, comments and payment mode go as strings exactly as given; no number parsing or
        // checks happen here.
        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("comments", comments);
        jsonObject.addProperty("payment_mode", paymentMode);

        HttpCall<JSONObject> networkCall = service.initiatePayment(ServerAddresses.reportApiVersion, jsonObject);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "initiatePayment: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new GetInitPaymentEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "initiatePayment: onError " + error);
                eventBus.postDirect(new GetInitPaymentEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "initiatePayment: onSuccess ");
                // Stays null when the body is null, and the success event is still posted with
                // that null.
                PaymentItem paymentItem = null;
                if (result != null) {
                    paymentItem = new Gson().fromJson(result.toString(), PaymentItem.class);
                }

                // Subscribers must accept a null PaymentItem in the success event.
                eventBus.postDirect(new GetInitPaymentEngineSuccessEvent(paymentItem));

            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);

    }

    /**
     * Sends a new status for one payment through getPaymentStatus and posts UpdateTransStatus
     * engine events. The success event carries nothing from the reply.
     */
    @Override
    public void updatePaymentTransStatus(String userID, String flatId, String dailyHelpId, String paymentId, @NotNull SelriVoConstant.PaymentStatus paymentStatus) {
        Log.debug(TAG, "updatePaymentTransStatus");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("payment_id", paymentId);
        // The status enum is sent as its toString() text; paymentStatus is marked @NotNull, and a
        // null would throw here.
        jsonObject.addProperty("payment_status", paymentStatus.toString());
        jsonObject.addProperty("userid", userID);
        jsonObject.addProperty("flat_id", flatId);
        jsonObject.addProperty("dhelp_id", dailyHelpId);
        // Despite its name, the service's getPaymentStatus method is the one that receives this
        // status update body.
        HttpCall<JSONObject> networkCall = service.getPaymentStatus(ServerAddresses.reportApiVersion, jsonObject);

        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "updatePaymentTransStatus: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new UpdateTransStatusEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "updatePaymentTransStatus: onError " + error);
                eventBus.postDirect(new UpdateTransStatusEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "updatePaymentTransStatus: onSuccess ");
                // The caller already holds the ids and status it sent, so the success event
                // carries none of them.
                eventBus.postDirect(new UpdateTransStatusEngineSuccessEvent());
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);
    }

    /**
     * Deletes one payment through removeDailyTransaction and posts DeleteTransStatus engine
     * events.
     */
    @Override
    public void deletePaymentTrans(String userId, String flatId, String dhelpId, String paymentId) {
        Log.debug(TAG, "updatePaymentTransStatus");

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("payment_id", paymentId);
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flat_id", flatId);
        jsonObject.addProperty("dhelp_id", dhelpId);

        // The body carries the payment id together with the owning user, flat and help.
        HttpCall<JSONObject> networkCall = service.removeDailyTransaction(ServerAddresses.reportApiVersion, jsonObject);
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "deletePaymentTrans: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new DeleteTransStatusEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "deletePaymentTrans: onError " + error);
                eventBus.postDirect(new DeleteTransStatusEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "deletePaymentTrans: onSuccess ");
                // Echoes the deleted paymentId so a list can drop that row without reloading.
                eventBus.postDirect(new DeleteTransStatusEngineSuccessEvent(paymentId));
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);
    }

    /**
     * Fetches one help's payments for a date through addDailyTransaction and posts GetDailyTrans
     * engine events; the id argument is sent as the help id.
     */
    @Override
    public void getPaymentTransByDate(String userId, String flatId, long date, String id) {
        Log.debug(TAG, "getAllPaymentTrans API");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flat_id", flatId);
        jsonObject.addProperty("dhelp_id", id);
        // The date goes as a JSON number, since addProperty receives a long.
        jsonObject.addProperty("date", date);

        HttpCall<JSONObject> networkCall = service.addDailyTransaction(ServerAddresses.reportApiVersion, jsonObject);
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                // An empty reply is shown as no payments for that day, not as a failure.
                eventBus.postDirect(new GetDailyTransEngineEmptySuccessEvent());
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "initiatePayment: onError " + error);
                eventBus.postDirect(new GetDailyTransEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getPaymentTransByDate: onSuccess ");
                // The day's payments come as the payment_transactions array; a null body posts nothing.
                if (result != null) {
                    try {
                        JSONArray jsonArray = result.getJSONArray("payment_transactions");
                        // The list's element type comes from DailyTransListType's getType().
                        List<PaymentItem> paymentItems = new Gson().fromJson(jsonArray.toString(), new DailyTransListType().getType());
                        eventBus.postDirect(new GetDailyTransEngineSuccessEvent(paymentItems));
                    } catch (JSONException e) {
                        Log.errorWithThrowable(TAG, e.getMessage(), e);
                        // An unreadable list posts a busy failure here, unlike getAllPaymentTrans,
                        // which posts an empty success in the same case.
                        eventBus.postDirect(new GetDailyTransEngineBusyFailureEvent());
                    }
                }
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);
    }

    /**
     * Sets a help's attendance status for a date through updateAttendance and posts
     * UpdateAttendance engine events.
     */
    @Override
    public void updateAttendanceStatus(String userId, String flatId, String dhelpId, String date, @NotNull SelriVoConstant.AttendanceStatus attendanceStatus) {
        Log.debug(TAG, "initiatePayment");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flat_id", flatId);
        jsonObject.addProperty("dhelp_id", dhelpId);
        // The date goes as the caller's string, unchanged.
        jsonObject.addProperty("date", date);
        // The status enum is sent as its toString() text; a null status would throw here.
        jsonObject.addProperty("attendance_status", attendanceStatus.toString());
        HttpCall<JSONObject> networkCall = service.updateAttendance(ServerAddresses.reportApiVersion, jsonObject);
        BaseJsonHttpCallBack jsonHttpCallBack = new BaseJsonHttpCallBack() {


            @Override
            public void handleInfo(JSONObject result, String es) {
                Log.debug(TAG, "updateAttendanceStatus: onEmptyData ");
                Log.debug(TAG, "updatePaymentTransStatus: onEmptyData ");
                String message = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        message = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new UpdateAttendanceEngineInfoFailureEvent(message));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String error) {
                Log.warn(TAG, "updateAttendanceStatus: onError " + error);
                eventBus.postDirect(new UpdateAttendanceEngineFailureEvent(error));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "updateAttendanceStatus: onSuccess ");
                // Success carries no data; callers refetch attendance to see the change.
                eventBus.postDirect(new UpdateAttendanceEngineSuccessEvent());
            }
        };
        filterFactory.addAuthStatusFilter(jsonHttpCallBack);
        networkCall.execute(jsonHttpCallBack);
    }

    /**
     * Fetches one page of gatepass history for a set of target users and posts GatepassHistory
     * engine events. Paging is driven by pageNumber and pageSize, which the caller advances.
     */
    @Override
    public void getGatepassHistory(String[] toUserIds, String userId, String flatId, String toUserType, String formatData,
                                   int pageNumber, int pageSize) {
        Log.debug(TAG, "getErrorMessage API");

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("formatData", formatData);
        jsonObject.addProperty("toUserType", toUserType);
        jsonObject.addProperty("pageNumber", pageNumber);
        jsonObject.addProperty("pageSize", pageSize);


        // Ids are copied in array order into a JSON array; an empty array sends [], and a null
        // array throws in the loop.
        JsonArray jsonArray = new JsonArray();
        for (String id : toUserIds) {
            jsonArray.add(id);
        }
        // The array goes under "toUserId" next to the scalar fields added above.
        jsonObject.add("toUserId", jsonArray);

        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        // This call uses feedApiVersion, unlike the report version used by most calls here.
        final HttpCall<JSONObject> call = service.fetchGatepassHistory(ServerAddresses.feedApiVersion, jsonObject);

        BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "getErrorMessage API Empty Data");
                // An empty reply becomes an EmptySuccess event with a history whose given items
                // list is empty, not null.
                GatepassHistory gatepassHistory = new GatepassHistory();
                gatepassHistory.setGivenItems(new ArrayList<>());
                eventBus.postDirect(new GatepassHistoryEngineEmptySuccessEvent(gatepassHistory));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                Log.debug(TAG, "getErrorMessage API Error");
                eventBus.postDirect(new GatepassHistoryEngineFailureEvent(message));

            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "getErrorMessage API Success");
                // A null body still posts success, with a null history.
                GatepassHistory gatepassHistory = null;
                if (result != null) {
                    gatepassHistory = new Gson().fromJson(result.toString(), GatepassHistory.class);
                }
                eventBus.postDirect(new GatepassHistoryEngineSuccessEvent(gatepassHistory));
            }
        };
        filterFactory.addAuthStatusFilter(baseJsonHttpCallBack);
        call.execute(baseJsonHttpCallBack);
    }

    /**
     * Sends the mobile update for a help and posts an UpdateNumber engine event with the parsed response or
     * a message.
     */
    @Override
    public void sendContactOtp(String userId, String flatId, String mobile, String dhelpId) {
        // The body names the help as a PROVIDER, identified by dhelpId, and carries the new mobile
        // number.
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("mobile", mobile);
        // "PROVIDER" is fixed here and in the two verify calls, so each of them acts on a help
        // rather than a resident.
        jsonObject.addProperty("auth_user_type", "PROVIDER");
        jsonObject.addProperty("auth_user_id", dhelpId);

        HttpCall<JSONObject> call = service.updateDailyHelpMobile(ServerAddresses.reportApiVersion, jsonObject);
        BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject result, String message) {
                String msg = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new UpdateNumberInfoFailureEngineEvent(msg));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                eventBus.postDirect(new UpdateNumberFailureEngineEvent(message));

            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                // The reply is parsed into BaseResponseModel.
                BaseResponseModel baseResponseModel = null;
                if (result != null) {
                    baseResponseModel = new Gson().fromJson(result.toString(), BaseResponseModel.class);
                }
                // Null only for a null body, which posts the busy event instead of a success.
                if (baseResponseModel == null) {
                    eventBus.postDirect(new UpdateNumberBusyFailureEngineEvent());
                } else {
                    eventBus.postDirect(new UpdateNumberSuccessEngineEvent(baseResponseModel));
                }
            }
        };
        filterFactory.addAuthStatusFilter(baseJsonHttpCallBack);
        call.execute(baseJsonHttpCallBack);
    }

    /**
     * Confirms a help's new mobile with an OTP and verification id through sendOtp, also sending
     * the free slots, and posts AuthOtp engine events carrying an EditProfileAuthResponse.
     */
    @Override
    public void verifyNewContactOtp2(String userId, String flatId, String dhelpId, String mobile, String otp, String verificationId,
                                     String authMode, String freeSlots) {
        // The log masks the OTP as "***" while printing the other arguments.
        Log.debug(TAG, "verifyNewContactOtp() called with: userId = [" + userId + "], flatId = [" + flatId + "], dhelpId = [" + dhelpId + "], mobileNo = [" + mobile + "], otp = [***], verificationId = [" + verificationId + "]");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("auth_user_type", "PROVIDER");
        jsonObject.addProperty("auth_user_id", dhelpId);
        jsonObject.addProperty("action_type", authMode);
        jsonObject.addProperty("auth_mode", "OTP");
        jsonObject.addProperty("verification_id", verificationId);
        // is_verified goes as a JSON boolean true, while the caller's authMode goes under
        // "action_type" and "auth_mode" is fixed to "OTP".
        jsonObject.addProperty("is_verified", true);
        jsonObject.addProperty("free_slots", freeSlots);

        // Goes out with jobApiVersion rather than the report version.
        HttpCall<JSONObject> call = service.sendOtp(ServerAddresses.jobApiVersion, jsonObject);
        BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject result, String message) {
                String msg = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new AuthOtpEngineInfoFailureEvent(msg));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                eventBus.postDirect(new AuthOtpEngineFailureEvent(message));

            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                Log.debug(TAG, "onSuccess() called with: result = [" + result + "], currentServerTime = [" + currentServerTime + "]");
                // A null body posts no event, so a screen waiting on this call gets no reply for
                // it.
                if (result != null) {
                    EditProfileAuthResponse response = new Gson().fromJson(result.toString(), EditProfileAuthResponse.class);
                    eventBus.postDirect(new AuthOtpEngineSuccessEvent(response));
                }
            }
        };
        filterFactory.addAuthStatusFilter(baseJsonHttpCallBack);
        call.execute(baseJsonHttpCallBack);
    }

    /**
     * Updates the free slots of a help and posts an UpdateTimeSlot engine event.
     */
    @Override
    public void updateFreeSlots(String userId, String flatId, String dhelpId, String freeSlots) {
        // Sends a help's free slots as a single string, unparsed, under "freeslots".
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("dhelpid", dhelpId);
        jsonObject.addProperty("freeslots", freeSlots);

        // The API version is the literal "v1" here rather than a ServerAddresses constant.
        HttpCall<JSONObject> call = service.updateFreeSlots("v1", jsonObject);
        BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject result, String message) {
                String msg = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new UpdateTimeSlotEngineInfoFailureEvent(msg));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                eventBus.postDirect(new UpdateTimeSlotEngineFailureEvent(message));

            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                BaseResponseModel baseResponseModel = null;
                if (result != null) {
                    baseResponseModel = new Gson().fromJson(result.toString(), BaseResponseModel.class);
                }
                // Null only for a null body, which posts the busy event instead of success.
                if (baseResponseModel == null) {
                    eventBus.postDirect(new UpdateTimeSlotEngineBusyFailureEvent());
                } else {
                    eventBus.postDirect(new UpdateTimeSlotEngineSuccessEvent(baseResponseModel));
                }
            }
        };
        filterFactory.addAuthStatusFilter(baseJsonHttpCallBack);
        call.execute(baseJsonHttpCallBack);
    }

    /**
     * Confirms a change for a help with its passcode instead of an OTP through sendPasscode, also
     * sending free slots, and posts AuthPasscode engine events.
     */
    @Override
    public void verifyPasscodeFreeSlots2(String userId, String flatId, String dhelpId, String passcode, String authMode, String freeSlots) {
        // The log masks the passcode while printing the ids.
        Log.debug(TAG, "verifyPasscodeFreeSlots() called with: userId = [" + userId + "], flatId = [" + flatId + "], dhelpId = [" + dhelpId + "], passcode = [***]");
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("passcode", passcode);
        jsonObject.addProperty("auth_user_type", "PROVIDER");
        jsonObject.addProperty("auth_user_id", dhelpId);
        jsonObject.addProperty("action_type", authMode);
        jsonObject.addProperty("free_slots", freeSlots);
        jsonObject.addProperty("auth_mode", "PASSCODE");
        jsonObject.addProperty("verification_id", "");
        jsonObject.addProperty("is_verified", true);

        // Like the OTP check, this call uses jobApiVersion, with "auth_mode" fixed to "PASSCODE".
        HttpCall<JSONObject> call = service.sendPasscode(ServerAddresses.jobApiVersion, jsonObject);
        BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject result, String message) {
                String msg = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new AuthPasscodeEngineInfoFailureEvent(msg));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                eventBus.postDirect(new AuthPasscodeEngineFailureEvent(message));

            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                // The reply is parsed into EditProfileAuthResponse, the same type as the OTP check
                // returns.
                EditProfileAuthResponse response = null;
                if (result != null) {
                    response = new Gson().fromJson(result.toString(), EditProfileAuthResponse.class);
                }
                // Null only for a null body, which posts the busy message.
                if (response == null) {
                    eventBus.postDirect(new AuthPasscodeEngineInfoFailureEvent("Acme servers are busy, please wait for a moment and try again."));
                } else {
                    eventBus.postDirect(new AuthPasscodeEngineSuccessEvent(response));
                }
            }
        };
        filterFactory.addAuthStatusFilter(baseJsonHttpCallBack);
        call.execute(baseJsonHttpCallBack);
    }

    /**
     * Updates the mobile status of a help and posts a NumberIsCorrect engine event.
     */
    @Override
    public void updateMobileStatus(String userId, String flatId, String dhelpId, String mobileStatus) {
        // Sends a mobile status for a help through verifyDailyHelpMobile and posts NumberIsCorrect
        // engine events.
        HelpServicesRestInterface service = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, ServerAddresses.appBaseUrl);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("dhelpid", dhelpId);
        jsonObject.addProperty("mobile_status", mobileStatus);

        // The status string goes as given under "mobile_status".
        HttpCall<JSONObject> call = service.verifyDailyHelpMobile(ServerAddresses.reportApiVersion, jsonObject);
        BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject result, String message) {
                String msg = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                eventBus.postDirect(new NumberIsCorrectInfoFailureEngineEvent(msg));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                eventBus.postDirect(new NumberIsCorrectFailureEngineEvent(message));

            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                BaseResponseModel baseResponseModel = null;
                if (result != null) {
                    baseResponseModel = new Gson().fromJson(result.toString(), BaseResponseModel.class);
                }
                // A null body leads to the busy event; otherwise the parsed response is posted.
                if (baseResponseModel == null) {
                    eventBus.postDirect(new NumberIsCorrectBusyFailureEngineEvent());
                } else {
                    eventBus.postDirect(new NumberIsCorrectSuccessEngineEvent(baseResponseModel));
                }
            }
        };
        filterFactory.addAuthStatusFilter(baseJsonHttpCallBack);
        call.execute(baseJsonHttpCallBack);
    }

    /**
     * Submits a review report and posts ReportReviewMessageEvent with a code for each outcome: 2
     * for info, 0 for error and 1 for success with a message. A success reply without a message
     * posts ReviewReportedEvent instead.
     */
    @Override
    public void reportReview(ReportRequest reportRequest) {
        Log.debug("HelpServicesEngine", "reportReview");
        // This service is bound to a fixed base address instead of ServerAddresses.appBaseUrl, so
        // this call goes to a different host than the rest.
        HelpServicesRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(HelpServicesRestInterface.class, "https://actions.acme.example");
        // The ReportRequest object is handed to submitReport as is, without building a JsonObject
        // here.
        HttpCall<JSONObject> call = restInterface.submitReport(ServerAddresses.reportApiVersion, reportRequest);

        BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug("HelpServicesEngine", "reportReview: onEmptyData ");
                String msg = "Acme servers are busy, please wait for a moment and try again.";
                if (result != null && result.has("message")) {
                    try {
                        msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable("HelpServicesEngine", e.getMessage(), e);
                    }
                }
                // Code 2 marks the info outcome, whose text is the busy message or the server's
                // message.
                eventBus.postDirect(new ReportReviewMessageEvent(msg, 2));
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                Log.warn("HelpServicesEngine", "reportReview: onError " + message);
                // Code 0 marks a server error and carries its text unchanged.
                eventBus.postDirect(new ReportReviewMessageEvent(message, 0));
            }

            @Override
            public void handleSuccess(long currentServerTime, JSONObject result) {
                // A success reply with a "message" posts it with code 1.
                try {
                    String msg = result.getString("message");
                    eventBus.postDirect(new ReportReviewMessageEvent(msg, 1));
                } catch (JSONException e) {
                    // A success reply without a readable message still counts as reported, and
                    // posts the plain event with no text.
                    eventBus.postDirect(new ReviewReportedEvent());
                }
            }
        };

        filterFactory.addAuthStatusFilter(baseJsonHttpCallBack);
        call.execute(baseJsonHttpCallBack);

    }


}
