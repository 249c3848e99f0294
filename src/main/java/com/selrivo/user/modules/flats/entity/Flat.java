/*
 * Holds one flat the user belongs to, as the server's JSON describes it, and carries it in three
 * ways. Gson fills the @Expose fields from their @SerializedName keys, ObjectBox stores the object
 * as an entity with a backlinked list of DashboardTabs, and an Android Parcel moves it between
 * components. Most fields are strings holding flags or text exactly as the server sends them, and
 * several have defaults that remain when a key is absent. Equality is decided by the server flatId
 * alone. The Parcel writer and the Parcel constructor must list fields in the same order, because
 * a Parcel stores no field names.
 */
package com.selrivo.user.modules.flats.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.modules.ecomm.entity.TrustedOverlayData;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Convert;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;

import java.util.List;
import java.util.Objects;

@Entity
public class Flat implements Parcelable {
    /**
     * Android finds this static field by name to rebuild Flat objects from a Parcel;
     * createFromParcel hands the Parcel to the Parcel constructor, which must read back exactly
     * what writeToParcel wrote.
     */
    public static final Creator<Flat> CREATOR = new Creator<Flat>() {
        @Override
        public Flat createFromParcel(Parcel in) {
            return new Flat(in);
        }

        @Override
        public Flat[] newArray(int size) {
            // Only allocates the array; its entries stay null until the framework fills them.
            return new Flat[size];
        }
    };
    /**
     * ObjectBox attaches its store here when it loads or puts the entity, and the ToMany below
     * reaches the database through it. The transient modifier keeps it out of Gson and Java
     * serialization, and it is not parceled, so a Flat rebuilt from a Parcel has no store
     * attached.
     */
    transient BoxStore __boxStore;
    /**
     * Local ObjectBox key: 0 means not yet stored, and put assigns a new value. It has no JSON key
     * and equals ignores it, so a stored Flat and a freshly parsed one with the same flatId
     * compare equal.
     */
    @Id
    private long id;
    /**
     * Server identifier and the only input to equals and hashCode; flatIdLong expects it to hold
     * decimal digits.
     */
    @Expose
    @SerializedName("flatid")
    String flatId;
    @Expose
    @SerializedName("flatname")
    String flatName;
    /**
     * Read from the key occupanttype, while occupants below is read from usertype, so these field
     * names do not mirror their keys.
     */
    @Expose
    @SerializedName("occupanttype")
    String occupantt;
    @Expose
    @SerializedName("usertype")
    String occupants;

    @Expose
    @SerializedName("buildingname")
    String buildingName;

    @Expose
    @SerializedName("societyname")
    String societyName;

    @Expose
    @SerializedName("societyimage")
    String societyImage;

    @Expose
    @SerializedName("address")
    String address;

    @Expose
    @SerializedName("latitude")
    String latitude;

    @Expose
    @SerializedName("longitude")
    String longitude;

    @Expose
    @SerializedName("primarycontactno")
    String primaryContactNo;

    @Expose
    @SerializedName("secondarycontactno")
    String secondaryContactNo;

    @Expose
    @SerializedName("ufstatus")
    String ufStatus;

    @Expose
    @SerializedName("preapproval")
    String preapproval;

    @Expose
    @SerializedName("lock_user_profile")
    String lockUserProfile;

    @Expose
    @SerializedName("delegate_delivery")
    String delegateDelivery;

    @Expose
    @SerializedName("secondaryeintercom")
    String secondaryEIntercom;

    @Expose
    @SerializedName("publish_eintercom")
    String publishEIntercom;

    @Expose
    @SerializedName("verification_mode")
    String verificationMode;

    /**
     * Integer rather than int, so a missing roleid stays null; the Parcel code uses writeValue and
     * readValue to keep that null.
     */
    @Expose
    @SerializedName("roleid")
    Integer roleId;

    @Expose
    @SerializedName("image")
    String userImage;

    /**
     * Stays 0 when the JSON lacks multitenant, because Gson builds the object through the no-arg
     * constructor and then overwrites only the keys it finds.
     */
    @Expose
    @SerializedName("multitenant")
    Integer multitenant = 0;

    @Expose
    @SerializedName("societyid")
    String societyid;

    @Expose
    @SerializedName("type")
    String type;

    @Expose
    @SerializedName("passcode")
    String passcode;

    @Expose
    @SerializedName("kid_checkout")
    String kidCheckout;

    /**
     * Read from the key preapproval_additional_info, not from preapproval, which fills the
     * separate preapproval field.
     */
    @Expose
    @SerializedName("preapproval_additional_info")
    String preApprovalShow;

