/*
 * Sends the app's notification, reminder, intercom and visitor-validation requests to the server
 * and turns most replies into typed events on a shared event bus instead of returning values. A
 * request method builds a JSON body or query arguments from the passed user profile, app config
 * and parameters, gets an HttpCall from ServiceGenerator, adds AuthStatusFilter to a callback and
 * executes it. The callback's success, info (empty-data) and error branches then post matching
 * success or failure event objects, though some methods only log. The three public fields are
 * filled by onStart, which has to run before any request method. The visitor-validation methods
 * also record the last handled validation id in preferences and in the app config, and
 * getPendingValidations reads that id to skip repeats.
 */
package com.selrivo.user.modules.notifications.engine;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.InsuranceReminderResponse;
import com.selrivo.user.modules.notifications.entity.AppNotificationSettings;
import com.selrivo.user.modules.notifications.entity.NotificationListPojo;
import com.selrivo.user.modules.notifications.entity.NotificationSettings;
import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;
import com.selrivo.user.modules.notifications.entity.VisitorValidationResponse;
import com.selrivo.user.modules.notifications.events.engine.*;
import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineSuccessEvent;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent;
import com.selrivo.user.modules.notifications.events.engine.IReminderDetailsEngineOnEmpty;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.rest.BaseHttpCallBack;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.AuthStatusFilter;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ConnectivityUtil;
import com.selrivo.user.utilities.KotlinUtils;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no constructor, so the three public fields stay null until onStart runs. No request method
 * returns its result: a caller learns the outcome only by subscribing to the event interfaces
 * posted through eventBus. Several methods (acknowledgeNotification, notifyApproveOnce,
 * notifyDeclineReason, sendNotificationStatus) post nothing at all and only log the outcome.
 */
public class NotificationEngine implements INotificationEngine {
    /**
     * Log tag for every method here except validateUpdateListingFromNotification, which logs under
     * its own fixed tag instead.
     */
    private static final String TAG = "NotificationEngine";

    /**
     * Copied from DeviceUuidHandler in onStart. It is sent as device_number by
     * sendNotificationStatus, validateVisitor and validateVisitorFromNotification, and as deviceid
     * by the last one when the notification has an invite validation. It is public, so anything
     * that overwrites it changes what those requests send.
     */
    public String deviceNumber;
    /**
     * The only output channel of this class: every reported result is a postDirect call on this
     * bus, made from inside the HTTP callbacks.
     */
    public EventbusImpl eventBus;
    /**
     * Not used for anything beyond the getClass() call made before each request, which only checks
     * that onStart has already run.
     */
    public FilterFactory filterFactory;

    /**
     * Has to be called before any request method. Each request method calls
     * filterFactory.getClass(), which throws NullPointerException while the field is still null,
     * and the callbacks read eventBus and deviceNumber from these same fields.
     */
    @Override
    public void onStart() {
        eventBus = EventbusImpl.instance;
        filterFactory = FilterFactory.instance;
        deviceNumber = DeviceUuidHandler.instance.deviceId;
    }

