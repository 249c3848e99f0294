/*
 * Sends user-profile requests over REST and reports each outcome by posting an event on the
 * eventBus field rather than by returning a value. Each request method builds a JsonObject or path
 * arguments, creates a UserProfileRestInterface through ServiceGenerator, and executes the call
 * with a BaseJsonHttpCallBack. That callback's three handlers (info, error message, success) map
 * the response to an event, often after parsing it with Gson. The static buildUserProfile and
 * createDefaultFlat turn a user-info JSON into a UserProfile plus an active Flat, substituting a
 * placeholder flat when a full profile is not wanted. The eventBus field must be set before any
 * response arrives, and deviceId must be set before the calls that send it.
 */
package com.selrivo.user.modules.userprofile.engine;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lyokone.location.LocationLogger;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.platform.DeviceUuidHandler;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.modules.ecomm.entity.TrustedPartner;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.entity.FlatNotification;
import com.selrivo.user.modules.flats.entity.NotificationCount;
import com.selrivo.user.modules.userprofile.entity.AvailableSubscriptionInfoResponse;
import com.selrivo.user.modules.userprofile.entity.CommunityProfileStaticDataResponse;
import com.selrivo.user.modules.userprofile.entity.ProfileDataRequest;
import com.selrivo.user.modules.userprofile.entity.ProfileDataResponse;
import com.selrivo.user.modules.userprofile.entity.SignUpPojo;
import com.selrivo.user.modules.userprofile.entity.SignUpReq;
import com.selrivo.user.modules.userprofile.entity.SignUpResponse;
import com.selrivo.user.modules.userprofile.entity.SubscriptionStatus;
import com.selrivo.user.modules.userprofile.entity.SubscriptionStatusResponse;
import com.selrivo.user.modules.userprofile.entity.UserExistResponse;
import com.selrivo.user.modules.userprofile.entity.UserInfoPojoTemp;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.entity.UserSubscriptionInfo;
import com.selrivo.user.modules.userprofile.events.engine.ICommunityProfileStaticDataEngineSuccessEvent;
import com.selrivo.user.modules.userprofile.events.engine.IGetSubscriptionStatusEngineEvent;
import com.selrivo.user.modules.userprofile.events.manager.IDataEraseSubmitSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.RStaticDataType;
import com.selrivo.user.rest.BaseJsonHttpCallBack;
import com.selrivo.user.rest.HttpCall;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.rest.filters.AuthStatusFilter;
import com.selrivo.user.rest.filters.FilterFactory;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to perform User Profile REST operations
 */
public class UserProfileEngine implements IUserProfileEngine {

    /**
     * Bus that every callback posts its result event to. The callbacks dereference it without a
     * null check, so it must be assigned before a request is started. Only getUserInfo guards
     * against it being null, and only for its no-profile early exit.
     */
    public EventbusImpl eventBus;
    public FilterFactory filterFactory;
    /**
     * Device identifier sent by registerOnGcm, sendEvent and logout. login and signUp read
     * DeviceUuidHandler.instance.deviceId instead, so this field is set independently of the value
     * those two calls send.
     */
    public String deviceId;

