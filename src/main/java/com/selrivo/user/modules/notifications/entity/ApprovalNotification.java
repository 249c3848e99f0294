/*
 * Holds one incoming notification payload as a flat set of mostly string fields that can be put
 * into an Android Parcel. The static factory reads a String-to-String map key by key. It passes
 * values that arrive as single strings (guest, additional guests, actions, ecom, invite list, knox
 * security) to the parsers of their own types, and it resolves keys that come in several
 * spellings. writeToParcel flattens the object and CREATOR rebuilds it through the Parcel
 * constructor, which must read fields in exactly the order they were written. Gson annotations
 * rename a few fields for JSON; the others keep their Java names.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.lyokone.location.SharedHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Flags such as is_silent_notification, sticky, is_clickable or full_screen_mode are stored as the
 * raw text received and are not converted to booleans here. Null means the key was absent, and an
 * empty string stays empty.
 */
public class ApprovalNotification implements Parcelable {
    /**
     * Gson maps this field to the JSON key visitor_id. The map factory fills it from the same key
     * through setVisitorid, and its accessors use the spelling Visitorid rather than VisitorId.
     */
    @SerializedName("visitor_id")
    private String visitorId;
    private String collapse_key;
    private String parcel_id;
    private String prai;
    private String vehicle_name;
    private String notification_id;
    private String is_silent_notification;
    private String action;
    private String click_action;
    private String message;
    private String validationid;
    private String keep_alive;
    private String time;
    private String full_screen_mode;
    private String image;
    private String title;
    private String body;
    private String sound;
    private String subtitle;
    private String sticky;
    private String status;
    /**
     * With the factory this holds whatever ApprovalGuestData.getApprovalGuestFromBundle returns
     * for the "guest" string. It is parcelled as a nested Parcelable right after status.
     */
    private ApprovalGuestData guest;
    private String notification_attempt;
    private String volume;
    private String flat;
    private String society;
    private EcomData ecom;
    private String company_logo;
    private String additional_message;
    private String additional_text_background_colour;
    private String additional_text_colour;
    private String is_clickable;
    /**
     * Built by AdditionalGuest.getAdditionalGuest from the single "additional_guest" string and
     * parcelled with writeTypedList, so its element type must keep a CREATOR.
     */
    private ArrayList<AdditionalGuest> additional_guest;

    /**
     * The factory fills this only when notification_type matches the listing-action type exactly.
     * For every other payload it stays null.
     */
    private ArrayList<UpdateListingActionsPayload> updateListingActions;
    private String notificationType;
    private String showcallbutton;
    private String delegate_delivery;
    private String action1;
    private String action2;
    private String valstatus;
    private String replyto;
    private String notification_view_type;
    private String ecom_request;
    private String ecom_type;
    private String ecom_request_earlyhour;
    private String ecom_request_subscription;

    private String flat_id;
    /**
     * Gson uses society_id for this field, but the map factory prefers the society_eid key and
     * only falls back to society_id.
     */
    @SerializedName("society_id")
    private String  societyId;

    /**
     * Boxed so that Gson can leave it null. The map factory always stores 1 or 0. writeToParcel
     * unboxes it with writeInt, so it must hold a value before the object is parcelled.
     */
    @SerializedName("kairos_enabled")
    private Integer kairosEnabled;

    private String request_id;
private String click_action_v2;
    private String dhelp_id;
    /**
     * Filled by the factory from the no_mob_privacy_settings key, not from a key named after the
     * field.
     */
    private String isPrivacyEnabled;

    private String uid;
    private String group_id;
    private List<UserInviteNotifcationData> invite_validation;
    private String is_seekinvite;

    /**
     * The factory fills this field from is_mask_covered and the next one from the temperature key.
     */
    private String isMaskCovered;
    private String bodyTemperature;
    private String open_web;
    private String viewDetailOnlyApprovalNotification;
    private String campaign_refresh;
    private String launchpad_refresh;
    /**
     * A primitive, so it is 0 after the no-arg constructor and 1 when the one-argument factory is
     * used. It is the only int besides kairosEnabled in the parcel layout.
     */
    private int priority;
    private String campaignAction;
    private String category;
@SerializedName("campaign_id")
    private String campaignId;

    @SerializedName("visit_status")
    private String visitStatus;
/**
 * The blank lines do not detach this annotation; it applies to sendAcknowledgement below, which
 * Gson reads and writes as send_acknowledgement.
 */
@SerializedName("send_acknowledgement")


