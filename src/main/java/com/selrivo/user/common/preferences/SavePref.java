package com.selrivo.user.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.common.CommonHelpers;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.flats.entity.SocietyPlan;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.EncryptedSharedPrefUtil;

import java.util.ArrayList;

/**
 * Writes the preference files ReadPref reads. Key names here must match ReadPref's exactly, or the
 * values read back as defaults.
 */
public class SavePref {
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;

    public SavePref() {
        Context context = AppController.getAppContext();
        this.preferences = EncryptedSharedPrefUtil.instance.getPreferences(context, "mgUserEncryptedPrefs", "mgUserPrefs");
        this.sharedPreferences = preferences;
    }


    /***
     * removes the keys from shared preferences.
     * @param prefName name of the key to be removed.
     */
    public void removePref(String prefName){
        // commit is synchronous, so the key is gone on disk when this returns.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(prefName);
        editor.commit();
    }

    /***
     * sets the base url of the api requests.
     * @param baseUrl base url for api requests.
     */
    public void setBaseUrl(String baseUrl){
        SharedHelpers.putStringPreference(this.preferences,"baseUrl",baseUrl);
    }

    public void setAddress(String baseUrl) {
        setBaseUrl(baseUrl);
    }

    /***
     * stores the device id that DeviceUuidHandler reads back at the next start.
     */
    public void saveDevice(String deviceId) {
        SharedHelpers.putStringPreference(this.preferences, "deviceid", deviceId);
    }

    /***
     * sets the environment for the app.
     * @param env env for the app.
     */
    public void setEnv(String env) {
        SharedHelpers.putStringPreference(this.preferences,"env", env);
    }


    /**
     * stores the list of excluded urls in the shared pref, or removes it when the list is empty.
     * @param exclusionUrlsList list of the urls to be excluded.
     */
    public void setExclusionUrls(ArrayList<String> exclusionUrlsList) {
        // Null or empty clears both the list and its expiry key. A non-empty list is stored in its
        // toString form, e.g. "[a, b]", and any stored expiry is left untouched.
        SharedPreferences.Editor editor = this.preferences.edit();
        if (exclusionUrlsList == null || exclusionUrlsList.isEmpty()) {
            editor.remove("EXCLUSION_URLS");
            editor.remove("EXCLUSION_URLS_EXPIRY");
        } else {
            editor.putString("EXCLUSION_URLS", exclusionUrlsList.toString());
        }

        editor.commit();
    }

    /***
     * sets the last token error
     * @param lastTokenError last token error.
     */
    public void setLastTokenError(String lastTokenError){
        SharedHelpers.putStringPreference(preferences,"lastTokenError",lastTokenError);
    }


    /***
     * sets the flat id for the user.
     * @param flatId
     */
    public void setFlatId(String flatId){
        SharedHelpers.putStringPreference(preferences,"flatId",flatId);
    }

    /***
     * sets a value for the preferences in shared preferences.
     * @param planValue value for the key.
     * @param key key to be set in shared preferences.
     */
    public void putPlanValue(String planValue, String key) {
        SharedHelpers.putStringPreference(this.preferences,key, planValue);
    }

    /***
     * valid id for the user.
     * @param ID id which is given to the user.
     */
    public void setValidId(String ID) {
        SharedHelpers.putStringPreference(this.preferences,"valid_ID", ID);
    }

    /**
     * Set login status of user in SharedPreference
     *
     * @param login_status
     */
    public void setLoginStatus(Boolean login_status) {
        // login_status is unboxed here, so a null argument throws NullPointerException.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean("Login_status", login_status);
        editor.commit();
    }

    /***
     * sets the plan for the society and the plan consists of name,icon,redirection url and code.
     * @param societyPlan society plan.
     */
    public void setSocietyPlan(SocietyPlan societyPlan) {
        // Null removes all four keys, one commit each, so ReadPref then yields a null society
        // plan.
        if (societyPlan != null) {
            String name = societyPlan.getName();
            putPlanValue(name, "planSocietyName");
            String icon = societyPlan.getIcon();
            putPlanValue(icon, "planSocietyIcon");
            String redUrl = societyPlan.getRedirectionUrl();
            putPlanValue(redUrl, "planSocietyRedirectionUrl");
            String planCode = societyPlan.getCode();
            putPlanValue(planCode, "societyPlanCode");
        } else {
            removePref("planSocietyName");
            removePref("planSocietyIcon");
            removePref("planSocietyRedirectionUrl");
            removePref("societyPlanCode");
        }
    }

    /***
     * This method will store the token not found count.
     * @param tokenNotFound
     */

    public void setTokenNotFound(int tokenNotFound){
        CommonHelpers.putIntPreference(preferences,"tokenNotFound",tokenNotFound);
    }

    /***
     * This method will store the country code of the user.
     * @param countryCode
     */
    public void setUserCountryCode(String countryCode){
        SharedHelpers.putStringPreference(this.preferences,"usercountrycode", countryCode);
    }

    /***
     * This method will store the email for the user.
     * @param email
     */
    public void setUserEmail(String email){
        SharedHelpers.putStringPreference(preferences,"useremail", email);
    }

    /***
     * This method will store the mobile number for the user.
     * @param mobile
     */
    public void setUserMobile(String mobile){
        SharedHelpers.putStringPreference(this.preferences,"usermobile", mobile);
    }


    /***
     * This method will store the name of the user.
     * @param userName
     */
    public void setUserName(String userName){
        SharedPreferences.Editor editor = this.preferences.edit();
        // Stores the result of CommonUtility.capitalizeFirst, so reads return that form rather
        // than the raw argument.
        editor.putString("userName", CommonUtility.capitalizeFirst(userName));
        editor.commit();
    }


    /***
     * This method will store the plan for the user.
     * @param userPlan
     */
    public void setUserPlan(SocietyPlan userPlan) {
        // Null removes all four keys; ReadPref still builds a user plan, with every field null.
        if (userPlan != null) {
            String name = userPlan.getName();
            putPlanValue(name, "planUserName");
            String icon = userPlan.getIcon();
            putPlanValue(icon, "planUserIcon");
            String redUrl = userPlan.getRedirectionUrl();
            putPlanValue(redUrl, "planUserRedirectionUrl");
            String planCode = userPlan.getCode();
            putPlanValue(planCode, "userUserPlanCode");
        } else {
            removePref("planUserName");
            removePref("planUserIcon");
            removePref("planUserRedirectionUrl");
            removePref("userUserPlanCode");
        }
    }

}
