/*
 * Application subclass that runs once per process. On start it publishes itself through static
 * fields, reads stored preferences into an in-memory user profile, overlay and config object,
 * starts the analytics, crash, Flutter and lifecycle parts, and queues the slower setup on the
 * business executor. After that it listens on the event bus. The profile, token, login, first-time
 * and device-id handlers each update the in-memory field on the main thread, then queue a
 * preferences write, so the next onCreate reads back the same values. userProfile, appConfig and
 * overlay are shared between main-thread handlers and executor tasks, which read them when the
 * task runs.
 */
package com.selrivo.user.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.AddTrace;
import com.google.firebase.perf.metrics.Trace;
import com.selrivo.adsdk.SelrivoAdSdk;
import com.selrivo.user.app.pojo.AppConfig;
import com.selrivo.user.common.interfaces.platform.IDeviceUuidGeneratedEvent;
import com.selrivo.user.common.platform.FirebasePerformanceUtil;
import com.selrivo.user.common.platform.NotificationHelper;
import com.selrivo.user.common.preferences.ReadPref;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.lib.SelriVoConstant;
import com.selrivo.user.lifecycle.ManagerLifeCycleController;
import com.selrivo.user.lifecycle.PlatformLifeCycleController;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.events.manager.IFlatDetailLoadedEvent;
import com.selrivo.user.modules.notifications.entity.MetricsEvents;
import com.selrivo.user.modules.notifications.entity.Notificationcount;
import com.selrivo.user.modules.notifications.events.manager.INotificationCountEvent;
import com.selrivo.user.modules.notifications.events.manager.IPostMetricEvent;
import com.selrivo.user.modules.shared.Overlay;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.manager.IFcmTokenClearedEvent;
import com.selrivo.user.modules.userprofile.events.manager.IFcmTokenRefreshedEvent;
import com.selrivo.user.modules.userprofile.events.manager.IFirstTimeUserUpdatedEvent;
import com.selrivo.user.modules.userprofile.events.manager.ILoginStatusUpdateEvent;
import com.selrivo.user.modules.userprofile.events.manager.ILogoutEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserInfoEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileGeneratedEvent;
import com.selrivo.user.modules.userprofile.events.manager.IUserProfileUpdatedEvent;
import com.selrivo.user.rest.ServiceGenerator;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.ConnectivityUtil;
import com.selrivo.user.utilities.ServerAddresses;
import com.selrivo.user.utilities.eventbus.EventbusImpl;
import com.selrivo.user.utilities.logging.Log;
import com.selrivo.user.utilities.TestEnvironmentSelectionActivity;
import com.selrivo.user.utilities.threading.BusinessExecutor;
import com.selrivo.user.utilities.threading.MainExecutor;

import dagger.hilt.android.HiltAndroidApp;

import io.flutter.embedding.engine.FlutterEngineGroup;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hilt generates the Hilt_AppController base class. Its onCreate performs the application's
 * injection, which here happens at the super.onCreate call inside onCreate, after the static
 * fields are already set.
 */
@HiltAndroidApp
public class AppController extends Hilt_AppController {

    /**
     * Null until onCreate assigns it. Every static accessor below goes through it, so none of them
     * may be called before the application's onCreate.
     */
    public static AppController instance;

    /**
     * The same bus object this application registers with in onCreate. postMetric and
     * postMetricWithParams dereference it, so they need onCreate to have run.
     */
    public EventbusImpl eventBus;

    /**
     * Set to true at the very start of onCreate, before any loading. It marks that onCreate has
     * begun, not that setup has finished.
     */
    public boolean initialized = false;

    /**
     * Built in onCreate from the stored overlay keys. onReceiveOverLayInfo later resets it in
     * place or replaces it.
     */
    public Overlay overlay;

    public final MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();

    /**
     * Assigned in onCreate only after FirebaseApp.initializeApp. It stays null before that, which
     * onFlatDetailLoadedEvent checks.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public BusinessExecutor businessExecutor;

    /**
     * Raw sets of Activity objects, filled and emptied by ActivityLifeCycleCallBackImpl. They hold
     * strong references to each activity until its stop or destroy callback removes it. A
     * non-empty startedActivities means at least one activity is between onStart and onStop.
     */
    public static final HashSet startedActivities = new HashSet();
    public static final HashSet createdActivities = new HashSet();


    public BoxStore boxStore;


    /**
     * Created once in onCreate, so Flutter engines spawned from this group share resources such as
     * the compiled Dart code.
     */
    public FlutterEngineGroup flutterEngineGroup;