    /**
     * Parses a user-info response into a UserProfile, attaches per-flat unread counts, and copies
     * the account-level settings onto the active flat. It then posts one
     * GetUserProfileInfoEngineSuccessEvent carrying the profile, the serialized JSON, the chosen
     * flat, the flat list and the parsed pojo. With fullProfile false, the chosen flat is always
     * replaced by the placeholder from createDefaultFlat. With fullProfile true and no flat whose
     * id equals the profile's active flat id, the posted flat is null.
     */
    public static void buildUserProfile(final UserProfileEngine instance, final JSONObject json, final boolean fullProfile) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Only fields marked with Gson's @Expose annotation are read into UserInfoPojoTemp; every
        // other key in the JSON is ignored by this parse.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        final Gson gson = gsonBuilder.create();
        // The pojo is parsed before api_key is written into json below, so the stored key reaches
        // only the serialized string, not userInfoPojo.
        final UserInfoPojoTemp userInfoPojo = gson.fromJson(json.toString(), UserInfoPojoTemp.class);
        Flat activeFlat = null;
        try {
            final ReadPref readPref = new ReadPref();
            String apiKey;
            // A ClassCastException here means the preference was stored under a different type; it
            // is logged and treated the same as having no key.
            try {
                apiKey = readPref.preferences.getString("api_key", null);
            } catch (final ClassCastException e) {
                CommonUtility.logPreferenceError("api_key", e);
                apiKey = null;
            }
            // With org.json, putting a null value removes the key, so when no key is stored the
            // serialized string carries no api_key entry at all rather than a null one.
            json.put("api_key", apiKey);
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        // Snapshot of the response plus the injected api_key; this exact string is attached to the
        // active or placeholder flat and is also posted in the event.
        final String string = json.toString();
        final UserProfile userProfile = new UserProfile();
        // Top-level account fields are copied one by one, so a field added to UserInfoPojoTemp
        // reaches UserProfile only if a matching line is added here.
        userProfile.setPremiumFeatureList(userInfoPojo.getPremiumFeatureList());
        userProfile.setUserid(userInfoPojo.getUserid());
        userProfile.setuMobile(userInfoPojo.getuMobile());
        userProfile.setuCountryCode(userInfoPojo.getuCountryCode());
        userProfile.setEmail(userInfoPojo.getEmail());
        userProfile.setActiveFlat(userInfoPojo.getActiveFlat());
        userProfile.setApiKey(userInfoPojo.getApiKey());
        userProfile.setErpKey(userInfoPojo.getErpKey());
        userProfile.setImage(userInfoPojo.getUserImage());
        userProfile.setName(userInfoPojo.getName());
        userProfile.setIsAdmin(userInfoPojo.getIsAdmin());
        userProfile.setIsNotificationEnabled(userInfoPojo.getIsNotificationEnabled());
        // Only the presence of the nested profile info is kept, as a flag; its contents are not
        // copied into UserProfile.
        userProfile.setIsUserProfileInfoAvailable(userInfoPojo.getUserProfileInfo() != null);
        userProfile.setSocietyHighestPlan(userInfoPojo.getSocietyHighestPlan());
        userProfile.setUserPlan(userInfoPojo.getUserPlan());
        userProfile.setAnalyticsTransporter(userInfoPojo.getAnalyticsTransporter());
        userProfile.setEnableNewAdminConsole(userInfoPojo.getEnableNewAdminConsole());
        userProfile.setHasAdminRole(userInfoPojo.getHasAdminRole());
        userProfile.setIsPollsDisabled(userInfoPojo.getIsPollsDisabled());
        userProfile.setR2gEnabled(userInfoPojo.getR2gEnabled());
        userProfile.setProfileCompletionPercentage(userInfoPojo.getProfileCompletionPercentage());
        userProfile.setPasscode(userInfoPojo.getPasscode());
        userProfile.setAddress(userInfoPojo.getAddress());
        userProfile.setIsHomescreenFeedEnabled(userInfoPojo.getIsHomescreenFeedEnabled());
        userProfile.setIsCommunicationEnabled(userInfoPojo.getIsCommunicationEnabled());
        userProfile.setCountryInfoModel(userInfoPojo.getCountryInfoModel());
        userProfile.setSendMetricAfterDays(userInfoPojo.getSendMetricAfterDays());
        userProfile.setShouldRunProActiveNotificationCheck(userInfoPojo.getShouldRunProActiveNotificationCheck());
        userProfile.setAutoApproveBrands(userInfoPojo.getAutoApproveBrands());
        userProfile.setEcomFlow(userInfoPojo.getEcomFlow());
        userProfile.setNewCommunityTabEnabled(userInfoPojo.getNewCommunityTabEnabled());
        // Counts are optional in the response. When they are absent, the profile's totals stay at
        // UserProfile's defaults and no flat receives unread values.
        final NotificationCount notificationcount = userInfoPojo.getNotificationCount();
        if (null != notificationcount) {
            userProfile.setTotalNotices(notificationcount.getTotalNotices());
            userProfile.setTotalNotifications(notificationcount.getTotalNotifications());
        }
        // This is the same list instance the pojo holds, so every change below (temp ids, unread
        // counts, and the first-flat rewrite in createDefaultFlat) also appears in the list that
        // is posted.
        final ArrayList<Flat> flats = userInfoPojo.getFlats();
        // Flats are annotated only when the profile names an active flat. Otherwise they keep
        // their parsed values, and activeFlat stays null unless the placeholder branch below sets
        // it.
        if (null != userProfile.getActiveFlat()) {
            for (final Flat flat : flats) {
                // tempFlatId keeps the real id, so the id survives if createDefaultFlat later
                // overwrites flatId with the placeholder value.
                flat.setTempFlatId(flat.getFlatId());
                if (notificationcount != null && notificationcount.getFlatNotifss() != null) {
                    Log.debug("UserProfileEngine", "" + notificationcount.getFlatNotifss());
                    // Linear search for the first notification entry whose flat id equals this
                    // flat's id; break stops at the first match, so duplicate entries are ignored.
                    // Example: with flats 12 and 15 and an entry only for 15, flat 12 keeps its
                    // parsed unread counts and flat 15 takes those from its entry.
                    for (final FlatNotification flatNotifcation : notificationcount.getFlatNotifss()) {
                        if (flatNotifcation.getFlatId().equals(flat.getFlatId())) {
                            flat.setUnreadNotices(flatNotifcation.getUnreadNotices());
                            flat.setUnreadNotifications(flatNotifcation.getUnreadNotifications());
                            break;
                        }
                    }
                }

                // Account-level settings from the top of the response are copied only onto the
                // flat whose id equals the profile's active flat id, and that flat becomes
                // activeFlat. If two flats shared that id, the later one in the list would be the
                // one posted.
                if (userProfile.getActiveFlat().equals(flat.getFlatId())) {
                    flat.setNewCommunityTabEnabled(userInfoPojo.getNewCommunityTabEnabled());
                    flat.setSerliazedUserinfo(string);
                    flat.setPreapproval(userInfoPojo.getPreapproval());
                    flat.setLockUserProfile(userInfoPojo.getLockUserProfile());
                    flat.setDelegateDelivery(userInfoPojo.getDelegateDelivery());
                    flat.setIsPreapprovalConsumed(userInfoPojo.getIsPreapprovalConsumed());
                    flat.setSecondaryEIntercom(userInfoPojo.getSecondaryEIntercom());
                    flat.setPublishEIntercom(userInfoPojo.getPublishEIntercom());
                    flat.setSystemMode(userInfoPojo.getSystemMode());
                    flat.setRoleId(userInfoPojo.getRoleId());
                    flat.setValueAddedServicesSetting(userInfoPojo.getValueAddedServicesSetting());
                    flat.setProductPackage(userInfoPojo.getProductPackage());
                    flat.setCountryId(userInfoPojo.getCountryId());
                    flat.setUserImage(userInfoPojo.getUserImage());
                    flat.setPasscode(userInfoPojo.getPasscode());
                    flat.setType(userInfoPojo.getType());
                    flat.setKidCheckout(userInfoPojo.getKidCheckout());
                    flat.setSocietyid(userInfoPojo.getSocietyid());
                    flat.setPreApprovalShow(userInfoPojo.getPreApprovalShow());
                    flat.setSettingProfileLock(userInfoPojo.getSettingProfileLock());
                    flat.setResidentToGuardCalling(userInfoPojo.getResidentToGuardCalling());
                    flat.setMyVehicles(userInfoPojo.getMyVehicles());
                    flat.setVehicleInOut(userInfoPojo.getVehicleInOut());
                    flat.setLockVehicleEdit(userInfoPojo.getLockVehicleEdit());
                    flat.setEcomFlow(userInfoPojo.getEcomFlow());
                    flat.setAllCabsEnabled(userInfoPojo.getAllCabsEnabled());
                    flat.setAllDeliveryEnabled(userInfoPojo.getAllDeliveryEnabled());
                    flat.setOverlayData(userInfoPojo.getOverlayData());
                    // The filter list is collapsed into a single string by
                    // CommonUtility.joinWithSemicolon before it is stored on the flat.
                    flat.setActiveFilters(CommonUtility.joinWithSemicolon(userInfoPojo.getActiveFilters()));
                    flat.setNotify(userInfoPojo.getNotify());
                    flat.setNotificationSound(userInfoPojo.getNotificationSound());
                    flat.setNotifysd(userInfoPojo.getNotifysd());
                    flat.setNotifysg(userInfoPojo.getNotifysg());
                    flat.setNotifysp(userInfoPojo.getNotifysp());
                    flat.setVisitingPreApprEnabled(userInfoPojo.getVisitingPreApprEnabled());
                    // Each trusted partner in the overlay is given this flat's id, so each partner
                    // carries the id of the flat it arrived with.
                    if (flat.getOverlayData() != null && flat.getOverlayData().getPartners() != null) {
                        for (final TrustedPartner partner : flat.getOverlayData().getPartners()) {
                            partner.setFlatId(flat.getFlatId());
                        }
                    }
                    flat.setBuilderPic(userInfoPojo.getBuilderPic());
                    flat.setUiConfigRestrict(userInfoPojo.getUiConfigRestrict());
                    flat.setUnreadNotifications(flat.getUnreadNotifications());
                    flat.setUnreadNotices(flat.getUnreadNotices());
                    flat.setMainGateSecurityNum(userInfoPojo.getMainGateSecurityNum());
                    flat.setDailyHelpEditEnabled(userInfoPojo.getIsEnableDailyHelpEdit());
                    // Clearing first makes the flat's tab list equal to the response's list
                    // instead of appending to whatever the parsed flat already held.
                    flat.dashboardTabsList.clear();
                    flat.dashboardTabsList.addAll(userInfoPojo.getDashboardTabsList());
                    flat.setErpDocUrl(userInfoPojo.getErpDocUrl());
                    flat.setSocietyPlan(userInfoPojo.getSocietyPlan());
                    flat.setSessionLength(userInfoPojo.getSessionLength());
                    flat.setNotificationEnableAdSdk(userInfoPojo.getNotificationEnableAdSdk());
                    flat.setHomePageEnableAdSdk(userInfoPojo.getHomePageEnableAdSdk());
                    activeFlat = flat;
                }
            }
        }

        // A partial profile never keeps the flat matched above; activeFlat is overwritten by the
        // placeholder from createDefaultFlat.
        if (!fullProfile) {
            // Both branches end in createDefaultFlat, which itself chooses between reusing the
            // first flat and building a new one. The only difference here is that existing flats
            // first get their tempFlatId set.
            if (userInfoPojo.getFlats() != null && userInfoPojo.getFlats().size() >= 1) {
                for (final Flat flat : userInfoPojo.getFlats()) {
                    flat.setTempFlatId(flat.getFlatId());
                }
                activeFlat = createDefaultFlat(userInfoPojo);
            } else if(userInfoPojo.getFlats() == null || userInfoPojo.getFlats().size() == 0) {
                activeFlat = createDefaultFlat(userInfoPojo);
            }
            // createDefaultFlat never returns null, so the serialized response can always be
            // attached here.
            activeFlat.setSerliazedUserinfo(string);
        }

        // postDirect is the only output of this method; callers receive the built profile through
        // this event, not through a return value.
        instance.eventBus.postDirect(
                new GetUserProfileInfoEngineSuccessEvent(userProfile, string, activeFlat, flats, userInfoPojo));
    }