    @Expose
    @SerializedName("setting_profile_lock")
    String settingProfileLock;

    @Expose
    @SerializedName("my_vehicles")
    String myVehicles;

    @Expose
    @SerializedName("vehicle_in_out")
    String vehicleInOut;

    @Expose
    @SerializedName("lock_vehicle_edit")
    String lockVehicleEdit;

    /**
     * This flag and ecomFlow below default to "0", whereas allCabsEnabled, allDeliveryEnabled,
     * ecomOptStatus and visitingPreApprEnabled default to "1". A default applies only when the key
     * is missing from the JSON; a Parcel round trip carries the current value instead.
     */
    @Expose
    @SerializedName("restricted_ui_config")
    String uiConfigRestrict = "0";

    @Expose
    @SerializedName("ecom_flow")
    String ecomFlow = "0";

    @Expose
    @SerializedName("trustedOverlay")
    @Transient
    TrustedOverlayData overlayData;

    /**
     * The user's status in the society ("BLOCKED", "ADDED", ...), as the server's flat list gives
     * it.
     */
    @Expose
    @SerializedName("owner_user_status")
    String ownerUserStatus;

    @Expose
    @SerializedName("all_cabs_enabled")
    String allCabsEnabled = "1";

    @Expose
    @SerializedName("all_delivery_enabled")
    String allDeliveryEnabled = "1";

    /**
     * notifysp, notifysg and notifysd are read under keys with the same names and kept as raw
     * strings.
     */
    @Expose
    @SerializedName("notifysp")
    private String notifysp;

    @Expose
    @SerializedName("notifysg")
    private String notifysg;

    @Expose
    @SerializedName("notifysd")
    private String notifysd;

    /**
     * Read from the key eintercom; getNotify and setNotify expose it.
     */
    @Expose
    @SerializedName("eintercom")
    private String notify;

    @Expose
    @SerializedName("notification_sound")
    private String notificationSound;

    /**
     * Public, so it can be reached directly as well as through its accessors. It is not written to
     * the Parcel, so it is null on a Flat rebuilt from one.
     */
    @Expose
    @SerializedName("active_filters")
    public String activeFilters;

    /**
     * Also left out of the Parcel, so its value is lost on a Parcel round trip.
     */
    @Expose
    @SerializedName("builder_pic")
    private String builderPic;

    /**
     * The counters are primitive longs, so a missing key leaves 0 and the field can never hold
     * null.
     */
    @Expose
    @SerializedName("unreadNotices")
    private long unreadNotices = 0;

    @Expose
    @SerializedName("unreadNotifications")
    private long unreadNotifications = 0;

    @Expose
    @Backlink
    @SerializedName("uap_home_tabs")
    public ToMany<DashboardTabs> dashboardTabsList = new ToMany<>(this, Flat_.dashboardTabsList);

    @Expose
    @SerializedName("tempflatid")
    String tempFlatId;

    /**
     * Read from ecom_flow_flat. It is separate from ecomFlow, which is read from ecom_flow, and
     * the two have different defaults.
     */
    @Expose
    @SerializedName("ecom_flow_flat")
    String ecomOptStatus = "1";

    @Expose
    @SerializedName("visiting_preapproval_enabled")
    String visitingPreApprEnabled ="1";

    @Expose
    @SerializedName("r2rnumber")
    String r2rnumber;

    @Expose
    @SerializedName("r2r_status")
    private String r2rStatus;

    @Expose
    @SerializedName("r2r_call_status")
    private String r2rCallStatus;

    @Expose
    @SerializedName("societyType")
    private String societyType;

    @Expose
    @SerializedName("main_gate_security_contact")
    private String mainGateSecurityNum;

    /**
     * Read from the key mask_pii_data, and guestNumberOptional below is read from no_mobile_guest;
     * their accessors keep these field names, not the keys.
     */
    @Expose
    @SerializedName("mask_pii_data")
    private String dataAccessLogs;

    @Expose
    @SerializedName("no_mobile_guest")
    private String guestNumberOptional;

    /**
     * Defaults to "0" when the key is absent.
     */
    @Expose
    @SerializedName("ua_edit_daily_help_profile")
    private String dailyHelpEditEnabled = "0";