    /**
     * Goes through instance rather than the static appContext field, so it fails the same way if
     * called before onCreate.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /** The application context under the names its callers use; set in onCreate. */
    public static Context appContext;
    public static Context context;

    /**
     * Delegates to getAppContext, so it reads instance and not the static context field.
     */
    public static Context getContext() {
        return getAppContext();
    }

    /** Analytics events go through the application itself. */
    public static AppController getEventTracker() {
        return instance;
    }

    /** The user's flats from the latest user info. */
    public List<Flat> flatList;

    /**
     * Both strings are copied once, when the application object is constructed. That is before
     * onCreate calls applyServerAddresses, so later changes to ServerAddresses do not reach these
     * fields.
     */
    public final String homesUrl = ServerAddresses.HOMES_PAGE;
    public final String buyAndSellUrl = ServerAddresses.BUY_AND_SELL_PAGE;

    /**
     * Same as logEvent: the work runs later on the business executor, not on the caller's thread.
     */
    public final void trackEvent(String key, String eventName, String params) {
        logEvent(key, eventName, params);
    }

    /**
     * The raw Map is handed on unchecked. Its keys and values are treated as strings once a
     * subscriber builds the MetricsEvents.
     */
    public final void logMetricEvent(String event, Map params) {
        postMetricWithParams(event, params);
    }

    /** Clears the active flat of the loaded profile. */
    public final void clearFlat() {
        // Changes only the in-memory profile. Nothing is saved to preferences and no task is
        // queued, so the stored profile keeps its flat until a profile event rewrites it.
        if (userProfile != null) {
            userProfile.setActiveFlat(null);
        }
    }

    /** A changed current flat reaches the managers as an updated profile. */
    public final void updateCurrentFlat(boolean hasFlat) {
        // A false argument does nothing. True queues the same AppTask code 7 that the
        // profile-generated and profile-updated handlers queue.
        if (hasFlat) {
            businessExecutor.enqueue(new AppTask(this, 7));
        }
    }

    /** Posted on the bus once the managers hold an updated profile. */
    public static class ProfileUpdatedEvent {
    }

    /**
     * Loaded from preferences in onCreate and set to null there when it has no API key. Replaced
     * by the profile events and set to null on logout. Executor tasks read this field when they
     * run, not when they were queued.
     */
    public UserProfile userProfile;

    /**
     * Created in onCreate and filled field by field from preferences. The bus handlers update it
     * and then persist the changed keys.
     */
    public AppConfig appConfig;

    public ManagerLifeCycleController managerLifeCycleController;

    public PlatformLifeCycleController platformLifeCycleController;

    public String pendingMessage = "";
    public String pendingTitle = "";

    /**
     * Null before a profile is stored, when the stored profile lacks an API key, and after logout.
     */
    @Nullable
    public final UserProfile getUserProfile() {
        return userProfile;
    }

    /** The stored app preferences, as loaded at start into appConfig. */
    public final AppConfig getAppPreferences() {
        return appConfig;
    }

    /**
     * The profile is read inside the task, so the user id and flat are those current when the task
     * runs. With no profile, both go to EventLogger as empty strings, for example ("", "", key,
     * eventName, params).
     */
    public final void logEvent(final String key, final String eventName, final String params) {
        businessExecutor.execute(
                () -> {
                    Log.debug("AppController", "saveLogEvent");
                    String activeFlat = "";
                    String userinfo = "";
                    if (userProfile != null) {
                        activeFlat = userProfile.getActiveFlat();
                        userinfo = userProfile.getUserid();
                    }

                    EventLogger.instance.log(getAppContext(), userinfo, activeFlat, key, eventName, params);
                }
        );
    }

    public final void postMetric(String event) {
        // The MetricsEvents is built only when a subscriber calls sendMetric. The event name is
        // captured here, and the params are an immutable empty map.
        eventBus.post(new IPostMetricEvent() {
            @Override
            @NonNull
            public MetricsEvents sendMetric() {
                Map<String, String> params = Collections.emptyMap();
                return new MetricsEvents(event, params, true);
            }
        });
    }

    /**
     * params is captured by reference, not copied. If the caller changes the map before a
     * subscriber calls sendMetric, the metric carries the changed contents.
     */
    public final void postMetricWithParams(final String event,final Map<String, String> params) {
        eventBus.post(new IPostMetricEvent() {
            @Override
            @NonNull
            public MetricsEvents sendMetric() {
                return new MetricsEvents(event, params, true);
            }
        });
    }

