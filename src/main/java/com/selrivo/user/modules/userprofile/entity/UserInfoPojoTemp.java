/*
 * Holds one JSON payload, read and written by Gson, as plain fields with a getter and a setter for
 * each. Every field carries @SerializedName, which binds it to a JSON key, and @Expose, so it
 * takes part in both directions even when Gson is built to skip unexposed fields. Many switches
 * are strings such as "0" or "1" rather than booleans, and several fields have initial values that
 * hold when their key is absent. The accessors share no state beyond the fields and need no call
 * order. The exceptions are getDashboardTabsList, which replaces null with an empty list, and
 * toString, which joins most fields into one line.
 */
package com.selrivo.user.modules.userprofile.entity;

import com.google.gson.JsonArray;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.modules.ecomm.entity.TrustedOverlayData;
import com.selrivo.user.modules.flats.entity.DashboardTabs;
import com.selrivo.user.modules.flats.entity.NotificationCount;
import com.selrivo.user.modules.flats.entity.SocietyPlan;
import com.selrivo.user.modules.shared.Overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no explicit constructor, so Gson builds instances through the implicit no-arg one,
 * which runs the field initializers below. Keys present in the JSON then overwrite fields one by
 * one, and absent keys leave the initial values in place.
 */
public class UserInfoPojoTemp {
     /**
      * Identifiers such as userid stay strings even when the server sends digits, so compare them
      * with equals rather than parsing or using ==.
      */
     @SerializedName("userid")
     @Expose
    String userid;

     @SerializedName("name")
     @Expose
    String name;

     @SerializedName("email")
     @Expose
    String email;

     /**
      * The field and its accessors keep the lowercase u prefix (getuMobile, setuMobile), while the
      * JSON key is plain umobile.
      */
     @SerializedName("umobile")
     @Expose
    String uMobile;

     @SerializedName("activeflat")
     @Expose
    String activeFlat;

     /**
      * The key value is kept verbatim and also appears as-is in toString output.
      */
     @SerializedName("api_key")
     @Expose
    String apiKey;

     /**
      * The JSON key erp_access_key does not match the field name, so search by the key when
      * tracing where the value comes from.
      */
     @SerializedName("erp_access_key")
     @Expose
    String erpKey;

    /**
     * This string switch and the ones after it up to publishEIntercom have no initial value, so
     * each is null whenever its key is missing from the payload.
     */
    @SerializedName("preapproval")
    @Expose
    String preapproval;

    @SerializedName("lock_user_profile")
    @Expose
    String lockUserProfile;

    @SerializedName("setting_profile_lock")
    @Expose
    String settingProfileLock;

    @SerializedName("resident_to_guard_calling")
    @Expose
    String residentToGuardCalling;

    @SerializedName("delegate_delivery")
    @Expose
    String delegateDelivery;

    @SerializedName("secondaryeintercom")
    @Expose
    String secondaryEIntercom;

    @SerializedName("publish_eintercom")
    @Expose
    String publishEIntercom;

    /**
     * Bound to verification_mode, not to a key named after the field. It starts as "I", which
     * survives only when the key is absent; an explicit JSON null replaces it with null.
     */
    @SerializedName("verification_mode")
    @Expose
    String systemMode = "I";

    /**
     * The type is boxed Integer, so an explicit null in the JSON overwrites the 0 default.
     * Unboxing the result of getRoleId then throws NullPointerException.
     */
    @SerializedName("roleid")
    @Expose
    Integer roleId=0;

    /**
     * Declared as Object, so Gson fills it with its generic forms: nested maps, lists, Double for
     * every number, strings or booleans. Callers must cast or re-read it rather than expect a
     * typed model.
     */
    @SerializedName("user_profile_info")
    @Expose
    Object userProfileInfo = null;

    @SerializedName("image")
    @Expose
    String userImage;