    private String sendAcknowledgement;


/**
 * These accessors sit above the alertType field they use, which Java permits because field order
 * inside a class body does not matter for methods.
 */
public String getAlertType() {
    return alertType;
}

public void setAlertType(String alertType) {
    this.alertType = alertType;
}

/**
 * Gson maps this field to alert_type, the same key the map factory reads.
 */
@SerializedName("alert_type")
private String alertType;

    private String username;
/**
 * The JSON name is upper case and matches the MESSAGE_TYPE map key the factory reads. Lowercase
 * spellings are not looked up.
 */
@SerializedName("MESSAGE_TYPE")


    private String messageType;
    /**
     * Filled from the knox_security string through the Kotlin companion of KnoxSecurityModel. It
     * is parcelled near the end, after ecomPreApprovalData.
     */
    private KnoxSecurityModel knoxSecurityData;

    /**
     * Leaves every reference field null, kairosEnabled included, and priority at 0. When Gson
     * builds the object it uses this constructor, so any field missing from the JSON keeps these
     * defaults.
     */
    public ApprovalNotification() {
    }


    /**
     * Parsed from the same "ecom" string as the ecom field, but by a separate parser. Each can be
     * present or null independently.
     */
    private EcomPreApprovalData ecomPreApprovalData;

    public EcomPreApprovalData getEcomPreApprovalData() {
        return ecomPreApprovalData;
    }

    public void setEcomPreApprovalData(EcomPreApprovalData ecomPreApprovalData) {
        this.ecomPreApprovalData = ecomPreApprovalData;
    }



    /**
     * Uses a default priority of 1. data must be non-null, because every step below calls data.get
     * on it.
     */
    public static ApprovalNotification getApprovalNotificationFromMap(Map<String, String> data) {
        return getApprovalNotificationFromMap(data, 1);
    }