    /**
     * Runs from a task queued in onCreate, using whatever profile is loaded at that moment. A flat
     * id made only of spaces, such as "  ", fails the trim check and is not set. The CPU key comes
     * from the os.arch system property, for example "aarch64".
     */
    public final void setCrashlyticsKeys() {
        if (userProfile != null) {
            String userId = userProfile.getUserid();
            if (userId != null) {
                FirebaseCrashlytics.getInstance().setCustomKey("userID", userId);
            }
            String flatId = userProfile.getActiveFlat();
            if (flatId != null && flatId.trim().length() > 0) {
                FirebaseCrashlytics.getInstance().setCustomKey("flatID", flatId);
            }
        }
        String arch = System.getProperty("os.arch");
        if (!TextUtils.isEmpty(arch)) {
            FirebaseCrashlytics.getInstance().setCustomKey("cpuArch", arch);
        }
    }
    /**
     * The user id, flat id and access key are added only when a profile is loaded and the value is
     * non-empty. The network, apikey and env properties are added in every case. The network type
     * is read once, when this method runs.
     */
    public final void updateAdSdkProperties(){
        if(userProfile != null){
            if(userProfile.getUserid()!=null && !TextUtils.isEmpty(userProfile.getUserid())){
                SelrivoAdSdk.INSTANCE.addProperty(this,"userid",userProfile.getUserid());
            }
            SelrivoAdSdk.INSTANCE.addProperty(this,"app-version","6.0.0");
            if(userProfile.getActiveFlat()!=null && !TextUtils.isEmpty(userProfile.getActiveFlat())){
                SelrivoAdSdk.INSTANCE.addProperty(this,"flatid",userProfile.getActiveFlat());
            }
            if(userProfile.getApiKey()!=null && !TextUtils.isEmpty(userProfile.getApiKey())){
                SelrivoAdSdk.INSTANCE.addProperty(this, "access-key", userProfile.getApiKey());
            }

        }

        SelrivoAdSdk.INSTANCE.addProperty(this,"network", ConnectivityUtil.getNetworkType());
        SelrivoAdSdk.INSTANCE.addProperty(this,"apikey", "YOUR_AD_SDK_API_KEY");
        SelrivoAdSdk.INSTANCE.addProperty(this,"env",new ReadPref().getEnv());
    }

    @AddTrace(name = "oncreate_trace_appcontroller")
    @Override
    public final void onCreate() {

        // A second trace, separate from the @AddTrace annotation, stopped as the last step of
        // onCreate.
        Trace myTrace = FirebasePerformance.startTrace("oncreate_trace_appcontroller");

        // These assignments come before registerActivityLifecycleCallbacks and super.onCreate.
        // Anything reached from there can already use getInstance and getAppContext.
        instance = this;
        appContext = getApplicationContext();
        context = appContext;
        initialized = true;

        // Application.onCreate runs before any activity is created, so registering here means the
        // callbacks see every activity in this process.
        registerActivityLifecycleCallbacks(new ActivityLifeCycleCallBackImpl());

        super.onCreate();

        // Startup trace time
        FirebasePerformanceUtil.getFirebasePerformance();
        // Started here and stopped near the end of onCreate. It measures only the synchronous part
        // of onCreate, not the tasks handed to the executor.
        FirebasePerformanceUtil.startupTrace = Trace.create("app_launch_start_time");
        FirebasePerformanceUtil.startupTrace.start();

        // Starting business executor
        businessExecutor = BusinessExecutor.instance;


        //Setting Emoji settings
        // The system's downloadable-font provider serves the emoji font; without one, init is skipped.
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(this);
        if (config != null) businessExecutor.execute(() -> EmojiCompat.init(config));

        // From Android P on, WebView refuses to share one data directory across processes of the
        // same app. Each process other than the main one gets its own suffix. This must happen
        // before that process first uses a WebView, and an empty process name is left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!"com.selrivo.user".equals(processName) && !TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
       }

        //Initializing Eventbus
        EventbusImpl.instance.register(this);
        // Registration comes before any handler can run. All later posts from this class go
        // through this field.
        eventBus = EventbusImpl.instance;

        // Application.onCreate runs on the main thread, so this Handler is bound to the main
        // looper that MainExecutor will post to.
        MainExecutor.instance.setHandler(new Handler());
        new Notificationcount(0, 0, 0, 0);
        //Getting reference to Pref
        ReadPref pref = new ReadPref(this);

        SharedPreferences sharedPreferences = pref.preferences;
        // A server setting saved by TestEnvironmentSelectionActivity applies again at every start.
        if (pref.getBaseUrl() != null && pref.getEnv() != null) {
            TestEnvironmentSelectionActivity.applyServerAddresses(pref.getBaseUrl(), pref.getEnv());
        }
        // Read before the overlay keys but checked only after them. A profile without an API key
        // is dropped a little further on.
        userProfile = pref.getUserProfile();