    /**
     * Written with the fully qualified name, so this is the flats module's Flat. It stays null
     * when the key is missing; unlike the dashboard tabs, getFlats does not substitute an empty
     * list.
     */
    @Expose
    @SerializedName("flats")
    private ArrayList<com.selrivo.user.modules.flats.entity.Flat> flats = null;

    /**
     * Same null default as flats; a caller that iterates must check for null first.
     */
    @Expose
    @SerializedName("non_mg_flats")
    private ArrayList<NonMGFlat> nonMGFlats = null;

    /**
     * This is the plain "overlay" key of type Overlay, separate from the trustedOverlay key held
     * in overlayData below.
     */
    @SerializedName("overlay")
    @Expose
    private Overlay overlay;

    @SerializedName("societyid")
    @Expose
    String societyid;

    @SerializedName("type")
    @Expose
    String type;

    @SerializedName("passcode")
    @Expose
    String passcode;

    @SerializedName("kid_checkout")
    @Expose
            String kidCheckout;

    /**
     * Bound to ecom_flow_flat with default "1". Do not confuse it with ecomFlow further down,
     * which uses the key ecom_flow and defaults to "0".
     */
    @SerializedName("ecom_flow_flat")
    @Expose
    String ecomOptStatus="1";

    /**
     * Key preapproval_additional_info, default "0" when absent.
     */
    @SerializedName("preapproval_additional_info")
    @Expose
    String preApprovalShow="0";

    /**
     * Defaults to "1" when absent. It is a different key from eintercom, which feeds the notify
     * field.
     */
    @SerializedName("isNotificationEnabled")
    @Expose
    String isNotificationEnabled="1";

    @SerializedName("my_vehicles")
    @Expose
            String myVehicles;

    @SerializedName("vehicle_in_out")
    @Expose
            String vehicleInOut;

    /**
     * String flag defaulting to "0"; like the other flags it is not checked against any allowed
     * set of values.
     */
    @SerializedName("lock_vehicle_edit")
    @Expose
    String lockVehicleEdit="0";

    @SerializedName("analytics_transporter")
    @Expose
    String analyticsTransporter;

    /**
     * Bound to restricted_ui_config with default "0"; the field name reverses the order of the
     * key's words.
     */
    @SerializedName("restricted_ui_config")
    @Expose
    String uiConfigRestrict="0";

    @SerializedName("ecom_flow")
    @Expose
    String ecomFlow="0";

    /**
     * Read from the camel-case key trustedOverlay, unlike most keys here, which are snake_case.
     */
    @Expose
    @SerializedName("trustedOverlay")
    TrustedOverlayData overlayData;

    /**
     * This flag and the next two default to "1", so a payload that omits them leaves those
     * features reported on.
     */
    @SerializedName("all_cabs_enabled")
    @Expose
            String allCabsEnabled="1";

    @SerializedName("all_delivery_enabled")
    @Expose
            String allDeliveryEnabled="1";

    @SerializedName("visiting_preapproval_enabled")
    @Expose
            String visitingPreApprEnabled="1";

    /**
     * The JSON key is eintercom even though the field and its accessors are named notify.
     */
    @SerializedName("eintercom")
    @Expose
    private String notify;

    /**
     * Primitive int: a missing key or an explicit JSON null both leave it at 0, because Gson does
     * not assign null to primitives. It is independent of the string hasAdminRole field.
     */
    @SerializedName("isAdmin")
    @Expose
    private int isAdmin;
    /**
     * Read from a JSON key of the same name and null when absent, as are the two fields that
     * follow.
     */
    @SerializedName("notifysp")
    @Expose
    private String notifysp;
    @SerializedName("notifysg")
    @Expose
    private String notifysg;
    @SerializedName("notifysd")
    @Expose
    private String notifysd;
    @SerializedName("notification_sound")
    @Expose
    private String notificationSound;
    /**
     * The list itself is stored and returned, so changes made through the getter's result alter
     * this object's state.
     */
    @SerializedName("active_filters")
    @Expose
    private ArrayList<String> activeFilters;
    @SerializedName("builder_pic")
    @Expose
    private String builderPic;
    @SerializedName("notificationCount")
    @Expose
    private NotificationCount notificationCount;
    @SerializedName("address")
    @Expose
    String address;


