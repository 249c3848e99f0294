/*
 * Reads user session data from the encrypted user preferences store and assembles it into a
 * UserProfile, alongside small readers for environment, cold start, exclusion URLs, counters, base
 * URL and tokens. Most reads catch ClassCastException, so a value stored under a key with the
 * wrong type falls back to a default, often recorded through CommonUtility.recordCastException.
 * Both constructors open the same store. getNotificationChannelCounter is the one reader that also
 * writes.
 */
package com.selrivo.user.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.flats.entity.SocietyPlan;
import com.selrivo.user.modules.userprofile.entity.CountryInfoModel;
import com.selrivo.user.modules.userprofile.entity.PremiumFeatureCategory;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.EncryptedSharedPrefUtil;
import com.selrivo.user.utilities.logging.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ReadPref {
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final String tag = "ReadPref";

    /**
     * Opens the store by its encrypted and plain file names; sharedPreferences is only an alias of
     * preferences, so both fields read the same data.
     */
    public ReadPref(Context context) {
        this.preferences = EncryptedSharedPrefUtil.instance.getPreferences(context, "mgUserEncryptedPrefs", "mgUserPrefs");
        this.sharedPreferences = preferences;
    }

    /**
     * Builds a new UserProfile on every call by reading each key in turn. Nothing is cached, so
     * repeated calls reflect the latest stored values. Each read is guarded on its own, so a
     * wrongly typed key resets only its own field.
     */
    public UserProfile getUserProfile() {
        UserProfile userProfile = new UserProfile();
        // Starts null so that, after a cast failure on api_key is recorded, the profile simply has
        // no key.
        String apiKey = null;
        try {
            apiKey = preferences.getString("api_key", null);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("api_key", castException);
        }
        userProfile.setApiKey(apiKey);
        String email;
        try {
            // Contact fields fall back to an empty string both when missing and after a cast
            // failure, so the profile never gets null for them.
            email = preferences.getString("useremail", "");
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("useremail", castException);
            email="";
        }

        userProfile.setEmail(email);
        String image ;
        try {
            image = preferences.getString("userimage", "");
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("userimage", castException);
            image="";
        }

        userProfile.setImage(image);
        String mobile ;
        try {
            mobile = preferences.getString("usermobile", "");
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("usermobile", castException);
            mobile="";
        }

        userProfile.setuMobile(mobile);
        String countryCode ;
        try {
            countryCode = preferences.getString("usercountrycode", "");
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("usercountrycode", castException);
            countryCode="";
        }

        userProfile.setuCountryCode(countryCode);
        String userId ;
        try {
            // Unlike contact fields, identifiers default to null, so an unset user id stays
            // distinguishable from an empty one.
            userId = preferences.getString("userId", null);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("userId", castException);
            userId=null;
        }

        userProfile.setUserid(userId);
        String userName ;
        try {
            userName = preferences.getString("userName", "");
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("userName", castException);
            userName="";
        }
        userProfile.setName(userName);
        String erpKey ;
        try {
             erpKey = preferences.getString("erp_key", null);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("erp_key", castException);
            erpKey=null;
        }

        userProfile.setErpKey(erpKey);
        String flatId ;
        try {
             flatId = preferences.getString("flatId", null);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("flatId", castException);
            flatId=null;
        }
        userProfile.setActiveFlat(flatId);
        int is_admin ;
        try {
             // Admin and feature flags are ints read with default 0, which is also the value used
             // after a cast failure.
             is_admin = preferences.getInt("User_Is_Admin", 0);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("User_Is_Admin", castException);
            is_admin=0;
        }
        userProfile.setIsAdmin(is_admin);
        int isHomeFeedEnabled ;
        try {
             isHomeFeedEnabled = preferences.getInt("isHomescreenFeedEnabled", 0);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("isHomescreenFeedEnabled", castException);
            isHomeFeedEnabled=0;
        }
        userProfile.setIsHomescreenFeedEnabled(isHomeFeedEnabled);
        int isCommunicationEnabled ;
        try {
             isCommunicationEnabled = preferences.getInt("isCommunicationEnabled", 0);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("isCommunicationEnabled", castException);
            isCommunicationEnabled=0;
        }
        userProfile.setIsCommunicationEnabled(isCommunicationEnabled);
        // Plan fields swallow cast failures without recording them, and each value simply stays
        // null.
        String sName = null;
        try{
             sName = preferences.getString("planSocietyName", null);
        }catch (ClassCastException castException){}
        String sIcon = null;
        try{
             sIcon = preferences.getString("planSocietyIcon", null);
        }catch (ClassCastException castException){}
        String sRU = null;
        try{
             sRU = preferences.getString("planSocietyRedirectionUrl", null);
        }catch (ClassCastException castException){}
        String sCode = null;
        try{
             sCode = preferences.getString("societyPlanCode", null);
        }catch (ClassCastException castException){}
        // The society plan is null only when all four keys are absent, which is what
        // SavePref.setSocietyPlan(null) leaves behind. If any one key exists, for example only
        // planSocietyName, a plan is built with the other three values null.
        SocietyPlan societyPlan = (sName == null && sIcon == null && sRU == null && sCode == null)? null: new SocietyPlan(sName, sIcon, sRU, sCode );
        userProfile.setSocietyHighestPlan(societyPlan);
        // UserPlan
        String uName = null;
        try{
             uName = preferences.getString("planUserName", null);
        } catch (ClassCastException castException){}
        String uIcon = null;
        try{
             uIcon = preferences.getString("planUserIcon", null);
        }catch (ClassCastException c){}
        String uRU = null;
        try{
             uRU = preferences.getString("planUserRedirectionUrl", null);
        }catch (ClassCastException c){}
        String uCode = null;
        try {
             uCode = preferences.getString("userUserPlanCode", null);
        } catch (ClassCastException c){}
        // The user plan is built even when all four values are null, so, unlike the society plan,
        // the profile's user plan is never set to null here.
        SocietyPlan userPlan = new SocietyPlan(uName, uIcon, uRU, uCode);
        userProfile.setUserPlan(userPlan);
        //AnalyticsTransporter
        String analyticsTransporter ;
        try {
             // The analytics value is passed on as stored text, unparsed; it is null when missing
             // or wrongly typed.
             analyticsTransporter = preferences.getString("Analytics", null);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("Analytics", castException);
            analyticsTransporter=null;
        }
        userProfile.setAnalyticsTransporter(analyticsTransporter);
        //Start: Country Info
        CountryInfoModel countryInfoModel = null;
        // Each country field has its own try, so one wrongly typed key keeps its default without
        // discarding the others.
        try {
            // Defaults apply both for a missing key and after a cast failure: "0", "IND", "91",
            // the rupee sign, and a pattern that accepts ten digits starting with 5 to 9, such as
            // 9123456789 but not 4123456789.
            String isInternationalString = "0";
            try {
                isInternationalString = preferences.getString("societyIsInternational", "0");
            } catch (ClassCastException e) {
                CommonUtility.recordCastException("societyIsInternational",e);
            }
            String countryCodeString = "IND";
            try {
                countryCodeString = preferences.getString("societyCountryCode", "IND");
            } catch (ClassCastException e) {
                CommonUtility.recordCastException("societyCountryCode",e);
            }
            String countryCallingCode = "91";
            try {
                countryCallingCode = preferences.getString("societyCallingCode", "91");
            } catch (ClassCastException e) {
                CommonUtility.recordCastException("societyCallingCode", e);
            }
            String currency = "\u20B9";
            try {
                currency = preferences.getString("societyCurrency", "\u20B9");
            } catch (ClassCastException e) {
                CommonUtility.recordCastException("societyCurrency", e);
            }
            String mobileNumberRegex = "^[5-9]\\d{9}$";
            try {
                mobileNumberRegex = preferences.getString("societyNumberRegex", "^[5-9]\\d{9}$");
            } catch (ClassCastException e) {
                CommonUtility.recordCastException("societyNumberRegex", e);
            }
            CountryInfoModel localModel = new CountryInfoModel(isInternationalString,
                    countryCodeString, countryCallingCode,
                    currency, mobileNumberRegex);
            countryInfoModel = localModel;
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("oldSessionId", castException);
        }
        userProfile.setCountryInfoModel(countryInfoModel);
        //End: Country Info
        //Start: ProActive Notification check flag
        boolean isProActiveNotificationCheck = true;
        try {
            isProActiveNotificationCheck =  preferences.getBoolean("run_proactive_notification_check", true);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("run_proactive_notification_check", castException);

        }
        userProfile.setShouldRunProActiveNotificationCheck(isProActiveNotificationCheck);
        //End: ProActive Notification Check Flag
        //Start : Frequent  approval pre approved
        PremiumFeatureCategory premiumFeatureCategory = null;
        // The list is stored as JSON and is left null when the key is missing. Only
        // ClassCastException is caught, so text that Gson cannot parse makes getUserProfile throw.
        try {
            String premiumFeatureCategoryList =  preferences.getString("freqPreApprovalPremiumList", null);

            if (premiumFeatureCategoryList != null) {
                premiumFeatureCategory = new Gson().fromJson(premiumFeatureCategoryList, new PremiumFeatureCategoryType().getType());

            }
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("getFreqApprovPremiumConfigInfoList failure", castException);

        }
        userProfile.setPremiumFeatureList(premiumFeatureCategory);

        //End : Frequent  approval pre approved

        return userProfile;
    }

    /***
     * returns the environment value for the app.
     */
    public String getEnv() {
        String env ;
        try {
            // Returns null for a missing key but an empty string for a wrongly typed one, so
            // callers can see two different empty results.
            env = preferences.getString("env", null);
        } catch (ClassCastException castException) {
            env="";
        }
        return env;
    }

    /***
     * returns the flag for cold start.
     */
    public boolean isColdStart() {
        boolean coldStart ;
        try {
            // A missing or wrongly typed flag counts as a cold start.
            coldStart = preferences.getBoolean("IS_COLD_START", true);
        } catch (ClassCastException castException) {
            coldStart=true;
        }
        return coldStart;
    }

    /**
     * returns the list of excluded urls.
     */
    public ArrayList<String> getExclusionUrls() {
        String excl_data = null;
        try {
            // A cast failure is ignored and treated like a missing key.
            excl_data = preferences.getString("EXCLUSION_URLS", null);
        } catch (ClassCastException castException) {
        }
        // Starts as an empty list, so a missing key or a parse failure returns it empty. Gson can
        // still give null, for example when the stored text is empty, and that null is returned.
        ArrayList<String> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            if (excl_data != null) {
                Type tokenList = new ExclusionUrlsType().getType();
                list = gson.fromJson(excl_data, tokenList);
            }

        } catch (Exception e) {
            // Catches every exception, so malformed JSON is logged through the app's Log.error
            // rather than thrown, unlike the cast-only catches in getUserProfile.
            Log.error(tag, e.getMessage());
        }
        return list;
    }

    /**
     * Returns a stored number that stays the same across calls. The first read finds 0, draws a
     * random value from 0 to 99999 and commits it, and later calls return that value. For example,
     * Math.random() of 0.4271 gives 42710. A draw of exactly 0 is stored but reads as unset, so
     * the next call draws again.
     */
    public int getNotificationChannelCounter() {
        int counter ;
        try {
            counter = preferences.getInt("notificationChannelCounter", 0);
            if (counter == 0) {
                counter = (int) (Math.random() * 100000.0);
                SharedPreferences.Editor editor = this.preferences.edit();
                editor.putInt("notificationChannelCounter", counter);
                editor.commit();
            }
        } catch (ClassCastException castException) {
            // A wrongly typed stored counter returns 0 without overwriting it.
            counter=0;
        }
        return counter;
    }

    public int getTokenNotFoundCount() {

        int tokenNotFoundCount ;
        try {
            // Count written by SavePref.setTokenNotFound under the same key; 0 when missing or
            // wrongly typed.
            tokenNotFoundCount = preferences.getInt("tokenNotFound", 0);
        } catch (ClassCastException castException) {
            CommonUtility.recordCastException("tokenNotFound", castException);
            tokenNotFoundCount=0;
        }
        return tokenNotFoundCount;
    }

    /** The token that UserProfileManager keeps under "newFcmToken" until the server accepts it. */
    public String getNewToken() {
        // Not guarded like the other readers, so a wrongly typed value throws ClassCastException
        // to the caller; returns null when absent.
        return preferences.getString("newFcmToken", null);
    }

    /**
     * Uses the application context from AppController and opens the same store as the Context
     * constructor.
     */
    public ReadPref() {
        Context context = AppController.getAppContext();
        this.preferences = EncryptedSharedPrefUtil.instance.getPreferences(context, "mgUserEncryptedPrefs", "mgUserPrefs");
        this.sharedPreferences = preferences;
    }

    /***
     * returns the base url of the api requests, or null when none is stored.
     */
    public String getBaseUrl() {
        try {
            // A wrongly typed value is also reported as null.
            return preferences.getString("baseUrl", null);
        } catch (ClassCastException castException) {
            return null;
        }
    }

    public String getLastUsedSocketId() {
        // Null means no socket id has been stored.
        return getStringPreference("LAST_USED_SOCKET_ID", null);
    }

    public String getStringPreference(String key, String defaultValue) {
        // A thin pass-through with no cast handling: a value stored under key with another type
        // throws ClassCastException.
        return preferences.getString(key, defaultValue);
    }

    public long getLongPreference(String key, long defaultValue) {
        // Same as getStringPreference but for longs; defaultValue is returned only when the key is
        // absent.
        return preferences.getLong(key, defaultValue);
    }
}
