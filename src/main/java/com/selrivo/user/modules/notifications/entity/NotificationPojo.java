package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationPojo {

    @SerializedName("title")
    String title;
    @SerializedName("body")
    String body;
    @SerializedName("subtitle")
    String subtitle;
    @SerializedName("image")
    String image;
    @SerializedName("sound")
    String sound;
    /**
     * Flag-like keys are Strings. Gson's string adapter accepts a JSON string, number or boolean
     * and keeps its text, so callers compare text such as "true".
     */
    @SerializedName("showcallbutton")
    String showCallButton;
    @SerializedName("notification_id")
    String notificationId;
    @SerializedName("notification_attempt")
    String notificationAttempt;
    @SerializedName("company_logo")
    String companyLogo;
    @SerializedName("eintercomadditionalinfo")
    String eintercomadditionalinfo;
    @SerializedName("keep_alive")
    String keepAlive;
    @SerializedName("full_screen_mode")
    String fullScreenMode;
    @SerializedName("sticky")
    String sticky;


    @SerializedName("time")
    String time;
    @SerializedName("replyto")
    String replyTo;
    @SerializedName("click_action")
    String clickAction;

    @SerializedName("society")
    String society;
    @SerializedName("flat")
    String flat;
    @SerializedName("validationid")
    String validationId;
    @SerializedName("crtTime")
    String creationTime;
    @SerializedName("guest")
    ArrayList guest;


}
