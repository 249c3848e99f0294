package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.modules.dashboard.entity.FeedAction;
import com.selrivo.user.modules.dashboard.entity.FeedDescription;

import java.util.ArrayList;

/**
 * Notification payload that Gson fills from JSON keys and that Android components pass around as a
 * Parcelable. Every field is a nullable String or list, and nothing here checks presence or
 * format. Callers must handle null for any key the sender left out.
 */
public class NotificationPayload implements Parcelable {

    @Expose
    @SerializedName("attachment_name")
    String attachment_name;

    @Expose
    @SerializedName("attachment_url")
    String attachment_url;

    @Expose
    @SerializedName("dhelp_id")
    String dhelp_id;

    @Expose
    @SerializedName("dhelp_name")
    String dhelp_name;

    @Expose
    @SerializedName("visitor_id")
    String visitorId;

    @Expose
    @SerializedName("visitor_name")
    String visitorName;

    @Expose
    @SerializedName("notice_desc")
    String notice_desc;

    @Expose
    @SerializedName("notice_id")
    String notice_id;

    @Expose
    @SerializedName("notice_time")
    String notice_time;

    @Expose
    @SerializedName("notice_title")
    String notice_title;

    @Expose
    @SerializedName("title")
    String title;

    @Expose
    @SerializedName("subtitle")
    String subtitle;

    @Expose
    @SerializedName("parcel_id")
    String parcel_id;

    @Expose
    @SerializedName("prai")
    String prai;

    @Expose
    @SerializedName("vehicle_name")
    String vehicle_name;

    @Expose
    @SerializedName("vehicle_pic")
    String vehicle_pic;

    @Expose
    @SerializedName("vehicle_status")
    String vehicle_status;

    @Expose
    @SerializedName("vehicle_type")
    String vehicle_type;

    @Expose
    @SerializedName("notification_id")
    String notification_id;

    @Expose
    @SerializedName("flat_id")
    String flatId;

    @Expose
    @SerializedName("click_action_v2")
    String click_action_v2;

    @Expose
    @SerializedName("notification_type")
    String notificationType;

    @Expose
    @SerializedName("mg_web_view")
    String mg_web_view;

    @Expose
    @SerializedName("society_id")
    String society_id;

    @Expose
    @SerializedName("open_web")
    String open_web;


    /**
     * Gson matches key names exactly and case-sensitively. This key is camelCase while most keys
     * here are snake_case, so a sender using status_text leaves the field null.
     */
    @Expose
    @SerializedName("statusText")
    String statusText = null;

    @Expose
    @SerializedName("status_color")
    String statusColor = null;

    @Expose
    @SerializedName("status")
    String status = null;

    @Expose
    @SerializedName("pic")
    String pic = null;

    @Expose
    @SerializedName("cardType")
    String cardType = null;

    @Expose
    @SerializedName("day_id")
    String day_id = null;

    /**
     * Gson builds an ArrayList for these keys. When a key is absent the list stays null rather
     * than empty, and writeToParcel keeps that difference.
     */
    @Expose
    @SerializedName("desc")
    ArrayList<FeedDescription> feedDescriptionList = null;

    @Expose
    @SerializedName("actions")
    ArrayList<FeedAction> feedActionList = null;




    @Expose
    @SerializedName("personnel_type_title")
    String personnelTypeTitle = null;
    /**
     * The key is upper-case MESSAGE_TYPE. A payload that sends message_type leaves this field
     * null.
     */
    @Expose
    @SerializedName(value = "MESSAGE_TYPE")
    String messageType = null;

    @Expose
    @SerializedName("campaign_action")
    String campaignAction;

    @Expose
    @SerializedName("category")
    String category;

    @Expose
    @SerializedName("campaign_id")
    String campaignId;

    @Expose
    @SerializedName("card_id")
    String cardId;


    /**
     * Gson uses this no-arg constructor, so the field initializers run and absent keys end up
     * null. The Parcel constructor is only for CREATOR.
     */
    public NotificationPayload() {}

    public String getCampaignAction() {
        return campaignAction;
    }

    public void setCampaignAction(String campaignAction) {
        this.campaignAction = campaignAction;
    }


