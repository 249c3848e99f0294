/*
 * Issues the dashboard's network requests and turns each reply into an event on the shared event
 * bus, implementing IDashboardEngine. Each fetch method builds a DashboardRestInterface through
 * ServiceGenerator with the access key and appBaseUrl. It then hands the call a
 * BaseJsonHttpCallBack whose three handlers cover a parsed reply, an error string and an
 * empty-data reply. Replies are mapped with Gson, and the request's own arguments, such as flat,
 * society and user ids, are echoed in the posted events so subscribers can tell which request a
 * result belongs to. onStart has to run before any fetch, since the fetches read filterFactory and
 * the callbacks read eventBus, both of which it fills. getInAppUpdateInfo also saves its result to
 * SharedPreferences and the app config, and logCallEvent sends metrics through MetricsManager
 * instead of the bus.
 */
package com.selrivo.user.modules.dashboard.engine;

import android.content.pm.PackageManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.dashboard.entity.CarouselData;
import com.selrivo.user.modules.dashboard.entity.ExclusionUrlData;
import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.entity.FeedRequest;
import com.selrivo.user.modules.dashboard.entity.HomeStaticData;
import com.selrivo.user.modules.dashboard.entity.Household;
import com.selrivo.user.modules.dashboard.entity.InAppUpdateInfo;
import com.selrivo.user.modules.dashboard.entity.SectionCategoryData;
import com.selrivo.user.modules.dashboard.entity.SectionData;
import com.selrivo.user.modules.dashboard.entity.SectionHSRequest;
import com.selrivo.user.modules.dashboard.entity.SmartAccessStatus;
import com.selrivo.user.modules.dashboard.entity.StaticData;
import com.selrivo.user.modules.dashboard.entity.UnreadNoticeCountModel;
import com.selrivo.user.modules.dashboard.entity.VisitorsData;
import com.selrivo.user.modules.dashboard.entity.WidgetData;
import com.selrivo.user.modules.dashboard.events.ICarouselDataFailedEngineEvent;
import com.selrivo.user.modules.dashboard.events.ICarouselDataSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IEducationCardEngineFailure;
import com.selrivo.user.modules.dashboard.events.IEducationCardEngineSuccess;
import com.selrivo.user.modules.dashboard.events.IExclusionUrlEngineFailureEvent;
import com.selrivo.user.modules.dashboard.events.IExclusionUrlEngineSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IFeedFailureEngineEvent;
import com.selrivo.user.modules.dashboard.events.IFeedSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataEngineFailureEvent;
import com.selrivo.user.modules.dashboard.events.IHomeStaticDataEngineSuccessEvent;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsFailureEngineEvent;
import com.selrivo.user.modules.dashboard.events.IHouseholdDetailsSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IInAppUpdateInfoSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.ILaunchPadFailedEngineEvent;
import com.selrivo.user.modules.dashboard.events.IMEFeedSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IMeFeedFailureEngineEvent;
import com.selrivo.user.modules.dashboard.events.ISectionHSEngineEvent;
import com.selrivo.user.modules.dashboard.events.ISectionHSSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.ISmartAccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IUnreadNoticeCountEngineSuccess;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataFailedEngineEvent;
import com.selrivo.user.modules.dashboard.events.IVisitorsDataSuccessEngineEvent;
import com.selrivo.user.modules.dashboard.events.IWidgetDataSuccessEngineEvent;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.metrics.entity.MetricData;
import com.selrivo.user.modules.metrics.entity.MetricRequest;
import com.selrivo.user.modules.metrics.manager.MetricsManager;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Engine class to perform async operations for the Dashboard module and then post successful and unsuccessful events
 * to event bus as per results.
 */
public class DashboardEngine  implements IDashboardEngine {

    private static final String TAG = "DashboardEngine";

    /**
     * Null until onStart runs; every fetch except update info, exclusion URLs and home static data
     * takes the auth status filter from it before executing.
     */
    public FilterFactory filterFactory;

    /**
     * Null until onStart runs; every event this class sends goes out through postDirect on this
     * bus.
     */
    public EventbusImpl eventBus;

