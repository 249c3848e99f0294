package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the user's notification preferences plus device details (gcmid, model, osversion,
 * appversion, deviceid). Gson leaves fields that are null out of the JSON unless it is built with
 * serializeNulls.
 */
public class NotificationSettings {

    @Expose
    @SerializedName("userid")
    private String userid;

    @Expose
    @SerializedName("notifysp")
    private NotificationInOut notifysp;

    @Expose
    @SerializedName("notifysg")
    private NotificationInOut notifysg;

    @Expose
    @SerializedName("notifysd")
    private NotificationInOut notifysd;

    /**
     * The JSON key is eintercom even though the field and its accessors are named notify.
     */
    @Expose
    @SerializedName("eintercom")
    private String notify;

    @Expose
    @SerializedName("notification_sound")
    private String notificationSound;

    @Expose
    @SerializedName("dnd")
    private DndPojo dnd;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("valueadded_services_setting")
    private String valueAddedServicesSetting;

    @Expose
    @SerializedName("erp_settings")
    private List<ErpNotifications> erpNotifications;



    @Expose
    @SerializedName("flatid")
    private String flatid;

    @Expose
    @SerializedName("gcmid")
    private String gcmid;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("osversion")
    private String osversion;

    @Expose
    @SerializedName("appversion")
    private String appversion;

    @Expose
    @SerializedName("deviceid")
    private String deviceid;

    /**
     * Copies only the preference fields. type, gcmid, model, osversion, appversion and deviceid
     * stay null and must be set again if they are needed. The copy is shallow: notifysp, notifysg,
     * notifysd, dnd and the ERP list are the same objects as in the source, so a change through
     * one shows in the other. A null argument throws NullPointerException.
     */
    public NotificationSettings(NotificationSettings notificationSettings){
        setUserid(notificationSettings.getUserid());
        setNotifysp(notificationSettings.getNotifysp());
        setNotifysg(notificationSettings.getNotifysg());
        setNotifysd(notificationSettings.getNotifysd());
        setNotify(notificationSettings.getNotify());
        setNotificationSound(notificationSettings.getNotificationSound());
        setDnd(notificationSettings.getDnd());
        setFlatid(notificationSettings.getFlatid());
        setErpNotifications(notificationSettings.getErpNotifications());
        setValueAddedServicesSetting(notificationSettings.getValueAddedServicesSetting());
    }

    /**
     * No-arg constructor for Gson and for callers that fill the fields through setters.
     */
    public NotificationSettings(){}

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public NotificationInOut getNotifysp() {
        return notifysp;
    }

    public void setNotifysp(NotificationInOut notifysp) {
        this.notifysp = notifysp;
    }

    public NotificationInOut getNotifysg() {
        return notifysg;
    }

    public void setNotifysg(NotificationInOut notifysg) {
        this.notifysg = notifysg;
    }

    public NotificationInOut getNotifysd() {
        return notifysd;
    }

    public void setNotifysd(NotificationInOut notifysd) {
        this.notifysd = notifysd;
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

    public DndPojo getDnd() {
        return dnd;
    }

    public void setDnd(DndPojo dnd) {
        this.dnd = dnd;
    }


    public String getFlatid() {
        return flatid;
    }

    public void setFlatid(String flatid) {
        this.flatid = flatid;
    }

    public String getGcmid() {
        return gcmid;
    }

    public void setGcmid(String gcmid) {
        this.gcmid = gcmid;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsversion() {
        return osversion;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValueAddedServicesSetting() {
        return valueAddedServicesSetting;
    }

    public void setValueAddedServicesSetting(String valueAddedServicesSetting) {
        this.valueAddedServicesSetting = valueAddedServicesSetting;
    }

    public List<ErpNotifications> getErpNotifications() {
        return erpNotifications;
    }

    public void setErpNotifications(List<ErpNotifications> erpNotifications) {
        this.erpNotifications = erpNotifications;
    }

    /**
     * Prints only userid, the three notify groups, notify, sound, dnd and the value-added setting.
     * type, flatid, the ERP list and the device fields are not shown.
     */
    @Override
    public String toString() {
        return "NotificationSettings{" +
                "userid='" + userid + '\'' +
                ", notifysp=" + notifysp +
                ", notifysg=" + notifysg +
                ", notifysd=" + notifysd +
                ", notify='" + notify + '\'' +
                ", notificationSound='" + notificationSound + '\'' +
                ", dnd=" + dnd +
                ", valueaddedServicesSetting=" + valueAddedServicesSetting +
                '}';
    }
}