    public String getVisitorId() {
        return visitorId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setClick_action_v2(String click_action_v2) {
        this.click_action_v2 = click_action_v2;
    }

    public String getClick_action_v2() {

        return click_action_v2;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getAttachment_name() {
        return attachment_name;
    }

    public void setAttachment_name(String attachment_name) {
        this.attachment_name = attachment_name;
    }

    public String getAttachment_url() {
        return attachment_url;
    }

    public void setAttachment_url(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public String getDhelp_name() {
        return dhelp_name;
    }

    public void setDhelp_name(String dhelp_name) {
        this.dhelp_name = dhelp_name;
    }

    public String getDhelp_id() {
        return dhelp_id;
    }

    public void setDhelp_id(String dhelp_id) {
        this.dhelp_id = dhelp_id;
    }

    public String getNotice_desc() {
        return notice_desc;
    }

    public void setNotice_desc(String notice_desc) {
        this.notice_desc = notice_desc;
    }

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public String getNotice_time() {
        return notice_time;
    }

    public void setNotice_time(String notice_time) {
        this.notice_time = notice_time;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getVehicle_status() {
        return vehicle_status;
    }

    public void setVehicle_status(String vehicle_status) {
        this.vehicle_status = vehicle_status;
    }

    public String getVehicle_pic() {
        return vehicle_pic;
    }

    public void setVehicle_pic(String vehicle_pic) {
        this.vehicle_pic = vehicle_pic;
    }

    public String getVehicle_name() {
        return vehicle_name;
    }

    public void setVehicle_name(String vehicle_name) {
        this.vehicle_name = vehicle_name;
    }

    public String getPrai() {
        return prai;
    }

    public void setPrai(String prai) {
        this.prai = prai;
    }

    public String getParcel_id() {
        return parcel_id;
    }

    public void setParcel_id(String parcel_id) {
        this.parcel_id = parcel_id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getMg_web_view() {
        return mg_web_view;
    }

    public void setMg_web_view(String mg_web_view) {
        this.mg_web_view = mg_web_view;
    }

    public String getSociety_id() {
        return society_id;
    }

    public void setSociety_id(String society_id) {
        this.society_id = society_id;
    }

    public String getOpen_web() {
        return open_web;
    }

    public void setOpen_web(String open_web) {
        this.open_web = open_web;
    }


    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDay_id() {
        return day_id;
    }

    public void setDay_id(String day_id) {
        this.day_id = day_id;
    }

    public ArrayList<FeedDescription> getFeedDescriptionList() {
        return feedDescriptionList;
    }

    public void setFeedDescriptionList(ArrayList<FeedDescription> feedDescriptionList) {
        this.feedDescriptionList = feedDescriptionList;
    }

    public ArrayList<FeedAction> getFeedActionList() {
        return feedActionList;
    }

    public void setFeedActionList(ArrayList<FeedAction> feedActionList) {
        this.feedActionList = feedActionList;
    }

    public String getPersonnelTypeTitle() {
        return personnelTypeTitle;
    }

    public void setPersonnelTypeTitle(String personnelTypeTitle) {
        this.personnelTypeTitle = personnelTypeTitle;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild instances. Renaming
     * it or making it non-static makes unparcelling fail at runtime.
     */
    public static final Creator<NotificationPayload> CREATOR = new Creator<NotificationPayload>() {
        @Override
        public NotificationPayload createFromParcel(Parcel in) {
            return new NotificationPayload(in);
        }

        @Override
        public NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }




    /**
     * Refills an existing instance from data written by writeToParcel. It mirrors the Parcel
     * constructor line for line. Parcel data is positional, so a field that is added, removed or
     * moved must change here, in the constructor and in writeToParcel at the same position.
     * Otherwise every later value is read into the wrong field.
     */
    public void readFromParcel(Parcel in) {

        attachment_name = in.readString();
        attachment_url = in.readString();
        dhelp_id = in.readString();
        dhelp_name = in.readString();
        visitorId = in.readString();
        visitorName = in.readString();
        notice_desc = in.readString();
        notice_id = in.readString();
        notice_time = in.readString();
        notice_title = in.readString();
        title = in.readString();
        subtitle = in.readString();
        parcel_id = in.readString();
        prai = in.readString();
        vehicle_name = in.readString();
        vehicle_pic = in.readString();
        vehicle_status = in.readString();
        vehicle_type = in.readString();
        notification_id = in.readString();
        flatId = in.readString();
        click_action_v2 = in.readString();
        notificationType = in.readString();
        mg_web_view = in.readString();
        society_id = in.readString();
        open_web = in.readString();
        statusText = in.readString();
        statusColor = in.readString();
        status = in.readString();
        pic = in.readString();
        cardType = in.readString();
        day_id = in.readString();
        // createTypedArrayList returns null when a null list was written. So a null list comes
        // back as null and an empty list comes back empty.
        feedDescriptionList = in.createTypedArrayList(FeedDescription.CREATOR);
        feedActionList = in.createTypedArrayList(FeedAction.CREATOR);
        personnelTypeTitle = in.readString();
        messageType = in.readString();
        category = in.readString();
        campaignId = in.readString();
        cardId = in.readString();
        campaignAction = in.readString();
    }


    /**
     * Used by CREATOR. The read order must equal the write order in writeToParcel: 31 strings,
     * then the two typed lists, then six strings, 39 values in all.
     */
    public NotificationPayload(Parcel in) {
        this.attachment_name = in.readString();
        this.attachment_url = in.readString();
        this.dhelp_id = in.readString();
        this.dhelp_name = in.readString();
        this.visitorId = in.readString();
        this.visitorName = in.readString();
        this.notice_desc = in.readString();
        this.notice_id = in.readString();
        this.notice_time = in.readString();
        this.notice_title = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.parcel_id = in.readString();
        this.prai = in.readString();
        this.vehicle_name = in.readString();
        this.vehicle_pic = in.readString();
        this.vehicle_status = in.readString();
        this.vehicle_type = in.readString();
        this.notification_id = in.readString();
        this.flatId = in.readString();
        this.click_action_v2 = in.readString();
        this.notificationType = in.readString();
        this.mg_web_view = in.readString();
        this.society_id = in.readString();
        this.open_web = in.readString();
        this.statusText = in.readString();
        this.statusColor = in.readString();
        this.status = in.readString();
        this.pic = in.readString();
        this.cardType = in.readString();
        this.day_id = in.readString();
        this.feedDescriptionList = in.createTypedArrayList(FeedDescription.CREATOR);
        this.feedActionList = in.createTypedArrayList(FeedAction.CREATOR);
        this.personnelTypeTitle = in.readString();
        this.messageType = in.readString();
        this.category = in.readString();
        this.campaignId = in.readString();
        this.cardId = in.readString();
        this.campaignAction = in.readString();
    }


    /**
     * The flags argument is not used. FeedDescription and FeedAction must be Parcelable, and their
     * CREATORs must read what their own writeToParcel writes, because the lists are written
     * element by element and rebuilt through those CREATORs.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(attachment_name);
        parcel.writeString(attachment_url);
        parcel.writeString(dhelp_id);
        parcel.writeString(dhelp_name);
        parcel.writeString(visitorId);
        parcel.writeString(visitorName);
        parcel.writeString(notice_desc);
        parcel.writeString(notice_id);
        parcel.writeString(notice_time);
        parcel.writeString(notice_title);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(parcel_id);
        parcel.writeString(prai);
        parcel.writeString(vehicle_name);
        parcel.writeString(vehicle_pic);
        parcel.writeString(vehicle_status);
        parcel.writeString(vehicle_type);
        parcel.writeString(notification_id);
        parcel.writeString(flatId);
        parcel.writeString(click_action_v2);
        parcel.writeString(notificationType);
        parcel.writeString(mg_web_view);
        parcel.writeString(society_id);
        parcel.writeString(open_web);
        parcel.writeString(statusText);
        parcel.writeString(statusColor);
        parcel.writeString(status);
        parcel.writeString(pic);
        parcel.writeString(cardType);
        parcel.writeString(day_id);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null.
        parcel.writeTypedList(feedDescriptionList);
        parcel.writeTypedList(feedActionList);
        parcel.writeString(personnelTypeTitle);
        parcel.writeString(messageType);
        parcel.writeString(category);
        parcel.writeString(campaignId);
        parcel.writeString(cardId);
        parcel.writeString(campaignAction);
    }







    /**
     * Prints 29 of the 38 fields. statusText through day_id, both lists and personnelTypeTitle are
     * left out, so two payloads that differ only in those print the same.
     */
    @Override
    public String toString() {
        return "NotificationPayload{" +
                "attachment_name='" + attachment_name + '\'' +
                ", attachment_url='" + attachment_url + '\'' +
                ", dhelp_id='" + dhelp_id + '\'' +
                ", dhelp_name='" + dhelp_name + '\'' +
                ", visitorId='" + visitorId + '\'' +
                ", visitorName='" + visitorName + '\'' +
                ", notice_desc='" + notice_desc + '\'' +
                ", notice_id='" + notice_id + '\'' +
                ", notice_time='" + notice_time + '\'' +
                ", notice_title='" + notice_title + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", parcel_id='" + parcel_id + '\'' +
                ", prai='" + prai + '\'' +
                ", vehicle_name='" + vehicle_name + '\'' +
                ", vehicle_pic='" + vehicle_pic + '\'' +
                ", vehicle_status='" + vehicle_status + '\'' +
                ", vehicle_type='" + vehicle_type + '\'' +
                ", notification_id='" + notification_id + '\'' +
                ", flatId='" + flatId + '\'' +
                ", click_action_v2='" + click_action_v2 + '\'' +
                ", notificationType='" + notificationType + '\'' +
                ", mg_web_view='" + mg_web_view + '\'' +
                ", society_id='" + society_id + '\'' +
                ", open_web='" + open_web + '\'' +
                ", messageType='" + messageType + '\'' +
                ", category='" + category + '\'' +
                ", campaignId='" + campaignId + '\'' +
                ", cardId='" + cardId + '\'' +
                '}';
    }
}
