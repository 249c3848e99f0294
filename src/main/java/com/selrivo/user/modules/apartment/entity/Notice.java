/*
 * Holds one notice as Gson reads it from JSON, including its attachments and target user types,
 * and implements Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor handle the same fifteen values in the same order, so a field added to one
 * must be added to the other at the same position. Equality and hashing use only noticeid, so
 * lists and sets treat two notices with the same id as one item even if their other fields differ.
 */
package com.selrivo.user.modules.apartment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Notice implements Parcelable {

    @SerializedName("noticeid")
    @Expose
    private String noticeid;
    @SerializedName("noticetitle")
    @Expose
    private String noticetitle;
    @SerializedName("noticedesc")
    @Expose
    private String noticedesc;
    @SerializedName("noticetime")
    @Expose
    private String noticetime;
    @SerializedName("attachment_url")
    @Expose
    private String attachmentUrl;
    @SerializedName("attachment_name")
    @Expose
    private String attachmentName;
    /**
     * Kept as a String rather than a boolean, so callers compare its text instead of testing it
     * directly.
     */
    @SerializedName("isread")
    @Expose
    private String isread;
    @SerializedName("published")
    @Expose
    private String published;
    /**
     * A single String rather than a list, holding whatever value the "flatList" key carries.
     */
    @SerializedName("flatList")
    @Expose
    private String flatList;

    @SerializedName("type")
    @Expose
    private String noticeCategory;

    @SerializedName("type_color")
    @Expose
    private String noticeColor;

    @SerializedName("noticeType")
    @Expose
    private String noticeType;
    /**
     * Stays null when the JSON has no "userTypeList" key, and the parcel keeps that null.
     */
    @SerializedName("userTypeList")
    @Expose
    private ArrayList<String> userTypeList = null;

    @SerializedName("attachments")
    @Expose
    private ArrayList<NoticeAttachment> noticeAttachments;

    @SerializedName("isCustomGroup")
    @Expose
    private String isCustomGroupEnabled;


    /**
     * Needed alongside the Parcel constructor so Gson and other callers can create an empty
     * instance.
     */
    public Notice() {
    }

    /**
     * Two notices are equal when their noticeid strings match. This requires noticeid on this
     * object to be non-null, because equals is called on it.
     */
    @Override
    public boolean equals(Object obj) {
        // The class check runs before the cast, so null, unrelated types and subclasses all return
        // false without a ClassCastException.
        if (obj == null || getClass() != obj.getClass()) return false;
        if (obj == this) return true;

        Notice n = (Notice) obj;

        return noticeid.equals(n.noticeid);

    }

    /**
     * Matches equals by hashing noticeid alone. In a HashSet, two notices with id "7" therefore
     * collapse into one entry.
     */
    @Override
    public int hashCode() {
        return noticeid.hashCode();
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getFlatList() {
        return flatList;
    }

    public String getIsCustomGroupEnabled() {
        return isCustomGroupEnabled;
    }

    public String getIsread() {
        return isread;
    }

    public ArrayList<NoticeAttachment> getNoticeAttachments() {
        return noticeAttachments;
    }

    public String getNoticeCategory() {
        return noticeCategory;
    }

    public String getNoticeColor() {
        return noticeColor;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public String getNoticedesc() {
        return noticedesc;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public String getNoticetime() {
        return noticetime;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public String getPublished() {
        return published;
    }

    public ArrayList<String> getUserTypeList() {
        return userTypeList;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setFlatList(String flatList) {
        this.flatList = flatList;
    }

    public void setIsCustomGroupEnabled(String customGroupEnabled) {
        isCustomGroupEnabled = customGroupEnabled;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public void setNoticeAttachments(ArrayList<NoticeAttachment> noticeAttachments) {
        this.noticeAttachments = noticeAttachments;
    }

    public void setNoticeCategory(String noticeCategory) {
        this.noticeCategory = noticeCategory;
    }

    public void setNoticeColor(String noticeColor) {
        this.noticeColor = noticeColor;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public void setNoticedesc(String noticedesc) {
        this.noticedesc = noticedesc;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public void setNoticetime(String noticetime) {
        this.noticetime = noticetime;
    }

    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setUserTypeList(ArrayList<String> userTypeList) {
        this.userTypeList = userTypeList;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order written here is the order the Parcel constructor reads back. Its twelve strings
     * come first, then the string list, then the attachment list, then the custom-group string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noticeid);
        dest.writeString(noticetitle);
        dest.writeString(noticedesc);
        dest.writeString(noticetime);
        dest.writeString(attachmentUrl);
        dest.writeString(attachmentName);
        dest.writeString(isread);
        dest.writeString(published);
        dest.writeString(flatList);
        dest.writeString(noticeCategory);
        dest.writeString(noticeColor);
        dest.writeString(noticeType);
        // Paired with createStringArrayList on the read side, which turns a written null list back
        // into null.
        dest.writeStringList(userTypeList);
        // Each attachment is written with Parcel's generic value writer, so NoticeAttachment must
        // be a type Parcel can write.
        dest.writeList(noticeAttachments);
        dest.writeString(isCustomGroupEnabled);
    }

    public Notice(Parcel in) {
        noticeid = in.readString();
        noticetitle = in.readString();
        noticedesc = in.readString();
        noticetime = in.readString();
        attachmentUrl = in.readString();
        attachmentName = in.readString();
        isread = in.readString();
        published = in.readString();
        flatList = in.readString();
        noticeCategory = in.readString();
        noticeColor = in.readString();
        noticeType = in.readString();
        userTypeList = in.createStringArrayList();
        // readList only adds items to a list that already exists, so the list is created first. As
        // a result, noticeAttachments is never null after unparceling.
        noticeAttachments = new ArrayList<>();
        // The NoticeAttachment class loader lets Parcel find that class when it rebuilds each
        // element.
        in.readList(noticeAttachments, NoticeAttachment.class.getClassLoader());
        isCustomGroupEnabled = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild Notice objects and arrays from a
     * parcel.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };
}