    /**
     * Builds the placeholder flat used when a full profile is not wanted, then overwrites its
     * settings with fixed defaults and a few account-level values. Example: flats [id 12] gives
     * back that same Flat object with tempFlatId 12, flatId -1 and passcode XXXXXX. No flats but
     * one non-MG flat gives a new Flat with flatId -1, tempFlatId -2 and that flat's built
     * address. No flats at all gives flatId -1, tempFlatId -1 and an empty passcode.
     */
    public static Flat createDefaultFlat(final UserInfoPojoTemp userInfoPojo) {
        Flat defaultFlat = new Flat();
        // a user may have only non-MG flats, in which case a placeholder flat is built
        if (userInfoPojo.getFlats() != null && userInfoPojo.getFlats().size() >= 1) {
            // The first flat from the list is reused, not copied, so the flatId rewrite below also
            // changes that entry in the pojo's list.
            defaultFlat = userInfoPojo.getFlats().get(0);
            defaultFlat.setTempFlatId(defaultFlat.getFlatId());
            // The real id is saved into tempFlatId on the line above before flatId is replaced, so
            // the original id is not lost.
            defaultFlat.setFlatId("-1");
            defaultFlat.setPasscode("XXXXXX");
        } else if (userInfoPojo.getFlats() == null || userInfoPojo.getFlats().size() == 0) {
            defaultFlat.setFlatId("-1");
            if (userInfoPojo.getNonMGFlats() != null && userInfoPojo.getNonMGFlats().size() > 0) {
                final String buildFlatAddress =
                        CommonUtility.buildFlatAddress(userInfoPojo.getNonMGFlats().get(0));
                defaultFlat.setAddress(buildFlatAddress);
                // tempFlatId -2 marks a user who has only non-MG flats; -1 marks a user with no
                // flats of either kind.
                defaultFlat.setTempFlatId("-2");
            } else {
                defaultFlat.setTempFlatId("-1");
            }

            defaultFlat.setPasscode("");
        }
        // From here on, every placeholder, reused or new, gets the same fixed defaults. Any
        // per-flat values parsed into a reused first flat for these fields are overwritten.
        defaultFlat.setNewCommunityTabEnabled(userInfoPojo.getNewCommunityTabEnabled());
        defaultFlat.setPreapproval("1");
        defaultFlat.setLockUserProfile("0");
        defaultFlat.setDelegateDelivery("1");
        defaultFlat.setSystemMode("I");
        defaultFlat.setRoleId(1);
        defaultFlat.setValueAddedServicesSetting("1");
        defaultFlat.setUserImage(userInfoPojo.getUserImage());
        defaultFlat.setKidCheckout("1");
        defaultFlat.setPreApprovalShow("1");
        defaultFlat.setSettingProfileLock("0");
        defaultFlat.setResidentToGuardCalling("0");
        defaultFlat.setMyVehicles("1");
        defaultFlat.setVehicleInOut("1");
        defaultFlat.setLockVehicleEdit("0");
        defaultFlat.setEcomFlow("0");
        defaultFlat.setSocietyType(userInfoPojo.getSocietyType());
        defaultFlat.setActiveFilters(CommonUtility.joinWithSemicolon(userInfoPojo.getActiveFilters()));
        defaultFlat.setNotify("1");
        defaultFlat.setNotificationSound("1");
        defaultFlat.setNotifysd("1");
        defaultFlat.setNotifysg("1");
        defaultFlat.setNotifysp("1");
        defaultFlat.setSessionLength(userInfoPojo.getSessionLength());
        defaultFlat.setVisitingPreApprEnabled("1");
        defaultFlat.setUiConfigRestrict("0");
        defaultFlat.setEnable_kairo(0);
        defaultFlat.dashboardTabsList.clear();
        defaultFlat.dashboardTabsList.addAll(userInfoPojo.getDashboardTabsList());
        // The society plan is cleared explicitly, so a reused first flat does not carry its parsed
        // plan into the placeholder.
        defaultFlat.setSocietyPlan(null);
        return defaultFlat;
    }

    /**
     * Removes one leading plus sign from a country code and returns any other input, including
     * null, unchanged. Example: +1 becomes 1, 1 stays 1, and ++1 becomes +1.
     */
    public static String stripPlusPrefix(final String countryCode) {
        return countryCode != null && countryCode.startsWith("+") ? countryCode.substring(1) : countryCode;
    }

    /**
     * Builds a signup body with version 3, the device info from CommonUtility.addDeviceInfo, and
     * gcmid when the config holds a non-empty token. name and mobile are passed as null to
     * LocationLogger.buildParams; country_code and email are added as JSON nulls.
     * SimpleSignUpCallBack, given this engine, handles the response.
     */
    @Override
    public void simpleSignUp(final AppConfig config) {
        Log.debug("UserProfileEngine", "simpleSignUp");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final String userName = null;
        final String mobile = null;
        final JsonObject jsonObject =
                LocationLogger.buildParams("name", userName, "mobile", mobile);
        String country_code = "country_code";
        String json4 = null;
        jsonObject.addProperty(country_code, json4);
        // The key variables are reused: gcmid holds email, then version, then gcmid, so each
        // addProperty uses the key assigned just before it.
        String gcmid = "email";
        jsonObject.addProperty(gcmid, json4);
        gcmid = "version";
        int version = 3;
        jsonObject.addProperty(gcmid, version);
        gcmid = "gcmid";
        CommonUtility.addDeviceInfo(jsonObject);
        // config may be null; in that case, or with an empty token, gcmid is simply left out of
        // the body.
        if (config != null && !TextUtils.isEmpty(config.getGcmToken())) {
            jsonObject.addProperty(gcmid, config.getGcmToken());
        }
        restInterface.signup(ServerAddresses.jobApiVersion, jsonObject).execute(new SimpleSignUpCallBack(this));
    }

    /**
     * Submits an OTP with action E to updateFlatUserProfile. email and mobile are each added only
     * when non-null, and country_code is sent only together with mobile. Unlike requestOtp, the
     * country code is sent as given, without stripPlusPrefix. SubmitOtpCallBack receives this
     * engine plus the submitted mobile, country code and email.
     */
    @Override
    public void submitOtp(final String otp, final String userId, final String flatId, final String email, final String mobile, final String countryCode, final String societyId) {
        LocationLogger.logWithTag("submitOtp: ", otp, "UserProfileEngine");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        // userid and flatid come from LocationLogger.buildParams; the remaining keys are added
        // directly.
        final JsonObject jsonObject = LocationLogger.buildParams("userid", userId, "flatid", flatId);
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("action", "E");
        if (null != email) {
            jsonObject.addProperty("email", email);
        }
        if (null != mobile) {
            jsonObject.addProperty("mobile", mobile);
            jsonObject.addProperty("country_code", countryCode);
        }
        jsonObject.addProperty("device_type", "N");
        jsonObject.addProperty("societyid", societyId);
        restInterface.updateFlatUserProfile(ServerAddresses.jobApiVersion, jsonObject).execute(
                new SubmitOtpCallBack(this, mobile, countryCode, email));
    }

