/*
 * Holds a user's profile as Gson reads it from JSON. Each field is bound to a JSON key by
 * @SerializedName. The class has only the implicit no-argument constructor, so Gson calls it and
 * field initializers stay in place when a key is missing. Most methods are plain getters and
 * setters. getCombinedUserPlan and getCombinedUserPlanStatus choose between the user's own plan
 * and the society's highest plan by the same rule, so the name and code they return describe the
 * same plan.
 */
package com.selrivo.user.modules.userprofile.entity;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.modules.flats.entity.SocietyPlan;

public class UserProfile {


    /**
     * Stays 0 when the JSON has no profile_completion_percentage key.
     */
    @SerializedName("profile_completion_percentage")
    private int profileCompletionPercentage;
    @SerializedName("userid")
    String userid;
    @SerializedName("name")
    String name;
    @SerializedName("email")
    String email;
    @SerializedName("umobile")
    String uMobile;
    @SerializedName("country_info")
    CountryInfoModel countryInfoModel;
    @SerializedName("country_code")
    String uCountryCode;
    @SerializedName("flatid")
    String activeFlat;
    @SerializedName("api_key")
    String apiKey;
    @SerializedName("erp_key")
    String erpKey;
    @SerializedName("userimage")
    String image;
    /**
     * Kept as a string. It defaults to "1" when the key is absent and becomes whatever string the
     * JSON carries otherwise.
     */
    @SerializedName("isNotificationEnabled")
    String isNotificationEnabled = "1";
    /**
     * Both counters are longs starting at 0, so a missing key reads as zero notices rather than
     * null.
     */
    @SerializedName("totalNotices")
    private long totalNotices = 0;
    @Expose
    @SerializedName("latitude")
    String latitude;
    @Expose
    @SerializedName("longitude")
    String longitude;
    @SerializedName("totalNotifications")
    private long totalNotifications = 0;
    @SerializedName("isAdmin")
    private int isAdmin;
    /**
     * The JSON key user_profile_info holds a boolean here. Both isUserProfileInfoAvailable and
     * getIsUserProfileInfoAvailable read this field.
     */
    @SerializedName("user_profile_info")
    private boolean isUserProfileInfoAvailable;
    /**
     * The society's plan is the fallback in the combined plan getters when the user's own plan is
     * not the premium plan.
     */
    @Expose
    @SerializedName("society_highest_plan")
    private SocietyPlan societyHighestPlan;

    @Expose
    @SerializedName("user_plan")
    private SocietyPlan userPlan;
    @SerializedName("analytics_transporter")
    String analyticsTransporter;
    @SerializedName("enable_new_admin_console")
    String enableNewAdminConsole;
    @SerializedName("passcode")
    String passcode;
    @SerializedName("address")
    String address;
    @SerializedName("has_admin_role")
    String hasAdminRole;
    @SerializedName("polls_disabled_for_society")
    String isPollsDisabled;
    @SerializedName("r2g_enabled")
    String r2gEnabled;
    @SerializedName("is_homescreen_feed_enabled")
    private int isHomescreenFeedEnabled;
    @SerializedName("is_communication_enabled")
    private int isCommunicationEnabled;
    /**
     * Defaults to true, so the check runs unless the JSON sends false.
     */
    @SerializedName("run_proactive_notification_check")
    private boolean shouldRunProActiveNotificationCheck = true;

    /**
     * Defaults to 7 days when the key is absent. An explicit 0 in the JSON replaces it.
     */
    @SerializedName("test_notify_metric_after_days")
    private int sendMetricAfterDays = 7;

    @Expose
    @SerializedName("premium_features")
    private PremiumFeatureCategory premiumFeatureCategory = null;

    /**
     * Kept as a raw Gson JsonArray rather than a typed list, so callers read its elements
     * themselves. It stays null when the key is missing.
     */
    @Expose
    @SerializedName("always_approve_partners")
    private JsonArray autoApproveBrands = null;

    /**
     * Read from year_in_rewind_end_date as an int and stays 0 when absent. No getter or setter for
     * it appears in this class.
     */
    @SerializedName("year_in_rewind_end_date")
    private int floatingWidgetLastDate;

    @Expose
    @SerializedName("ecom_flow")
    private String ecomFlow;

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("new_community_tab_enabled")
    private boolean newCommunityTabEnabled = false;

    public String getActiveFlat() {
        return activeFlat;
    }

    public String getAddress() {
        return address;
    }

    public String getAnalyticsTransporter() {
        return analyticsTransporter;
    }

