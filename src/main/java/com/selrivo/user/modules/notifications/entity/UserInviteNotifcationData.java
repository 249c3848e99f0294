/*
 * Holds one invite record's ten optional string fields, filled either by Gson from JSON keys such
 * as flatid and seeker_name or by reading an Android Parcel. getInviteList turns a JSON array
 * string into a list of these records through Gson. CREATOR rebuilds records from a Parcel so they
 * can be passed between Android components. writeToParcel and the Parcel constructor share one
 * fixed field order, so any field added or moved must change in both together. Every field is
 * nullable, and no value is checked or normalised.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class UserInviteNotifcationData implements Parcelable {

    /**
     * Gson fills each field from the JSON key in its SerializedName, and a key absent from the
     * JSON leaves its field null.
     */
    @SerializedName("flatid")
    @Nullable
    private  String flatId;
    @SerializedName("societyid")
    @Nullable
    private  String societyId;
    @SerializedName("invite_timestamp")
    @Nullable
    private  String inviteTimeStamp;


    @SerializedName("seeker_name")
    @Nullable
    private  String seekername;

    @SerializedName("invite_validationid")
    @Nullable
    private  String inviteValidationId;

    @SerializedName("seeker_mobile")
    @Nullable
    private  String seekerMobile;

    @SerializedName("building_name")
    @Nullable
    private  String buildingName;

    @SerializedName("society_name")
    @Nullable
    private  String SocietyName;

    @SerializedName("flat_name")
    @Nullable
    private  String flatName;
    @SerializedName("pic")
    @Nullable
    private  String pic;

    /**
     * No-argument constructor, which Gson can use to create an instance before it sets the fields
     * by reflection.
     */
    public UserInviteNotifcationData() {
    }


    /**
     * Reads the ten strings in exactly the order writeToParcel writes them; Parcel values are
     * positional, so a mismatch shifts every later field into the wrong slot.
     */
    public UserInviteNotifcationData(Parcel in) {
        flatId = in.readString();
        societyId = in.readString();
        inviteTimeStamp = in.readString();
        seekername = in.readString();
        inviteValidationId = in.readString();
        seekerMobile = in.readString();
        buildingName = in.readString();
        SocietyName = in.readString();
        flatName = in.readString();
        pic = in.readString();
    }

    /**
     * Parses a JSON array string into a list; null or empty input returns null rather than an
     * empty list, so callers must check for null.
     */
    public static ArrayList<UserInviteNotifcationData> getInviteList(String val){
        ArrayList<UserInviteNotifcationData> list =null;
        if (!TextUtils.isEmpty(val)) {
            // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson
            // builds UserInviteNotifcationData objects instead of generic maps.
            Type type = new TypeToken<List<UserInviteNotifcationData>>() {
            }.getType();
            Gson gson = new Gson();
            // Gson throws on malformed JSON, and nothing here catches it, so the exception reaches
            // the caller.
            list = gson.fromJson(val, type);
        }
        return list;
    }

    /**
     * Android uses this to recreate single instances and typed arrays when the object is read back
     * from a Parcel.
     */
    public static final Creator<UserInviteNotifcationData> CREATOR = new Creator<UserInviteNotifcationData>() {
        @Override
        public UserInviteNotifcationData createFromParcel(Parcel in) {
            return new UserInviteNotifcationData(in);
        }

        @Override
        public UserInviteNotifcationData[] newArray(int size) {
            return new UserInviteNotifcationData[size];
        }
    };

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Nullable
    public String getBuildingName() {
        return buildingName;
    }

    @Nullable
    public String getFlatId() {
        return flatId;
    }

    @Nullable
    public String getFlatName() {
        return flatName;
    }

    @Nullable
    public String getInviteTimeStamp() {
        return inviteTimeStamp;
    }

    @Nullable
    public String getInviteValidationId() {
        return inviteValidationId;
    }

    @Nullable
    public String getPic() {
        return pic;
    }

    @Nullable
    public String getSeekerMobile() {
        return seekerMobile;
    }

    @Nullable
    public String getSeekername() {
        return seekername;
    }

    @Nullable
    public String getSocietyId() {
        return societyId;
    }

    @Nullable
    public String getSocietyName() {
        return SocietyName;
    }

    public void setBuildingName(@Nullable String buildingName) {
        this.buildingName = buildingName;
    }

    public void setFlatId(@Nullable String flatId) {
        this.flatId = flatId;
    }

    public void setFlatName(@Nullable String flatName) {
        this.flatName = flatName;
    }

    public void setInviteTimeStamp(@Nullable String inviteTimeStamp) {
        this.inviteTimeStamp = inviteTimeStamp;
    }

    public void setInviteValidationId(@Nullable String inviteValidationId) {
        this.inviteValidationId = inviteValidationId;
    }

    public void setPic(@Nullable String pic) {
        this.pic = pic;
    }

    public void setSeekerMobile(@Nullable String seekerMobile) {
        this.seekerMobile = seekerMobile;
    }

    public void setSeekername(@Nullable String seekername) {
        this.seekername = seekername;
    }

    public void setSocietyId(@Nullable String societyId) {
        this.societyId = societyId;
    }

    public void setSocietyName(@Nullable String societyName) {
        // Stores into the capitalised field SocietyName, which backs getSocietyName and the
        // society_name key.
        SocietyName = societyName;
    }

    @Override
    public String toString() {
        // Lists every field, and a null field prints as the text null.
        return "UserInviteNotifcationData{" +
                "flatId='" + flatId + '\'' +
                ", societyId='" + societyId + '\'' +
                ", inviteTimeStamp='" + inviteTimeStamp + '\'' +
                ", seekername='" + seekername + '\'' +
                ", inviteValidationId='" + inviteValidationId + '\'' +
                ", seekerMobile='" + seekerMobile + '\'' +
                ", buildingName='" + buildingName + '\'' +
                ", SocietyName='" + SocietyName + '\'' +
                ", flatName='" + flatName + '\'' +
                ", pic='" + pic + '\'' +
                '}';
    }


    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout the Parcel constructor reads back;
        // Parcel.writeString accepts null and readString returns it as null.
        dest.writeString(flatId);
        dest.writeString(societyId);
        dest.writeString(inviteTimeStamp);
        dest.writeString(seekername);
        dest.writeString(inviteValidationId);
        dest.writeString(seekerMobile);
        dest.writeString(buildingName);
        dest.writeString(SocietyName);
        dest.writeString(flatName);
        dest.writeString(pic);
    }
}