    /** The installed app's version name, sent as app_version. */
    private static String appVersion() {
        // Looks up this app's own package in the PackageManager and returns its versionName; it is
        // called anew for the carousel and widget requests and each time an update-info event's
        // getter runs.
        Context context = AppController.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty string instead of an exception, so the lookup never
            // throws to its callers.
            return "";
        }
    }

    /** Sends a call event, with its duration, as a capture metric of the current flat. */
    public final void logCallEvent(String callId, String status, String callerId, String receiverId, String callDuration, String eventName) {
        com.selrivo.user.modules.flats.entity.Flat flat = com.selrivo.user.modules.flats.manager.FlatManager.instance.getCurrentFlat();
        MetricsManager metricsManager = MetricsManager.getInstance();
        // Both the current flat and the metrics user profile supply ids for the request, so the
        // method returns without sending anything when either is null.
        if (flat == null || metricsManager.getUserProfile() == null) {
            return;
        }
        // Five key/value pairs are sent in this fixed order, all as strings, so callDuration is
        // passed through as given rather than converted to a number.
        List<MetricData> metrics = new ArrayList<>();
        metrics.add(new MetricData("call_id", callId));
        metrics.add(new MetricData("status", status));
        metrics.add(new MetricData("caller_id", callerId));
        metrics.add(new MetricData("receiver_id", receiverId));
        metrics.add(new MetricData("call_duration", callDuration));
        // The caller's event name labels the request, which also carries the profile's user id and
        // the society and flat ids of the current flat.
        metricsManager.getMetricsEngine().sendMetricDataToCapture(new MetricRequest(eventName,
                metricsManager.getUserProfile().getUserid(), flat.getSocietyid(), flat.getFlatId(), metrics));
    }

    /** Takes the shared event bus and filter factory before any request is made. */
    public final void onStart() {
        // Both fields are read from static instances, so repeated calls simply reassign them.
        eventBus = EventbusImpl.instance;
        filterFactory = FilterFactory.instance;
    }

    @Override
    public final void requestSmartAccess(String sourceType, final String flatId, String userId) {
        // Requests a device access token under the job API version path, passing source type, flat
        // id and user id as given.
        HttpCall<JSONObject> httpCall = ServiceGenerator
            .createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl)
            .fetchDeviceAccessToken(ServerAddresses.jobApiVersion, sourceType, flatId, userId);

        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "getSmartAccessToken: onSuccess " + response);
                // Only a non-null success reply posts an event; the error and empty-data handlers
                // just log, so subscribers hear nothing when the fetch fails.
                if (response != null) {
                    // Gson maps the whole reply onto SmartAccessStatus, and the event's getters
                    // read uuid and expire time from that object.
                    final SmartAccessStatus smartAccessStatus = (SmartAccessStatus) new Gson().fromJson(response.toString(), SmartAccessStatus.class);
                    eventBus.postDirect(new ISmartAccessEngineEvent() {
                        @Override
                        public String getUuid() {
                            return smartAccessStatus.getUuid();
                        }

                        @Override
                        public Long getExpiryTime() {
                            return smartAccessStatus.getExpireTime();
                        }

                        @Override
                        public String getFlatId() {
                            // The flat id comes from the method argument captured by the closure,
                            // not from the reply, so the event names the flat that was asked
                            // about.
                            return flatId;
                        }
                    });
                }
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getSmartAccessToken: onError " + error);
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getSmartAccessToken: onEmptyData ");

            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        httpCall.execute(callBack);
    }

    @Override
    public final void getHouseholdDetails(String societyId, final String flatId) {
        Log.debug(TAG, "getHouseholdDetails");
        HttpCall<JSONObject> httpCall = ServiceGenerator
                .createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl)
                .fetchFlatInfo(ServerAddresses.feedApiVersion, societyId, flatId);

        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "getHouseholdDetails: onSuccess ");
                // household stays null for a null reply, which then falls into the failure branch
                // below.
                Household household = null;
                if (response != null) {
                    household = (Household) new Gson().fromJson(response.toString(), Household.class);
                }
                if (household != null && household.getTrustedPartners() != null) {
                    // Trusted partners in the reply get the requesting flat id stamped on them, so
                    // each partner records which flat it was loaded for.
                    for (TrustedPartner partner : household.getTrustedPartners()) {
                        partner.setFlatId(flatId);
                    }
                }

                // A parsed household counts as success only if it has a flat id; a null reply or
                // one without flatid posts a failure with a fixed network message instead.
                if (household != null && household.getFlatid() != null) {
                    final Household household1 = household;
                    eventBus.postDirect(new IHouseholdDetailsSuccessEngineEvent() {
                        @Override
                        public Household getHousehold() {
                            return household1;
                        }
                    });
                }else {
                    eventBus.postDirect(new IHouseholdDetailsFailureEngineEvent() {
                        @Override
                        public String getMessage() {
                            return "Please check your network connection or try after sometime.";
                        }
                    });
                }
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                // The server's error string is passed through unchanged as the failure message.
                Log.warn(TAG, "getHouseholdDetails: onError " + error);
                eventBus.postDirect(new IHouseholdDetailsFailureEngineEvent() {
                    @Override
                    public String getMessage() {
                        return error;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getHouseholdDetails: onEmptyData ");

                // Empty data also ends as a failure: msg starts as a fixed busy message and is
                // replaced by the reply's message field when present, e.g. a reply whose message
                // reads Flat not found posts that text.
                String msg = "SelriVo servers are busy, please wait for a moment and try again.";
                if(response != null && response.has("message")) {
                    try {
                        msg = response.getString("message");
                    }catch (JSONException je){
                        // A read failure is logged and msg is left at the busy message.
                        Log.warnWithThrowable(TAG, je.getMessage(), je);
                        msg = "SelriVo servers are busy, please wait for a moment and try again.";
                    }
                }

                // HouseholdFailureMessageEvent implements the same failure interface as the inline
                // events, so subscribers receive empty data and errors in the same way.
                eventBus.postDirect(new HouseholdFailureMessageEvent(msg));
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        httpCall.execute(callBack);
    }

    /**
     * Fetches activity feed cards and posts them as a FeedSuccessEvent; getMeActivityFeed calls
     * the same fetchCards endpoint and differs in its event types and in how strictly it reads the
     * data field.
     */
    public final void getActivityFeed(FeedRequest request) {
        Log.debug(TAG, "getActivityFeed");
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);
        // The request is sent as request1, built from the caller's request; a date, when present,
        // is scaled down by 1000 before sending, e.g. 1700000000000 becomes 1700000000.
        FeedRequest request1 = new FeedRequest(request);
        if(request.getDate() != null) {
            request1.setDate(request.getDate() / 1000);
        }

        // Uses the help API version path segment.
        HttpCall<JSONObject> call = restInterface.fetchCards(ServerAddresses.helpApiVersion, request1);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                // These locals start null so a null reply or a parse failure falls through to the
                // defaults below.
                List<Feed> feeds = null;
                Long currentTime = null;
                Long currentDayId = null;

                if(response != null) {
                    try {
                        // Each field is optional here: data, current_time and current_day_id are
                        // read only when present, so a reply missing any of them still yields a
                        // feed list.
                        if(response.has("data")) {
                            JSONArray arr = response.getJSONArray("data");
                            Type type = new TypeToken<List<Feed>>(){}.getType();
                            feeds = new Gson().fromJson(arr.toString(), type);
                        }
                        if(response.has("current_time")){
                            currentTime = response.getLong("current_time");
                        }

                        if(response.has("current_day_id")){
                            currentDayId = response.getLong("current_day_id");
                        }
                    } catch (JSONException je) {
                        // A JSONException is logged and whatever was already read is kept, e.g.
                        // feeds parsed before a malformed current_time survive while the time
                        // values stay null.
                        Log.errorWithThrowable(TAG, je.getMessage(), je);
                    }
                }

                // The posted list is never null; a missing or unreadable data array becomes an
                // empty list.
                if(feeds == null){
                    feeds = new ArrayList<Feed>();
                }

                // Only the first card is touched, and only when its card type matches EDUCATION;
                // it receives the server's day id and time, which are null if the reply lacked
                // them.
                if (!feeds.isEmpty()) {
                    Feed firstCard = feeds.get(0);
                    if (SelriVoConstant.CardType.EDUCATION.toString().equals(firstCard.getCardType())) {
                        firstCard.setUpdatedDayId(currentDayId);
                        firstCard.setStatusActionTime(currentTime);
                    }
                }
                FeedSuccessEvent successEvent = new FeedSuccessEvent(feeds);
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getActivityFeed: onError " + error);
                final String message = error;
                eventBus.postDirect(new IFeedFailureEngineEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getActivityFeed: onEmptyData ");
                // Empty data is reported as success with an empty list, so subscribers receive an
                // empty feed rather than a failure.
                IFeedSuccessEngineEvent successEvent = new IFeedSuccessEngineEvent() {
                    @Override
                    public List<Feed> getFeeds() {
                        return new ArrayList<Feed>();
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    @Override
    public final void getMeActivityFeed(FeedRequest request) {
        Log.debug(TAG, "getActivityFeed");
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);
        FeedRequest request1 = new FeedRequest(request);
        if(request.getDate() != null) {
            request1.setDate(request.getDate() / 1000);
        }

        HttpCall<JSONObject> call = restInterface.fetchCards(ServerAddresses.helpApiVersion, request1);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                List<Feed> feeds = null;
                Long currentTime = null;
                Long currentDayId = null;

                if(response != null) {
                    try {
                        // Unlike getActivityFeed, data is read without a has check, so a reply
                        // lacking it throws here, skips the time fields and ends with an empty
                        // list.
                        JSONArray arr = response.getJSONArray("data");

                        Type type = new TypeToken<List<Feed>>(){}.getType();
                        feeds = new Gson().fromJson(arr.toString(), type);

                        if(response.has("current_time")){
                            currentTime = response.getLong("current_time");
                        }

                        if(response.has("current_day_id")){
                            currentDayId = response.getLong("current_day_id");
                        }
                    } catch (JSONException je) {
                        Log.errorWithThrowable(TAG, je.getMessage(), je);
                    }
                }

                if(feeds == null){
                    feeds = new ArrayList<>();
                }

                if (!feeds.isEmpty()) {
                    Feed firstCard = feeds.get(0);
                    if (SelriVoConstant.CardType.EDUCATION.toString().equals(firstCard.getCardType())) {
                        firstCard.setUpdatedDayId(currentDayId);
                        firstCard.setStatusActionTime(currentTime);
                    }
                }
                MeFeedSuccessEvent successEvent = new MeFeedSuccessEvent(feeds);
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getActivityFeed: onError " + error);
                final String message = error;
                eventBus.postDirect(new IMeFeedFailureEngineEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getActivityFeed: onEmptyData ");
                IMEFeedSuccessEngineEvent successEvent = new IMEFeedSuccessEngineEvent() {
                    @Override
                    public List<Feed> getFeeds() {
                        return new ArrayList<Feed>();
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);

    }

    /**
     * Fetches education cards for a flat and occupancy type and answers with an education-card
     * event in every handler: the parsed list, an empty list, or a failure message.
     */
    public final void getEducationCards(String societyId, String flatId, String occupancyType) {
        Log.debug(TAG, "getEducationCards");
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = restInterface.fetchEdCards(ServerAddresses.helpApiVersion, societyId, flatId, occupancyType);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "getEducationCards: onSuccess ");
                List<Feed> feeds = null;

                if(response != null) {
                    try {
                        // The array is read from cards rather than data; if it is missing the
                        // JSONException leaves feeds null, which then becomes an empty list.
                        JSONArray arr = response.getJSONArray("cards");
                        Type type = new TypeToken<List<Feed>>(){}.getType();
                        feeds = new Gson().fromJson(arr.toString(), type);
                    } catch (JSONException je) {
                        Log.errorWithThrowable(TAG, je.getMessage(), je);
                    }
                }

                if(feeds == null){
                    feeds = new ArrayList<>();
                }

                // A final copy is needed because the anonymous event captures it.
                final List<Feed> feeds1 = feeds;
                IEducationCardEngineSuccess successEvent = new IEducationCardEngineSuccess() {
                    @Override
                    public List<Feed> getEducationCard() {
                        return feeds1;
                    }
                };
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.debug(TAG, "getEducationCards: onError ");
                final String message = error;
                eventBus.postDirect(new IEducationCardEngineFailure() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getEducationCards: onEmptyData ");
                IEducationCardEngineSuccess successEvent = new IEducationCardEngineSuccess() {
                    @Override
                    public List<Feed> getEducationCard() {
                        return new ArrayList<Feed>();
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Fetches visitor data under the home path for a user and flat; both success handlers echo
     * those ids, and either may carry null visitor data.
     */
    public final void getVisitorsData(final String userId, final String flatId) {
        Log.debug(TAG, "getVisitorsData");
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = restInterface.fetchVisitors(ServerAddresses.homePath, userId, flatId);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "getVisitorsData: onEmptyData ");
                VisitorsData visitorsData = null;

                if(response != null){
                    try {
                        // Any exception from Gson, not only JSON errors, is caught and logged,
                        // leaving visitorsData null.
                        visitorsData = (VisitorsData) new Gson().fromJson(response.toString(), VisitorsData.class);
                    }catch(Exception e){
                        Log.errorWithThrowable(TAG, e.getMessage(), e);
                    }
                }

                final VisitorsData visitorsData1 = visitorsData;
                // Success is posted even when parsing failed or the reply was null, so subscribers
                // must accept a null VisitorsData.
                VisitorsDataSuccessEvent successEvent = new VisitorsDataSuccessEvent(userId, flatId, visitorsData1);
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getVisitorsData: onError " + error);
                final String message = error;
                eventBus.postDirect(new IVisitorsDataFailedEngineEvent() {
                    @Override
                    public String getErrorMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getVisitorsData: onEmptyData ");
                // Empty data is also a success, with null visitor data and the requested ids.
                IVisitorsDataSuccessEngineEvent successEvent = new IVisitorsDataSuccessEngineEvent() {
                    @Override
                    public VisitorsData getVisitorsData() {
                        return null;
                    }

                    @NonNull
                    @Override
                    public String getFlatId() {
                        return flatId;
                    }

                    @NonNull
                    @Override
                    public String getUserId() {
                        return userId;
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    public final void getCarouselData(boolean isLocalServices, boolean isAdmin, String userMobile, String userName, String userId,
                        final String flatId, final String occupancyStatus, final String societyId) {
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        String sourceType = null;
        // Admin takes precedence: isAdmin true gives admin_console whatever isLocalServices is,
        // isAdmin false with isLocalServices true gives LOCAL_SERVICES, and both false leave
        // sourceType null.
        if(isAdmin){
            sourceType = "admin_console";
        }else if(isLocalServices){
            sourceType = "LOCAL_SERVICES";
        }

        // The campaign request carries the installed version name and the fixed platform string
        // android alongside user, flat and society ids and the source type.
        HttpCall<JSONObject> call = restInterface.fetchCampaign(ServerAddresses.homePath, userId, flatId, appVersion(), "android", societyId, sourceType);
        final boolean finalIsLocalServices = isLocalServices;
        final boolean finalIsAdmin = isAdmin;
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "getCarouselData: onSuccess ");
                CarouselData carouselData = null;
                if(response != null) {
                    // A null reply leaves carouselData null, and the success event is still posted
                    // with it.
                    carouselData = (CarouselData) new Gson().fromJson(response.toString(), CarouselData.class);
                }

                final CarouselData carouselData1 = carouselData;
                // The event echoes flat, occupancy status, society and both flags so subscribers
                // can match the carousel to the request that produced it.
                ICarouselDataSuccessEngineEvent successEvent = new ICarouselDataSuccessEngineEvent() {
                    @Override
                    public CarouselData getCarouselData() {
                        return carouselData1;
                    }

                    @NonNull
                    @Override
                    public String getFlatId() {
                        return flatId;
                    }

                    @Override
                    public String getOccupancyStatus() {
                        return occupancyStatus;
                    }

                    @NonNull
                    @Override
                    public String getSocietyId() {
                        return societyId;
                    }

                    @Override
                    public boolean isAdmin() {
                        return finalIsAdmin;
                    }

                    @Override
                    public boolean isLocalServices() {
                        return finalIsLocalServices;
                    }
                };
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getCarouselData: onError " + error);
                final String message = error;
                eventBus.postDirect(new ICarouselDataFailedEngineEvent() {
                    @Override
                    public String getErrorMessage() {
                        return message;
                    }
                });

            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getCarouselData: onEmptyData ");
                // Empty data posts the same shape of success event with null carousel data.
                ICarouselDataSuccessEngineEvent successEvent = new ICarouselDataSuccessEngineEvent() {
                    @Override
                    public CarouselData getCarouselData() {
                        return null;
                    }

                    @NonNull
                    @Override
                    public String getFlatId() {
                        return flatId;
                    }

                    @Override
                    public String getOccupancyStatus() {
                        return occupancyStatus;
                    }

                    @NonNull
                    @Override
                    public String getSocietyId() {
                        return societyId;
                    }

                    @Override
                    public boolean isAdmin() {
                        return finalIsAdmin;
                    }

                    @Override
                    public boolean isLocalServices() {
                        return finalIsLocalServices;
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    @Override
    public final void getTotalUnreadNoticeCount(String idType, String appVersion) {
        String userId;
        // userId comes from the app controller's profile; a missing profile or empty user id
        // leaves it null, and the check below then returns before any request is built.
        if(AppController.getInstance().userProfile != null &&
                !TextUtils.isEmpty(AppController.getInstance().userProfile.getUserid())){
            userId = AppController.getInstance().userProfile.getUserid();
        }else {
            userId = null;
        }
        if(TextUtils.isEmpty(userId)){
            return;
        }

        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        // Uses the zone API version path segment with the caller's id type and app version.
        HttpCall<JSONObject> call = restInterface.fetchUnreadCount(ServerAddresses.zoneApiVersion, userId, idType, appVersion);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {

                if(response != null) {
                    Log.debug(TAG, "getTotalUnreadNoticeCount: onSuccess " + response);
                    final UnreadNoticeCountModel unreadNoticeCountModel = (UnreadNoticeCountModel) new Gson().fromJson(response.toString(), UnreadNoticeCountModel.class);
                    // The count is posted only when the es field equals the string 0; any other
                    // value, including null, posts nothing, and the error and empty-data handlers
                    // only log.
                    if("0".equals(unreadNoticeCountModel.getEs())){
                        Log.debug(TAG, "getTotalUnreadNoticeCount: onSuccess: " + unreadNoticeCountModel.getUnreadCount());
                        IUnreadNoticeCountEngineSuccess unreadNoticeCountEngineSuccess = new IUnreadNoticeCountEngineSuccess() {
                            @Override
                            public UnreadNoticeCountModel getUnreadNoticesCountModel() {
                                return unreadNoticeCountModel;
                            }
                        };
                        eventBus.postDirect(unreadNoticeCountEngineSuccess);

                    }

                }
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getTotalUnreadNoticeCount: onError " + error);
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getTotalUnreadNoticeCount: onEmptyData ");
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    @Override
    public final void getCommerceAndPayments(SectionHSRequest request) {
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = restInterface.fetchSection(ServerAddresses.homePath, request.getUserId(), request.getFlatId(), request.getSocietyId(), request.getWidgetType());
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                // A null reply posts nothing at all.
                if(response != null) {
                    String expiryTime = null;
                    ArrayList<SectionCategoryData> sectionData = null;

                    try {
                        // expires_by is read first and without a has check; if it is missing the
                        // JSONException skips the data array too, so a reply with data but no
                        // expires_by posts an empty list and null expiry.
                        expiryTime = response.getString("expires_by");
                        if (response.has("data")) {
                            JSONArray dataArr = response.getJSONArray("data");
                            Type type = new TypeToken<List<SectionCategoryData>>() {
                            }.getType();
                            sectionData = new Gson().fromJson(dataArr.toString(), type);
                        }
                    }catch (JSONException jse){
                        Log.errorWithThrowable(TAG, jse.getMessage(), jse);
                    }

                    // The list handed to the event is never null.
                    if(sectionData == null){
                        sectionData = new ArrayList<>();
                    }

                    SectionDataSuccessEvent successEvent = new SectionDataSuccessEvent(request, sectionData, expiryTime);
                    eventBus.postDirect(successEvent);
                }
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getCommerceAndPayments: onError " + error);
                final String message = error;
                eventBus.postDirect(new ISectionHSEngineEvent() {
                    @NonNull
                    @Override
                    public String getErrorMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getCommerceAndPayments: onEmptyData ");
                // Empty data posts a success whose SectionData is built on each getter call from
                // an empty list, the request's flat id and no expiry.
                eventBus.postDirect(new ISectionHSSuccessEngineEvent() {
                    @Nullable
                    @Override
                    public SectionData getSectionData() {
                        SectionData sectionData = new SectionData(new ArrayList<SectionCategoryData>(), request.getFlatId(), null);
                        return sectionData;
                    }

                    @NonNull
                    @Override
                    public String getFlatId() {
                        return request.getFlatId();
                    }
                });
            }
        };
        callBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(callBack);
    }

    /**
     * Fetches spotlight widget data; the request takes user id, society id, the installed version,
     * android and flat id in that order, while occupancyStatus is only echoed in the events.
     */
    public final void getWidgetData(String societyId, String userId, String flatId, final String occupancyStatus, String sourceType, String widgetType){
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = restInterface.fetchSpotlightWidget(ServerAddresses.homePath, userId, societyId, appVersion(), "android", flatId);
        final String finalSocietyId = societyId;
        final String finalFlatId = flatId;

        BaseJsonHttpCallBack httpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "getWidgetData: onSuccess ");
                WidgetData widgetData = null;

                if(response != null){
                    // A null reply leaves widgetData null, and the success event still goes out
                    // with it.
                    widgetData = (WidgetData)new Gson().fromJson(response.toString(), WidgetData.class);
                }
                final WidgetData widgetData1 = widgetData;
                IWidgetDataSuccessEngineEvent successEvent = new IWidgetDataSuccessEngineEvent() {
                    @Override
                    public WidgetData getWidgetData() {
                        return widgetData1;
                    }

                    @NonNull
                    @Override
                    public String getFlatId() {
                        return finalFlatId;
                    }

                    @Override
                    public String getOccupancyStatus() {
                        return occupancyStatus;
                    }

                    @NonNull
                    @Override
                    public String getSocietyId() {
                        return finalSocietyId;
                    }
                };
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "getWidgetData: onError " + error);
                final String message = error;
                // Errors are reported through ILaunchPadFailedEngineEvent rather than a
                // widget-specific failure type.
                eventBus.postDirect(new ILaunchPadFailedEngineEvent() {
                    @Override
                    public String getErrorMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "getWidgetData: onEmptyData ");
                // Empty data gives a success event with null widget data and the echoed ids.
                IWidgetDataSuccessEngineEvent successEvent = new IWidgetDataSuccessEngineEvent() {
                    @Override
                    public WidgetData getWidgetData() {
                        return null;
                    }

                    @NonNull
                    @Override
                    public String getFlatId() {
                        return finalFlatId;
                    }

                    @Override
                    public String getOccupancyStatus() {
                        return occupancyStatus;
                    }

                    @NonNull
                    @Override
                    public String getSocietyId() {
                        return finalSocietyId;
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        httpCallBack.addFilter(filterFactory.getAuthStatusFilter());
        call.execute(httpCallBack);
    }

    /**
     * Fetches recommended and deprecated versions for a device type, stores them with the check
     * time, then posts an event; this request has no auth status filter.
     */
    public final void getInAppUpdateInfo(String deviceType){
        Log.debug(TAG, "inAppUpdateInfo");
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = restInterface.fetchRecommendedVersion(ServerAddresses.expenseApiVersion, deviceType);
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "inAppUpdateInfo: onSuccess ");
                final InAppUpdateInfo inAppUpdateInfo = (InAppUpdateInfo) new Gson().fromJson(response.toString(), InAppUpdateInfo.class);
                SavePref savePref = new SavePref();
                Date currentDate = new Date();

                // The check time is the current wall-clock time in milliseconds, and the same
                // instant is stored both in preferences and in the app config.
                long lastCheck = currentDate.getTime();
                SharedPreferences preferences = savePref.sharedPreferences;
                SharedPreferences.Editor lastCheckEditor = preferences.edit();
                // Each of the three values gets its own editor and a synchronous commit, so all
                // three are written before the app config is updated.
                lastCheckEditor.putLong("inAppUpdateLastCheckTime", lastCheck);
                lastCheckEditor.commit();
                SharedPreferences.Editor recommendedEditor = preferences.edit();
                recommendedEditor.putString("recommandedVersion", inAppUpdateInfo.getRecommendedVersion());
                recommendedEditor.commit();
                SharedPreferences.Editor deprecatedEditor = preferences.edit();
                deprecatedEditor.putString("lastCheckDeprecatedVersion", inAppUpdateInfo.getDeprecatedVersion());
                deprecatedEditor.commit();
                // The in-memory app config receives the same recommended version, deprecated
                // version and check time as the preferences.
                AppController.getInstance().appConfig.setLastCheckDeprecatedVersion(inAppUpdateInfo.getDeprecatedVersion());
                AppController.getInstance().appConfig.setRecommendedVersion(inAppUpdateInfo.getRecommendedVersion());
                AppController.getInstance().appConfig.setInAppUpdateLastCheckTime(currentDate.getTime());
                IInAppUpdateInfoSuccessEngineEvent successEvent = new IInAppUpdateInfoSuccessEngineEvent() {
                    @Override
                    public InAppUpdateInfo getInAppUpdateInfo() {
                        // Each getter call builds a new InAppUpdateInfo pairing the installed
                        // version name from appVersion with the server's recommended and
                        // deprecated versions.
                        return new InAppUpdateInfo(appVersion(), inAppUpdateInfo.getRecommendedVersion(), inAppUpdateInfo.getDeprecatedVersion());
                    }
                };
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                // On error or empty data nothing is stored and no event is posted, so the last
                // saved check time stays as it was.
                Log.warn(TAG, "inAppUpdateInfo: onError " + error);
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "inAppUpdateInfo: onEmptyData ");
            }
        };
        call.execute(callBack);
    }

    @Override
    public final void getExclusionUrls() {
        Log.debug(TAG, "getHomeStaticData");
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = restInterface.fetchExclusionUrls();
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "getExclusionUrlList: onSuccess ");
                final ExclusionUrlData exclusionUrlData = (ExclusionUrlData) new Gson().fromJson(response.toString(), ExclusionUrlData.class);
                IExclusionUrlEngineSuccessEvent successEvent = new IExclusionUrlEngineSuccessEvent() {
                    @Override
                    public ArrayList<String> getExclusionUrls() {
                        // The getter returns the list held by the parsed data object each time it
                        // is called.
                        return exclusionUrlData.getExclusionUrls();
                    }
                };
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "inAppUpdateInfo: onError " + error);
                final String message = error;
                eventBus.postDirect(new IExclusionUrlEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                IExclusionUrlEngineSuccessEvent successEvent = new IExclusionUrlEngineSuccessEvent() {
                    @Override
                    public ArrayList<String> getExclusionUrls() {
                        return new ArrayList<>();
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        call.execute(callBack);
    }

    @Override
    public final void getHomeStaticData(final String userId) {
        Log.debug(TAG, "getHomeStaticData");
        DashboardRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(DashboardRestInterface.class, ServerAddresses.appBaseUrl);

        HttpCall<JSONObject> call = restInterface.fetchPromotionalContent();
        BaseJsonHttpCallBack callBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long id, JSONObject response) {
                Log.debug(TAG, "inAppUpdateInfo: onSuccess ");
                final HomeStaticData homeStaticData = (HomeStaticData) new Gson().fromJson(response.toString(), HomeStaticData.class);
                IHomeStaticDataEngineSuccessEvent successEvent = new IHomeStaticDataEngineSuccessEvent() {
                    @Nullable
                    @Override
                    public HomeStaticData getStaticData() {
                        return homeStaticData;
                    }

                    @Nullable
                    @Override
                    public String getUserId() {
                        return userId;
                    }
                };
                eventBus.postDirect(successEvent);
            }

            @Override
            public void handleErrorMessage(JSONObject response, String error) {
                Log.warn(TAG, "inAppUpdateInfo: onError " + error);
                final String message = error;
                eventBus.postDirect(new IHomeStaticDataEngineFailureEvent() {
                    @Nullable
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject response, String message) {
                IHomeStaticDataEngineSuccessEvent successEvent = new IHomeStaticDataEngineSuccessEvent() {
                    @Nullable
                    @Override
                    public HomeStaticData getStaticData() {
                        // Empty data yields a HomeStaticData wrapping an empty list, built anew
                        // each time the getter runs.
                        ArrayList<StaticData> staticDataArrayList = new ArrayList<>();
                        HomeStaticData staticData1 = new HomeStaticData(staticDataArrayList);
                        return staticData1;
                    }

                    @Nullable
                    @Override
                    public String getUserId() {
                        return userId;
                    }
                };
                eventBus.postDirect(successEvent);
            }
        };
        call.execute(callBack);
    }

}