    /**
     * The JSON key is preapproval_consumed; as an int it reads 0 when the key is missing.
     */
    @SerializedName("preapproval_consumed")
    @Expose
    private int isPreapprovalConsumed;



    /**
     * No range check is made, so any int the payload carries, including values outside 0 to 100,
     * is kept.
     */
    @SerializedName("profile_completion_percentage")
    @Expose
    private int profileCompletionPercentage;


    /**
     * Package-private, so same-package code that reads the field directly bypasses the
     * null-to-empty guard in getDashboardTabsList.
     */
    @SerializedName("uap_home_tabs")
    @Expose
    List<DashboardTabs> dashboardTabsList;

    /**
     * The key enable_kairos ends in an s that the field name lacks. As an int it defaults to 0 and
     * cannot become null.
     */
    @SerializedName("enable_kairos")
    @Expose
            int enable_kairo=0;

    @SerializedName("society_type")
    @Expose
    private String societyType;

    @SerializedName("main_gate_security_contact")
    @Expose
    private String mainGateSecurityNum;

    /**
     * Key ua_edit_daily_help_profile, default "0" when absent.
     */
    @Expose
    @SerializedName("ua_edit_daily_help_profile")
    private String isEnableDailyHelpEdit="0";

    @SerializedName("valueadded_services_setting")
    @Expose
    private String  valueAddedServicesSetting;

    /**
     * A long that stays 0 when the key is missing; the code attaches no unit to it.
     */
    @SerializedName("session_length")
    @Expose
    private long sessionLength = 0;

    @SerializedName("product_package")
    @Expose
    private String productPackage;

    /**
     * This flag and isCommunicationEnabled are ints, unlike the many "0"/"1" string flags, so
     * compare them numerically.
     */
    @SerializedName("is_homescreen_feed_enabled")
    @Expose
    private int isHomescreenFeedEnabled;

    @SerializedName("is_communication_enabled")
    @Expose
    private int isCommunicationEnabled;

    /**
     * Bound to year_in_rewind_end_date and typed int, so the payload value must be something Gson
     * can read as an int. A non-numeric string makes parsing of the whole object fail.
     */
    @SerializedName("year_in_rewind_end_date")
    @Expose
    private int floatingWidgetLastDate;

    @SerializedName("country_id")
    @Expose
    private String countryId;

     @Expose
     @SerializedName("country_info")
     CountryInfoModel countryInfoModel;

    /**
     * userPlan and societyHighestPlan below share this SocietyPlan type but come from separate
     * keys and can differ or be null independently.
     */
    @Expose
    @SerializedName("society_plan")
    private SocietyPlan societyPlan;
    @Expose
    @SerializedName("user_plan")
    private SocietyPlan userPlan;
    @SerializedName("country_code")
    @Expose
    String uCountryCode;

    @Expose
    @SerializedName("erp_flat_document_url")
    private String erpDocUrl;

    @Expose
    @SerializedName("society_highest_plan")
    private SocietyPlan societyHighestPlan;
     /**
      * This ad switch and notificationEnableAdSdk both default to "0" when absent.
      */
     @Expose
     @SerializedName("home_page_enabled_ad_sdk")
     private String homePageEnableAdSdk = "0";

    @Expose
    @SerializedName("notification_enabled_ad_sdk")
    private String notificationEnableAdSdk = "0";

     /**
      * Primitive boolean defaulting to true. A missing key or an explicit null keeps true; only an
      * explicit false turns it off.
      */
     @Expose
    @SerializedName("run_proactive_notification_check")
    private boolean shouldRunProActiveNotificationCheck = true;