    /**
     * Sets priority first, then parses the nested objects from their string values, then copies
     * the plain strings, and finally resolves the multi-spelling keys and derived flags. Each
     * plain field is a direct data.get, so with a map such as HashMap an absent key leaves the
     * field null. No value is trimmed or checked. Each call returns a new instance.
     */
    public static ApprovalNotification getApprovalNotificationFromMap(Map<String, String> data, int priority) {
        ApprovalNotification notification =  new ApprovalNotification();
        notification.setPriority(priority);
        // Receives the raw knox_security string, which may be null, before the next line parses
        // it.
        SharedHelpers.appendAndLog(new StringBuilder("value in approval notifiction+"), data.get("knox_security"), "KnoxSecurityModel");
        notification.setKnoxSecurityData(KnoxSecurityModel.Companion.getKnoxSecurityModelFromBundle(data.get("knox_security")));
        notification.setGuest(ApprovalGuestData.getApprovalGuestFromBundle(data.get("guest")));
        notification.setAdditional_guest(AdditionalGuest.getAdditionalGuest(data.get("additional_guest")));
        // The comparison is exact and case-sensitive, and a null notification_type simply fails
        // it. For example, a payload whose notification_type differs by one character keeps its
        // "actions" unparsed and updateListingActions null.
        if("com.selrivo.user.action.selrivo_action_notification".equals(data.get("notification_type"))){
            notification.setUpdateListingActions(UpdateListingActionsPayload.getAdditionalActions(data.get("actions")));
        }
        // Stored for every payload, whether or not the actions branch above ran.
        notification.setNotificationType(data.get("notification_type"));
        // The "ecom" key fills both ecomPreApprovalData and ecom (the partner data the early-hour
        // screen reads).
        notification.setEcomPreApprovalData(EcomPreApprovalData.Companion.getEcomInfoModelFromBundle(data.get("ecom")));
        notification.setEcom(EcomData.getEcomDataFromBundle(data.get("ecom")));
        notification.setInvite_validation(UserInviteNotifcationData.getInviteList(data.get("invite_validation")));
        // The setter's spelling differs from the field, but it writes visitorId.
        notification.setVisitorid(data.get("visitor_id"));
        notification.setCollapse_key(data.get("collapse_key"));
        notification.setParcel_id(data.get("parcel_id"));
        notification.setPrai(data.get("prai"));
        notification.setVehicle_name(data.get("vehicle_name"));
        notification.setNotification_id(data.get("notification_id"));
        notification.setIs_silent_notification(data.get("is_silent_notification"));
        notification.setAction(data.get("action"));
        notification.setClick_action(data.get("click_action"));
        notification.setMessage(data.get("message"));
        notification.setValidationid(data.get("validationid"));
        notification.setKeep_alive(data.get("keep_alive"));
        notification.setTime(data.get("time"));
        notification.setFull_screen_mode(data.get("full_screen_mode"));
        notification.setImage(data.get("image"));
        notification.setTitle(data.get("title"));
        notification.setBody(data.get("body"));
        notification.setSound(data.get("sound"));
        notification.setSubtitle(data.get("subtitle"));
        notification.setSticky(data.get("sticky"));
        notification.setStatus(data.get("status"));
        notification.setNotification_attempt(data.get("notification_attempt"));
        notification.setVolume(data.get("volume"));
        notification.setFlat(data.get("flat"));
        notification.setSociety(data.get("society"));
        notification.setCompany_logo(data.get("company_logo"));
        notification.setAdditional_message(data.get("additional_message"));
        notification.setAdditional_text_background_colour(data.get("additional_text_background_colour"));
        notification.setAdditional_text_colour(data.get("additional_text_colour"));
        notification.setIs_clickable(data.get("is_clickable"));
        notification.setShowcallbutton(data.get("showcallbutton"));
        notification.setDelegate_delivery(data.get("delegate_delivery"));
        notification.setAction1(data.get("action1"));
        notification.setAction2(data.get("action2"));
        notification.setValstatus(data.get("valstatus"));
        notification.setReplyto(data.get("replyto"));
        // Writes notification_view_type, the same field that setNotification_view_type writes.
        notification.setNotificationViewType(data.get("notification_view_type"));
        notification.setEcom_request(data.get("ecom_request"));
        // The map key has an extra underscore (early_hour), while the field and setter are spelled
        // earlyhour.
        notification.setEcom_request_earlyhour(data.get("ecom_request_early_hour"));
        notification.setEcom_request_subscription(data.get("ecom_request_subscription"));
        // the flat id may arrive under any of several key spellings
        if(data.get("flat_id") != null){
            // flat_id is checked first, so it wins when several spellings are present; for
            // example, flat_id "12" and flatId "34" give "12". When none is non-null, the field
            // stays null.
            notification.setFlat_id(data.get("flat_id"));
        }else if(data.get("flatId") != null){
            notification.setFlat_id(data.get("flatId"));
        }else if(data.get("flatid") != null){
            notification.setFlat_id(data.get("flatid"));
        }
        // society_eid takes precedence. For example, society_eid "A" with society_id "B" stores
        // "A", and only society_id "B" stores "B". With neither key present, societyId stays null.
        if(data.get("society_eid") != null){
            notification.setSocietyId(data.get("society_eid"));
        } else if(data.get("society_id") != null){
            notification.setSocietyId(data.get("society_id"));
        }
        // Only the exact string "1" gives 1. A missing key (null), "true", "01" or " 1" all give
        // 0. Objects.equals handles the null case without throwing.
        notification.setKairosEnabled(Objects.equals(data.get("kairos_enabled"), "1")?1:0);
        notification.setRequest_id(data.get("request_id"));
        notification.setEcom_type(data.get("ecom_type"));
        notification.setClick_action_v2(data.get("click_action_v2"));
        notification.setDhelp_id(data.get("dhelp_id"));
        // The no_mob_privacy_settings key lands in the isPrivacyEnabled field.
        notification.setIsPrivacyEnabled(data.get("no_mob_privacy_settings"));
        notification.setCampaign_refresh(data.get("campaign_refresh"));
        notification.setLaunchpad_refresh(data.get("launchpad_refresh"));
        notification.setUid(data.get("uid"));
        notification.setGroup_id(data.get("group_id"));
        notification.setIs_seekinvite(data.get("is_seekinvite"));
        notification.setIsMaskCovered(data.get("is_mask_covered"));
        // The payload key is temperature, not body_temperature.
        notification.setBodyTemperature(data.get("temperature"));
        notification.setOpen_web(data.get("open_web"));
        notification.setViewDetailOnlyApprovalNotification(data.get("view_detail_only_approval_notification"));
        notification.setCampaignAction(data.get("campaign_action"));
        notification.setCategory(data.get("category"));
        notification.setCampaignId(data.get("campaign_id"));
        notification.setVisitStatus(data.get("visit_status"));
        notification.setAlertType(data.get("alert_type"));
        // The key is read in upper case, matching the Gson name on messageType.
        notification.setMessageType(data.get("MESSAGE_TYPE"));
        notification.setUsername(data.get("username"));

        // Read last, but the order of these plain copies does not matter because each touches only
        // its own field.
        notification.setSendAcknowledgement(data.get("send_acknowledgement"));

        return notification;
    }