    /**
     * Reports that a push notification was received. The payload is wrapped as a one-element
     * array, so the body has the shape {"ack":[{userid, gcmid, deviceid, notification_id,
     * notification_attempt, appversion, acknowledgement_time, carrier_name}]}.
     * acknowledgement_time is sent as the number the caller passes, and appversion is the fixed
     * string shown. The caller gets no event back, whatever the outcome.
     */
    public final void acknowledgeNotification(long acknowledgementTime, String notificationAttempt, String notificationId, UserProfile userProfile, AppConfig appConfig) {
        Log.debug(TAG, "acknowlegeNotification");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, "https://acknowledge.example/");
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObject2 = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("gcmid", appConfig.getGcmToken());
        jsonObject.addProperty("deviceid", appConfig.getDeviceId());
        jsonObject.addProperty("notification_id", notificationId);
        jsonObject.addProperty("notification_attempt", notificationAttempt);
        jsonObject.addProperty("appversion", "6.0.0");
        jsonObject.addProperty("acknowledgement_time", acknowledgementTime);
        jsonObject.addProperty("carrier_name", CommonUtility.getNetworkOperatorName());
        // The single entry goes into a JsonArray, and toJsonTree turns that array back into a tree
        // with the same content, so "ack" holds a list with one element.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObject);
        jsonObject2.add("ack", gson.toJsonTree(jsonArray));
        Log.debug(TAG, "obj: " + jsonObject2);
        HttpCall<JSONObject> call = notificationRestInterface.acknowledgeNotification(ServerAddresses.v143, jsonObject2);
        // All three handlers are empty: success, empty data and error all end silently, and
        // nothing is posted to the bus.
        BaseJsonHttpCallBack callback = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject result, String message) {
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
            }

            @Override
            public void handleSuccess(long duration, JSONObject result) {
            }
        };
        // Throws NullPointerException when onStart has not been called. The request is then never
        // executed, because this line comes before execute.
        this.filterFactory.getClass();
        // The filter is attached before execute, so the callback already carries it when the
        // response is handled. Every request in this class adds the same AuthStatusFilter
        // instance.
        callback.addFilter(AuthStatusFilter.instance);
        call.execute(callback);
    }

    /**
     * Probes a fixed public web address with a real HTTP request on the calling thread. It blocks
     * for up to 5 seconds to connect plus 5 seconds to read. The result goes out as an
     * INetworkSlowEngineEvent: isNetworkSlow is false only when the response code is exactly 200,
     * and true for any other code or any exception.
     */
    public final void checkInternetConnection() {
        try {
            // FirebasePerfUrlConnection.instrument wraps the connection so that Firebase
            // Performance Monitoring records it. Apart from that it behaves as the plain
            // HttpURLConnection that openConnection returns.
            HttpURLConnection httpURLConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL("https://www.google.com").openConnection());
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.connect();
            // getResponseCode reads the status line; this read can also hit the read timeout,
            // which then falls into the catch below.
            int responseCode = httpURLConnection.getResponseCode();
            httpURLConnection.disconnect();
            // Only the exact code 200 counts as a healthy network. A 204 or a 500, for example,
            // both take the else branch and are reported as slow.
            if (responseCode == 200) {
                Log.debug(TAG, "checkInternetConnection: ");
                this.eventBus.postDirect(new INetworkSlowEngineEvent() {
                    @Override
                    public boolean isNetworkSlow() {
                        return false;
                    }
                });
            } else {
                Log.debug(TAG, "checkInternetConnection: " + responseCode);
                this.eventBus.postDirect(new INetworkSlowEngineEvent() {
                    @Override
                    public boolean isNetworkSlow() {
                        return true;
                    }
                });
            }
        } catch (Exception e) {
            Log.debug(TAG, "checkInternetConnection: Exception");
            this.eventBus.postDirect(new INetworkSlowEngineEvent() {
                @Override
                public boolean isNetworkSlow() {
                    return true;
                }
            });
        }
    }

    /**
     * Fetches the campaign for one screen placement. The returned event carries back the same
     * userId and flatId that were passed in, so a subscriber can match a reply to its request.
     * When flatId is null or empty (TextUtils.isEmpty covers both), the method returns before
     * building a request, and no event of any kind is posted.
     */
    public final void getAdvertisementCampaignData2(final String userId, final String flatId, String campaignScreen, String campaignPlacement, String campaignCategory, String campaignSource) {
        if (TextUtils.isEmpty(flatId)) {
            return;
        }
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        // The premium-plan flag is read when the request is made and is sent along with the
        // campaign query parameters. A plan change after this point does not affect a request
        // already built.
        boolean isPremiumPlan = KotlinUtils.Companion.isPremiumPlan();
        HttpCall<JSONObject> call = notificationRestInterface.getApprovalCampaign(ServerAddresses.homePath, userId, flatId, campaignScreen, campaignPlacement, campaignCategory, campaignSource, isPremiumPlan);
        BaseJsonHttpCallBack callback = new BaseJsonHttpCallBack() {

            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                SharedHelpers.logWithTag("getAdvertisementCampaignData: onError ", message, TAG);
                NotificationEngine.this.eventBus.postDirect(new IAdvertisementCampaignDataEngineFailureEvent() {
                    @Override
                    public String getErrorMessage() {
                        return message;
                    }
                });
            }

            // An empty-data reply is reported as a success event whose campaign data is null, not
            // as a failure. Subscribers must therefore treat a null getAdvertisementCampaignData
            // as "no campaign" rather than as an error.
            @Override
            public void handleInfo(JSONObject result, String emptyMessage) {
                Log.debug(TAG, "getAdvertisementCampaignData: onEmptyData ");
                NotificationEngine.this.eventBus.postDirect(new IAdvertisementCampaignDataEngineSuccessEvent() {
                    @Override
                    @Nullable
                    public AdvertisementCampaignData getAdvertisementCampaignData() {
                        return null;
                    }

                    @Override
                    @NotNull
                    public String getFlatId() {
                        return flatId;
                    }

                    @Override
                    @NotNull
                    public String getUserId() {
                        return userId;
                    }
                });
            }

            @Override
            public void handleSuccess(long duration, JSONObject response) {
                Log.debug(TAG, "getAdvertisementCampaignData: onSuccess ");
                // Gson maps the whole response JSON onto AdvertisementCampaignData. A null
                // response gives null data, which looks exactly like the empty-data case above.
                final AdvertisementCampaignData data = response != null ? new Gson().fromJson(response.toString(), AdvertisementCampaignData.class) : null;
                NotificationEngine.this.eventBus.postDirect(new IAdvertisementCampaignDataEngineSuccessEvent() {
                    @Override
                    public AdvertisementCampaignData getAdvertisementCampaignData() {
                        return data;
                    }

                    @Override
                    public String getFlatId() {
                        return flatId;
                    }

                    @Override
                    public String getUserId() {
                        return userId;
                    }
                });
            }
        };
        filterFactory.getClass();
        callback.addFilter(AuthStatusFilter.instance);
        call.execute(callback);
    }

    /**
     * Reads the per-user notification settings for the profile's active flat. The three outcomes
     * map as follows: success posts IGetAppNotificationSettingSuccess, whose settings are null
     * when the body is null; empty data posts IGetAppNotificationSettingFailure with the server's
     * "message" or a fixed fallback; an error posts the same failure type with the error text.
     */
    public final void getAppNotificationSettings(UserProfile userProfile) {
        Log.debug(TAG, "getAppNotificationSettings");
        String userid = userProfile.getUserid();
        String activeFlat = userProfile.getActiveFlat();
        // The service is created and the request built in one chain; v142 is passed to the
        // interface method together with the user id and the active flat.
        HttpCall<JSONObject> getNotificationSettings = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl).getNotificationSettings(ServerAddresses.v142, userid, activeFlat);
        BaseJsonHttpCallBack getAppNotificationSettingsCallback = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "getAppNotificationSettings: onSuccess ");
                // A null result still produces a success event, so subscribers must check
                // getNotificationSettings for null.
                if (result != null) {
                    final AppNotificationSettings notificationSettings = new Gson().fromJson(result.toString(), AppNotificationSettings.class);
                    eventBus.postDirect(new IGetAppNotificationSettingSuccess() {
                        @Override
                        public AppNotificationSettings getNotificationSettings() {
                            return notificationSettings;
                        }
                    });
                } else {
                    eventBus.postDirect(new IGetAppNotificationSettingSuccess() {
                        @Override
                        public AppNotificationSettings getNotificationSettings() {
                            return null;
                        }
                    });
                }
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "getAppNotificationSettings: onEmptyData ");
                String error_msg;
                // The message parameter is ignored here. The text comes from the result's own
                // "message" key, and the fixed busy-server text is used when the result is null,
                // lacks the key, or getString throws. The same selection is repeated in the
                // empty-data handlers of the other settings, list, intercom, test and visitor
                // methods.
                if (result != null && result.has("message")) {
                    try {
                        error_msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final String errorMessage = error_msg;
                eventBus.postDirect(new IGetAppNotificationSettingFailure() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            // The transport or server error text goes to subscribers unchanged; no fallback is
            // applied on this path.
            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                SharedHelpers.logWithTag("getAppNotificationSettings: onError ", message, TAG);
                eventBus.postDirect(new IGetAppNotificationSettingFailure() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }
        };
        filterFactory.getClass();
        getAppNotificationSettingsCallback.addFilter(AuthStatusFilter.instance);
        getNotificationSettings.execute(getAppNotificationSettingsCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void getNotificationList(String userid) {
        Log.debug(TAG, "getNotificationList");
        HttpCall<JSONObject> getList = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl).getNotificationList(ServerAddresses.v142, userid, 0, 20);

        BaseJsonHttpCallBack getListCallback = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "getNotificationList: onSuccess ");
                // The whole result JSON is deserialized into NotificationListPojo, so the Gson
                // field mapping on that class decides which keys are read.
                if (result != null) {
                    final NotificationListPojo response = new Gson().fromJson(result.toString(), NotificationListPojo.class);
                    eventBus.postDirect(new INotificationListEngineSuccessEvent() {
                        @Override
                        public NotificationListPojo getNotificationList() {
                            return response;
                        }
                    });
                } else {
                    eventBus.postDirect(new INotificationListEngineSuccessEvent() {
                        @Override
                        public NotificationListPojo getNotificationList() {
                            return null;
                        }
                    });
                }
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "getNotificationList: onEmptyData");
                String err_msg;
                if (result != null && result.has("message")) {
                    try {
                        err_msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        err_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    err_msg = "Acme servers are busy, please wait for a moment and try again.";
                }

                final String error_msg = err_msg;
                eventBus.postDirect(new INotificationListEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return error_msg;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                SharedHelpers.logWithTag("getNotificationList: onError ", message, TAG);
                eventBus.postDirect(new INotificationListEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }
        };

        this.filterFactory.getClass();
        getListCallback.addFilter(AuthStatusFilter.instance);
        getList.execute(getListCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void getNotificationSettings(UserProfile userProfile, final AppConfig appConfig) {
        Log.debug(TAG, "getNotificationSettings");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("deviceid", appConfig.getDeviceId());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        jsonObject.addProperty("gcmid", appConfig.getGcmToken());
        Log.debug(TAG, "paramsJson: getNotificationSettings :  " + jsonObject);
        HttpCall<JSONObject> fetchAllSettings = notificationRestInterface.fetchAllSettings(ServerAddresses.v142, jsonObject);
        BaseJsonHttpCallBack getNotificationSettingsCallback = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "getNotificationSettings: onSuccess ");
                // Null result gives a success event carrying null settings; a non-null result is
                // mapped onto NotificationSettings, the same type setNotificationSettings later
                // sends back.
                if (result != null) {
                    final NotificationSettings notificationSettings = new Gson().fromJson(result.toString(), NotificationSettings.class);
                    eventBus.postDirect(new INotificationSettingsEngineSuccessEvent() {
                        @Override
                        public NotificationSettings getNotificationSettings() {
                            return notificationSettings;
                        }
                    });
                } else {
                    eventBus.postDirect(new INotificationSettingsEngineSuccessEvent() {
                        @Override
                        public NotificationSettings getNotificationSettings() {
                            return null;
                        }
                    });
                }
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "getNotificationSettings: onEmptyData ");
                String error_msg;
                if (result != null && result.has("message")) {
                    try {
                        error_msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final String errorMessage = error_msg;
                eventBus.postDirect(new INotificationSettingsEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                SharedHelpers.logWithTag("getNotificationSettings: onError ", message, TAG);
                eventBus.postDirect(new INotificationSettingsEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }
        };
        filterFactory.getClass();
        getNotificationSettingsCallback.addFilter(AuthStatusFilter.instance);
        fetchAllSettings.execute(getNotificationSettingsCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void getPendingValidations(String userId, String flatId) {
        Log.debug(TAG, "getPendingValidations");
        // The fixed "N" is passed as the last query argument, as the reminder request does too.
        HttpCall<JSONObject> call = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl).getActiveValidation(ServerAddresses.v142, userId, flatId, "N");
        BaseJsonHttpCallBack getPendingValidationCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "getPendingValidations: onSuccess ");
                JSONObject dataJson = null;
                // Catching Throwable also covers a null result and a missing or non-object "data"
                // key. In all these cases dataJson stays null and the method ends without an
                // event.
                try {
                    dataJson = result.getJSONObject("data");
                } catch (Throwable e) {
                    Log.debug(TAG, e.getMessage());
                }

                // An empty "data" object, such as {"data":{}}, has length 0 and is skipped like a
                // missing one.
                if (dataJson != null && dataJson.length() != 0) {
                    // Deserializing to a raw HashMap gives Gson's untyped conversion, so JSON
                    // numbers in the block arrive as Double values. getApprovalNotificationFromMap
                    // then builds the notification from that map.
                    HashMap response = new Gson().fromJson(dataJson.toString(), HashMap.class);
                    final ApprovalNotification approvalNotification = ApprovalNotification.getApprovalNotificationFromMap(response);
                    Log.debug(TAG, "response: " + response);
                    // The last handled validation id in the app config is written by
                    // validateVisitor and validateVisitorFromNotification after a successful
                    // answer. Comparing against it stops an approval that has already been acted
                    // on from being queued again.
                    String validId = AppController.getInstance().appConfig.getLastValidationId();
                    // Queues only when the fetched id is non-null and differs from the stored one.
                    // If the last handled id is "v1", a fetched "v1" is skipped and a fetched "v2"
                    // is queued. A null stored id never matches, so any non-null fetched id is
                    // queued.
                    if (approvalNotification.getValidationid() != null && !approvalNotification.getValidationid().equals(validId)) {
                        eventBus.postDirect(new IPushNotificationToQueue() {
                            @Override
                            public ApprovalNotification getApprovalNotification() {
                                return approvalNotification;
                            }
                        });
                    } else {
                        Log.debug(TAG, "doesnt have validation id in the data block");
                    }
                }
            }

            // Empty data and errors are only logged; the caller gets no event for them.
            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "getPendingValidations: onEmptyData ");
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                SharedHelpers.logWithTag("getPendingValidations: onError ", message, TAG);
            }
        };
        filterFactory.getClass();
        getPendingValidationCallBack.addFilter(AuthStatusFilter.instance);
        call.execute(getPendingValidationCallBack);

    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void getVehicleReminderDetails(final String flatId, final String placementId, String userId) {
        Log.debug(TAG, "getVehicleReminderDetails");
        // An empty or null flatId skips the whole request, and no event is posted.
        if (!TextUtils.isEmpty(flatId)) {
            HttpCall<JSONObject> getAppReminder = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl).getAppReminder(ServerAddresses.v30, flatId, userId, placementId, "N");
            BaseJsonHttpCallBack getAppReminderCallback = new BaseJsonHttpCallBack() {
                @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
                public void handleSuccess(long duration, final JSONObject response) {
                    Log.debug(TAG, "getVehicleReminderDetails: onSuccess ");
                    if (response != null) {
                        final InsuranceReminderResponse data = new Gson().fromJson(response.toString(), InsuranceReminderResponse.class);
                        // "0".equals(...) is written this way round so a null status is simply
                        // false. A reply with status "0" but an empty or null reminder list falls
                        // through to the on-empty event below.
                        if ("0".equals(data.getEs()) && data.getReminders() != null && !data.getReminders().isEmpty()) {
                            eventBus.postDirect(new IReminderDetailsEngineSuccess() {
                                @Override
                                public InsuranceReminderResponse getReminderResponse() {
                                    return data;
                                }

                                @Override
                                public String getFlatId() {
                                    return flatId;
                                }

                                @Override
                                public String getPlacementId() {
                                    return placementId;
                                }
                            });
                            return;
                        }
                        // Any parsed reply that is not a usable success lands here, for example
                        // status "1" or an empty list. It still passes on the server's expiry
                        // time.
                        eventBus.postDirect(new IReminderDetailsEngineOnEmpty() {
                            @Override
                            public long getExpiryTime() {
                                // getExpiryTime is read when the subscriber calls it, not when the
                                // event is posted. The null check returns 0 because unboxing a
                                // null into the long return type would throw.
                                if (data.getExpiryTime() == null) {
                                    return 0;
                                }
                                return data.getExpiryTime();
                            }

                            @Override
                            @NonNull
                            public String getFlatId() {
                                return flatId;
                            }

                            @Override
                            @NonNull
                            public String getPlacementId() {
                                return placementId;
                            }
                        });
                        return;
                    }
                    // A null response body has nothing to parse, so the on-empty event reports an
                    // expiry time of 0.
                    eventBus.postDirect(new IReminderDetailsEngineOnEmpty() {
                        @Override
                        public long getExpiryTime() {
                            return 0;
                        }

                        @Override
                        @NonNull
                        public String getFlatId() {
                            return flatId;
                        }

                        @Override
                        @NonNull
                        public String getPlacementId() {
                            return placementId;
                        }
                    });
                }

                @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
                public void handleErrorMessage(JSONObject response, final String message) {
                    SharedHelpers.logWithTag("getVehicleReminderDetails: onError ", message, TAG);
                    eventBus.postDirect(new IReminderDetailsEngineFailure() {
                        @Override
                        public String getMessage() {
                            return message;
                        }
                    });
                }

                @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
                public void handleInfo(JSONObject response, String message) {
                    Log.debug(TAG, "getVehicleReminderDetails: onEmptyData " + response);
                    // Empty-data replies are parsed as a full InsuranceReminderResponse as well,
                    // so the server can still supply an expiry time on this path. The event it
                    // posts is the same on-empty type.
                    final InsuranceReminderResponse data = new Gson().fromJson(response.toString(), InsuranceReminderResponse.class);
                    eventBus.postDirect(new IReminderDetailsEngineOnEmpty() {
                        @Override
                        public long getExpiryTime() {
                            if (data.getExpiryTime() == null) {
                                return 0;
                            }
                            return data.getExpiryTime();
                        }

                        @Override
                        @NonNull
                        public String getFlatId() {
                            return flatId;
                        }

                        @Override
                        @NonNull
                        public String getPlacementId() {
                            return placementId;
                        }
                    });
                }
            };
            filterFactory.getClass();
            getAppReminderCallback.addFilter(AuthStatusFilter.instance);
            getAppReminder.execute(getAppReminderCallback);
        }
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void getVehicleReminderUpdateAction(String actionId, String reminderId, String userId) {
        Log.debug(TAG, "getVehicleReminderUpdateAction");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        // buildParams creates the body from the first two key/value pairs; the remaining
        // properties are added to it afterwards.
        JsonObject jsonObject = SharedHelpers.buildParams("userid", userId, "reminder_id", reminderId);
        jsonObject.addProperty("action_id", actionId);
        jsonObject.addProperty("device_type", "N");
        HttpCall<JSONObject> postAppReminderAction = notificationRestInterface.postAppReminderAction(ServerAddresses.v30, jsonObject);
        BaseJsonHttpCallBack getVehicleReminderUpdateActionCallback = new BaseJsonHttpCallBack() {

            @Override
            public void handleErrorMessage(JSONObject response, final String message) {
                SharedHelpers.logWithTag("getVehicleReminderUpdateAction: onError ", message, TAG);
                eventBus.postDirect(new IReminderUpdateActionEngineFailure() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            // Unlike most empty-data handlers in this class, this one passes on the message
            // parameter it receives instead of reading "message" from the body.
            @Override
            public void handleInfo(JSONObject response, final String message) {
                Log.debug(TAG, "getVehicleReminderUpdateAction: onEmptyData ");
                eventBus.postDirect(new IReminderUpdateActionEngineFailure() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleSuccess(long duration, JSONObject response) {
                Log.debug(TAG, "getVehicleReminderUpdateAction: onSuccess ");
                // Both strings start as "" so that a failed read leaves a defined value. es is
                // read before message, so a reply with no "es", such as {"message":"done"}, throws
                // on the first read and leaves both empty; that yields a failure event with an
                // empty message.
                String msg = "";
                String es = "";
                try {
                    es = response.getString("es");
                    msg = response.getString("message");
                } catch (JSONException e) {
                    Log.warnWithThrowable(TAG, e.getMessage(), e);
                }
                final String message = msg;
                // Only the exact string "0" counts as success; the empty default from a failed
                // read is a failure.
                if ("0".equals(es)) {
                    eventBus.postDirect(new IReminderUpdateActionEngineSuccess() {
                        @Override
                        public String getMessage() {
                            return message;
                        }
                    });
                } else {
                    eventBus.postDirect(new IReminderUpdateActionEngineFailure() {
                        @Override
                        public String getMessage() {
                            return message;
                        }
                    });
                }
            }
        };
        filterFactory.getClass();
        getVehicleReminderUpdateActionCallback.addFilter(AuthStatusFilter.instance);
        postAppReminderAction.execute(getVehicleReminderUpdateActionCallback);

    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void notificationIssue(UserProfile userProfile, AppConfig appConfig) {
        Log.debug(TAG, "notificationIssue");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("gcmid", appConfig.getGcmToken());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        jsonObject.addProperty("mobile", userProfile.getuMobile());
        HttpCall<JSONObject> postFeedback = notificationRestInterface.postFeedback(ServerAddresses.v30, jsonObject);
        BaseJsonHttpCallBack notificationIssueCallback = new BaseJsonHttpCallBack() {

            @Override
            public void handleErrorMessage(JSONObject response, final String message) {
                SharedHelpers.logWithTag("notificationIssue: onError ", message, TAG);
                eventBus.postDirect(new INotificationIssueEngineFailureEvent() {
                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return null;
                    }

                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject staticObject, String message) {
                Log.debug(TAG, "notificationIssue: onEmptyData ");
                String error_msg;
                if (staticObject != null && staticObject.has("message")) {
                    try {
                        error_msg = staticObject.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final String errorMessage = error_msg;
                eventBus.postDirect(new INotificationIssueEngineFailureEvent() {
                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return null;
                    }

                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long duration, JSONObject response) {
                Log.debug(TAG, "notificationIssue: onSuccess");
                // The success event has no members to implement: its type alone tells subscribers
                // that the report was accepted.
                eventBus.postDirect(new INotificationIssueEngineSuccessEvent() {
                });
            }
        };
        filterFactory.getClass();
        notificationIssueCallback.addFilter(AuthStatusFilter.instance);
        postFeedback.execute(notificationIssueCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void notifyApproveOnce(String validationId, String flatId, String userId) {
        Log.debug(TAG, "notifyApproveOnce");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, "https://acknowledge.example/");
        JsonObject jsonObject = SharedHelpers.buildParams("userid", userId, "flatid", flatId);
        jsonObject.addProperty("validation_id", validationId);
        HttpCall<JSONObject> allowApprovalRequestOnce = notificationRestInterface.allowApprovalRequestOnce(ServerAddresses.approvalActionPath, jsonObject);
        BaseJsonHttpCallBack notifyApproveOnceCallback = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "notifyApproveOnce: onEmptyData ");
            }

            @Override
            public void handleErrorMessage(JSONObject response, String message) {
                Log.debug(TAG, "notifyApproveOnce: onError " + message);
            }

            @Override
            public void handleSuccess(long duration, JSONObject response) {
                Log.debug(TAG, "notifyApproveOnce: onSuccess ");
            }
        };
        filterFactory.getClass();
        notifyApproveOnceCallback.addFilter(AuthStatusFilter.instance);
        allowApprovalRequestOnce.execute(notifyApproveOnceCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void notifyDeclineReason(String requestOrValidationId, String reason, String flatId, String userId, boolean isRequest) {
        Log.debug(TAG, "notifyDeclineReason");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, "https://acknowledge.example/");
        JsonObject source = SharedHelpers.buildParams("userid", userId, "flatid", flatId);
        if (isRequest) {
            source.addProperty("request_id", requestOrValidationId);
        } else {
            source.addProperty("validation_id", requestOrValidationId);
        }
        source.addProperty("reason", reason);
        HttpCall<JSONObject> rejectApprovalRequest = notificationRestInterface.rejectApprovalRequest(ServerAddresses.approvalActionPath, source);
        BaseJsonHttpCallBack notifyDeclineReasonCallback = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "notifyDeclineReason: onEmptyData ");
            }

            @Override
            public void handleErrorMessage(JSONObject response, String message) {
                Log.debug(TAG, "notifyDeclineReason: onError " + message);
            }

            @Override
            public void handleSuccess(long duration, JSONObject response) {
                Log.debug(TAG, "notifyDeclineReason: onSuccess ");
            }
        };
        filterFactory.getClass();
        notifyDeclineReasonCallback.addFilter(AuthStatusFilter.instance);
        rejectApprovalRequest.execute(notifyDeclineReasonCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void sendNotificationStatus(String notificationId, String type, String userId) {
        Log.debug(TAG, "sendNotificationStatus");
        NotificationRestInterface notificationRestInterface = (NotificationRestInterface) ServiceGenerator.createNotificationService("https://tracking.example/");
        JsonObject jsonObject = SharedHelpers.buildParams("userid", userId, "status", type);
        // Uses the device id captured in onStart; before onStart this field is null, and
        // addProperty then stores JSON null.
        jsonObject.addProperty("device_number", this.deviceNumber);
        jsonObject.addProperty("notification_id", notificationId);
        // The client's clock at send time, in milliseconds since the Unix epoch, not the time the
        // notification arrived.
        jsonObject.addProperty("time", System.currentTimeMillis());
        HttpCall<JSONObject> postCaptureState = notificationRestInterface.postCaptureState(ServerAddresses.v131, jsonObject);
        BaseJsonHttpCallBack sendNotificationStatusCallback = new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(JSONObject response, String message) {
                Log.debug(TAG, "sendNotificationStatus: onEmptyData ");
            }

            @Override
            public void handleErrorMessage(JSONObject response, String message) {
                Log.debug(TAG, "sendNotificationStatus: onError " + message);
            }

            @Override
            public void handleSuccess(long duration, JSONObject response) {
                Log.debug(TAG, "sendNotificationStatus: onSuccess");
            }
        };
        filterFactory.getClass();
        sendNotificationStatusCallback.addFilter(AuthStatusFilter.instance);
        postCaptureState.execute(sendNotificationStatusCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void setIntercom(String primaryIntercomNumber, String secondaryIntercomNumber, UserProfile userProfile, String flatId) {
        Log.debug(TAG, "setIntercom");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", flatId);
        jsonObject.addProperty("primarycontactno", primaryIntercomNumber);
        jsonObject.addProperty("secondarycontactno", secondaryIntercomNumber);
        HttpCall<JSONObject> postEintercomNumber = notificationRestInterface.postEintercomNumber(ServerAddresses.v142, jsonObject);
        BaseJsonHttpCallBack setIntercomCallback = new BaseJsonHttpCallBack() {
            @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
            public void handleSuccess(long duration, JSONObject response) {
                Log.debug(TAG, "setIntercom: onSuccess");
                Log.debug(TAG, "result: ");
                // The reply is mapped onto SetIntercomPojo and the method returns right after
                // posting, so the null-payload event below is sent only for a null response.
                if (response != null) {
                    final SetIntercomPojo obj = new Gson().fromJson(response.toString(), SetIntercomPojo.class);
                    eventBus.postDirect(new ISetIntercomEngineSuccessEvent() {
                        @Override
                        public SetIntercomPojo getIntecom() {
                            return obj;
                        }
                    });
                    return;
                }
                eventBus.postDirect(new ISetIntercomEngineSuccessEvent() {
                    @Override
                    public SetIntercomPojo getIntecom() {
                        return null;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "setIntercom: onEmptyData ");
                String error_msg;
                if (result != null && result.has("message")) {
                    try {
                        error_msg = result.getString("message");

                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";

                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final String errorMessage = error_msg;
                eventBus.postDirect(new ISetIntercomEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                SharedHelpers.logWithTag("setIntercom: onError ", message, TAG);
                eventBus.postDirect(new ISetIntercomEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }
        };
        filterFactory.getClass();
        setIntercomCallback.addFilter(AuthStatusFilter.instance);
        postEintercomNumber.execute(setIntercomCallback);
    }

    public final void setNotificationRead(UserProfile userProfile) {
        Log.debug(TAG, "setNotificationRead");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("type", (String) null);
        new JsonArray();
        // The request is never sent: this always ends in a NullPointerException.
        throw null;
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void setNotificationSettings(UserProfile userProfile, AppConfig appConfig, NotificationSettings settings) {
        Log.debug(TAG, "setNotificationSettings");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        settings.setUserid(userProfile.getUserid());
        // The push token is copied only when it is non-null and not blank. With a token of "  ",
        // trim gives length 0, so the gcmid already held by settings is kept unchanged.
        if (appConfig.getGcmToken() != null && appConfig.getGcmToken().trim().length() > 0) {
            settings.setGcmid(appConfig.getGcmToken());
        }
        // The Android API level is sent as text; a device at level 33 sends "33". model is the
        // device's Build.MODEL string.
        settings.setOsversion(String.valueOf(Build.VERSION.SDK_INT));
        settings.setModel(Build.MODEL);
        settings.setAppversion("6.0.0");
        settings.setType("N");
        settings.setFlatid(userProfile.getActiveFlat());
        settings.setDeviceid(appConfig.getDeviceId());
        // The settings object itself is passed as the request body, so its field mapping decides
        // the JSON keys sent.
        HttpCall<JSONObject> updateNotificationSettings = notificationRestInterface.updateNotificationSettings(ServerAddresses.v142, settings);
        BaseJsonHttpCallBack setNotificationSettingsCallback = new BaseJsonHttpCallBack() {
            @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "setNotificationSettings: onSuccess");
                if (result != null) {
                    final NotificationSettings notificationSettings = new Gson().fromJson(result.toString(), NotificationSettings.class);
                    eventBus.postDirect(new ISetNotificationSettingSuccessEvent() {
                        @Override
                        public NotificationSettings getNotificationSettings() {
                            return notificationSettings;
                        }
                    });
                    return;
                }
                eventBus.postDirect(new ISetNotificationSettingSuccessEvent() {
                    @Override
                    public NotificationSettings getNotificationSettings() {
                        return null;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "setNotificationSettings: onEmptyData ");
                String error;
                if (result != null && result.has("message")) {
                    try {
                        error = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        error = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error = "Acme servers are busy, please wait for a moment and try again.";
                }
                final String error_msg = error;
                eventBus.postDirect(new ISetNotificationSettingFailureEvent() {
                    @Override
                    public String getMessage() {
                        return error_msg;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                SharedHelpers.logWithTag("setNotificationSettings: onError ", message, TAG);
                eventBus.postDirect(new ISetNotificationSettingFailureEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }
        };
        filterFactory.getClass();
        setNotificationSettingsCallback.addFilter(AuthStatusFilter.instance);
        updateNotificationSettings.execute(setNotificationSettingsCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void startTestCall(UserProfile userProfile, AppConfig appConfig) {
        Log.debug(TAG, "startTestCall");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        jsonObject.addProperty("gcmid", appConfig.getGcmToken());
        HttpCall<JSONObject> postEintercomTestCall = notificationRestInterface.postEintercomTestCall(ServerAddresses.v142, jsonObject);
        BaseJsonHttpCallBack startTestCallCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(JSONObject response, final String message) {
                SharedHelpers.logWithTag("startTestCall: onError ", message, TAG);
                eventBus.postDirect(new ITestCallEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "startTestCall: onEmptyData ");
                String error_msg;
                if (result != null && result.has("message")) {
                    try {
                        error_msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final String errorMessage = error_msg;
                eventBus.postDirect(new ITestCallEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "startTestCall: onSuccess ");
                // Stays null unless the key exists and getString succeeds. Both branches below
                // therefore hand subscribers the same value, with null meaning "no id returned".
                String validationId = null;
                if (result != null && result.has("validationid")) {
                    try {
                        validationId = result.getString("validationid");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                final String finalValidationId = validationId;
                if (validationId == null) {
                    eventBus.postDirect(new ITestCallEngineSuccessEvent() {
                        @Override
                        public String getValidationId() {
                            return null;
                        }
                    });
                } else {
                    eventBus.postDirect(new ITestCallEngineSuccessEvent() {
                        @Override
                        public String getValidationId() {
                            return finalValidationId;
                        }
                    });
                }
            }
        };
        filterFactory.getClass();
        startTestCallCallBack.addFilter(AuthStatusFilter.instance);
        postEintercomTestCall.execute(startTestCallCallBack);

    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void startTestNotification(UserProfile userProfile, AppConfig appConfig) {
        Log.debug(TAG, "startTestNotification");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        // Without an active flat the literal "-1" is sent in place of a flat id, so the request
        // still carries a flatid value.
        jsonObject.addProperty("flatid", userProfile.getActiveFlat() == null ? "-1" : userProfile.getActiveFlat());
        jsonObject.addProperty("gcmid", appConfig.getGcmToken());
        jsonObject.addProperty("deviceid", appConfig.getDeviceId());
        HttpCall<JSONObject> postEintercomTestNotification = notificationRestInterface.postEintercomTestNotification(ServerAddresses.v142, jsonObject);
        BaseJsonHttpCallBack startTestNotificationCallback = new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                SharedHelpers.logWithTag("startTestNotification: onError ", message, TAG);
                eventBus.postDirect(new ITestNotificationEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return message;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "startTestNotification: onEmptyData ");
                String error_msg;
                if (result != null && result.has("message")) {
                    try {
                        error_msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final String errorMessage = error_msg;
                eventBus.postDirect(new ITestNotificationEngineFailureEvent() {
                    @Override
                    public String getMessage() {
                        return errorMessage;
                    }
                });
            }

            @Override
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "startTestNotification: onSuccess ");
                String validationId = null;
                if (result != null && result.has("validationid")) {
                    try {
                        validationId = result.getString("validationid");
                    } catch (JSONException e) {
                        Log.warnWithThrowable(TAG, e.getMessage(), e);
                    }
                }
                final String finalValidationId = validationId;
                if (validationId == null) {
                    eventBus.postDirect(new ITestNotificationEngineSuccessEvent() {
                        @Override
                        public String getValidationId() {
                            return null;
                        }
                    });
                } else {
                    eventBus.postDirect(new ITestNotificationEngineSuccessEvent() {
                        @Override
                        public String getValidationId() {
                            return finalValidationId;
                        }
                    });
                }
            }
        };
        this.filterFactory.getClass();
        startTestNotificationCallback.addFilter(AuthStatusFilter.instance);
        postEintercomTestNotification.execute(startTestNotificationCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void updateAppNotificationSettings(UserProfile userProfile, final String settingsKey, final boolean settingsState, final int position, final SelriVoConstant.NotificationSettingsType notificationSettingsType) {
        Log.debug(TAG, "updateAppNotificationSettings");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        JsonObject settingsMap = new JsonObject();
        // One call sends exactly one key; several toggles need several calls, each with its own
        // callback and event.
        settingsMap.addProperty(settingsKey, settingsState);
        jsonObject.add("settings_map", settingsMap);
        HttpCall<JSONObject> postNotificationSettings = notificationRestInterface.postNotificationSettings(ServerAddresses.v142, jsonObject);
        BaseJsonHttpCallBack updateAppNotificationSettingsCallback = new BaseJsonHttpCallBack() {
            @Override // com.selrivo.user.rest.BaseJsonHttpCallBack
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "updateAppNotificationSettings: onSuccess");
                // optString returns "" when "message" is missing, and a null result also gives "",
                // so getMessage never returns null on this path.
                final String message = result == null ? "" : result.optString("message");
                eventBus.postDirect(new IUpdateNotificationSettingSuccess() {
                    @Override
                    public String getMessage() {
                        return message;
                    }

                    @Override
                    public SelriVoConstant.NotificationSettingsType getType() {
                        return notificationSettingsType;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject result, final String message) {
                Log.debug(TAG, "updateAppNotificationSettings: onEmptyData ");
                // The failure event echoes the requested state, not a confirmed server value,
                // since no reply body is read here.
                eventBus.postDirect(new IUpdateNotificationSettingFailure() {
                    @Override
                    public String getMessage() {
                        return message;
                    }

                    @Override
                    public String getSettingsKey() {
                        return settingsKey;
                    }

                    @Override
                    public boolean getSettingsValue() {
                        return settingsState;
                    }

                    @Override
                    public int getGroupIndex() {
                        return position;
                    }

                    @Override
                    public SelriVoConstant.NotificationSettingsType getType() {
                        return notificationSettingsType;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject result, final String message) {
                Log.debug(TAG, "updateAppNotificationSettings: onError ");
                eventBus.postDirect(new IUpdateNotificationSettingFailure() {
                    @Override
                    public String getMessage() {
                        return message;
                    }

                    @Override
                    public String getSettingsKey() {
                        return settingsKey;
                    }

                    @Override
                    public boolean getSettingsValue() {
                        return settingsState;
                    }

                    @Override
                    public int getGroupIndex() {
                        return position;
                    }

                    @Override
                    public SelriVoConstant.NotificationSettingsType getType() {
                        return notificationSettingsType;
                    }
                });
            }
        };
        filterFactory.getClass();
        updateAppNotificationSettingsCallback.addFilter(AuthStatusFilter.instance);
        postNotificationSettings.execute(updateAppNotificationSettingsCallback);
    }



    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void validateUpdateListingFromNotification(String fieldName, String fieldValue, final ApprovalNotification approvalNotification, UserProfile userProfile) {
        Log.debug("NotificationForegroundService", "validateUpdateListingFromNotification: ");
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        // This body uses the key "userId", unlike the "userid" sent by the other requests in this
        // class.
        jsonObject.addProperty("userId", userProfile.getUserid());
        // The field name is caller-supplied. With fieldName "status" and value "X" the body
        // becomes {"userId":..., "status":"X"}; a fieldName of "userId" would replace the user id
        // set just above.
        jsonObject.addProperty(fieldName, fieldValue);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("access-key", userProfile.getApiKey());
        // The target URL is taken whole from the notification's reply-to value rather than from a
        // base address plus path.
        HttpCall<JSONObject> postToUrlWithHeaders = notificationRestInterface.postToUrlWithHeaders(headers, approvalNotification.getReplyto(), jsonObject);
        BaseHttpCallBack validateCallback = new BaseHttpCallBack() {

            @Override
            public void handleSuccess(JSONObject response) {
                Log.debug("NotificationForegroundService", "validateUpdateListingFromNotification: onEmptyData ");
            }

            @Override
            public void handleError(final String message) {
                Log.debug("NotificationForegroundService", "validateUpdateListingFromNotification: onError " + message);
                // On error the failure event reports dismissNotification TRUE and isSuccess FALSE,
                // and echoes the original notification so the subscriber knows which one to
                // remove.
                eventBus.postDirect(new INotificationResponseEngineFailureEvent() {
                    @Override
                    public Boolean dismissNotification() {
                        return Boolean.TRUE;
                    }

                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return approvalNotification;
                    }

                    @Override
                    public MessageTag getMessage() {
                        return new MessageTag(message, "NotificationForegroundService");
                    }

                    @Override
                    public Boolean isSuccess() {
                        return Boolean.FALSE;
                    }
                });
            }

            @Override
            public void handleResponse(long duration, JSONObject response) {
                Log.debug("NotificationForegroundService", "validateUpdateListingFromNotification: onSuccess ");
                // the server's message, tagged with the service that sent the answer, is what the service shows
                final MessageTag messageTag = new MessageTag(response != null ? response.optString("message") : null, "NotificationForegroundService");
                eventBus.postDirect(new INotificationResponseEngineSuccessEvent() {
                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return approvalNotification;
                    }

                    @Override
                    public String getValidationId() {
                        return null;
                    }

                    @Override
                    public MessageTag getValidationStatus() {
                        return messageTag;
                    }
                });
            }
        };
        this.filterFactory.getClass();
        AuthStatusFilter authStatusFilter = AuthStatusFilter.instance;
        // BaseHttpCallBack callbacks get the filter by adding it to their public filters list
        // directly, instead of the addFilter call used with BaseJsonHttpCallBack.
        validateCallback.filters.add(authStatusFilter);
        postToUrlWithHeaders.execute(validateCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void validateVisitor(String url, final String validationId, final String validationStatus, final UserProfile userProfile, final String category, SelriVoConstant.NotificationActionFrom notificationActionFrom) {
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        // The enum constant's name() is sent, so renaming a NotificationActionFrom constant
        // changes the value the server receives.
        jsonObject.addProperty("action_screen", notificationActionFrom.name());
        jsonObject.addProperty("device_number", deviceNumber);
        jsonObject.addProperty("network_type", ConnectivityUtil.getConnectionType());
        jsonObject.addProperty("userid", userProfile.getUserid());
        jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        jsonObject.addProperty("validationid", validationId);
        jsonObject.addProperty("valstatus", validationStatus);
        HttpCall<JSONObject> postToUrl = notificationRestInterface.postToUrl(url, jsonObject);
        BaseJsonHttpCallBack validateVisitorCallback = new BaseJsonHttpCallBack() {
            @Override
            public void handleSuccess(long duration, JSONObject result) {
                Log.debug(TAG, "validateVisitor: onSuccess ");
                // The event's tag starts as (status, category). If the reply has
                // "seekinvite_message", that text replaces the category. A reply
                // {"seekinvite_message":"Share invite?"} turns the tag into (validationStatus,
                // "Share invite?").
                final MessageTag tag = new MessageTag(validationStatus, category);
                if (result.has("seekinvite_message")) {
                    try {
                        tag.category = result.getString("seekinvite_message");
                    } catch (Exception e) {
                        Log.error(TAG, e.getMessage());
                    }
                }
                // The id is saved to preferences first and then to the app config. The app config
                // copy is what getPendingValidations compares against, so this prevents the same
                // approval from being queued again.
                new SavePref().setValidId(validationId);
                AppController.getInstance().appConfig.setLastValidationId(validationId);
                eventBus.postDirect(new INotificationResponseEngineSuccessEvent() {
                    @Override
                    public MessageTag getValidationStatus() {
                        return tag;
                    }

                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return null;
                    }

                    @Override
                    public String getValidationId() {
                        return validationId;
                    }
                });
            }

            @Override
            public void handleInfo(JSONObject result, String message) {
                Log.debug(TAG, "validateVisitor: onEmptyData ");
                String error_msg;
                if (result != null && result.has("message")) {
                    try {
                        error_msg = result.getString("message");
                    } catch (JSONException e) {
                        Log.error(TAG, e.getMessage());
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final MessageTag tag = new MessageTag(error_msg, category);
                // Both non-success paths of this method use the same failure shape. isSuccess
                // stays TRUE here, while only the transport-error paths of the two
                // notification-driven methods report FALSE.
                eventBus.postDirect(new INotificationResponseEngineFailureEvent() {
                    @Override
                    public Boolean dismissNotification() {
                        return null;
                    }

                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return null;
                    }

                    @Override
                    public MessageTag getMessage() {
                        return tag;
                    }

                    @Override
                    public Boolean isSuccess() {
                        return Boolean.TRUE;
                    }
                });
            }

            @Override
            public void handleErrorMessage(JSONObject result, String message) {
                Log.debug(TAG, "validateVisitor: onError " + message);
                final MessageTag tag = new MessageTag(message, category);
                eventBus.postDirect(new INotificationResponseEngineFailureEvent() {
                    @Override
                    public Boolean dismissNotification() {
                        return null;
                    }

                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return null;
                    }

                    @Override
                    public MessageTag getMessage() {
                        return tag;
                    }

                    @Override
                    public Boolean isSuccess() {
                        return Boolean.TRUE;
                    }
                });
            }
        };
        this.filterFactory.getClass();
        validateVisitorCallback.addFilter(AuthStatusFilter.instance);
        postToUrl.execute(validateVisitorCallback);
    }

    @Override // com.selrivo.user.modules.notifications.engine.INotificationEngine
    public final void validateVisitorFromNotification(final String validationStatus, final ApprovalNotification approvalNotification, final UserProfile userProfile, final String category, SelriVoConstant.NotificationActionFrom notificationActionFrom) {
        Log.debug(TAG, "validateVisitorFromNotification");
        // Reads the raw preference "test_notification_valid_ID" directly through ReadPref's
        // preferences; a missing key gives null, which never matches.
        final String value = new ReadPref().preferences.getString("test_notification_valid_ID", null);
        // A match short-circuits the network call. The id is saved as handled exactly as after a
        // real success, and the event carries the caller's status and category unchanged.
        if (value != null && value.equals(approvalNotification.getValidationid())) {
            new SavePref().setValidId(value);
            AppController.getInstance().appConfig.setLastValidationId(value);
            eventBus.postDirect(new INotificationResponseEngineSuccessEvent() {
                @Override
                public ApprovalNotification getApprovalNotification() {
                    return approvalNotification;
                }

                @Override
                public String getValidationId() {
                    return value;
                }

                @Override
                public MessageTag getValidationStatus() {
                    return new MessageTag(validationStatus, category);
                }
            });
            return;
        }
        NotificationRestInterface notificationRestInterface = ServiceGenerator.createServiceWithAccessKey(NotificationRestInterface.class, ServerAddresses.appBaseUrl);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("action_screen", notificationActionFrom.name());
        jsonObject.addProperty("device_number", this.deviceNumber);
        jsonObject.addProperty("network_type", ConnectivityUtil.getConnectionType());
        jsonObject.addProperty("notification_id", approvalNotification.getNotification_id());
        jsonObject.addProperty("userid", userProfile.getUserid());
        // The notification's own flat id takes priority, and the profile's active flat is used
        // only when the notification carries none.
        if (approvalNotification.getFlat_id() == null) {
            jsonObject.addProperty("flatid", userProfile.getActiveFlat());
        } else {
            jsonObject.addProperty("flatid", approvalNotification.getFlat_id());
        }
        // deviceid is added only for invite validations, and then it carries the same deviceNumber
        // already sent as device_number.
        if (approvalNotification.getInvite_validation() != null) {
            jsonObject.addProperty("deviceid", this.deviceNumber);
        }
        // The validation id is trimmed before sending and before storing below. It must be
        // non-null from here on, since trim is called on it directly.
        jsonObject.addProperty("validationid", approvalNotification.getValidationid().trim());
        jsonObject.addProperty("valstatus", validationStatus);
        HttpCall<JSONObject> postToUrl = notificationRestInterface.postToUrl(approvalNotification.getReplyto(), jsonObject);
        BaseHttpCallBack validateCallback = new BaseHttpCallBack() {
            @Override
            public void handleResponse(long duration, JSONObject response) {
                // Handles the full reply: a null body leaves data null and is reported as a
                // failure with the fixed busy-server text.
                Log.debug(TAG, "validateVisitor: onSuccess ");
                VisitorValidationResponse data = null;
                String error_msg = "Acme servers are busy, please wait for a moment and try again.";

                if (response != null) {
                    data = new Gson().fromJson(response.toString(), VisitorValidationResponse.class);
                }
                // Failure unless the parsed status is exactly "0". The server's message replaces
                // the fixed text when present, so {"es":"1","message":"Expired"} produces a
                // failure tagged "Expired".
                if (data == null || data.getEs() == null || !data.getEs().equals("0")) {
                    if (data != null && data.getMessage() != null) {
                        error_msg = data.getMessage();
                    }
                    final MessageTag tag = new MessageTag(error_msg, category);
                    eventBus.postDirect(new INotificationResponseEngineFailureEvent() {
                        @Override
                        public Boolean dismissNotification() {
                            return null;
                        }

                        @Override
                        public ApprovalNotification getApprovalNotification() {
                            return approvalNotification;
                        }

                        @Override
                        public MessageTag getMessage() {
                            return tag;
                        }

                        @Override
                        public Boolean isSuccess() {
                            return Boolean.TRUE;
                        }
                    });
                    return;
                }
                final MessageTag tag = new MessageTag(validationStatus, category);
                // As in validateVisitor, a seek-invite message from the server replaces the
                // category on the success tag.
                if (data.getSeekinvite_message() != null) {
                    tag.category = data.getSeekinvite_message();
                }
                // For status "H" the id is not written to preferences, but the app config below is
                // still updated. getPendingValidations therefore skips that approval either way,
                // while the stored preference keeps its previous id.
                if (!validationStatus.equals("H")) {
                    new SavePref().setValidId(approvalNotification.getValidationid().trim());
                }
                // Stores the trimmed id, while getValidationId in the event below returns the id
                // as the notification holds it. For " v7 " the stored value is "v7" and the event
                // reports " v7 ".
                AppController.getInstance().appConfig.setLastValidationId(approvalNotification.getValidationid().trim());
                eventBus.postDirect(new INotificationResponseEngineSuccessEvent() {
                    @Override
                    public MessageTag getValidationStatus() {
                        return tag;
                    }

                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return approvalNotification;
                    }

                    @Override
                    public String getValidationId() {
                        return approvalNotification.getValidationid();
                    }
                });
            }

            @Override
            public void handleError(String message) {
                Log.debug(TAG, "validateVisitor: onError " + message);
                final MessageTag tag = new MessageTag(message, category);
                // A transport error is the only failure path of this method that reports isSuccess
                // FALSE; dismissNotification stays null.
                eventBus.postDirect(new INotificationResponseEngineFailureEvent() {
                    @Override
                    public Boolean dismissNotification() {
                        return null;
                    }

                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return approvalNotification;
                    }

                    @Override
                    public MessageTag getMessage() {
                        return tag;
                    }

                    @Override
                    public Boolean isSuccess() {
                        return Boolean.FALSE;
                    }
                });
            }

            // In this callback type handleSuccess is treated as the empty-data case. It posts a
            // failure with isSuccess TRUE, using the body's "message" or the fixed busy-server
            // text.
            @Override
            public void handleSuccess(JSONObject response) {
                Log.debug(TAG, "validateVisitor: onEmptyData ");
                String error_msg;
                if (response != null && response.has("message")) {
                    try {
                        error_msg = response.getString("message");
                    } catch (JSONException e) {
                        Log.error(TAG, e.getMessage());
                        error_msg = "Acme servers are busy, please wait for a moment and try again.";
                    }
                } else {
                    error_msg = "Acme servers are busy, please wait for a moment and try again.";
                }
                final MessageTag tag = new MessageTag(error_msg, category);
                eventBus.postDirect(new INotificationResponseEngineFailureEvent() {
                    @Override
                    public Boolean dismissNotification() {
                        return null;
                    }

                    @Override
                    public ApprovalNotification getApprovalNotification() {
                        return approvalNotification;
                    }

                    @Override
                    public MessageTag getMessage() {
                        return tag;
                    }

                    @Override
                    public Boolean isSuccess() {
                        return Boolean.TRUE;
                    }
                });
            }

        };

        filterFactory.getClass();
        AuthStatusFilter authStatusFilter = AuthStatusFilter.instance;
        validateCallback.filters.add(authStatusFilter);
        postToUrl.execute(validateCallback);
    }
}