    public String getApiKey() {
        return apiKey;
    }

    public JsonArray getAutoApproveBrands() {
        return autoApproveBrands;
    }

    /**
     * Uses the user's own plan only when its code equals the enum name "USER_PREMIUM_PLAN";
     * otherwise it falls back to the society plan. For example, a user plan with code "FREE" plus
     * a society plan gives the society plan's name. Calling equals on the constant means a null
     * code simply fails the test. With neither plan present, the result is null.
     */
    public String getCombinedUserPlan() {
        if (this.userPlan != null && UserPlanCode.USER_PREMIUM_PLAN.name().equals(this.userPlan.getCode()))
            return  this.userPlan.getName();
        else if (this.societyHighestPlan != null)
            return  this.societyHighestPlan.getName();
        return null;
    }

    /**
     * Applies exactly the same choice as getCombinedUserPlan but returns the code. Changing one
     * condition without the other would pair one plan's name with another plan's status.
     */
    public String getCombinedUserPlanStatus() {
        if (this.userPlan != null && UserPlanCode.USER_PREMIUM_PLAN.name().equals(this.userPlan.getCode()))
            return  this.userPlan.getCode();
        else if (this.societyHighestPlan != null)
            return  this.societyHighestPlan.getCode();
        return null;
    }

    public CountryInfoModel getCountryInfoModel() {
        return countryInfoModel;
    }

    public String getEcomFlow() {
        return ecomFlow;
    }

    public String getEmail() {
        return email;
    }

    public String getEnableNewAdminConsole() {
        return enableNewAdminConsole;
    }

    public String getErpKey() {
        return erpKey;
    }

    public String getHasAdminRole() {
        return hasAdminRole;
    }