     /**
      * Defaults to 7 when the key is absent and, being primitive, also when the value is null.
      */
     @Expose
     @SerializedName("test_notify_metric_after_days")
     private int sendMetricAfterDays = 7;

     /**
      * The accessors for this field are named getPremiumFeatureList and setPremiumFeatureList even
      * though it holds a single PremiumFeatureCategory.
      */
     @Expose
     @SerializedName("premium_features")
     private PremiumFeatureCategory premiumFeatureCategory;

    @Expose
    @SerializedName("enable_new_admin_console")
    private String enableNewAdminConsole;

    @Expose
    @SerializedName("has_admin_role")
    private String hasAdminRole;

    @Expose
    @SerializedName("polls_disabled_for_society")
    String isPollsDisabled;

    /**
     * Kept as a raw Gson JsonArray instead of a typed list, so callers walk the JSON elements
     * themselves.
     */
    @Expose
    @SerializedName("always_approve_partners")
    private JsonArray autoApproveBrands;

    @Expose
    @SerializedName("r2g_enabled")
    String r2gEnabled;

    /**
     * Same rule as the proactive check flag: only an explicit false in the payload disables it.
     */
    @Expose
    @SerializedName("new_community_tab_enabled")
    private boolean newCommunityTabEnabled = true;

     @Expose
     @SerializedName("config_info")
     private UserConfigInfoJava configInfo;

    public ArrayList<String> getActiveFilters() {
        return activeFilters;
    }

    public String getActiveFlat() {
        return activeFlat;
    }

    public String getAddress() {
        return address;
    }

    public String getAllCabsEnabled() {
        return allCabsEnabled;
    }

