/*
 * Holds app settings and per-device state as a plain object that Gson reads from and writes to
 * JSON, matching each field by the key in its SerializedName annotation rather than by its Java
 * name. Getters and setters read and write fields without checks. Several getters with other names
 * return the same field as a plain getter, so one setter changes both readings. A key missing from
 * the JSON leaves its field at the Java default (0, false or null), or at the initializer for the
 * two settings strings. Gson skips the one transient field, so it lives only in memory.
 */
package com.selrivo.user.app.pojo;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AppConfig {
    /**
     * Gson matches each key literally, so changing one here makes values saved under the old key
     * read back as defaults.
     */
    @SerializedName("signUpStatus")
    int signUpStatus;

    /**
     * Left out of toString(), unlike signUpStatus.
     */
    @SerializedName("splashTheme")
    int splashTheme;

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public int getSplashTheme() {
        return splashTheme;
    }

    public void setSplashTheme(int splashTheme) {
        this.splashTheme = splashTheme;
    }

    @SerializedName("gcmToken")
    String gcmToken;
    @SerializedName("deviceid")
    String deviceId;

    /**
     * Has a setter but no getter here, yet it is still saved with the rest and printed by
     * toString().
     */
    @SerializedName("firstTime_user")
    String firstTimeUser;
    @SerializedName("isSSL")
    boolean useSsl;
    /**
     * With no SerializedName, Gson reads and writes this under its field name, pendingCounter.
     * Being public, it can be changed without a setter, and toString() leaves it out.
     */
    public int pendingCounter;
    @SerializedName("Login_status")
    boolean loginStatus;
    @SerializedName("valid_ID")
    String lastValidationId;
    @SerializedName("trusted_partner_click_count")
    int trustedPartnerClickCount;
    @SerializedName("last_card_time")
    long lastCardTime;
    /**
     * Stays 0 until a value is set or read back from JSON.
     */
    @SerializedName("nextSendMetricTimestamp")
    long nextSendMetricTimestamp;
    @SerializedName("filter_feed")
    int filterFeedClickCount;
    @SerializedName("flat_drop_down")
    int flatListClickCount;
    @SerializedName("is_welcome_popup_displayed")
    String welcomePopupState;
    /**
     * Gson builds through the implicit no-argument constructor, which runs this initializer and
     * the next, so a fresh config, or one read from JSON without these keys, holds "1" and "0".
     */
    @SerializedName("setting_quick_action")
    String settingQuickAction = "1";

    @SerializedName("setting_notification_center")
    String settingNotificationCenter = "0";

    /**
     * Four pre-approve ints, each 0 when absent; the code here only stores and returns them.
     */
    @SerializedName("PreApprove_Option_Delivery")
    int showPreApproveOptionDelivery;
    @SerializedName("PreApprove_Option_Cab")
    int showPreApproveOptionCab;
    @SerializedName("PreApprove_Option_Guest")
    int showPreApproveOptionGuest;
    @SerializedName("PreApprove_Option_Count")
    int showPreApproveOptionCount;
    @SerializedName("Admin_New_Count")
    int adminNewCount;
    @SerializedName("last_app_rating_version")
    String lastAppRatingVersion;
    /**
     * Read by getNextRatingTriggerDate() and getRatingShownTime(), and printed by toString() under
     * the label ratingTriggerDate.
     */
    @SerializedName("next_rating_trigger_date")
    long nextRatingTriggerDate;
    /** validationid of the last full-screen visitor status message; kept in memory only. */
    transient String earlyHourAckId;
    @SerializedName("explore_more_nudge_count")
    int exploreMoreNudgeCount;
    @SerializedName("ftu_video_show_count")
    int ftuVideoShowCount;
    /**
     * Stored as an int rather than a boolean; no meaning is given to its values here.
     */
    @SerializedName("notificationSettingsEnabled")
    int notificationsEnabled;
    @SerializedName("last_additional_check_time")
    long lastAdditionalCheckTime;
    /**
     * Set here but never read back by any getter in this class; toString() prints it.
     */
    @SerializedName("hasStartedPurchaseFlow")
    boolean hasStartedPurchaseFlow;

    /**
     * Returns the same field as getRatingDismissTime().
     */
    public long getLastRateNowClicked() {
        return lastRateNowClicked;
    }

    public void setLastRateNowClicked(long lastRateNowClicked) {
        this.lastRateNowClicked = lastRateNowClicked;
    }

    /**
     * Declared after its accessors; toString() leaves it out.
     */
    @SerializedName("last_rate_now_clicked")
    long lastRateNowClicked;
    /**
     * Nothing here counts dismissals, so callers store the new total through the setter.
     */
    @SerializedName("rating_dismiss_count")
    int ratingDismissCount;

    /** The rating prompt's stored state under the names FeatureNavigation reads it by. */
    public String getLastRatedVersion() {
        // Same field as getLastAppRatingVersion(), so setLastAppRatingVersion() changes both.
        return lastAppRatingVersion;
    }

    /** When the prompt was shown, already moved on by the wait (the next trigger date). */
    public long getRatingShownTime() {
        // Same value as getNextRatingTriggerDate(); setNextRatingTriggerDate() changes both.
        return nextRatingTriggerDate;
    }

    /** When the prompt was last put off, already moved on by the wait (last_rate_now_clicked). */
    public long getRatingDismissTime() {
        return lastRateNowClicked;
    }

    public int getRatingDismissCount() {
        return ratingDismissCount;
    }

    public void setRatingDismissCount(int ratingDismissCount) {
        this.ratingDismissCount = ratingDismissCount;
    }

    public long getSpotlightExpandedTime() {
        return spotlightExpandedTime;
    }

    /**
     * Also moves lastSessionStartTime(), which reads this field.
     */
    public void setSpotlightExpandedTime(long spotlightExpandedTime) {
        this.spotlightExpandedTime = spotlightExpandedTime;
    }

    @SerializedName("spotlight_expanded_time")
    long spotlightExpandedTime;

    /**
     * These version strings stay null until set or read back, and toString() omits them.
     */
    @SerializedName("lastCheckDeprecatedVersion")
    String lastCheckDeprecatedVersion;

    @SerializedName("recommandedVersion")
    String recommendedVersion;


    /**
     * Both timestamps are 0 when absent and are left out of toString().
     */
    @SerializedName("inAppUpdateLastCheckTime")
    long inAppUpdateLastCheckTime;

    @SerializedName("lastCachedImageTimeStamp")
    long lastCachedImageTimeStamp;


    public boolean isLoginStatus() {
        return loginStatus;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    public boolean isUseSsl() {
        return useSsl;
    }

    public String getLastValidationId() {
        return lastValidationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setHasStartedPurchaseFlow(boolean hasStartedPurchaseFlow) {
        this.hasStartedPurchaseFlow = hasStartedPurchaseFlow;
    }

    public String getSettingQuickAction() {
        return settingQuickAction;
    }

    public String getSettingNotificationCenter() {
        return settingNotificationCenter;
    }

    public int getShowPreApproveOptionDelivery() {
        return showPreApproveOptionDelivery;
    }

    public void setShowPreApproveOptionDelivery(int showPreApproveOptionDelivery) {
        this.showPreApproveOptionDelivery = showPreApproveOptionDelivery;
    }

    public int getShowPreApproveOptionCab() {
        return showPreApproveOptionCab;
    }

    public void setShowPreApproveOptionCab(int showPreApproveOptionCab) {
        this.showPreApproveOptionCab = showPreApproveOptionCab;
    }

    public int getShowPreApproveOptionGuest() {
        return showPreApproveOptionGuest;
    }

    public void setShowPreApproveOptionGuest(int showPreApproveOptionGuest) {
        this.showPreApproveOptionGuest = showPreApproveOptionGuest;
    }

    public int getShowPreApproveOptionCount() {
        return showPreApproveOptionCount;
    }

    public void setShowPreApproveOptionCount(int showPreApproveOptionCount) {
        this.showPreApproveOptionCount = showPreApproveOptionCount;
    }

    public int getAdminNewCount() {
        return adminNewCount;
    }

    /** The admin-dot count is the stored Admin_New_Count. */
    public int getAdminDotCount() {
        return adminNewCount;
    }

    /** The spotlight session starts when the spotlight was last expanded. */
    public long lastSessionStartTime() {
        return spotlightExpandedTime;
    }

    /**
     * Changes getAdminNewCount() and getAdminDotCount() together.
     */
    public void setAdminNewCount(int adminNewCount) {
        this.adminNewCount = adminNewCount;
    }

    public int getTrustedPartnerClickCount() {
        return trustedPartnerClickCount;
    }

    public long getLastCardTime() {
        return lastCardTime;
    }

    public int getFilterFeedClickCount() {
        return filterFeedClickCount;
    }

    public int getFlatListClickCount() {
        return flatListClickCount;
    }

    public String getWelcomePopupState() {
        return welcomePopupState;
    }

    public String getLastAppRatingVersion() {
        return lastAppRatingVersion;
    }

    public void setLastAppRatingVersion(String lastAppRatingVersion) {
        this.lastAppRatingVersion = lastAppRatingVersion;
    }

    /**
     * Also moves getRatingShownTime(), which returns this field.
     */
    public void setNextRatingTriggerDate(long nextRatingTriggerDate){
        this.nextRatingTriggerDate = nextRatingTriggerDate;
    }

    public int getExploreMoreNudgeCount(){
        return exploreMoreNudgeCount;
    }

    public void setExploreMoreNudgeCount(int exploreMoreNudgeCount){
        this.exploreMoreNudgeCount = exploreMoreNudgeCount;
    }

    public int getFtuVideoShowCount(){
        return ftuVideoShowCount;
    }

    public void setFtuVideoShowCount(int ftuVideoShowCount){
        this.ftuVideoShowCount = ftuVideoShowCount;
    }

    public int getNotificationsEnabled(){ return notificationsEnabled; }

    public void setNotificationsEnabled(int isNotificationEnabled){
        this.notificationsEnabled = isNotificationEnabled;
    }

    public long getLastAdditionalCheckTime() {
        return lastAdditionalCheckTime;
    }

    public void setLastAdditionalCheckTime(long lastAdditionalCheckTime) {
        this.lastAdditionalCheckTime = lastAdditionalCheckTime;
    }

    public void setTrustedPartnerClickCount(int trustedPartnerClickCount) {
        this.trustedPartnerClickCount = trustedPartnerClickCount;
    }

    public void setFilterFeedClickCount(int filterFeedClickCount) {
        this.filterFeedClickCount = filterFeedClickCount;
    }

    public void setLastCardTime(long lastCardTime) {
        this.lastCardTime = lastCardTime;
    }

    public void setFirstTimeUser(String firstTimeUser) {
        this.firstTimeUser = firstTimeUser;
    }

    public void setFlatListClickCount(int flatListClickCount) {
        this.flatListClickCount = flatListClickCount;
    }

    public void setWelcomePopupState(String welcomePopupState) {
        this.welcomePopupState = welcomePopupState;
    }

    public void setSettingQuickAction(String settingQuickAction) {
        this.settingQuickAction = settingQuickAction;
    }

    public void setSettingNotificationCenter(String settingNotificationCenter) {
        this.settingNotificationCenter = settingNotificationCenter;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    /**
     * The field is declared below under the key allow_future_entry, and toString() leaves it out.
     */
    public void setAllowFutureEntry(int allowFutureEntry) {
        this.allowFutureEntry = allowFutureEntry;
    }

    public int getAllowFutureEntry() {
        return allowFutureEntry;
    }
    public long getNextSendMetricTimestamp() {
        return nextSendMetricTimestamp;
    }

    public void setNextSendMetricTimestamp(long nextSendMetricTimestamp) {
        this.nextSendMetricTimestamp = nextSendMetricTimestamp;
    }
    /**
     * Declared after its accessors, but Gson still reads and writes it under this key.
     */
    @SerializedName("allow_future_entry")
    int allowFutureEntry;

    public void setUseSsl(boolean useSsl) {
        this.useSsl = useSsl;
    }

    /**
     * Null on any instance Gson has just built, because the transient field is skipped on reading;
     * only setEarlyHourAckId fills it.
     */
    public String getEarlyHourAckId() {
        return earlyHourAckId;
    }

    public void setEarlyHourAckId(String earlyHourAckId) {
        this.earlyHourAckId = earlyHourAckId;
    }

    public long getNextRatingTriggerDate(){
        return this.nextRatingTriggerDate;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    /**
     * Stored under the key valid_ID.
     */
    public void setLastValidationId(String lastValidationId) {
        this.lastValidationId = lastValidationId;
    }

    public void setInAppUpdateLastCheckTime(long inAppUpdateLastCheckTime) {
        this.inAppUpdateLastCheckTime = inAppUpdateLastCheckTime;
    }


    public String getLastCheckDeprecatedVersion() {
        return lastCheckDeprecatedVersion;
    }

    public void setLastCheckDeprecatedVersion(String  lastCheckDeprecatedVersion) {
        this.lastCheckDeprecatedVersion = lastCheckDeprecatedVersion;
    }

    public String getRecommendedVersion() {
        return recommendedVersion;
    }

    public void setRecommendedVersion(String recommendedVersion) {
        this.recommendedVersion = recommendedVersion;
    }

    public long getInAppUpdateLastCheckTime() {
        return inAppUpdateLastCheckTime;
    }

    public long getLastCachedImageTimeStamp() {
        return lastCachedImageTimeStamp;
    }

    public void setLastCachedImageTimeStamp(long lastCachedImageTimeStamp) {
        this.lastCachedImageTimeStamp = lastCachedImageTimeStamp;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only some fields: splashTheme, pendingCounter, the rating version and dismiss
        // values, spotlight time, update-check and image-cache times, metric time, admin count and
        // allowFutureEntry are left out. Strings are wrapped in quotes and a null prints as null.
        // useSsl and nextRatingTriggerDate also appear in quotes, under the labels useSSL and
        // ratingTriggerDate, so this text is not the JSON that Gson writes.
        return "AppConfig{" +
                "gcmToken='" + gcmToken + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", useSSL='" + useSsl + '\'' +
                ", firstTimeUser='" + firstTimeUser + '\'' +
                ", signUpStatus=" + signUpStatus +
                ", loginStatus=" + loginStatus +
                ", lastValidationId='" + lastValidationId + '\'' +
                ", trustedPartnerClickCount=" + trustedPartnerClickCount +
                ", lastCardTime=" + lastCardTime +
                ", filterFeedClickCount=" + filterFeedClickCount +
                ", flatListClickCount=" + flatListClickCount +
                ", welcomePopupState='" + welcomePopupState + '\'' +
                ", settingQuickAction='" + settingQuickAction + '\'' +
                ", settingNotificationCenter='" + settingNotificationCenter + '\'' +
                ", showPreApproveOptionDelivery=" + showPreApproveOptionDelivery +
                ", showPreApproveOptionCab=" + showPreApproveOptionCab +
                ", showPreApproveOptionGuest=" + showPreApproveOptionGuest +
                ", showPreApproveOptionCount=" + showPreApproveOptionCount +
                ", ratingTriggerDate='" + nextRatingTriggerDate + '\'' +
                ", exploreMoreNudgeCount=" + exploreMoreNudgeCount +
                ", ftuVideoShowCount=" + ftuVideoShowCount +
                ", isNotificationsEnabled=" + notificationsEnabled +
                ", lastAdditionalCheckTime=" + lastAdditionalCheckTime +
                ", hasStartedPurchaseFlow=" + hasStartedPurchaseFlow +
                '}';
    }
}