    /**
     * Read from move_in_status and returned by getStatus, while moveStatus comes from move_status
     * and moveInId from move_in_id.
     */
    @Expose
    @SerializedName("move_in_status")
    private String status;
    @Expose
    @SerializedName("move_status")
    private String moveStatus;
    @Expose
    @SerializedName("move_in_id")
    private String moveInId;
    @Expose
    @SerializedName("move_out_enabled")
    private String moveOutEnabled;
    @Expose
    @SerializedName("covid_provider_address")
    private String covidProviderAddressEnabled;
    @Expose
    @SerializedName("enable_passport")
    private String isPassportEnabled;
    @SerializedName("erp_flat_document_url")
    private String erpDocUrl;
    /**
     * Primitive int, so a missing key leaves 0.
     */
    @SerializedName("preapproval_consumed")
    private int isPreapprovalConsumed;
    @Expose
    @SerializedName("valueadded_services_setting")
    private String valueAddedServicesSetting;

    @Expose
    @SerializedName("product_package")
    private String productPackage;

    @Expose
    @SerializedName("country_id")
    private String countryId;

    @Expose
    @SerializedName("city_name")
    String city_name;

    @Expose
    @SerializedName("city_id")
    private String cityId;

    @Expose
    @SerializedName("society_plan")
    @Convert(converter = SocietyPlan.class, dbType = String.class)
    private SocietyPlan societyPlan;

    /**
     * Primitive long, so it stays 0 when the JSON omits session_length.
     */
    @Expose
    @SerializedName("session_length")
    private long sessionLength;

    @Expose
    @SerializedName("home_page_enabled_ad_sdk")
    private String homePageEnableAdSdk = "0";

    @Expose
    @SerializedName("notification_enabled_ad_sdk")
    private String notificationEnableAdSdk = "0";

    /**
     * Read from the key enable_kairos; a primitive int, so a missing key leaves 0.
     */
    @Expose
    @SerializedName("enable_kairos")
    private int enable_kairo = 0;

    @Expose
    @SerializedName("resident_to_guard_calling")
    String residentToGuardCalling;

    @SerializedName("serliazed_userinfo")
    private String serliazedUserinfo;
    @Expose
    @SerializedName("approval_request_time")
    private long approvalRequestTime = 0;

    @SerializedName("new_community_tab_enabled")
    private boolean newCommunityTabEnabled = false;

    /**
     * ObjectBox and Gson create instances through this constructor, which is why the field
     * initializers act as defaults. It sets nothing else.
     */
    public Flat() {
    }

    /**
     * Two Flats are equal when their flatId strings are equal, whatever their id or other fields
     * hold; two Flats whose flatId is null are also equal. For example, a Flat loaded from
     * ObjectBox with flatId "12" equals a freshly parsed Flat with flatId "12" even if every other
     * field differs.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        Flat tempFlat = (Flat) obj;
        return Objects.equals(this.getFlatId(), tempFlat.getFlatId());
    }

    /**
     * Hashes only flatId, so it stays consistent with equals; a null flatId hashes to 0. Changing
     * flatId after the object is used as a HashSet entry or a HashMap key leaves it in the wrong
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(getFlatId());
    }

    public String getActiveFilters() {
        return activeFilters;
    }

    public void setActiveFilters(String activeFilters) {
        this.activeFilters = activeFilters;
    }

    public String getBuilderPic() {
        return builderPic;
    }

    public void setBuilderPic(String builderPic) {
        this.builderPic = builderPic;
    }

    public String getPreapproval() {
        return preapproval;
    }

    public void setPreapproval(String preapproval) {
        this.preapproval = preapproval;
    }

    public String getDelegateDelivery() {
        return delegateDelivery;
    }

    public void setDelegateDelivery(String delegateDelivery) {
        this.delegateDelivery = delegateDelivery;
    }

    public String getLockUserProfile() {
        return lockUserProfile;
    }

    public void setLockUserProfile(String lockUserProfile) {
        this.lockUserProfile = lockUserProfile;
    }

    public String getTempFlatId() {
        return tempFlatId;
    }

    public void setTempFlatId(String tempFlatId) {
        this.tempFlatId = tempFlatId;
    }

    public String getOccupantt() {
        return occupantt;
    }

    public void setOccupantt(String occupantt) {
        this.occupantt = occupantt;
    }


    public String getOccupants() {
        return occupants;
    }

    public void setOccupants(String occupants) {
        this.occupants = occupants;
    }

    public String getUiConfigRestrict() {
        return uiConfigRestrict;
    }

    public void setUiConfigRestrict(String uiConfigRestrict) {
        this.uiConfigRestrict = uiConfigRestrict;
    }

    public String getEcomFlow() {
        return ecomFlow;
    }

    public void setEcomFlow(String ecomFlow) {
        this.ecomFlow = ecomFlow;
    }

    /**
     * This field has no setter, so its value comes only from Gson, from ObjectBox or from the
     * Parcel constructor.
     */
    public String getOwnerUserStatus() {
        return ownerUserStatus;
    }