        overlay = new Overlay();

        // Each stored read below follows one pattern. A SharedPreferences getter throws
        // ClassCastException when the key holds a different type, so the error is logged and the
        // same default the getter would return is used instead.
        String actionIntent;
        try {
            actionIntent = sharedPreferences.getString("action_intent", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("action_intent", ex);
            actionIntent = null;
        }
        overlay.setActionIntent(actionIntent);

        String htmlBody;
        try {
            htmlBody = sharedPreferences.getString("html_body", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("html_body", ex);
            htmlBody = null;
        }
        overlay.setMessage(htmlBody);

        int showOverlayUpdate;
        try {
            showOverlayUpdate = sharedPreferences.getInt("showOverlayUpdate", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("showOverlayUpdate", ex);
            showOverlayUpdate = 0;
        }
        overlay.setShowOverlay(showOverlayUpdate);

        int sticky;
        try {
            sticky = sharedPreferences.getInt("sticky", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("sticky", ex);
            sticky = 0;
        }
        overlay.setSticky(sticky);

        String pic;
        try {
            pic = sharedPreferences.getString("pic", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("pic", ex);
            pic = null;
        }
        overlay.setPic(pic);

        // Only the in-memory profile is discarded. The stored profile is left as it is and is read
        // again on the next start.
        if (userProfile.getApiKey() == null) {
            userProfile = null;
        }
        appConfig = new AppConfig();


        // Null until an IDeviceUuidGeneratedEvent stores an id through onDeviceIdUpdatedEvent.
        String deviceId;
        try {
            deviceId = sharedPreferences.getString("deviceid", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("deviceid", ex);
            deviceId = null;
        }
        appConfig.setDeviceId(deviceId);
        boolean ssl;
        try {
            ssl = sharedPreferences.getBoolean("isSSL", false);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("isSSL", ex);
            ssl = false;
        }
        appConfig.setUseSsl(ssl);

        String firstTimeUser = "";
        try {
            firstTimeUser = sharedPreferences.getString("firstTime_user", "");
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("firstTime_user", ex);
        }
        appConfig.setFirstTimeUser(firstTimeUser);

        String gcmToken;
        try {
            gcmToken = sharedPreferences.getString("gcmToken", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("gcmToken", ex);
            gcmToken = null;
        }
        appConfig.setGcmToken(gcmToken);

        // This local shadows the loginStatus LiveData field. Only appConfig receives the stored
        // flag here, and the LiveData is not set.
        boolean loginStatus;
        try {
            loginStatus = sharedPreferences.getBoolean("Login_status", false);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("Login_status", ex);
            loginStatus = false;
        }
        appConfig.setLoginStatus(loginStatus);

        int appSignUpStatus;
        try {
            appSignUpStatus = sharedPreferences.getInt("signUpStatus", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("signUpStatus", ex);
            appSignUpStatus = 0;
        }
        appConfig.setSignUpStatus(appSignUpStatus);

        String idFetchedCode = sharedPreferences.getString("valid_ID", null);
        appConfig.setLastValidationId(idFetchedCode);

        int clickCountTrustedPartner;
        try {
            clickCountTrustedPartner = sharedPreferences.getInt("trusted_partner_click_count", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("trusted_partner_click_count", ex);
            clickCountTrustedPartner = 0;
        }
        appConfig.setTrustedPartnerClickCount(clickCountTrustedPartner);

        long timeView;
        try {
            timeView = sharedPreferences.getLong("last_card_time", 0L);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("last_card_time", ex);
            timeView = 0L;
        }
        appConfig.setLastCardTime(timeView);

        long inAppLastCheckTime;
        try {
            inAppLastCheckTime = sharedPreferences.getLong("inAppUpdateLastCheckTime", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("inAppUpdateLastCheckTime", ex);
            inAppLastCheckTime = 0L;
        }
        appConfig.setInAppUpdateLastCheckTime(inAppLastCheckTime);

        String lastCheckDeprecatedVersion;
        try {
            lastCheckDeprecatedVersion = sharedPreferences.getString("lastCheckDeprecatedVersion", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("lastCheckDeprecatedVersion", ex);
            lastCheckDeprecatedVersion = null;
        }
        appConfig.setLastCheckDeprecatedVersion(lastCheckDeprecatedVersion);

        String recommendedVersion;
        try {
            recommendedVersion = sharedPreferences.getString("recommandedVersion", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("recommandedVersion", ex);
            recommendedVersion = null;
        }
        appConfig.setRecommendedVersion(recommendedVersion);

        int FilterClickCount;
        try {
            FilterClickCount = sharedPreferences.getInt("filter_feed", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("last_card_time", ex);
            FilterClickCount = 0;
        }
        appConfig.setFilterFeedClickCount(FilterClickCount);

        int AllowfutureEntryCount;
        try {
            AllowfutureEntryCount = sharedPreferences.getInt("allow_future_entry", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("last_card_time", ex);
            AllowfutureEntryCount = 0;
        }
        appConfig.setAllowFutureEntry(AllowfutureEntryCount);

        int flatListClickCount;
        try {
            flatListClickCount = sharedPreferences.getInt("flat_drop_down", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("last_card_time", ex);
            flatListClickCount = 0;
        }
        appConfig.setFlatListClickCount(flatListClickCount);

        String welcomePopupDisplayed;
        try {
            welcomePopupDisplayed = sharedPreferences.getString("is_welcome_popup_displayed", "0");
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("is_welcome_popup_displayed", ex);
            welcomePopupDisplayed = "0";
        }
        appConfig.setWelcomePopupState(welcomePopupDisplayed);

        // These two settings are not read from preferences. Every start resets them to "0" and
        // "1".
        appConfig.setSettingNotificationCenter("0");

        appConfig.setSettingQuickAction("1");


        int showApproveDelivery;
        try {
            showApproveDelivery = sharedPreferences.getInt("PreApprove_Option_Delivery", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("PreApprove_Option_Delivery", ex);
            showApproveDelivery = 0;
        }
        appConfig.setShowPreApproveOptionDelivery(showApproveDelivery);

        int showApproveCab;
        try {
            showApproveCab = sharedPreferences.getInt("PreApprove_Option_Cab", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("PreApprove_Option_Cab", ex);
            showApproveCab = 0;
        }
        appConfig.setShowPreApproveOptionCab(showApproveCab);

        int showApproveCount;
        try {
            showApproveCount = sharedPreferences.getInt("PreApprove_Option_Count", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("PreApprove_Option_Count", ex);
            showApproveCount = 0;
        }
        appConfig.setShowPreApproveOptionCount(showApproveCount);

        int showApproveGuest;
        try {
            showApproveGuest = sharedPreferences.getInt("PreApprove_Option_Guest", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("PreApprove_Option_Guest", ex);
            showApproveGuest = 0;
        }
        appConfig.setShowPreApproveOptionGuest(showApproveGuest);

        long nextRatingTriggerDate;
        try {
            nextRatingTriggerDate = sharedPreferences.getLong("next_rating_trigger_date", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("next_rating_trigger_date", ex);
            nextRatingTriggerDate = 0L;
        }
        appConfig.setNextRatingTriggerDate(nextRatingTriggerDate);

        String lastAppRatingVersion;
        try {
            lastAppRatingVersion = sharedPreferences.getString("last_app_rating_version", null);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("last_app_rating_version", ex);
            lastAppRatingVersion = null;
        }
        appConfig.setLastAppRatingVersion(lastAppRatingVersion);

        long lastRateNowClicked;
        try {
            lastRateNowClicked = sharedPreferences.getLong("last_rate_now_clicked", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("last_rate_now_clicked", ex);
            lastRateNowClicked = 0L;
        }
        appConfig.setLastRateNowClicked(lastRateNowClicked);

        int ratingDismissCount;
        try {
            ratingDismissCount = sharedPreferences.getInt("rating_dismiss_count", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("rating_dismiss_count", ex);
            ratingDismissCount = 0;
        }
        appConfig.setRatingDismissCount(ratingDismissCount);

        long spotlightExpandedTime = 0L;
        try {
            spotlightExpandedTime = sharedPreferences.getLong("spotlight_expanded_time", 0);
        } catch (ClassCastException ex) {
            // keeps the default value
        }
        appConfig.setSpotlightExpandedTime(spotlightExpandedTime);

        int progressCount;
        try {
            progressCount = sharedPreferences.getInt("explore_more_nudge_count", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("explore_more_nudge_count", ex);
            progressCount = 0;
        }
        appConfig.setExploreMoreNudgeCount(progressCount);

        int ftuCount;
        try {
            ftuCount = sharedPreferences.getInt("ftu_video_show_count", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("ftu_video_show_count", ex);
            ftuCount = 0;
        }
        appConfig.setFtuVideoShowCount(ftuCount);

        // An absent key reads as -1, which sets it apart from a stored 0. A value of the wrong
        // type falls back to 0, not -1.
        int notificationSettingsEnabled;
        try {
            notificationSettingsEnabled = sharedPreferences.getInt("notificationSettingsEnabled", -1);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("notificationSettingsEnabled", ex);
            notificationSettingsEnabled = 0;
        }
        appConfig.setNotificationsEnabled(notificationSettingsEnabled);

        long lastCachedImageTimeStamp;
        try {
            lastCachedImageTimeStamp = sharedPreferences.getLong("lastCachedImageTimeStamp", 0L);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("lastCachedImageTimeStamp", ex);
            lastCachedImageTimeStamp = 0L;
        }
        appConfig.setLastCachedImageTimeStamp(lastCachedImageTimeStamp);

        // Unlike most reads here, the default is 1, both when the key is absent and when it has
        // the wrong type.
        int splashTheme = 1;
        try {
            splashTheme = sharedPreferences.getInt("splashTheme", 1);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("splashTheme", ex);
        }
        appConfig.setSplashTheme(splashTheme);

        int adminNewCount;
        try {
            adminNewCount = sharedPreferences.getInt("Admin_New_Count", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("Admin_New_Count", ex);
            adminNewCount = 0;
        }
        appConfig.setAdminNewCount(adminNewCount);

        int pending_count;
        try {
            pending_count = sharedPreferences.getInt("maybeCount", 0);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("maybeCount", ex);
            pending_count = 0;
        }
        // Written straight to the public field rather than through a setter, from the key
        // "maybeCount".
        appConfig.pendingCounter = pending_count;

        long nextSendMetricTimestamp;
        try {
            nextSendMetricTimestamp = sharedPreferences.getLong("nextSendMetricTimestamp", 0L);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("nextSendMetricTimestamp", ex);
            nextSendMetricTimestamp = 0L;
        }
        appConfig.setNextSendMetricTimestamp(nextSendMetricTimestamp);

        long lastAdditionalCheckTime = 0L;
        try {
            lastAdditionalCheckTime = sharedPreferences.getLong("last_additional_check_time", 0L);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("last_additional_check_time", ex);
        }
        appConfig.setLastAdditionalCheckTime(lastAdditionalCheckTime);

        boolean hasStartedPurchaseFlow = false;
        try {
            hasStartedPurchaseFlow = sharedPreferences.getBoolean("hasStartedPurchaseFlow", false);
        } catch (ClassCastException ex) {
            CommonUtility.logPreferenceError("hasStartedPurchaseFlow", ex);
        }
        appConfig.setHasStartedPurchaseFlow(hasStartedPurchaseFlow);


        // Must follow setUseSsl above, because ServiceGenerator takes the stored SSL flag, false
        // when the key is absent.
        ServiceGenerator.setSSL(appConfig.isUseSsl());
        Log.debug("AppController", "appconfig: "+appConfig);
        Log.debug("AppController", "userProfile: "+userProfile);

        managerLifeCycleController = new ManagerLifeCycleController();
        platformLifeCycleController = new PlatformLifeCycleController();


        // Runs before FirebaseAnalytics.getInstance and before the queued Crashlytics task, so
        // both find a default FirebaseApp.
        FirebaseApp.initializeApp(this);

        //Google / firebase analytics tracking
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The analytics user id is set only when a stored profile survived the API-key check.
        if (userProfile != null) {
            final String userid = userProfile.getUserid();
            firebaseAnalytics.setUserId(userid);
        }

        //Initialization for flutter engine
        flutterEngineGroup = new FlutterEngineGroup(instance, null);

        // ObjectBox, platform and manager start
        businessExecutor.enqueue(new AppTask(this, 5));

        // Crashlytics keys and ad sdk properties
        businessExecutor.enqueue(() -> {
            setCrashlyticsKeys();
            updateAdSdkProperties();
        });

        // create NotificationChannel for Approval Notifications
        NotificationHelper approvalHelper = new NotificationHelper(AppController.getAppContext());
        String toneApprovalUrl = NotificationHelper.getToneFileName("selrivo_notification_tone", SelriVoConstant.Volume.HIGH.name());
        Uri tone = Uri.parse(toneApprovalUrl);
        approvalHelper.createApprovalChannel(tone);

        // With androidx.startup, initializeComponent runs an initializer and the ones it depends
        // on once and caches the result, so a repeated call does not initialize WorkManager twice.
        businessExecutor.execute(() -> {
            AppInitializer appInitializer =
                    AppInitializer.getInstance(getApplicationContext());
            appInitializer.initializeComponent(WorkManagerInitializer.class);

            // Removing message Expiry Worker in api27 and above app versions
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                appInitializer.initializeComponent(MessageExpiryInitializer.class);
            }
        });
        //Firebase perf code
        if (FirebasePerformanceUtil.startupTrace != null) {
            FirebasePerformanceUtil.startupTrace.stop();
        }
        FirebasePerformanceUtil.startupTrace = null;

        // app lifecycle observer
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppStateObserver(eventBus));

        myTrace.stop();
    }

    /**
     * All handlers marked MAIN update the in-memory state first, then queue the matching write to
     * the preferences that onCreate reads back (SavePref) on the business executor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceIdUpdatedEvent(final IDeviceUuidGeneratedEvent uuidGeneratedEvent) {
        Log.debug("AppController", "onDeviceIdUpdatedEvent: " + uuidGeneratedEvent.getDeviceUuid());
        appConfig.setDeviceId(uuidGeneratedEvent.getDeviceUuid());
        // The task reads appConfig when it runs. If a later event replaces the id first, the newer
        // id is the one written.
        businessExecutor.enqueue(
                () -> {
                    final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                    prefEditor.putString("deviceid",  appConfig.getDeviceId());
                    prefEditor.apply();
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFcmTokenCleared(IFcmTokenClearedEvent fcmTokenClearedEvent) {
        Log.debug("AppController", "onFcmTokenCleared");
        appConfig.setGcmToken(null);
        // Removing the key makes the next onCreate read a null token. That differs from
        // onFcmTokenRefreshed, which stores "" for a null token.
        businessExecutor.enqueue(
                () -> {
                    final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                    prefEditor.remove("gcmToken");
                    prefEditor.apply();
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFcmTokenRefreshed(IFcmTokenRefreshedEvent fcmTokenRefreshedEvent) {
        Log.debug("AppController", "onFcmTokenRefreshed: " + fcmTokenRefreshedEvent.getToken());
        appConfig.setGcmToken(fcmTokenRefreshedEvent.getToken());
        businessExecutor.enqueue(
                () -> {
                    final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                    // A null token is saved as an empty string. After a restart, appConfig then
                    // holds "" rather than null.
                    if (appConfig.getGcmToken() == null) {
                        prefEditor.putString("gcmToken", "");
                    } else {
                        prefEditor.putString("gcmToken", appConfig.getGcmToken());
                    }
                    prefEditor.apply();
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusUpdate(final ILoginStatusUpdateEvent loginStatusUpdateEvent) {
        Log.debug("AppController", "onSignUpStatusUpdate: " + loginStatusUpdateEvent.getSignUpStatus());
        appConfig.setSignUpStatus( loginStatusUpdateEvent.getSignUpStatus());
        appConfig.setLoginStatus( loginStatusUpdateEvent.getLoginStatus());
        businessExecutor.enqueue(
                () -> {
                    final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                    // Both keys go in one editor and one apply, so they are stored together.
                    prefEditor.putInt("signUpStatus", appConfig.getSignUpStatus());
                    prefEditor.putBoolean("Login_status", appConfig.isLoginStatus());
                    prefEditor.apply();
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFirstTimeUserUpdate(IFirstTimeUserUpdatedEvent firstTimeUserUpdatedEvent) {
        Log.debug("AppController", "onFirstTimeUserUpdate: " + firstTimeUserUpdatedEvent.getFirstTimeUser());
        appConfig.setFirstTimeUser( firstTimeUserUpdatedEvent.getFirstTimeUser());
        businessExecutor.enqueue(
                () -> {
                    final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                    // Writes the event's value directly, not appConfig's, so it matches what was
                    // set in memory only while no other first-time event intervenes.
                    prefEditor.putString("firstTime_user", firstTimeUserUpdatedEvent.getFirstTimeUser());
                    prefEditor.apply();
                }
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserProfileGenerated(final IUserProfileGeneratedEvent userProfileGeneratedEvent) {
        Log.debug("AppController", "onUserProfileGenerated: " + userProfileGeneratedEvent.getUserProfile());

        // The field is replaced first, and the task serialises whatever this.userProfile holds
        // when it runs. After two quick events, both tasks may write the later profile. The
        // AppTask is queued after the write task.
        this.userProfile = userProfileGeneratedEvent.getUserProfile();
        businessExecutor.enqueue(
                () -> {
                    final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                    String json = GsonUtil.getGson().toJson(this.userProfile,UserProfile.class);
                    prefEditor.putString("json", json);
                    prefEditor.apply();
                }
        );
        businessExecutor.enqueue(new AppTask(this, 7));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserProfileUpdated(final IUserProfileUpdatedEvent userProfileUpdatedEvent) {
        Log.debug("AppController", "onUserProfileUpdated");
        // Same sequence as onUserProfileGenerated: replace the field, queue the JSON write under
        // "json", then queue AppTask code 7.
        this.userProfile = userProfileUpdatedEvent.getUserProfile();
        businessExecutor.enqueue(
                () -> {
                    final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                    String json = GsonUtil.getGson().toJson(this.userProfile,UserProfile.class);
                    prefEditor.putString("json", json);;
                    prefEditor.apply();
                }
        );
        businessExecutor.enqueue(new AppTask(this, 7));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutReceived(ILogoutEvent logoutEvent){

        Log.debug("AppController", "onLogoutReceived");


        // With no profile loaded, logout does nothing, so a repeated logout queues no second
        // removal or AppTask. The login flag is cleared in memory only; the stored Login_status
        // key is not touched here.
        if (userProfile != null) {
            appConfig.setLoginStatus(false);
            userProfile = null;
            businessExecutor.enqueue(
                    () -> {
                        final SharedPreferences.Editor prefEditor = new SavePref().preferences.edit();
                        prefEditor.remove("json"); // Clear user info
                        prefEditor.apply();
                    }
            );
            businessExecutor.enqueue(new AppTask(this, 8));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationEvent(final INotificationCountEvent notificationEvent) {
        Log.debug("AppController", "onNotificationEvent");
        // Updates only the in-memory profile. The count is not saved, so it stays only until the
        // profile is replaced or the stored one is reloaded.
        userProfile.setTotalNotifications( notificationEvent.getNotificationCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveOverLayInfo(final IUserInfoEvent userInfoEvent) {
        Log.debug("AppController", "onReceiveOverLayInfo");

        // A missing overlay resets the existing object in place, so any code holding it sees the
        // cleared values. A present overlay replaces the reference instead, and holders of the old
        // object keep its old values. Neither case writes the overlay keys that onCreate reads.
        if (userInfoEvent.getOverlay() == null) {
            overlay.setPic(null);
            overlay.setSticky(0);
            overlay.setMessage(null);
            overlay.setActionIntent(null);
            overlay.setShowOverlay(0);
        } else {
            overlay = userInfoEvent.getOverlay();
        }
        // A null flat list stays null. Otherwise the list is copied, so later changes to the
        // event's list do not reach flatList.
        flatList = userInfoEvent.getFlats() == null ? null : new ArrayList<>(userInfoEvent.getFlats());
    }

    /**
     * With no thread mode given, the bus delivers this on the posting thread, not necessarily the
     * main thread.
     */
    @Subscribe
    public void onFlatDetailLoadedEvent(IFlatDetailLoadedEvent flatDetailLoadedEvent) {
        Flat flat = flatDetailLoadedEvent.getActiveFlat();
        // Skipped when the event has no flat or when onCreate has not yet created the analytics
        // instance.
        if (flat != null && firebaseAnalytics!=null) {
            Log.debug("AppController", "saveFirebaseUserProperties");
            businessExecutor.execute(
                    () -> {
                        // Any exception from the task is swallowed. The stack trace is printed
                        // only in debug builds, and nothing is retried.
                        try {
                            // Society, flat, city and user ids go to analytics and the ad SDK.
                            new com.google.common.util.concurrent.SwitchRunnable(3, this, flat).run();
                        } catch (Exception e) {
                            if (com.selrivo.user.BuildConfig.DEBUG) e.printStackTrace();
                        }
                    }
            );
        }
    }


    /**
     * An inner class, so it holds a reference to this AppController, while the sets it updates are
     * static. When activity A opens B, B is started before A is stopped, so startedActivities
     * briefly holds both.
     */
    public class ActivityLifeCycleCallBackImpl implements Application.ActivityLifecycleCallbacks {

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            Log.debug("AppController", "onActivityCreated "+activity.getLocalClassName());
            // Added on create and removed only on destroy, so the set includes stopped activities
            // that still exist.
            createdActivities.add(activity);
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            Log.debug("AppController", "onActivityStarted "+activity.getClass().getSimpleName());
            // Added on start and removed on stop, so this set holds only activities currently
            // between onStart and onStop.
            startedActivities.add(activity);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            Log.debug("AppController", "onActivityResumed "+activity.getLocalClassName());
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            Log.debug("AppController", "onActivityPaused "+activity.getLocalClassName());
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            Log.debug("AppController", "onActivityStopped "+activity.getLocalClassName());
            startedActivities.remove(activity);
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            Log.debug("AppController", "onActivitySaveInstanceState "+activity.getLocalClassName());
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            Log.debug("AppController", "onActivityDestroyed "+activity.getLocalClassName());
            createdActivities.remove(activity);
        }
    }

}