    /**
     * Saves the profile through saveResidentProfile and maps the info, error and success paths to
     * empty, error and success events respectively.
     */
    @Override
    public void updateResidentProfile(final ProfileDataRequest request) {
        Log.debug("UserProfileEngine", "updateResidentProfile: ");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        restInterface.saveResidentProfile(ServerAddresses.guestApiVersion, request).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(final JSONObject json, final String rawString) {
                eventBus.postDirect(new UpdateResidentProfileEmptyEvent());
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                eventBus.postDirect(new UpdateResidentProfileErrorEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                // The message is optional. Without one, or if reading it throws, the success event
                // carries null.
                String message = null;
                try {
                    if (jsonObj.has("message")) {
                        message = jsonObj.getString("message");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                eventBus.postDirect(new UpdateResidentProfileSuccessEvent(message));
            }
        });
    }

    /**
     * Tells the server where the uploaded image can be downloaded. The success event carries the
     * downloadUrl that was passed in, not anything read from the response.
     */
    @Override
    public void uploadUserImage(final String userId, final String downloadUrl) {
        Log.debug("UserProfileEngine", "uploadUserImage");
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("download_url", downloadUrl);
        final HttpCall<JSONObject> userImage = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl).uploadProfilePic(ServerAddresses.expenseApiVersion, jsonObject);
        final BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("uploadUserImage: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new UploadUserImageErrorEvent(errorMessage));
            }

            @Override
            public void handleInfo(final JSONObject json, final String infoMessage) {
                Log.debug("UserProfileEngine", "uploadUserImage: onEmptyData ");
                eventBus.postDirect(new UploadUserImageEmptyEvent());
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                Log.debug("UserProfileEngine", "uploadUserImage: onSuccess ");
                eventBus.postDirect(new UploadUserImageSuccessEvent(downloadUrl));
            }
        };
        // The filter is attached before execute, so it applies when the response arrives. Only
        // some requests in this class add AuthStatusFilter.
        baseJsonHttpCallBack.addFilter(AuthStatusFilter.INSTANCE);
        userImage.execute(baseJsonHttpCallBack);
    }

    /**
     * Checks whether a username exists, sending its country code without a leading plus. Example:
     * ccode +1 is sent as 1, and the parsed UserExistResponse is posted on success.
     */
    @Override
    public void checkUserExist(final String uname, final String ccode) {
        Log.debug("UserProfileEngine", "checkUserexist: ");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uname", uname);
        // deviceType is reused as a key name: first country_code, then device_type.
        String deviceType = "country_code";
        jsonObject.addProperty(deviceType, stripPlusPrefix(ccode));
        deviceType = "device_type";
        jsonObject.addProperty(deviceType, "N");
        restInterface.validateUser(ServerAddresses.jobApiVersion, jsonObject).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("userExistResponse onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new UserExistResponseFailedEvent(errorMessage));
            }

            @Override
            public void handleInfo(final JSONObject json, final String infoMessage) {
                Log.debug("UserProfileEngine", "UserExistResponse: onEmptyData ");
                eventBus.postDirect(new UserExistEmptyEvent());
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                Log.debug("UserProfileEngine", "UserExistResponse: onSuccess " + jsonObj.toString());
                // A plain Gson instance is used here, so every matching field is read, unlike the
                // @Expose-only parse in buildUserProfile.
                final UserExistResponse userExistResponse =
                        new Gson().fromJson(jsonObj.toString(), UserExistResponse.class);
                eventBus.postDirect(new UserExistResponseSuccessEvent(userExistResponse));
            }
        });
    }

    /**
     * Deletes one non-MG address identified by user id and address id. Each outcome posts an
     * empty, error or success event that carries no address data.
     */
    @Override
    public void deleteUserNonMgAddress(final String userId, final String addressId) {
        Log.debug("UserProfileEngine", "deleteUserNonMgAddress: ");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject deleteAddressParams = LocationLogger.buildParams("userid", userId, "address_id", addressId);
        restInterface.deleteAddress(ServerAddresses.expenseApiVersion, deleteAddressParams).execute(new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(final JSONObject json, final String rawString) {
                eventBus.postDirect(new DeleteNonMgAddressEmptyEvent());
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                eventBus.postDirect(new DeleteNonMgAddressErrorEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                eventBus.postDirect(new DeleteNonMgAddressSuccessEvent());
            }
        });
    }

    /**
     * Sends the caller's params to fetchFlatUserInfo. Both the info and success paths go through
     * handleEditInfoResponse, so the reported outcome depends on the body's contents rather than
     * on which path fired.
     */
    @Override
    public void editInfo(final JsonObject jsonObj) {
        Log.debug("UserProfileEngine", "editInfo");
        // The caller's JsonObject is kept, so the success event built in handleEditInfoResponse
        // can hand the original params back.
        final JsonObject jsonObject = jsonObj;
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final HttpCall<JSONObject> fetchFlatUserInfo = restInterface.fetchFlatUserInfo(ServerAddresses.feedApiVersion, jsonObject);
        final BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("editInfo: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new EditInfoErrorEvent(errorMessage));
            }

            @Override
            public void handleInfo(final JSONObject json, final String infoMessage) {
                Log.debug("UserProfileEngine", "editInfo: onEmptyData ");
                handleEditInfoResponse(UserProfileEngine.this, json, jsonObject);
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                Log.debug("UserProfileEngine", "editInfo: onSuccess ");
                handleEditInfoResponse(UserProfileEngine.this, json, jsonObject);
            }
        };
        baseJsonHttpCallBack.addFilter(AuthStatusFilter.INSTANCE);
        fetchFlatUserInfo.execute(baseJsonHttpCallBack);
    }

    /**
     * Reads name, mobile and email, treating a missing key or a JSON null as absent; each read has
     * its own try, so one bad field does not hide the others. If all three are absent, the request
     * counts as failed and reports the body's message or a fixed fallback text. Otherwise the
     * success event carries the params plus whichever values were found. Example:
     * {"message":"Wait"} posts EditInfoOtpRequestFailedEvent with Wait; {"mobile":"555"} posts
     * success with only phone set.
     */
    public static void handleEditInfoResponse(UserProfileEngine userProfileEngine,
                                              JSONObject json, JsonObject params) {

        String name = null, phone = null, email = null;
        try {
            name = (!json.isNull("name")) ? json.getString("name") : null;
        } catch (final JSONException e) {
            Log.debug("UserProfileEngine", e.getMessage());
        }
        try {
            phone = (!json.isNull("mobile")) ? json.getString("mobile") : null;
        } catch (final JSONException e) {
            Log.debug("UserProfileEngine", e.getMessage());
        }
        try {
            email = (!json.isNull("email")) ? json.getString("email") : null;

        } catch (final JSONException e) {
            Log.debug("UserProfileEngine", e.getMessage());
        }

        if (name == null && email == null && phone == null) {
            String _message = "Acme servers are busy, please wait for a moment and try again.";
            // The fallback text is kept if the message key is missing or if reading it throws.
            if (json.has("message")) {
                try {
                    _message = json.getString("message");
                } catch (JSONException e) {
                    Log.w("UserProfileEngine", e.getMessage(), e);
                }
            }

            final String message = _message;
            userProfileEngine.eventBus.postDirect(new EditInfoOtpRequestFailedEvent(message));
        } else {
            userProfileEngine.eventBus.postDirect(new EditInfoEngineSuccessEvent(params, name, phone, email));
        }
    }

    /**
     * Confirms a data-erasure request with the OTP, sending version as the string 1, while several
     * other calls in this class send a numeric version.
     */
    @Override
    public void eraseDataOtpSubmit(final String userId, final String flatId, final String otp) {
        Log.debug("UserProfileEngine", "eraseDataOtpSubmit: ");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject submitOtpParams = LocationLogger.buildParams("userid", userId, "flatid", flatId);
        submitOtpParams.addProperty("otp", otp);
        submitOtpParams.addProperty("version", "1");
        restInterface.confirmDataErasure(ServerAddresses.expenseApiVersion, submitOtpParams).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(final JSONObject json, final String rawString) {
                Log.debug("UserProfileEngine", "eraseDataOtpSubmit: onEmptyData ");
                eventBus.postDirect(new DataEraseOtpSubmitEmptyEvent());
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("eraseDataOtpSubmit: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new DataEraseOtpSubmitErrorEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                Log.debug("UserProfileEngine", "eraseDataOtpSubmit: onSuccess ");
                eventBus.postDirect(new DataEraseOtpSubmitSuccessEvent());
            }
        });
    }

    /**
     * Starts a data-erasure request for the user and flat. The caller's source string is echoed in
     * every outcome event.
     */
    @Override
    public void eraseMyData(final String userId, final String flatId, final String source) {
        Log.debug("UserProfileEngine", "eraseMyData: ");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        restInterface.getDataErasureRequest(ServerAddresses.expenseApiVersion, userId, flatId).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(final JSONObject json, final String rawString) {
                Log.debug("UserProfileEngine", "eraseMyData: onEmptyData ");
                // The info path is reported as a success with an empty message, built inline from
                // the IDataEraseSubmitSuccessEvent interface, rather than as a separate empty
                // event.
                eventBus.postDirect(new IDataEraseSubmitSuccessEvent() {
                    @Override
                    public String getMessage() {
                        return "";
                    }

                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getSource() {
                        return source;
                    }
                });
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("eraseMyData: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new EraseMyDataErrorEvent(source,
                        errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                Log.debug("UserProfileEngine", "eraseMyData: onSuccess ");
                eventBus.postDirect(new EraseMyDataSuccessEvent(source));
            }
        });
    }

    /**
     * Requests activity logs between fromTime and endTime, which are sent as numbers exactly as
     * given, with no unit conversion; DataPrivacyFeedCallBack, given this engine, handles the
     * response.
     */
    @Override
    public void getDataPrivacyFeed(final long fromTime, final long endTime, final String userId, final String flatId, final String societyId) {
        Log.debug("UserProfileEngine", "getDataPrivacyFeed: ");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject jobParams =
                LocationLogger.buildParams("userid", userId, "flatid", flatId);
        jobParams.addProperty("society_id", societyId);
        jobParams.addProperty("start_date", fromTime);
        jobParams.addProperty("end_date", endTime);
        restInterface.logActivity(ServerAddresses.helpApiVersion, jobParams).execute(new DataPrivacyFeedCallBack(this));
    }

    /**
     * Fetches the resident profile for the flat, user, user type and society. A null body on the
     * success path still posts GetResidentProfileSuccessEvent, holding null.
     */
    @Override
    public void getResidentProfile(final String userId, final String flatId, final String userType, final String societyId) {
        Log.debug("UserProfileEngine", "getResidentProfile: ");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        restInterface.getResidentProfile(ServerAddresses.guestApiVersion, flatId, userId, userType, societyId).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(final JSONObject json, final String message) {
                eventBus.postDirect(new ResidentProfileEmptyEvent());
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                eventBus.postDirect(new ResidentProfileErrorEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                final ProfileDataResponse profileDataResponse;
                if (jsonObj != null) {
                    final Gson gson = new Gson();
                    final Class<ProfileDataResponse> clazz = ProfileDataResponse.class;
                    final String string = jsonObj.toString();
                    profileDataResponse = gson.fromJson(string, clazz);
                } else {
                    profileDataResponse = null;
                }
                eventBus.postDirect(new GetResidentProfileSuccessEvent(profileDataResponse));
            }
        });
    }

    /**
     * Fetches the subscription plans on offer for the user. As with the other fetches here, a null
     * body on the success path posts a success event holding null.
     */
    @Override
    public void getAvailableSubscriptionInfo(final String userId) {
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        restInterface.getSubscriptionPlanInfo(ServerAddresses.expenseApiVersion, userId).
                execute(new BaseJsonHttpCallBack() {

                    @Override
                    public void handleInfo(final JSONObject json, final String rawString) {
                        eventBus.postDirect(new AvailableSubscriptionInfoEmptyEvent());
                    }

                    @Override
                    public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                        eventBus.postDirect(new AvailableSubscriptionInfoErrorEvent(errorMessage));
                    }

                    @Override
                    public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                        AvailableSubscriptionInfoResponse availableSubscriptionInfo = null;
                        if (jsonObj != null) {
                            final Gson gson = new Gson();
                            final Class<AvailableSubscriptionInfoResponse> clazz = AvailableSubscriptionInfoResponse.class;
                            final String string = jsonObj.toString();
                            availableSubscriptionInfo = gson.fromJson(string, clazz);
                        } else {
                            availableSubscriptionInfo = null;
                        }
                        eventBus.postDirect(new AvailableSubscriptionInfoSuccessEvent(availableSubscriptionInfo));
                    }
                });
    }

    /**
     * Fetches the user's current subscription and posts it parsed as UserSubscriptionInfo, or null
     * when the success body is null.
     */
    @Override
    public void getSubscriptionInfo(final String userId) {
        Log.debug("UserProfileEngine", "getSubscriptionInfo: ");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        restInterface.getSubscriptionInfo(ServerAddresses.expenseApiVersion, userId).execute(new BaseJsonHttpCallBack() {

            @Override
            public void handleInfo(final JSONObject json, final String rawString) {
                eventBus.postDirect(new SubscriptionInfoEmptyEvent());
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                eventBus.postDirect(new SubscriptionInfoErrorEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject jsonObj) {
                UserSubscriptionInfo subscriptionInfo = null;
                if (jsonObj != null) {
                    final Gson gson = new Gson();
                    final Class<UserSubscriptionInfo> clazz = UserSubscriptionInfo.class;
                    final String string = jsonObj.toString();
                    subscriptionInfo = gson.fromJson(string, clazz);
                } else {
                    subscriptionInfo = null;
                }
                eventBus.postDirect(new SubscriptionInfoSuccessEvent(subscriptionInfo));
            }
        });
    }

    /**
     * Loads the static data used by community profile screens, echoing the selectedType passed in
     * with every non-error event. The info path is reported as a success with null static data
     * rather than as an error.
     */
    @Override
    public void getCommunityProfileStaticData(final RStaticDataType selectedType) {
        Log.debug("UserProfileEngine", "getCommunityProfileStaticData");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        restInterface.getResidentProfileJson().execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("getCommunityProfileStaticData: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new CommunityProfileStaticDataErrorEvent(errorMessage));
            }

            @Override
            public void handleInfo(final JSONObject json, final String infoMessage) {
                eventBus.postDirect(new ICommunityProfileStaticDataEngineSuccessEvent() {
                    @Nullable
                    @Override
                    public CommunityProfileStaticDataResponse getStaticData() {
                        return null;
                    }

                    @NonNull
                    @Override
                    public RStaticDataType getSelectedType() {
                        return selectedType;
                    }
                });
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                Log.debug("UserProfileEngine", "getCommunityProfileStaticData: onSuccess ");
                final CommunityProfileStaticDataResponse communityProfileStaticDataResponse;
                // When json is null, the success event carries null static data alongside the
                // selected type.
                if (json != null) {
                    final Gson gson = new Gson();
                    final Class<CommunityProfileStaticDataResponse> clazz = CommunityProfileStaticDataResponse.class;
                    final String string = json.toString();
                    communityProfileStaticDataResponse = gson.fromJson(string, clazz);
                } else {
                    communityProfileStaticDataResponse = null;
                }
                eventBus.postDirect(new CommunityProfileStaticDataSuccessEvent(selectedType,
                        communityProfileStaticDataResponse));
            }
        });
    }

    /**
     * Starts password recovery for a username and country code, sending the country code as given
     * without stripPlusPrefix. version 3 is added only when the userProfile argument is null;
     * RecoverPasswordCallBack handles the response.
     */
    @Override
    public void recoverPassword(final UserProfile userProfile, final String uname, final String country_code) {
        Log.debug("UserProfileEngine", "recoverPassword: ");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject jobParams = LocationLogger.buildParams("uname", uname, "country_code", country_code);
        if (userProfile == null) {
            jobParams.addProperty("version", 3);
        }
        jobParams.addProperty("device_type", "N");
        restInterface.forgetPassword(ServerAddresses.expenseApiVersion, jobParams).execute(new RecoverPasswordCallBack(this));
    }

    /**
     * Registers the push token for this user together with the engine's deviceId. The success
     * event echoes the token that was sent, not a value from the response.
     */
    @Override
    public void registerOnGcm(final String gcmid, final String userId) {
        // String.concat throws a NullPointerException when gcmid is null, so a non-null token is
        // required before the request is even built.
        Log.debug("UserProfileEngine", "registerOnGcm: ".concat(gcmid));
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userid", userId);
        jsonObject.addProperty("deviceid", this.deviceId);
        jsonObject.addProperty("gcmid", gcmid);
        jsonObject.addProperty("type", "N");
        jsonObject.addProperty("appversion", "6.0.0");
        final HttpCall<JSONObject> gcm = restInterface.registerGcm(ServerAddresses.expenseApiVersion, jsonObject);
        final BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("registerOnGcm: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new RegisterOnGcmErrorEvent());
            }

            @Override
            public void handleInfo(final JSONObject json, final String infoMessage) {
                Log.debug("UserProfileEngine", "registerOnGcm: onEmptyData ");
                eventBus.postDirect(new RegisterOnGcmEmptyEvent());
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                Log.debug("UserProfileEngine", "registerOnGcm: onSuccess ");
                eventBus.postDirect(new RegisterOnGcmSuccessEvent(gcmid));
            }
        };
        baseJsonHttpCallBack.addFilter(AuthStatusFilter.INSTANCE);
        gcm.execute(baseJsonHttpCallBack);
    }

    /**
     * Sends mobile, email and the stripped country code to verifyMobile, adding otp only when one
     * is given. The info path only logs and posts no event, so subscribers hear back only on the
     * error and success paths.
     */
    @Override
    public void requestOtp(final String mobile, final String countryCode, final String email, final String otp) {
        Log.debug("UserProfileEngine", "requestOtp");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        // country_code is reused as a key name: first for the country code, then for device_type
        // paired with the value in str4.
        String country_code = "country_code";

        final JsonObject jsonObject = LocationLogger.buildParams("email", email, "mobile", mobile);
        jsonObject.addProperty(country_code, stripPlusPrefix(countryCode));
        if (null != otp) {
            jsonObject.addProperty("otp", otp);
        }
        country_code = "device_type";
        String str4 = "N";
        jsonObject.addProperty(country_code, str4);
        restInterface.verifyMobile(ServerAddresses.jobApiVersion, jsonObject).
                execute(new BaseJsonHttpCallBack() {
                    @Override
                    public void handleInfo(final JSONObject json, final String rawString) {
                        Log.debug("UserProfileEngine", "requestOtp: onEmptyData ");
                    }

                    @Override
                    public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                        LocationLogger.logWithTag("requestOtp: onError ", errorMessage, "UserProfileEngine");
                        eventBus.postDirect(new RequestOtpErrorEvent(errorMessage));
                    }

                    @Override
                    public void handleSuccess(final long responseCode, final JSONObject json) {
                        Log.debug("UserProfileEngine", "requestOtp: onSuccess");
                        eventBus.postDirect(new RequestOtpSuccessEvent());
                    }
                });
    }

    /**
     * With a mobile number, the OTP is resent through a body carrying the number and the stripped
     * country code. Without one, getResendOtp is called with both extra arguments null. Both
     * requests share ResendOtpCallBack.
     */
    @Override
    public void resendOtp(final String mobile, final String countryCode) {
        Log.debug("UserProfileEngine", "resendOtp");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final HttpCall<JSONObject> resendOtp;
        if (mobile != null) {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("mobile", mobile);
            jsonObject.addProperty("country_code", stripPlusPrefix(countryCode));
            jsonObject.addProperty("device_type", "N");
            resendOtp = restInterface.resendOtp(ServerAddresses.jobApiVersion, jsonObject);
        } else {
            resendOtp = restInterface.getResendOtp(ServerAddresses.jobApiVersion, null, null);
        }
        resendOtp.execute(new ResendOtpCallBack(this));
    }

    /**
     * Calls the same fetchFlatUserInfo endpoint as editInfo with caller-supplied params, but hands
     * the response to ResendOtpProfileEditCallBack instead of handleEditInfoResponse.
     */
    @Override
    public void resendOtpProfileEdit(final JsonObject jobParams) {
        Log.debug("UserProfileEngine", "resentOtpProfileEdit: ");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final HttpCall<JSONObject> fetchFlatUserInfo = restInterface.fetchFlatUserInfo(ServerAddresses.feedApiVersion, jobParams);
        final BaseJsonHttpCallBack baseJsonHttpCallBack = new ResendOtpProfileEditCallBack(this);
        baseJsonHttpCallBack.addFilter(AuthStatusFilter.INSTANCE);
        fetchFlatUserInfo.execute(baseJsonHttpCallBack);
    }

    /**
     * Sends an event record to a base URL separate from ServerAddresses.appBaseUrl. The inner JSON
     * holds userid, flatid, the engine's deviceId and, when given, eventCardId. The outer body
     * carries event_type, userid and flatid again, plus data.
     */
    @Override
    public void sendEvent(final String userid, final String flatid, final String eventName, final String eventCardId) {
        Log.debug("UserProfileEngine", "sendEvent");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, "https://events.example/");
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("event_type", eventName);
        final JsonObject jobParams = LocationLogger.buildParams("userid", userid, "flatid", flatid);
        jobParams.addProperty("deviceid", this.deviceId);
        if (null != eventCardId) {
            jobParams.addProperty("eventCardId", eventCardId);
        }
        // toString makes data a JSON string value rather than a nested object, so the inner fields
        // arrive as escaped text inside the outer body.
        jsonObject.addProperty("data", jobParams.toString());
        jsonObject.addProperty("userid", userid);
        jsonObject.addProperty("flatid", flatid);
        final HttpCall<JSONObject> captureEvent =
                restInterface.captureEvent(ServerAddresses.eventApiVersion, jsonObject);
        final BaseJsonHttpCallBack baseJsonHttpCallBack = new SendEventCallBack();
        baseJsonHttpCallBack.addFilter(AuthStatusFilter.INSTANCE);
        captureEvent.execute(baseJsonHttpCallBack);
    }

    /**
     * Requests a reminder for the user and flat. The info path is reported through
     * SendReminderEmptyDataEvent with the body's message, or a fixed busy text when the body is
     * null or has no message.
     */
    @Override
    public void sendReminder(final String userid, final String flatid) {
        Log.debug("UserProfileEngine", "sendReminder");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);

        final HttpCall<JSONObject> reminder = restInterface.getReminder(ServerAddresses.expenseApiVersion, userid, flatid);
        final BaseJsonHttpCallBack baseJsonHttpCallBack = new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("sendReminder: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new SendReminderErrorEvent(errorMessage));
            }

            @Override
            public void handleInfo(final JSONObject json, final String infoMessage) {
                Log.debug("UserProfileEngine", "sendReminder: onEmptyData ");
                String string = "Acme servers are busy, please wait for a moment and try again.";
                if (json != null && json.has("message")) {
                    try {
                        string = json.getString("message");
                    } catch (JSONException e) {
                        Log.w("UserProfileEngine", e.getMessage(), e);
                    }
                }
                final String errorMessage = string;
                eventBus.postDirect(new SendReminderEmptyDataEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                Log.debug("UserProfileEngine", "sendReminder: onSuccess ");
                eventBus.postDirect(new SendReminderSuccessEvent());
            }
        };
        baseJsonHttpCallBack.addFilter(AuthStatusFilter.INSTANCE);
        reminder.execute(baseJsonHttpCallBack);
    }

    /**
     * Checks a store purchase with the server, sending the purchase token as
     * android_transaction_id alongside the plan id and app version. A SubscriptionStatus holding
     * the token is created before the call and shared by every callback path, so each posted
     * status carries the token.
     */
    @Override
    public void getSubscriptionStatus2(String userid, String deviceType, String app_version, String purchaseToken, String planId) {

        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        // userid and device_type come from LocationLogger.buildParams; the purchase fields are
        // added directly.
        JsonObject subscriptionParams = LocationLogger.buildParams("userid", userid, "device_type", deviceType);
        subscriptionParams.addProperty("app_version", app_version);
        subscriptionParams.addProperty("android_transaction_id", purchaseToken);
        subscriptionParams.addProperty("plan_id", planId);
        final HttpCall<JSONObject> getSubscriptionStatusJob = restInterface.getSubscriptionStatus(ServerAddresses.expenseApiVersion, subscriptionParams);
        final SubscriptionStatus subscriptionStatus = new SubscriptionStatus();
        subscriptionStatus.setPurchaseToken(purchaseToken);

        // The callback closes over subscriptionStatus, so each call to this method gets its own
        // status object.
        getSubscriptionStatusJob.execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(final JSONObject json, final String rawString) {
                // The info path rebuilds the status response from the current one's es and status
                // code plus rawString, then posts the shared status through an inline event.
                final SubscriptionStatus status = subscriptionStatus;
                final String es = status.getSubscriptionStatusResponse().getEs();
                final int statusCode = status.getSubscriptionStatusResponse().getStatusCode();
                status.setSubscriptionStatusResponse(new SubscriptionStatusResponse(es, rawString, statusCode));
                eventBus.postDirect(new IGetSubscriptionStatusEngineEvent() {
                    @Override
                    @NonNull
                    public SubscriptionStatus getSubscriptionStatus() {
                        return subscriptionStatus;
                    }
                });
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                // The status code, when present, is appended to the message. Example: errorMessage
                // Denied with statusCode 500 posts SubscriptionStatusErrorEvent with
                // Denied,respnseCode:500. With statusCode 439 it posts
                // SubscriptionValidationPendingEvent with Denied,respnseCode:439.
                String _message = errorMessage;
                // status code 439 is reported through its own event
                if (json != null && json.has("statusCode") && (json.optInt("statusCode") == 439)) {
                    if (json.has("statusCode")) {
                        _message = errorMessage + ",respnseCode:" + json.optInt("statusCode");
                    }
                    final String message = _message;
                    eventBus.postDirect(new SubscriptionValidationPendingEvent(message));
                } else {
                    if (json != null && json.has("statusCode")) {
                        _message = errorMessage + ",respnseCode:" + json.optInt("statusCode");
                    }
                    final String message = _message;
                    eventBus.postDirect(new SubscriptionStatusErrorEvent(message));
                }
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                // Any other body is parsed into a SubscriptionStatusResponse, stored on the shared
                // status and posted. A body with statusCode 439 posts nothing from this path.
                if (!json.has("statusCode") || json.optInt("statusCode") != 439) {
                    Gson gson = new Gson();
                    SubscriptionStatusResponse subscriptionStatus1 = gson.fromJson(json.toString(), SubscriptionStatusResponse.class);
                    subscriptionStatus.setSubscriptionStatusResponse(subscriptionStatus1);
                    eventBus.postDirect(new SubscriptionStatusSuccessEvent(subscriptionStatus));
                }
            }
        });

    }

    /**
     * Registers a new user with the OTP from request, device details and a fixed permissions list.
     * The country code is sent without its plus, but the SignUpPojo posted back keeps the
     * request's original value. Both the info and success paths build the same SignUpPojo with es
     * set to 0, taking email, mobile and country code from the request rather than from the
     * response.
     */
    public void signUp(final SignUpReq request, final String gcmId) {
        Log.debug("UserProfileEngine", "signup");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", request.getUserName());
        jsonObject.addProperty("mobile", request.getMobile());
        jsonObject.addProperty("email", request.getEmail());
        jsonObject.addProperty("version", 3);
        // carrier_name is left out when no network operator name is available.
        final String networkOperatorName = CommonUtility.getNetworkOperatorName();
        if (networkOperatorName != null) {
            jsonObject.addProperty("carrier_name", networkOperatorName);
        }
        jsonObject.addProperty("osversion", Build.VERSION.SDK_INT);
        jsonObject.addProperty("model", Build.MODEL);
        jsonObject.addProperty("appversion", "6.0.0");
        // The device id here comes from DeviceUuidHandler, not from the engine's deviceId field.
        jsonObject.addProperty("deviceid", DeviceUuidHandler.instance.deviceId);
        jsonObject.addProperty("type", "N");
        // These three permission names are constants and are sent on every signup, whatever the
        // device has granted.
        final JsonArray jsonArray = new JsonArray();
        jsonArray.add("READ_CONTACTS");
        jsonArray.add("NOTIFICATION");
        jsonArray.add("CAMERA");
        jsonObject.add("permissions", jsonArray);
        if (!TextUtils.isEmpty(gcmId)) {
            jsonObject.addProperty("gcmid", gcmId);
        }
        jsonObject.addProperty("country_code", stripPlusPrefix(request.getCountryCode()));
        jsonObject.addProperty("otp", request.getOtp());
        restInterface.signupUser(ServerAddresses.jobApiVersion, jsonObject).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(JSONObject json, final String rawString) {
                final SignUpResponse signUpResponse = LocationLogger.logAndCreateGson("UserProfileEngine", "signUp: onEmptyData ")
                        .fromJson(json.toString(), SignUpResponse.class);
                // If the body parses to null, SignUpNoDataEvent is posted instead of a SignUpPojo.
                if (signUpResponse == null) {
                    eventBus.postDirect(new SignUpNoDataEvent());
                } else {
                    final SignUpPojo signupres = new SignUpPojo();
                    signupres.setUserid(signUpResponse.getUserid());
                    signupres.setName(signUpResponse.getUserName());
                    signupres.setEmail(request.getEmail());
                    signupres.setEs("0");
                    signupres.setApiKey(signUpResponse.getApiKey());
                    signupres.setMessage(signUpResponse.getMessage());
                    signupres.setMobile(request.getMobile());
                    signupres.setuCountryCode(request.getCountryCode());
                    eventBus.postDirect(new SignUpEmptyDataSuccessEvent(signupres));
                }
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("signUp: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new SignUpErrorEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                final SignUpResponse result = LocationLogger.logAndCreateGson("UserProfileEngine", "signup: onSuccess")
                        .fromJson(json.toString(), SignUpResponse.class);
                Log.debug("UserProfileEngine", "signUp: onSuccess signUp Result: ");
                final SignUpPojo signupres = new SignUpPojo();
                signupres.setUserid(result.getUserid());
                signupres.setName(result.getUserName());
                signupres.setEmail(request.getEmail());
                signupres.setEs("0");
                signupres.setApiKey(result.getApiKey());
                signupres.setMessage(result.getMessage());
                signupres.setMobile(request.getMobile());
                signupres.setuCountryCode(request.getCountryCode());
                eventBus.postDirect(new SignUpSuccessEvent(signupres));
            }
        });
    }

    /**
     * Fetches the full user info for a signed-in profile. With no profile, it posts
     * NoUserProfileEvent (when the bus is set) and returns without making a request. appConfig is
     * read without a null check, so it must be non-null whenever userProfile is.
     */
    @Override
    public void getUserInfo(final UserProfile userProfile, final AppConfig appConfig) {
        Log.debug("UserProfileEngine", "getUserInfo");
        if (null == userProfile) {
            if (null != this.eventBus) {
                this.eventBus.postDirect(new NoUserProfileEvent());
            }
            return;
        }
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject jsonObject = new JsonObject();
        CommonUtility.addDeviceInfo(jsonObject);
        // An empty or null push token leaves gcmid out of the body.
        if (!TextUtils.isEmpty(appConfig.getGcmToken())) {
            jsonObject.addProperty("gcmid", appConfig.getGcmToken());
        }
        jsonObject.addProperty("userid", userProfile.getUserid());
        final String email = userProfile.getEmail();
        // A value made only of spaces counts as absent and is not sent; the same rule applies to
        // mobile below.
        if (null != email && email.trim().length() > 0) {
            jsonObject.addProperty("email", email);
        }
        final String mobile = userProfile.getuMobile();
        if (null != mobile && mobile.trim().length() > 0) {
            jsonObject.addProperty("mobile", mobile);
        }
        // showallflats and version are sent as strings here, while login and signUp send version
        // as a number.
        jsonObject.addProperty("showallflats", "1");
        jsonObject.addProperty("version", "3");
        final HttpCall<JSONObject> fetchUserInfo = restInterface.fetchUserInfo(ServerAddresses.expenseApiVersion, jsonObject);
        // UserInfoCallBack is given this engine, the same kind of instance buildUserProfile takes
        // to reach the event bus.
        final BaseJsonHttpCallBack baseJsonHttpCallBack = new UserInfoCallBack(this);
        baseJsonHttpCallBack.addFilter(AuthStatusFilter.INSTANCE);
        fetchUserInfo.execute(baseJsonHttpCallBack);
    }

    /**
     * Logs the user out on this device using the engine's deviceId. The info path is reported
     * through LogoutEmptyDataEvent with the body's message, or a fixed busy text when the body is
     * null or has no message.
     */
    @Override
    public void logout(final String userId) {
        Log.debug("UserProfileEngine", "logout");
        final UserProfileRestInterface restInterface = ServiceGenerator.createServiceWithAccessKey(
                UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceid", this.deviceId);
        jsonObject.addProperty("userid", userId);
        restInterface.logout(ServerAddresses.expenseApiVersion, jsonObject).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("logout: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new LogoutErrorEvent(errorMessage));
            }

            @Override
            public void handleInfo(final JSONObject json, final String infoMessage) {
                Log.debug("UserProfileEngine", "logout: onEmptyData ");
                String string = "Acme servers are busy, please wait for a moment and try again.";
                if (json != null && json.has("message")) {
                    try {
                        string = json.getString("message");
                    } catch (JSONException e) {
                        Log.w("UserProfileEngine", e.getMessage(), e);
                    }
                }
                final String errorMessage = string;
                eventBus.postDirect(new LogoutEmptyDataEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                Log.debug("UserProfileEngine", "logout: onSuccess ");
                eventBus.postDirect(new LogoutSuccessEvent());
            }
        });
    }

    /**
     * Logs in with username, password and the country code exactly as given (not stripped), plus
     * device details and an optional push token. The outcome is reported through login events.
     */
    @Override
    public void login(final String username, final String countryCode, final String password, final String gcmId, final String user_api_key) {
        Log.debug("UserProfileEngine", "login");
        final UserProfileRestInterface restInterface =
                ServiceGenerator.createServiceWithAccessKey(UserProfileRestInterface.class, ServerAddresses.appBaseUrl);
        // user_api_key and username go through LocationLogger.buildParams; the remaining fields
        // are added directly.
        final JsonObject jsonObject = LocationLogger.buildParams("user_api_key", user_api_key,
                "username", username);
        jsonObject.addProperty("country_code", countryCode);
        jsonObject.addProperty("version", 3);
        jsonObject.addProperty("password", password);
        // The device id comes from DeviceUuidHandler, not from the engine's deviceId field used by
        // logout.
        jsonObject.addProperty("deviceid", DeviceUuidHandler.instance.deviceId);
        jsonObject.addProperty("type", "N");
        final String carrierName = CommonUtility.getNetworkOperatorName();
        if (carrierName != null) {
            jsonObject.addProperty("carrier_name", carrierName);
        }
        jsonObject.addProperty("osversion", Build.VERSION.SDK_INT);
        jsonObject.addProperty("model", Build.MODEL);
        jsonObject.addProperty("appversion", "6.0.0");
        if (!TextUtils.isEmpty(gcmId)) {
            jsonObject.addProperty("gcmid", gcmId);
        }
        restInterface.login(ServerAddresses.jobApiVersion, jsonObject).execute(new BaseJsonHttpCallBack() {
            @Override
            public void handleInfo(final JSONObject json, final String rawString) {
                // On the info path, a body that parses to a profile with an API key counts as
                // logged in. Otherwise the body's message is posted as LoginFailedEvent; if the
                // body has no message, getString throws and only an error log results, with no
                // event. A null body posts LoginNoDataEvent.
                final Gson gson = LocationLogger.logAndCreateGson("UserProfileEngine", "login: onEmptyData ");
                if (json != null) {
                    final UserProfile userProfile = gson.fromJson(json.toString(), UserProfile.class);
                    if (userProfile != null && userProfile.getApiKey() != null) {
                        eventBus.postDirect(new LoginEmptyDataSuccessEvent(userProfile));
                    } else {
                        try {
                            final String message = json.getString("message");
                            eventBus.postDirect(new LoginFailedEvent(message));
                        } catch (JSONException e) {
                            Log.e("UserProfileEngine", e.getMessage(), e);
                        }
                    }
                } else {
                    eventBus.postDirect(new LoginNoDataEvent());
                }
            }

            @Override
            public void handleErrorMessage(final JSONObject json, final String errorMessage) {
                LocationLogger.logWithTag("login: onError ", errorMessage, "UserProfileEngine");
                eventBus.postDirect(new LoginErrorEvent(errorMessage));
            }

            @Override
            public void handleSuccess(final long responseCode, final JSONObject json) {
                // The success path parses the whole body as a UserProfile and posts it without
                // checking for an API key.
                final UserProfile loginResult = LocationLogger.logAndCreateGson("UserProfileEngine", "login: onSuccess")
                        .fromJson(json.toString(), UserProfile.class);
                Log.debug("UserProfileEngine", "login: onSuccess loginResult: ");
                eventBus.postDirect(new LoginSuccessEvent(loginResult));
            }
        });
    }
}