    public String getImage() {
        return image;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsCommunicationEnabled() {
        return isCommunicationEnabled;
    }

    public int getIsHomescreenFeedEnabled() {
        return isHomescreenFeedEnabled;
    }

    public String getIsNotificationEnabled() {
        return isNotificationEnabled;
    }

    public String getIsPollsDisabled() {
        return isPollsDisabled;
    }

    /**
     * Reads the same field as isUserProfileInfoAvailable, so either accessor gives the same value.
     */
    public boolean getIsUserProfileInfoAvailable() {
        return isUserProfileInfoAvailable;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public boolean getNewCommunityTabEnabled() {
        return newCommunityTabEnabled;
    }

    public String getPasscode() {
        return passcode;
    }

    /**
     * The getter and setter names say list, but they carry the single PremiumFeatureCategory
     * object mapped from premium_features.
     */
    public PremiumFeatureCategory getPremiumFeatureList() {
        return premiumFeatureCategory;
    }

    public int getProfileCompletionPercentage() {
        return profileCompletionPercentage;
    }

    public String getR2gEnabled() {
        return r2gEnabled;
    }

    public int getSendMetricAfterDays() {
        return sendMetricAfterDays;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getShouldRunProActiveNotificationCheck() {
        return shouldRunProActiveNotificationCheck;
    }

    public SocietyPlan getSocietyHighestPlan() {
        return societyHighestPlan;
    }

    public long getTotalNotices() {
        return totalNotices;
    }

    public long getTotalNotifications() {
        return totalNotifications;
    }

    public SocietyPlan getUserPlan() {
        return userPlan;
    }

    public String getUserid() {
        return userid;
    }

    public String getuCountryCode() {
        return uCountryCode;
    }

    public String getuMobile() {
        return uMobile;
    }

    public boolean isUserProfileInfoAvailable() {
        return isUserProfileInfoAvailable;
    }

    public void setActiveFlat(String activeFlat) {
        this.activeFlat = activeFlat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnalyticsTransporter(String analyticsTransporter) {
        this.analyticsTransporter = analyticsTransporter;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAutoApproveBrands(JsonArray autoApproveBrands) {
        this.autoApproveBrands = autoApproveBrands;
    }

    public void setCountryInfoModel(CountryInfoModel countryInfoModel) {
        this.countryInfoModel = countryInfoModel;
    }

    public void setEcomFlow(String ecomFlow) {
        this.ecomFlow = ecomFlow;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableNewAdminConsole(String enableNewAdminConsole) {
        this.enableNewAdminConsole = enableNewAdminConsole;
    }

    public void setErpKey(String erpKey) {
        this.erpKey = erpKey;
    }

    public void setHasAdminRole(String hasAdminRole) {
        this.hasAdminRole = hasAdminRole;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsCommunicationEnabled(int isCommunicationEnabled) {
        this.isCommunicationEnabled = isCommunicationEnabled;
    }

    public void setIsHomescreenFeedEnabled(int isHomescreenFeedEnabled) {
        this.isHomescreenFeedEnabled = isHomescreenFeedEnabled;
    }

    public void setIsNotificationEnabled(String isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;
    }

    public void setIsPollsDisabled(String isPollsDisabled) {
        this.isPollsDisabled = isPollsDisabled;
    }

    /**
     * Writes the same field as setUserProfileInfoAvailable; either setter has the same effect.
     */
    public void setIsUserProfileInfoAvailable(boolean isUserProfileInfoAvailable) {
        this.isUserProfileInfoAvailable = isUserProfileInfoAvailable;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewCommunityTabEnabled(boolean newCommunityTabEnabled) {
        this.newCommunityTabEnabled = newCommunityTabEnabled;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setPremiumFeatureList(PremiumFeatureCategory premiumFeatureCategory) {
        this.premiumFeatureCategory = premiumFeatureCategory;
    }

    public void setProfileCompletionPercentage(int profileCompletionPercentage) {
        this.profileCompletionPercentage = profileCompletionPercentage;
    }

    public void setR2gEnabled(String r2gEnabled) {
        this.r2gEnabled = r2gEnabled;
    }

    public void setSendMetricAfterDays(int sendMetricAfterDays) {
        this.sendMetricAfterDays = sendMetricAfterDays;
    }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setShouldRunProActiveNotificationCheck(Boolean shouldRunProActiveNotificationCheck) {
        this.shouldRunProActiveNotificationCheck = shouldRunProActiveNotificationCheck;
    }

    public void setSocietyHighestPlan(SocietyPlan societyHighestPlan) {
        this.societyHighestPlan = societyHighestPlan;
    }

    public void setTotalNotices(long totalNotices) {
        this.totalNotices = totalNotices;
    }

    public void setTotalNotifications(long totalNotifications) {
        this.totalNotifications = totalNotifications;
    }

    public void setUserPlan(SocietyPlan userPlan) {
        this.userPlan = userPlan;
    }

    public void setUserProfileInfoAvailable(boolean userProfileInfoAvailable) {
        isUserProfileInfoAvailable = userProfileInfoAvailable;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setuCountryCode(String uCountryCode) {
        this.uCountryCode = uCountryCode;
    }

    public void setuMobile(String uMobile) {
        this.uMobile = uMobile;
    }

    /**
     * Builds a single line in a fixed order, with string fields wrapped in single quotes. Nested
     * plan, country, category and JsonArray values use their own toString, and null fields print
     * as null.
     */
    @NonNull
    @Override
    public String toString() {
        return "UserProfile{" +
                "userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", uMobile='" + uMobile + '\'' +
                ", uCountryCode='" + uCountryCode + '\'' +
                ", activeFlat='" + activeFlat + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", erpKey='" + erpKey + '\'' +
                ", image='" + image + '\'' +
                ", isNotificationEnabled='" + isNotificationEnabled + '\'' +
                ", totalNotices=" + totalNotices +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", totalNotifications=" + totalNotifications +
                ", isAdmin=" + isAdmin +
                ", isUserProfileInfoAvailable=" + isUserProfileInfoAvailable +
                ", societyHighestPlan=" + societyHighestPlan +
                ", profileCompletionPercentage=" + profileCompletionPercentage +
                ", userPlan=" + userPlan +
                ", analyticsTransporter='" + analyticsTransporter + '\'' +
                ", enableNewAdminConsole='" + enableNewAdminConsole + '\'' +
                ", passcode='" + passcode + '\'' +
                ", address='" + address + '\'' +
                ", hasAdminRole='" + hasAdminRole + '\'' +
                ", isPollsDisabled='" + isPollsDisabled + '\'' +
                ", r2gEnabled='" + r2gEnabled + '\'' +
                ", isHomescreenFeedEnabled=" + isHomescreenFeedEnabled +
                ", isCommunicationEnabled=" + isCommunicationEnabled +
                ", countryInfoModel=" + countryInfoModel +
                ", sendMetricAfterDays=" + sendMetricAfterDays +
                ", premiumFeatureCategory=" + premiumFeatureCategory +
                ", autoApproveBrands=" + autoApproveBrands +
                ", ecomFlow=" + ecomFlow +
                ", newCommunityTabEnabled=" + newCommunityTabEnabled +
                '}';
    }
}