    public String getAction() {
        return action;
    }

    public String getAction1() {
        return action1;
    }

    public String getAction2() {
        return action2;
    }

    public ArrayList<AdditionalGuest> getAdditional_guest() {
        return additional_guest;
    }

    public String getAdditional_message() {
        return additional_message;
    }

    public String getAdditional_text_background_colour() {
        return additional_text_background_colour;
    }

    public String getAdditional_text_colour() {
        return additional_text_colour;
    }

    public String getBody() {
        return body;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }

    public String getCampaignAction() {
        return campaignAction;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaign_refresh() {
        return campaign_refresh;
    }

    public String getCategory() {
        return category;
    }

    public String getClick_action() {
        return click_action;
    }

    public String getClick_action_v2() {
        return click_action_v2;
    }

    public String getCollapse_key() {
        return collapse_key;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getDelegate_delivery() {
        return delegate_delivery;
    }

    public String getDhelp_id() {
        return dhelp_id;
    }

    public EcomData getEcom() {
        return ecom;
    }

    public String getEcom_request() {
        return ecom_request;
    }

    public String getEcom_request_earlyhour() {
        return ecom_request_earlyhour;
    }

    public String getEcom_request_subscription() {
        return ecom_request_subscription;
    }

    public String getEcom_type() {
        return ecom_type;
    }

    public String getFlat() {
        return flat;
    }

    public String getFlat_id() {
        return flat_id;
    }

    public String getFull_screen_mode() {
        return full_screen_mode;
    }

    public ApprovalGuestData getGuest() {
        return guest;
    }

    public String getImage() {
        return image;
    }

    public List<UserInviteNotifcationData> getInvite_validation() {
        return invite_validation;
    }

    public String getIsMaskCovered() {
        return isMaskCovered;
    }

    public String getIsPrivacyEnabled() {
        return isPrivacyEnabled;
    }

    public String getIs_clickable() {
        return is_clickable;
    }

    public String getIs_seekinvite() {
        return is_seekinvite;
    }

    public String getIs_silent_notification() {
        return is_silent_notification;
    }

    /**
     * Returns the boxed value. It is 0 or 1 when the map factory built the object, and it can be
     * null after the no-arg constructor or Gson.
     */
    public Integer getKairosEnabled() {
        return this.kairosEnabled;
    }

    public String getKeep_alive() {
        return keep_alive;
    }

    public KnoxSecurityModel getKnoxSecurityData() {
        return knoxSecurityData;
    }

    public String getLaunchpad_refresh() {
        return launchpad_refresh;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    /**
     * Returns notificationType, which is filled from notification_type. It is a different field
     * from notification_view_type, which the next getter returns.
     */
    public String getNotificationType() {
        return notificationType;
    }


    /**
     * Returns the same field as getNotification_view_type below; the two names are
     * interchangeable.
     */
    public String getNotificationViewType() {
        return notification_view_type;
    }

    public String getNotification_attempt() {
        return notification_attempt;
    }

    public String getNotification_id() {
        return notification_id;
    }

    /**
     * An alias of getNotificationViewType that reads the same field.
     */
    public String getNotification_view_type() {
        return notification_view_type;
    }

    public String getOpen_web() {
        return open_web;
    }

    public String getParcel_id() {
        return parcel_id;
    }

    public String getPrai() {
        return prai;
    }

    /**
     * 1 by default from the one-argument factory, the caller's value from the two-argument one,
     * and 0 from the no-arg constructor.
     */
    public int getPriority() {
        return priority;
    }

    public String getReplyto() {
        return replyto;
    }

    public String getRequest_id() {
        return request_id;
    }

    public String getSendAcknowledgement() {
        return sendAcknowledgement;
    }

    public String getShowcallbutton() {
        return showcallbutton;
    }

    public String getSociety() {
        return society;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getSound() {
        return sound;
    }

    public String getStatus() {
        return status;
    }

    public String getSticky() {
        return sticky;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public ArrayList<UpdateListingActionsPayload> getUpdateListingActions() {
        return updateListingActions;
    }

    public String getUsername() {
        return username;
    }

    public String getValidationid() {
        return validationid;
    }

    public String getValstatus() {
        return valstatus;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public String getViewDetailOnlyApprovalNotification() {
        return viewDetailOnlyApprovalNotification;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    /**
     * Reads visitorId, the field Gson maps to visitor_id.
     */
    public String getVisitorid() {
        return visitorId;
    }

    public String getVolume() {
        return volume;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction1(String action1) {
        this.action1 = action1;
    }

    public void setAction2(String action2) {
        this.action2 = action2;
    }

    public void setAdditional_guest(ArrayList<AdditionalGuest> additional_guest) {
        this.additional_guest = additional_guest;
    }

    public void setAdditional_message(String additional_message) {
        this.additional_message = additional_message;
    }

    public void setAdditional_text_background_colour(String additional_text_background_colour) {
        this.additional_text_background_colour = additional_text_background_colour;
    }

    public void setAdditional_text_colour(String additional_text_colour) {
        this.additional_text_colour = additional_text_colour;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBodyTemperature(String bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public void setCampaignAction(String campaignAction) {
        this.campaignAction = campaignAction;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaign_refresh(String campaign_refresh) {
        this.campaign_refresh = campaign_refresh;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClick_action(String click_action) {
        this.click_action = click_action;
    }

    public void setClick_action_v2(String click_action_v2) {
        this.click_action_v2 = click_action_v2;
    }

    public void setCollapse_key(String collapse_key) {
        this.collapse_key = collapse_key;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public void setDelegate_delivery(String delegate_delivery) {
        this.delegate_delivery = delegate_delivery;
    }

    public void setDhelp_id(String dhelp_id) {
        this.dhelp_id = dhelp_id;
    }

    public void setEcom(EcomData ecom) {
        this.ecom = ecom;
    }

    public void setEcom_request(String ecom_request) {
        this.ecom_request = ecom_request;
    }

    public void setEcom_request_earlyhour(String ecom_request_earlyhour) {
        this.ecom_request_earlyhour = ecom_request_earlyhour;
    }

    public void setEcom_request_subscription(String ecom_request_subscription) {
        this.ecom_request_subscription = ecom_request_subscription;
    }

    public void setEcom_type(String ecom_type) {
        this.ecom_type = ecom_type;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public void setFlat_id(String flat_id) {
        this.flat_id = flat_id;
    }

    public void setFull_screen_mode(String full_screen_mode) {
        this.full_screen_mode = full_screen_mode;
    }

    public void setGuest(ApprovalGuestData guest) {
        this.guest = guest;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInvite_validation(List<UserInviteNotifcationData> invite_validation) {
        this.invite_validation = invite_validation;
    }

    public void setIsMaskCovered(String isMaskCovered) {
        this.isMaskCovered = isMaskCovered;
    }

    public void setIsPrivacyEnabled(String isPrivacyEnabled) {
        this.isPrivacyEnabled = isPrivacyEnabled;
    }

    public void setIs_clickable(String is_clickable) {
        this.is_clickable = is_clickable;
    }

    public void setIs_seekinvite(String is_seekinvite) {
        this.is_seekinvite = is_seekinvite;
    }

    public void setIs_silent_notification(String is_silent_notification) {
        this.is_silent_notification = is_silent_notification;
    }

    /**
     * Accepts null, but a null value cannot be parcelled, because writeToParcel unboxes it.
     */
    public void setKairosEnabled(Integer kairosEnabled) {
        this.kairosEnabled = kairosEnabled;
    }

    public void setKeep_alive(String keep_alive) {
        this.keep_alive = keep_alive;
    }

    public void setKnoxSecurityData(KnoxSecurityModel knoxSecurityData) {
        this.knoxSecurityData = knoxSecurityData;
    }

    public void setLaunchpad_refresh(String launchpad_refresh) {
        this.launchpad_refresh = launchpad_refresh;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Writes the same field as setNotification_view_type, so the later call of the two wins.
     */
    public void setNotificationViewType(String notification_view_type) {
        this.notification_view_type = notification_view_type;
    }

    public void setNotification_attempt(String notification_attempt) {
        this.notification_attempt = notification_attempt;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    /**
     * An alias of setNotificationViewType that writes the same field.
     */
    public void setNotification_view_type(String notification_view_type) {
        this.notification_view_type = notification_view_type;
    }

    public void setOpen_web(String open_web) {
        this.open_web = open_web;
    }

    public void setParcel_id(String parcel_id) {
        this.parcel_id = parcel_id;
    }

    public void setPrai(String prai) {
        this.prai = prai;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setReplyto(String replyto) {
        this.replyto = replyto;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setSendAcknowledgement(String sendAcknowledgement) {
        this.sendAcknowledgement = sendAcknowledgement;
    }

    public void setShowcallbutton(String showcallbutton) {
        this.showcallbutton = showcallbutton;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSticky(String sticky) {
        this.sticky = sticky;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateListingActions(ArrayList<UpdateListingActionsPayload> updateListingActions) {
        this.updateListingActions = updateListingActions;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValidationid(String validationid) {
        this.validationid = validationid;
    }

    public void setValstatus(String valstatus) {
        this.valstatus = valstatus;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public void setViewDetailOnlyApprovalNotification(String viewDetailOnlyApprovalNotification) {
        this.viewDetailOnlyApprovalNotification = viewDetailOnlyApprovalNotification;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    /**
     * Stores into visitorId despite the lowercase "id" in the parameter and method name.
     */
    public void setVisitorid(String visitorid) {
        this.visitorId = visitorid;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    @NonNull
    @Override
    public String toString() {
        // Built by plain concatenation, so null fields print as the text null. Nested objects and
        // lists print through their own toString. visitorId, group_id and priority are not
        // included, so two objects differing only in those print the same.
        return "ApprovalNotification{" +
            "collapse_key='" + collapse_key + '\'' +
            ", parcel_id='" + parcel_id + '\'' +
            ", prai='" + prai + '\'' +
            ", vehicle_name='" + vehicle_name + '\'' +
            ", notification_id='" + notification_id + '\'' +
            ", is_silent_notification='" + is_silent_notification + '\'' +
            ", action='" + action + '\'' +
            ", click_action='" + click_action + '\'' +
            ", message='" + message + '\'' +
            ", validationid='" + validationid + '\'' +
            ", keep_alive='" + keep_alive + '\'' +
            ", time='" + time + '\'' +
            ", full_screen_mode='" + full_screen_mode + '\'' +
            ", image='" + image + '\'' +
            ", title='" + title + '\'' +
            ", body='" + body + '\'' +
            ", sound='" + sound + '\'' +
            ", subtitle='" + subtitle + '\'' +
            ", sticky='" + sticky + '\'' +
            ", status='" + status + '\'' +
            ", guest=" + guest +
            ", notification_attempt='" + notification_attempt + '\'' +
            ", volume='" + volume + '\'' +
            ", flat='" + flat + '\'' +
            ", society='" + society + '\'' +
            ", ecom=" + ecom +
            ", company_logo='" + company_logo + '\'' +
            ", additional_message='" + additional_message + '\'' +
            ", additional_text_background_colour='" + additional_text_background_colour + '\'' +
            ", additional_text_colour='" + additional_text_colour + '\'' +
            ", is_clickable='" + is_clickable + '\'' +
            ", additional_guest=" + additional_guest +
            ", updateListingActions=" + updateListingActions +
            ", notificationType='" + notificationType + '\'' +
            ", showcallbutton='" + showcallbutton + '\'' +
            ", delegate_delivery='" + delegate_delivery + '\'' +
            ", action1='" + action1 + '\'' +
            ", action2='" + action2 + '\'' +
            ", valstatus='" + valstatus + '\'' +
            ", replyto='" + replyto + '\'' +
            ", notification_view_type='" + notification_view_type + '\'' +
            ", ecom_request='" + ecom_request + '\'' +
            ", ecom_type='" + ecom_type + '\'' +
            ", ecom_request_earlyhour='" + ecom_request_earlyhour + '\'' +
            ", ecom_request_subscription='" + ecom_request_subscription + '\'' +
            ", flat_id='" + flat_id + '\'' +
            ", societyId='" + societyId + '\'' +
            ", kairosEnabled='" + kairosEnabled + '\'' +
            ", request_id='" + request_id + '\'' +
            ", click_action_v2='" + click_action_v2 + '\'' +
            ", dhelp_id='" + dhelp_id + '\'' +
            ", isPrivacyEnabled='" + isPrivacyEnabled + '\'' +
            ", uid='" + uid + '\'' +
            ", invite_validation=" + invite_validation +
            ", is_seekinvite='" + is_seekinvite + '\'' +
            ", isMaskCovered='" + isMaskCovered + '\'' +
            ", bodyTemperature='" + bodyTemperature + '\'' +
            ", open_web='" + open_web + '\'' +
            ", viewDetailOnlyApprovalNotification='" + viewDetailOnlyApprovalNotification + '\'' +
            ", campaign_refresh='" + campaign_refresh + '\'' +
            ", launchpad_refresh='" + launchpad_refresh + '\'' +
            ", campaignAction='" + campaignAction + '\'' +
            ", category='" + category + '\'' +
            ", campaignId='" + campaignId + '\'' +
            ", visitStatus='" + visitStatus + '\'' +
            ", sendAcknowledgement='" + sendAcknowledgement + '\'' +
            ", alertType='" + alertType + '\'' +
            ", username='" + username + '\'' +
            ", messageType='" + messageType + '\'' +
            ", knoxSecurityData='" + knoxSecurityData + '\'' +
            ", ecomPreApprovalData=" + ecomPreApprovalData +
            '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel's layout and does not follow declaration order. The
        // Parcel constructor must read the same types in the same sequence, so a new field has to
        // be added at the matching position in both methods, or every later field shifts.
        dest.writeString(this.collapse_key);
        dest.writeString(this.parcel_id);
        dest.writeString(this.prai);
        dest.writeString(this.vehicle_name);
        dest.writeString(this.notification_id);
        dest.writeString(this.is_silent_notification);
        dest.writeString(this.action);
        dest.writeString(this.click_action);
        dest.writeString(this.message);
        dest.writeString(this.validationid);
        dest.writeString(this.keep_alive);
        dest.writeString(this.time);
        dest.writeString(this.full_screen_mode);
        dest.writeString(this.image);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.sound);
        dest.writeString(this.subtitle);
        dest.writeString(this.sticky);
        dest.writeString(this.status);
        // writeParcelable also records the concrete class, and it accepts null, which the reader
        // gets back as null.
        dest.writeParcelable(this.guest, flags);
        dest.writeString(this.notification_attempt);
        dest.writeString(this.volume);
        dest.writeString(this.flat);
        dest.writeString(this.society);
        dest.writeParcelable(this.ecom, flags);
        dest.writeString(this.company_logo);
        dest.writeString(this.additional_message);
        dest.writeString(this.additional_text_background_colour);
        dest.writeString(this.additional_text_colour);
        dest.writeString(this.is_clickable);
        // writeTypedList writes a length of -1 for a null list, so createTypedArrayList on the
        // read side returns null rather than an empty list.
        dest.writeTypedList(this.additional_guest);
        dest.writeTypedList(this.updateListingActions);
        dest.writeString(this.notificationType);
        dest.writeString(this.showcallbutton);
        dest.writeString(this.delegate_delivery);
        dest.writeString(this.action1);
        dest.writeString(this.action2);
        dest.writeString(this.valstatus);
        dest.writeString(this.replyto);
        dest.writeString(this.notification_view_type);
        dest.writeString(this.ecom_request);
        dest.writeString(this.ecom_type);
        dest.writeString(this.ecom_request_earlyhour);
        dest.writeString(this.ecom_request_subscription);
        dest.writeString(this.flat_id);
        dest.writeString(this.societyId);
        // Unboxes the Integer. The factory's 0-or-1 value satisfies this, but a null value would
        // stop parcelling here.
        dest.writeInt(this.kairosEnabled);
        dest.writeString(this.request_id);
        dest.writeString(this.click_action_v2);
        dest.writeString(this.dhelp_id);
        dest.writeString(this.isPrivacyEnabled);
        dest.writeString(this.uid);
        // invite_validation is declared as a List, but it is read back as an ArrayList by
        // createTypedArrayList.
        dest.writeTypedList(this.invite_validation);
        dest.writeString(this.is_seekinvite);
        dest.writeString(this.isMaskCovered);
        dest.writeString(this.bodyTemperature);
        dest.writeString(this.campaign_refresh);
        dest.writeString(this.launchpad_refresh);
        dest.writeString(this.open_web);
        dest.writeString(this.viewDetailOnlyApprovalNotification);
        // Written between viewDetailOnlyApprovalNotification and campaignAction, and the
        // constructor reads it at that same point.
        dest.writeInt(this.priority);
        dest.writeString(this.campaignAction);
        dest.writeString(this.category);
        dest.writeString(this.campaignId);
        dest.writeString(this.visitStatus);
        dest.writeString(this.sendAcknowledgement);
        dest.writeString(this.alertType);
        dest.writeString(this.messageType);
        dest.writeString(this.username);
        // The two nested Parcelables go after username and before group_id. Their readers use
        // their own class loaders to resolve the recorded class names.
        dest.writeParcelable(this.ecomPreApprovalData, flags);
        dest.writeParcelable(knoxSecurityData, flags);
        // group_id and visitorId come last, so they are also the last two reads in the
        // constructor.
        dest.writeString(this.group_id);
        dest.writeString(this.visitorId);

    }

    /**
     * CREATOR calls this constructor. It mirrors writeToParcel one call per field. Fields absent
     * from the parcel layout, such as sendAcknowledgement's neighbours, are all covered, but any
     * field not written there would stay null.
     */
    public ApprovalNotification(Parcel in) {
        this.collapse_key = in.readString();
        this.parcel_id = in.readString();
        this.prai = in.readString();
        this.vehicle_name = in.readString();
        this.notification_id = in.readString();
        this.is_silent_notification = in.readString();
        this.action = in.readString();
        this.click_action = in.readString();
        this.message = in.readString();
        this.validationid = in.readString();
        this.keep_alive = in.readString();
        this.time = in.readString();
        this.full_screen_mode = in.readString();
        this.image = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.sound = in.readString();
        this.subtitle = in.readString();
        this.sticky = in.readString();
        this.status = in.readString();
        // Passing ApprovalGuestData's class loader lets readParcelable locate the class whose name
        // writeParcelable stored.
        this.guest = in.readParcelable(ApprovalGuestData.class.getClassLoader());
        this.notification_attempt = in.readString();
        this.volume = in.readString();
        this.flat = in.readString();
        this.society = in.readString();
        this.ecom = in.readParcelable(EcomData.class.getClassLoader());
        this.company_logo = in.readString();
        this.additional_message = in.readString();
        this.additional_text_background_colour = in.readString();
        this.additional_text_colour = in.readString();
        this.is_clickable = in.readString();
        // Each list is rebuilt with its element type's CREATOR. A -1 length from a null list
        // yields null.
        this.additional_guest = in.createTypedArrayList(AdditionalGuest.CREATOR);
        this.updateListingActions = in.createTypedArrayList(UpdateListingActionsPayload.CREATOR);
        this.notificationType = in.readString();
        this.showcallbutton = in.readString();
        this.delegate_delivery = in.readString();
        this.action1 = in.readString();
        this.action2 = in.readString();
        this.valstatus = in.readString();
        this.replyto = in.readString();
        this.notification_view_type = in.readString();
        this.ecom_request = in.readString();
        this.ecom_type = in.readString();
        this.ecom_request_earlyhour = in.readString();
        this.ecom_request_subscription = in.readString();
        this.flat_id = in.readString();
        this.societyId = in.readString();
        // readInt is autoboxed into the Integer field, so after unparcelling it is never null.
        this.kairosEnabled = in.readInt();
        this.request_id = in.readString();
        this.click_action_v2 = in.readString();
        this.dhelp_id = in.readString();
        this.isPrivacyEnabled = in.readString();
        this.uid = in.readString();
        this.invite_validation = in.createTypedArrayList(UserInviteNotifcationData.CREATOR);
        this.is_seekinvite = in.readString();
        this.isMaskCovered = in.readString();
        this.bodyTemperature = in.readString();
        this.campaign_refresh = in.readString();
        this.launchpad_refresh = in.readString();
        this.open_web = in.readString();
        this.viewDetailOnlyApprovalNotification = in.readString();
        // Read at the same position where writeToParcel wrote priority.
        this.priority = in.readInt();
        this.campaignAction = in.readString();
        this.category = in.readString();
        this.campaignId = in.readString();
        this.visitStatus = in.readString();
        this.sendAcknowledgement = in.readString();
        this.alertType = in.readString();
        this.messageType = in.readString();
        this.username = in.readString();
        this.ecomPreApprovalData = in.readParcelable(EcomPreApprovalData.class.getClassLoader());
        // This read must stay after ecomPreApprovalData and before group_id to match the write
        // order.
        knoxSecurityData = in.readParcelable(KnoxSecurityModel.class.getClassLoader());
        this.group_id = in.readString();
        this.visitorId = in.readString();

    }

    /**
     * Android finds this public static final field by its exact name CREATOR whenever it recreates
     * an ApprovalNotification from a Parcel.
     */
    public static final Parcelable.Creator<ApprovalNotification> CREATOR = new Parcelable.Creator<ApprovalNotification>() {
        @Override
        public ApprovalNotification createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes exactly the fields writeToParcel
            // produced.
            return new ApprovalNotification(source);
        }

        @Override
        public ApprovalNotification[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. The caller fills
            // them.
            return new ApprovalNotification[size];
        }
    };
}