    public String getUfStatus() {
        return ufStatus;
    }

    public void setUfStatus(String ufStatus) {
        this.ufStatus = ufStatus;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    /**
     * Parses flatId on each call with Long.parseLong, so "1024" gives 1024L, while a null, empty
     * or non-numeric flatId such as "A-12" throws NumberFormatException.
     */
    public long flatIdLong() {
        return Long.parseLong(flatId);
    }

    public String getFlatName() {
        return flatName;
    }

    public void setFlatName(String flatName) {
        this.flatName = flatName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public String getSocietyImage() {
        return societyImage;
    }

    public void setSocietyImage(String societyImage) {
        this.societyImage = societyImage;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPrimaryContactNo() {
        return primaryContactNo;
    }

    public void setPrimaryContactNo(String primaryContactNo) {
        this.primaryContactNo = primaryContactNo;
    }

    public String getSecondaryContactNo() {
        return secondaryContactNo;
    }

    public void setSecondaryContactNo(String secondaryContactNo) {
        this.secondaryContactNo = secondaryContactNo;
    }

    public String getSecondaryEIntercom() {
        return secondaryEIntercom;
    }

    public void setSecondaryEIntercom(String secondaryEIntercom) {
        this.secondaryEIntercom = secondaryEIntercom;
    }

    public String getPublishEIntercom() {
        return publishEIntercom;
    }

    public void setPublishEIntercom(String publishEIntercom) {
        this.publishEIntercom = publishEIntercom;
    }

    /**
     * Returns the field read from verification_mode; the accessor name matches neither the field
     * nor the key, so search for all three when tracing this value.
     */
    public String getSystemMode() {
        return verificationMode;
    }

    public void setSystemMode(String mode) {
        this.verificationMode = mode;
    }

    /**
     * May return null, and unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    /**
     * Can still return null despite the 0 default, because setMultitenant and the Parcel
     * constructor can both store null.
     */
    public Integer getMultitenant() {
        return multitenant;
    }

    public void setMultitenant(Integer multitenant) {
        this.multitenant = multitenant;
    }

    public String getSocietyid() {
        return societyid;
    }

    public void setSocietyid(String societyid) {
        this.societyid = societyid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public String getKidCheckout() {
        return kidCheckout;
    }

    public void setKidCheckout(String kidCheckout) {
        this.kidCheckout = kidCheckout;
    }

    public String getPreApprovalShow() {
        return preApprovalShow;
    }

    public void setPreApprovalShow(String preApprovalShow) {
        this.preApprovalShow = preApprovalShow;
    }

    public String getSettingProfileLock() {
        return settingProfileLock;
    }

    public void setSettingProfileLock(String settingProfileLock) {
        this.settingProfileLock = settingProfileLock;
    }

    public String getMyVehicles() {
        return myVehicles;
    }

    public void setMyVehicles(String myVehicles) {
        this.myVehicles = myVehicles;
    }

    public String getVehicleInOut() {
        return vehicleInOut;
    }

    public void setVehicleInOut(String vehicleInOut) {
        this.vehicleInOut = vehicleInOut;
    }

    public String getLockVehicleEdit() {
        return lockVehicleEdit;
    }

    public void setLockVehicleEdit(String lockVehicleEdit) {
        this.lockVehicleEdit = lockVehicleEdit;
    }

    public TrustedOverlayData getOverlayData() {
        return overlayData;
    }

    public void setOverlayData(TrustedOverlayData overlayData) {
        this.overlayData = overlayData;
    }

    public String getResidentToGuardCalling() {
        return residentToGuardCalling;
    }

    public void setResidentToGuardCalling(String residentToGuardCalling) {
        this.residentToGuardCalling = residentToGuardCalling;
    }

    public String getNotifysp() {
        return notifysp;
    }

    public void setNotifysp(String notifysp) {
        this.notifysp = notifysp;
    }

    public String getNotifysg() {
        return notifysg;
    }

    public void setNotifysg(String notifysg) {
        this.notifysg = notifysg;
    }

    public String getNotifysd() {
        return notifysd;
    }

    public void setNotifysd(String notifysd) {
        this.notifysd = notifysd;
    }

    public String getAllCabsEnabled() {
        return allCabsEnabled;
    }

    public void setAllCabsEnabled(String allCabsEnabled) {
        this.allCabsEnabled = allCabsEnabled;
    }

    public String getAllDeliveryEnabled() {
        return allDeliveryEnabled;
    }

    public void setAllDeliveryEnabled(String allDelivery) {
        this.allDeliveryEnabled = allDelivery;
    }

    public long getUnreadNotices() {
        return unreadNotices;
    }

    public void setUnreadNotices(long unreadNotices) {
        this.unreadNotices = unreadNotices;
    }

    public long getUnreadNotifications() {
        return unreadNotifications;
    }

    public void setUnreadNotifications(long unreadNotifications) {
        this.unreadNotifications = unreadNotifications;
    }

    /**
     * Returns the ToMany itself typed as a List, not a copy, so changes made through it act on the
     * relation.
     */
    public List<DashboardTabs> getDashboardTabsList() {
        return dashboardTabsList;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getNotificationSound() {
        return notificationSound;
    }

    public void setNotificationSound(String notificationSound) {
        this.notificationSound = notificationSound;
    }

    public String getEcomOptStatus() {
        return ecomOptStatus;
    }

    public void setEcomOptStatus(String ecomOptStatus) {
        this.ecomOptStatus = ecomOptStatus;
    }

    public String getVisitingPreApprEnabled() {
        return visitingPreApprEnabled;
    }

    public void setVisitingPreApprEnabled(String visitingPreApprEnabled) {
        this.visitingPreApprEnabled = visitingPreApprEnabled;
    }

    public String getR2rnumber() {
        return r2rnumber;
    }

    public void setR2rnumber(String r2rnumber) {
        this.r2rnumber = r2rnumber;
    }

    public String getR2rStatus() {
        return r2rStatus;
    }

    public void setR2rStatus(String r2rStatus) {
        this.r2rStatus = r2rStatus;
    }

    public String getR2rCallStatus() {
        return r2rCallStatus;
    }

    public void setR2rCallStatus(String r2rCallStatus) {
        this.r2rCallStatus = r2rCallStatus;
    }

    public String getSocietyType() {
        return societyType;
    }

    public void setSocietyType(String societyType) {
        this.societyType = societyType;
    }

    public String getMainGateSecurityNum() {
        return mainGateSecurityNum;
    }

    public void setMainGateSecurityNum(String mainGateSecurityNum) {
        this.mainGateSecurityNum = mainGateSecurityNum;
    }

    public String getGuestNumberOptional() {
        return guestNumberOptional;
    }

    public void setGuestNumberOptional(String guestNumberOptional) {
        this.guestNumberOptional = guestNumberOptional;
    }

    public String getDataAccessLogs() {
        return dataAccessLogs;
    }

    public void setDataAccessLogs(String dataAccessLogs) {
        this.dataAccessLogs = dataAccessLogs;
    }

    public String getDailyHelpEditEnabled() {
        return dailyHelpEditEnabled;
    }

    public void setDailyHelpEditEnabled(String dailyHelpEditEnabled) {
        this.dailyHelpEditEnabled = dailyHelpEditEnabled;
    }

    public String getMoveOutEnabled() {
        return moveOutEnabled;
    }

    public void setMoveOutEnabled(String moveOutEnabled) {
        this.moveOutEnabled = moveOutEnabled;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMoveInId() {
        return moveInId;
    }

    public void setMoveInId(String moveInId) {
        this.moveInId = moveInId;
    }

    public String getMoveStatus() {
        return moveStatus;
    }

    public void setMoveStatus(String moveStatus) {
        this.moveStatus = moveStatus;
    }

    public String getCovidProviderAddressEnabled() {
        return covidProviderAddressEnabled;
    }

    public void setCovidProviderAddressEnabled(String covidProviderAddressEnabled) {
        this.covidProviderAddressEnabled = covidProviderAddressEnabled;
    }

    public String getIsPassportEnabled() {
        return isPassportEnabled;
    }

    public void setIsPassportEnabled(String isPassportEnabled) {
        this.isPassportEnabled = isPassportEnabled;
    }

    public String getErpDocUrl() {
        return erpDocUrl;
    }

    public void setErpDocUrl(String erpDocUrl) {
        this.erpDocUrl = erpDocUrl;
    }

    public int getIsPreapprovalConsumed() {
        return isPreapprovalConsumed;
    }

    public void setIsPreapprovalConsumed(int isPreapprovalConsumed) {
        this.isPreapprovalConsumed = isPreapprovalConsumed;
    }

    public String getValueAddedServicesSetting() {
        return valueAddedServicesSetting;
    }

    public void setValueAddedServicesSetting(String valueAddedServicesSetting) {
        this.valueAddedServicesSetting = valueAddedServicesSetting;
    }

    public String getProductPackage() {
        return productPackage;
    }

    public void setProductPackage(String productPackage) {
        this.productPackage = productPackage;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public SocietyPlan getSocietyPlan() {
        return societyPlan;
    }

    public void setSocietyPlan(SocietyPlan societyPlan) {
        this.societyPlan = societyPlan;
    }

    public String getSerliazedUserinfo() {
        return serliazedUserinfo;
    }

    public void setSerliazedUserinfo(String serliazedUserinfo) {
        this.serliazedUserinfo = serliazedUserinfo;
    }

    public long getSessionLength() {
        return sessionLength;
    }

    public void setSessionLength(long sessionLength) {
        this.sessionLength = sessionLength;
    }

    public String getHomePageEnableAdSdk() {
        return homePageEnableAdSdk;
    }

    public void setHomePageEnableAdSdk(String homePageEnableAdSdk) {
        this.homePageEnableAdSdk = homePageEnableAdSdk;
    }

    public String getNotificationEnableAdSdk() {
        return notificationEnableAdSdk;
    }

    public void setNotificationEnableAdSdk(String notificationEnableAdSdk) {
        this.notificationEnableAdSdk = notificationEnableAdSdk;
    }

    public int getEnable_kairo() {
        return enable_kairo;
    }

    public void setEnable_kairo(int enable_kairo) {
        this.enable_kairo = enable_kairo;
    }

    public long getApprovalRequestTime() {
        return approvalRequestTime;
    }

    public void setApprovalRequestTime(long approvalRequestTime) {
        this.approvalRequestTime = approvalRequestTime;
    }

    public boolean getNewCommunityTabEnabled() {
        return newCommunityTabEnabled;
    }

    public void setNewCommunityTabEnabled(boolean newCommunityTabEnabled) {
        this.newCommunityTabEnabled = newCommunityTabEnabled;
    }

    /**
     * Builds a debugging string from most fields in roughly declaration order. It leaves out
     * sessionLength, the two ad SDK flags, serliazedUserinfo and ownerUserStatus.
     */
    @Override
    public String toString() {
        return "Flat{" +
                "id=" + id +
                ", flatId='" + flatId + '\'' +
                ", flatName='" + flatName + '\'' +
                ", occupantt='" + occupantt + '\'' +
                ", occupants='" + occupants + '\'' +
                ", buildingName='" + buildingName + '\'' +
                ", societyName='" + societyName + '\'' +
                ", societyImage='" + societyImage + '\'' +
                ", address='" + address + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", primaryContactNo='" + primaryContactNo + '\'' +
                ", secondaryContactNo='" + secondaryContactNo + '\'' +
                ", ufStatus='" + ufStatus + '\'' +
                ", preapproval='" + preapproval + '\'' +
                ", lockUserProfile='" + lockUserProfile + '\'' +
                ", delegateDelivery='" + delegateDelivery + '\'' +
                ", secondaryEIntercom='" + secondaryEIntercom + '\'' +
                ", publishEIntercom='" + publishEIntercom + '\'' +
                ", verificationMode='" + verificationMode + '\'' +
                ", roleId=" + roleId +
                ", userImage='" + userImage + '\'' +
                ", multitenant=" + multitenant +
                ", societyid='" + societyid + '\'' +
                ", type='" + type + '\'' +
                ", passcode='" + passcode + '\'' +
                ", kidCheckout='" + kidCheckout + '\'' +
                ", preApprovalShow='" + preApprovalShow + '\'' +
                ", settingProfileLock='" + settingProfileLock + '\'' +
                ", myVehicles='" + myVehicles + '\'' +
                ", vehicleInOut='" + vehicleInOut + '\'' +
                ", lockVehicleEdit='" + lockVehicleEdit + '\'' +
                ", uiConfigRestrict='" + uiConfigRestrict + '\'' +
                ", ecomFlow='" + ecomFlow + '\'' +
                ", overlayData=" + overlayData +
                ", allCabsEnabled='" + allCabsEnabled + '\'' +
                ", allDeliveryEnabled='" + allDeliveryEnabled + '\'' +
                ", notifysp='" + notifysp + '\'' +
                ", notifysg='" + notifysg + '\'' +
                ", notifysd='" + notifysd + '\'' +
                ", notify='" + notify + '\'' +
                ", notificationSound='" + notificationSound + '\'' +
                ", activeFilters='" + activeFilters + '\'' +
                ", builderPic='" + builderPic + '\'' +
                ", unreadNotices=" + unreadNotices +
                ", unreadNotifications=" + unreadNotifications +
                ", dashboardTabsList=" + dashboardTabsList +
                ", tempFlatId='" + tempFlatId + '\'' +
                ", ecomOptStatus='" + ecomOptStatus + '\'' +
                ", visitingPreApprEnabled='" + visitingPreApprEnabled + '\'' +
                ", r2rnumber='" + r2rnumber + '\'' +
                ", r2rStatus='" + r2rStatus + '\'' +
                ", r2rCallStatus='" + r2rCallStatus + '\'' +
                ", societyType='" + societyType + '\'' +
                ", mainGateSecurityNum='" + mainGateSecurityNum + '\'' +
                ", guestNumberOptional='" + guestNumberOptional + '\'' +
                ", dataAccessLogs='" + dataAccessLogs + '\'' +
                ", dailyHelpEditEnabled='" + dailyHelpEditEnabled + '\'' +
                ", status='" + status + '\'' +
                ", moveStatus='" + moveStatus + '\'' +
                ", moveInId='" + moveInId + '\'' +
                ", moveOutEnabled='" + moveOutEnabled + '\'' +
                ", covidProviderAddressEnabled='" + covidProviderAddressEnabled + '\'' +
                ", isPassportEnabled='" + isPassportEnabled + '\'' +
                ", erpDocUrl='" + erpDocUrl + '\'' +
                ", isPreapprovalConsumed=" + isPreapprovalConsumed +
                ", valueAddedServicesSetting='" + valueAddedServicesSetting + '\'' +
                ", productPackage='" + productPackage + '\'' +
                ", countryId='" + countryId + '\'' +
                ", city_name='" + city_name + '\'' +
                ", city_id='" + cityId + '\'' +
                ", societyPlan=" + societyPlan +
                ", enable_kairo='" + enable_kairo +
                ", approvalRequestTime='" + approvalRequestTime +
                ", newCommunityTabEnabled='" + newCommunityTabEnabled +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor reads back one for one.
     * Inserting, removing or reordering a write here without the same change there shifts every
     * later read onto the wrong value. activeFilters, builderPic, erpDocUrl,
     * isPreapprovalConsumed, dashboardTabsList and __boxStore are not written, so a rebuilt copy
     * holds their initial values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ObjectBox id travels first, so a rebuilt copy still refers to the same stored row.
        dest.writeLong(id);
        dest.writeString(flatId);
        dest.writeString(flatName);
        dest.writeString(occupantt);
        dest.writeString(occupants);
        dest.writeString(buildingName);
        dest.writeString(societyName);
        dest.writeString(societyImage);
        dest.writeString(address);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(primaryContactNo);
        dest.writeString(secondaryContactNo);
        dest.writeString(ufStatus);
        dest.writeString(preapproval);
        dest.writeString(lockUserProfile);
        dest.writeString(delegateDelivery);
        dest.writeString(secondaryEIntercom);
        dest.writeString(publishEIntercom);
        dest.writeString(verificationMode);
        // Uses writeValue rather than writeInt so a null Integer survives; it writes a type tag
        // before the value, and readValue in the constructor reads that tag back.
        dest.writeValue(roleId);
        dest.writeString(userImage);
        dest.writeValue(multitenant);
        dest.writeString(societyid);
        dest.writeString(type);
        dest.writeString(passcode);
        dest.writeString(kidCheckout);
        dest.writeString(preApprovalShow);
        dest.writeString(settingProfileLock);
        dest.writeString(myVehicles);
        dest.writeString(vehicleInOut);
        dest.writeString(lockVehicleEdit);
        dest.writeString(uiConfigRestrict);
        dest.writeString(ecomFlow);
        // allCabsEnabled and allDeliveryEnabled are written before overlayData, which differs from
        // declaration order; the constructor follows this sequence, not the field list.
        dest.writeString(allCabsEnabled);
        dest.writeString(allDeliveryEnabled);
        // writeParcelable records the class name and then the object, or a null marker when
        // overlayData is null, and readParcelable resolves that name with TrustedOverlayData's
        // class loader.
        dest.writeParcelable(overlayData, flags);
        dest.writeString(notifysp);
        dest.writeString(notifysg);
        dest.writeString(notifysd);
        dest.writeString(notify);
        dest.writeString(notificationSound);
        dest.writeLong(unreadNotices);
        dest.writeLong(unreadNotifications);
        dest.writeString(tempFlatId);
        dest.writeString(ecomOptStatus);
        dest.writeString(visitingPreApprEnabled);
        dest.writeString(r2rnumber);
        dest.writeString(r2rStatus);
        dest.writeString(r2rCallStatus);
        dest.writeString(societyType);
        dest.writeString(mainGateSecurityNum);
        // dailyHelpEditEnabled is written before dataAccessLogs and guestNumberOptional although
        // it is declared after them, and the constructor reads it in this same position.
        dest.writeString(dailyHelpEditEnabled);
        dest.writeString(dataAccessLogs);
        dest.writeString(guestNumberOptional);
        dest.writeString(status);
        dest.writeString(moveStatus);
        dest.writeString(moveInId);
        dest.writeString(moveOutEnabled);
        dest.writeString(covidProviderAddressEnabled);
        dest.writeString(isPassportEnabled);
        dest.writeString(valueAddedServicesSetting);
        dest.writeString(productPackage);
        dest.writeString(countryId);
        dest.writeString(city_name);
        dest.writeString(cityId);
        // societyPlan is parceled as a Parcelable, separately from the String form ObjectBox
        // stores through @Convert.
        dest.writeParcelable(societyPlan,flags);
        dest.writeLong(sessionLength);
        dest.writeString(homePageEnableAdSdk);
        dest.writeString(notificationEnableAdSdk);
        dest.writeInt(enable_kairo);
        dest.writeString(serliazedUserinfo);
        dest.writeLong(approvalRequestTime);
        // The boolean goes in as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (newCommunityTabEnabled ? 1:0));
        // ownerUserStatus comes last, after the boolean byte, and the constructor reads it last as
        // well.
        dest.writeString(ownerUserStatus);

    }

    /**
     * Field initializers run before this body, so a default such as allCabsEnabled "1" is set and
     * then overwritten with the parceled value. Fields that are never written keep their initial
     * values, and dashboardTabsList is a new ToMany.
     */
    public Flat(Parcel in) {
        id = in.readLong();
        flatId = in.readString();
        flatName = in.readString();
        occupantt = in.readString();
        occupants = in.readString();
        buildingName = in.readString();
        societyName = in.readString();
        societyImage = in.readString();
        address = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        primaryContactNo = in.readString();
        secondaryContactNo = in.readString();
        ufStatus = in.readString();
        preapproval = in.readString();
        lockUserProfile = in.readString();
        delegateDelivery = in.readString();
        secondaryEIntercom = in.readString();
        publishEIntercom = in.readString();
        verificationMode = in.readString();
        // readValue returns null when null was written and otherwise the boxed Integer, which the
        // cast accepts.
        roleId = (Integer) in.readValue(Integer.class.getClassLoader());
        userImage = in.readString();
        multitenant = (Integer) in.readValue(Integer.class.getClassLoader());
        societyid = in.readString();
        type = in.readString();
        passcode = in.readString();
        kidCheckout = in.readString();
        preApprovalShow = in.readString();
        settingProfileLock = in.readString();
        myVehicles = in.readString();
        vehicleInOut = in.readString();
        lockVehicleEdit = in.readString();
        uiConfigRestrict = in.readString();
        ecomFlow = in.readString();
        allCabsEnabled = in.readString();
        allDeliveryEnabled = in.readString();
        // Returns null when writeToParcel wrote the null marker for overlayData.
        overlayData = in.readParcelable(TrustedOverlayData.class.getClassLoader());
        notifysp = in.readString();
        notifysg = in.readString();
        notifysd = in.readString();
        notify = in.readString();
        notificationSound = in.readString();
        unreadNotices = in.readLong();
        unreadNotifications = in.readLong();
        tempFlatId = in.readString();
        ecomOptStatus = in.readString();
        visitingPreApprEnabled = in.readString();
        r2rnumber = in.readString();
        r2rStatus = in.readString();
        r2rCallStatus = in.readString();
        societyType = in.readString();
        mainGateSecurityNum = in.readString();
        dailyHelpEditEnabled = in.readString();
        dataAccessLogs = in.readString();
        guestNumberOptional = in.readString();
        status = in.readString();
        moveStatus = in.readString();
        moveInId = in.readString();
        moveOutEnabled = in.readString();
        covidProviderAddressEnabled = in.readString();
        isPassportEnabled = in.readString();
        valueAddedServicesSetting = in.readString();
        productPackage = in.readString();
        countryId = in.readString();
        city_name = in.readString();
        cityId = in.readString();
        societyPlan = in.readParcelable(SocietyPlan.class.getClassLoader());
        sessionLength = in.readLong();
        homePageEnableAdSdk = in.readString();
        notificationEnableAdSdk = in.readString();
        enable_kairo = in.readInt();
        serliazedUserinfo = in.readString();
        approvalRequestTime = in.readLong();
        // Comparing with 1 mirrors the 1 or 0 byte that was written; any other byte reads as
        // false.
        newCommunityTabEnabled = in.readByte() == 1;
        ownerUserStatus = in.readString();
    }


}