    public String getAllDeliveryEnabled() {
        return allDeliveryEnabled;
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

    public String getBuilderPic() {
        return builderPic;
    }

    public UserConfigInfoJava getConfigInfo() {
        return configInfo;
    }

    public String getCountryId() {
        return countryId;
    }

    public CountryInfoModel getCountryInfoModel() {
        return countryInfoModel;
    }

    /**
     * Gives callers a non-null list to iterate. The empty list is created fresh on each call and
     * never stored, so items added to it are lost; use setDashboardTabsList to attach a list.
     */
    public List<DashboardTabs> getDashboardTabsList() {
        if(dashboardTabsList == null)
            return new ArrayList<>();
        else
            return dashboardTabsList;
    }

    public String getDelegateDelivery() {
        return delegateDelivery;
    }

    public String getEcomFlow() {
        return ecomFlow;
    }

    public String getEcomOptStatus() {
        return ecomOptStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getEnableNewAdminConsole() {
        return enableNewAdminConsole;
    }

    public int getEnable_kairo() {
        return enable_kairo;
    }

    public String getErpDocUrl() {
        return erpDocUrl;
    }

    public String getErpKey() {
        return erpKey;
    }

    public ArrayList<com.selrivo.user.modules.flats.entity.Flat> getFlats() {
        return flats;
    }

    public int getFloatingWidgetLastDate() {
        return floatingWidgetLastDate;
    }

    public String getHasAdminRole() {
        return hasAdminRole;
    }

    public String getHomePageEnableAdSdk() {
        return homePageEnableAdSdk;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsCommunicationEnabled() {
        return isCommunicationEnabled;
    }

    public String getIsEnableDailyHelpEdit() {
        return isEnableDailyHelpEdit;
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

    public int getIsPreapprovalConsumed() {
        return isPreapprovalConsumed;
    }

    public String getKidCheckout() {
        return kidCheckout;
    }

    public String getLockUserProfile() {
        return lockUserProfile;
    }

    public String getLockVehicleEdit() {
        return lockVehicleEdit;
    }

    public String getMainGateSecurityNum() {
        return mainGateSecurityNum;
    }

    public String getMyVehicles() {
        return myVehicles;
    }

    public String getName() {
        return name;
    }

    public boolean getNewCommunityTabEnabled() {
        return newCommunityTabEnabled;
    }

    public ArrayList<NonMGFlat> getNonMGFlats() {
        return nonMGFlats;
    }

    public NotificationCount getNotificationCount() {
        return notificationCount;
    }

    public String getNotificationEnableAdSdk() {
        return notificationEnableAdSdk;
    }

    public String getNotificationSound() {
        return notificationSound;
    }

    public String getNotify() {
        return notify;
    }

    public String getNotifysd() {
        return notifysd;
    }

    public String getNotifysg() {
        return notifysg;
    }

    public String getNotifysp() {
        return notifysp;
    }

    public Overlay getOverlay() {
        return overlay;
    }

    public TrustedOverlayData getOverlayData() {
        return overlayData;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getPreApprovalShow() {
        return preApprovalShow;
    }

    public String getPreapproval() {
        return preapproval;
    }

    /**
     * Returns the premiumFeatureCategory field, filled from the premium_features key.
     */
    public PremiumFeatureCategory getPremiumFeatureList() {
        return premiumFeatureCategory;
    }

    public String getProductPackage() {
        return productPackage;
    }

    public int getProfileCompletionPercentage() {
        return profileCompletionPercentage;
    }

    public String getPublishEIntercom() {
        return publishEIntercom;
    }

    public String getR2gEnabled() {
        return r2gEnabled;
    }

    public String getResidentToGuardCalling() {
        return residentToGuardCalling;
    }

    /**
     * Can return null when the payload sent an explicit null or when setRoleId(null) was called,
     * despite the 0 default.
     */
    public Integer getRoleId() {
        return roleId;
    }

    public String getSecondaryEIntercom() {
        return secondaryEIntercom;
    }

    public int getSendMetricAfterDays() {
        return sendMetricAfterDays;
    }

    public long getSessionLength() {
        return sessionLength;
    }

    public String getSettingProfileLock() {
        return settingProfileLock;
    }

    public boolean getShouldRunProActiveNotificationCheck() {
        return shouldRunProActiveNotificationCheck;
    }

    public SocietyPlan getSocietyHighestPlan() {
        return societyHighestPlan;
    }

    public SocietyPlan getSocietyPlan() {
        return societyPlan;
    }

    public String getSocietyType() {
        return societyType;
    }

    public String getSocietyid() {
        return societyid;
    }

    public String getSystemMode() {
        return systemMode;
    }

    public String getType() {
        return type;
    }

    public String getUiConfigRestrict() {
        return uiConfigRestrict;
    }

    public String getUserImage() {
        return userImage;
    }

    public SocietyPlan getUserPlan() {
        return userPlan;
    }

    /**
     * Returns whatever generic structure Gson built for user_profile_info, or whatever object the
     * setter stored; its runtime type is not fixed.
     */
    public Object getUserProfileInfo() {
        return userProfileInfo;
    }

    public String getUserid() {
        return userid;
    }

    public String getValueAddedServicesSetting() {
        return valueAddedServicesSetting;
    }

    public String getVehicleInOut() {
        return vehicleInOut;
    }

    public String getVisitingPreApprEnabled() {
        return visitingPreApprEnabled;
    }

    public String getuCountryCode() {
        return uCountryCode;
    }

    public String getuMobile() {
        return uMobile;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through
     * getActiveFilters.
     */
    public void setActiveFilters(ArrayList<String> activeFilters) {
        this.activeFilters = activeFilters;
    }

    public void setActiveFlat(String activeFlat) {
        this.activeFlat = activeFlat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllCabsEnabled(String allCabsEnabled) {
        this.allCabsEnabled = allCabsEnabled;
    }

    public void setAllDeliveryEnabled(String allDeliveryEnabled) {
        this.allDeliveryEnabled = allDeliveryEnabled;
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

    public void setBuilderPic(String builderPic) {
        this.builderPic = builderPic;
    }

    public void setConfigInfo(UserConfigInfoJava configInfo) {
        this.configInfo = configInfo;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryInfoModel(CountryInfoModel countryInfoModel) {
        this.countryInfoModel = countryInfoModel;
    }

    /**
     * Passing null is allowed; the getter then reports an empty list instead of null.
     */
    public void setDashboardTabsList(List<DashboardTabs> dashboardTabsList) {
        this.dashboardTabsList = dashboardTabsList;
    }

    public void setDelegateDelivery(String delegateDelivery) {
        this.delegateDelivery = delegateDelivery;
    }

    public void setEcomFlow(String ecomFlow) {
        this.ecomFlow = ecomFlow;
    }

    public void setEcomOptStatus(String ecomOptStatus) {
        this.ecomOptStatus = ecomOptStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnableNewAdminConsole(String enableNewAdminConsole) {
        this.enableNewAdminConsole = enableNewAdminConsole;
    }

    public void setEnable_kairo(int enable_kairo) {
        this.enable_kairo = enable_kairo;
    }

    public void setErpDocUrl(String erpDocUrl) {
        this.erpDocUrl = erpDocUrl;
    }

    public void setErpKey(String erpKey) {
        this.erpKey = erpKey;
    }

    public void setFlats(ArrayList<com.selrivo.user.modules.flats.entity.Flat> flats) {
        this.flats = flats;
    }

    public void setHasAdminRole(String hasAdminRole) {
        this.hasAdminRole = hasAdminRole;
    }

    public void setHomePageEnableAdSdk(String homePageEnableAdSdk) {
        this.homePageEnableAdSdk = homePageEnableAdSdk;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsCommunicationEnabled(int isCommunicationEnabled) {
        this.isCommunicationEnabled = isCommunicationEnabled;
    }

    public void setIsEnableDailyHelpEdit(String isEnableDailyHelpEdit) {
        this.isEnableDailyHelpEdit = isEnableDailyHelpEdit;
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

    public void setIsPreapprovalConsumed(int isPreapprovalConsumed) {
        this.isPreapprovalConsumed = isPreapprovalConsumed;
    }

    public void setKidCheckout(String kidCheckout) {
        this.kidCheckout = kidCheckout;
    }

    public void setLockUserProfile(String lockUserProfile) {
        this.lockUserProfile = lockUserProfile;
    }

    public void setLockVehicleEdit(String lockVehicleEdit) {
        this.lockVehicleEdit = lockVehicleEdit;
    }

    public void setMainGateSecurityNum(String mainGateSecurityNum) {
        this.mainGateSecurityNum = mainGateSecurityNum;
    }

    public void setMyVehicles(String myVehicles) {
        this.myVehicles = myVehicles;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewCommunityTabEnabled(boolean newCommunityTabEnabled) {
        this.newCommunityTabEnabled = newCommunityTabEnabled;
    }

    public void setNonMGFlats(ArrayList<NonMGFlat> nonMGFlats) {
        this.nonMGFlats = nonMGFlats;
    }

    public void setNotificationCount(NotificationCount notificationCount) {
        this.notificationCount = notificationCount;
    }

    public void setNotificationEnableAdSdk(String notificationEnableAdSdk) {
        this.notificationEnableAdSdk = notificationEnableAdSdk;
    }

    public void setNotificationSound(String notificationSound) {
        this.notificationSound = notificationSound;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public void setNotifysd(String notifysd) {
        this.notifysd = notifysd;
    }

    public void setNotifysg(String notifysg) {
        this.notifysg = notifysg;
    }

    public void setNotifysp(String notifysp) {
        this.notifysp = notifysp;
    }

    public void setOverlay(Overlay overlay) {
        this.overlay = overlay;
    }

    public void setOverlayData(TrustedOverlayData overlayData) {
        this.overlayData = overlayData;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setPreApprovalShow(String preApprovalShow) {
        this.preApprovalShow = preApprovalShow;
    }

    public void setPreapproval(String preapproval) {
        this.preapproval = preapproval;
    }

    public void setPremiumFeatureList(PremiumFeatureCategory premiumFeatureCategory) {
        this.premiumFeatureCategory = premiumFeatureCategory;
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }

    public void setProfileCompletionPercentage(int profileCompletionPercentage) {
        this.profileCompletionPercentage = profileCompletionPercentage;
    }

    public void setPublishEIntercom(String publishEIntercom) {
        this.publishEIntercom = publishEIntercom;
    }

    public void setR2gEnabled(String r2gEnabled) {
        this.r2gEnabled = r2gEnabled;
    }

    public void setResidentToGuardCalling(String residentToGuardCalling) {
        this.residentToGuardCalling = residentToGuardCalling;
    }

    /**
     * Accepts null, which later surfaces through getRoleId.
     */
    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setSecondaryEIntercom(String secondaryEIntercom) {
        this.secondaryEIntercom = secondaryEIntercom;
    }

    public void setSendMetricAfterDays(int sendMetricAfterDays) {
        this.sendMetricAfterDays = sendMetricAfterDays;
    }

    public void setSessionLength(long sessionLength) {
        this.sessionLength = sessionLength;
    }

    public void setSettingProfileLock(String settingProfileLock) {
        this.settingProfileLock = settingProfileLock;
    }

    public void setShouldRunProActiveNotificationCheck(boolean shouldRunProActiveNotificationCheck) {
        this.shouldRunProActiveNotificationCheck = shouldRunProActiveNotificationCheck;
    }

    public void setSocietyHighestPlan(SocietyPlan societyHighestPlan) {
        this.societyHighestPlan = societyHighestPlan;
    }

    public void setSocietyPlan(SocietyPlan societyPlan) {
        this.societyPlan = societyPlan;
    }

    public void setSocietyType(String societyType) {
        this.societyType = societyType;
    }

    public void setSocietyid(String societyid) {
        this.societyid = societyid;
    }

    public void setSystemMode(String systemMode) {
        this.systemMode = systemMode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUiConfigRestrict(String uiConfigRestrict) {
        this.uiConfigRestrict = uiConfigRestrict;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserPlan(SocietyPlan userPlan) {
        this.userPlan = userPlan;
    }

    /**
     * Any object can be stored here. When Gson writes this object back out, it serializes the
     * value by its runtime type.
     */
    public void setUserProfileInfo(Object userProfileInfo) {
        this.userProfileInfo = userProfileInfo;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setValueAddedServicesSetting(String valueAddedServicesSetting) {
        this.valueAddedServicesSetting = valueAddedServicesSetting;
    }

    public void setVehicleInOut(String vehicleInOut) {
        this.vehicleInOut = vehicleInOut;
    }

    public void setVisitingPreApprEnabled(String visitingPreApprEnabled) {
        this.visitingPreApprEnabled = visitingPreApprEnabled;
    }

    public void setuCountryCode(String uCountryCode) {
        this.uCountryCode = uCountryCode;
    }

    public void setuMobile(String uMobile) {
        this.uMobile = uMobile;
    }

    /**
     * Used for debugging output. Not every field appears: sessionLength,
     * profileCompletionPercentage, floatingWidgetLastDate, userPlan, societyHighestPlan, both ad
     * SDK flags and shouldRunProActiveNotificationCheck are left out.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null' and cannot be
        // told apart from the text "null". Nested objects and lists print through their own
        // toString.
        return "UserInfoPojoTemp{" +
                "userid='" + userid + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", uMobile='" + uMobile + '\'' +
                ", uCountryCode='" + uCountryCode + '\'' +
                ", activeFlat='" + activeFlat + '\'' +
                ", apiKey='" + apiKey + '\'' +
                ", erpKey='" + erpKey + '\'' +
                ", preapproval='" + preapproval + '\'' +
                ", lockUserProfile='" + lockUserProfile + '\'' +
                ", settingProfileLock='" + settingProfileLock + '\'' +
                ", residentToGuardCalling='" + residentToGuardCalling + '\'' +
                ", delegateDelivery='" + delegateDelivery + '\'' +
                ", secondaryEIntercom='" + secondaryEIntercom + '\'' +
                ", publishEIntercom='" + publishEIntercom + '\'' +
                ", systemMode='" + systemMode + '\'' +
                ", roleId=" + roleId +
                ", userProfileInfo=" + userProfileInfo +
                ", userImage='" + userImage + '\'' +
                ", flats=" + flats +
                ", nonMGFlats=" + nonMGFlats +
                ", overlay=" + overlay +
                ", societyid='" + societyid + '\'' +
                ", type='" + type + '\'' +
                ", passcode='" + passcode + '\'' +
                ", kidCheckout='" + kidCheckout + '\'' +
                ", ecomOptStatus='" + ecomOptStatus + '\'' +
                ", preApprovalShow='" + preApprovalShow + '\'' +
                ", isNotificationEnabled='" + isNotificationEnabled + '\'' +
                ", myVehicles='" + myVehicles + '\'' +
                ", vehicleInOut='" + vehicleInOut + '\'' +
                ", lockVehicleEdit='" + lockVehicleEdit + '\'' +
                ", uiConfigRestrict='" + uiConfigRestrict + '\'' +
                ", ecomFlow='" + ecomFlow + '\'' +
                ", overlayData=" + overlayData +
                ", allCabsEnabled='" + allCabsEnabled + '\'' +
                ", allDeliveryEnabled='" + allDeliveryEnabled + '\'' +
                ", visitingPreApprEnabled='" + visitingPreApprEnabled + '\'' +
                ", notifysp='" + notifysp + '\'' +
                ", notifysg='" + notifysg + '\'' +
                ", notifysd='" + notifysd + '\'' +
                ", notify='" + notify + '\'' +
                ", notificationSound='" + notificationSound + '\'' +
                ", activeFilters=" + activeFilters +
                ", builderPic='" + builderPic + '\'' +
                ", notificationCount=" + notificationCount +
                ", dashboardTabsList=" + dashboardTabsList +
                ", societyType='" + societyType + '\'' +
                ", enable_kairo='" + enable_kairo +
                ", mainGateSecurityNum='" + mainGateSecurityNum + '\'' +
                ", isEnableDailyHelpEdit='" + isEnableDailyHelpEdit + '\'' +
                ", isAdmin=" + isAdmin +
                ", erpDocUrl='" + erpDocUrl + '\'' +
                ", valueAddedServicesSetting='" + valueAddedServicesSetting + '\'' +
                ", productPackage='" + productPackage + '\'' +
                ", countryId='" + countryId + '\'' +
                ", societyPlan=" + societyPlan +
                ", isPreapprovalConsumed=" + isPreapprovalConsumed +
                ", isHomescreenFeedEnabled=" + isHomescreenFeedEnabled +
                ", analyticsTransporter=" + analyticsTransporter +
                ", isCommunicationEnabled=" + isCommunicationEnabled +
                ", enableNewAdminConsole=" + enableNewAdminConsole +
                ", hasAdminRole=" + hasAdminRole +
                ", isPollsDisabled=" + isPollsDisabled +
                ", r2gEnabled=" + r2gEnabled +
                ", countryInfoModel=" + countryInfoModel +
                ", sendMetricAfterDays=" + sendMetricAfterDays +
                ", configInfo=" + configInfo +
                ", premiumFeatureCategory=" + premiumFeatureCategory +
                ", autoApproveBrands=" + autoApproveBrands +
                ", newCommunityTabEnabled=" + newCommunityTabEnabled +
                '}';
    }
}
