/*
 * Holds one action entry (type, label text, link, button weight, action id and warning popup
 * text), filled by Gson from JSON through the @SerializedName keys and passed between Android
 * components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel walk the
 * six fields in one fixed order. Any added or reordered field must change all three together, or
 * later fields are read into the wrong slots.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedAction implements Parcelable {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * Boxed Float, so a missing JSON key stays null rather than 0. It is written with writeValue,
     * which records a type tag, so a null survives the Parcel round trip where writeFloat could
     * not carry it.
     */
    @Expose
    @SerializedName("buttonWeight")
    private Float buttonWeight;

    @Expose
    @SerializedName("actionId")
    private String actionId;

    @Expose
    @SerializedName("buttonWarningPopup")
    private String buttonWarningPopup;


    public FeedAction() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, text, link, buttonWeight, actionId,
     * buttonWarningPopup.
     */
    public FeedAction(Parcel in) {
        type = in.readString();
        text = in.readString();
        link = in.readString();
        buttonWeight = (Float) in.readValue(Float.class.getClassLoader());
        actionId = in.readString();
        buttonWarningPopup = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to rebuild an instance
     * and newArray to size typed arrays.
     */
    public static final Creator<FeedAction> CREATOR = new Creator<FeedAction>() {
        @Override
        public FeedAction createFromParcel(Parcel in) {
            return new FeedAction(in);
        }

        @Override
        public FeedAction[] newArray(int size) {
            return new FeedAction[size];
        }
    };

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setButtonWarningPopup(String buttonWarningPopup) {
        this.buttonWarningPopup = buttonWarningPopup;
    }

    public void setButtonWeight(Float buttonWeight) {
        this.buttonWeight = buttonWeight;
    }

    public String getButtonWarningPopup() {
        return buttonWarningPopup;
    }

    public Float getButtonWeight() {
        return buttonWeight;
    }


    public void setLink(String link) {
        this.link = link;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }


    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(text);
        dest.writeString(link);
        dest.writeValue(buttonWeight);
        dest.writeString(actionId);
        dest.writeString(buttonWarningPopup);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor; both must stay in
     * step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        type = in.readString();
        text = in.readString();
        link = in.readString();
        buttonWeight = (Float) in.readValue(Float.class.getClassLoader());
        actionId = in.readString();
        buttonWarningPopup = in.readString();
    }
}
