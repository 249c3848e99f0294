/*
 * Describes one block of feed content: a typed value with a line count, a click target and action
 * id, colour codes, and static and dynamic picture references. Gson fills it from JSON, and it is
 * carried between components as a Parcelable. The Parcel constructor and readFromParcel read the
 * eight fields in the order writeToParcel writes them, so the three methods must change together.
 * toString prints every field for logging.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedDescription implements Parcelable {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Boxed Long so an absent key stays null; writeValue and readValue carry that null through the
     * Parcel with a type tag.
     */
    @Expose
    @SerializedName("noOfLines")
    private Long noOfLines;

    @Expose
    @SerializedName("onclick")
    private String onclick;

    /**
     * Written with writeStringList and read with createStringArrayList, so the restored list is a
     * new ArrayList rather than the original object. A null list is written as a null marker and
     * read back as null.
     */
    @Expose
    @SerializedName("colorCodes")
    private List<String> colorCodes;

    @Expose
    @SerializedName("staticPic")
    private String staticPic;

    @Expose
    @SerializedName("dynamicPic")
    private String dynamicPic;

    @Expose
    @SerializedName("onclickActionId")
    private String onclickActionId;


    public FeedDescription() {
    }

    /**
     * Reads type, value, noOfLines, onclick, colorCodes, staticPic, dynamicPic and
     * onclickActionId, in the same order writeToParcel writes them; a mismatch shifts every later
     * field.
     */
    public FeedDescription(Parcel in) {
        type = in.readString();
        value = in.readString();
        noOfLines = (Long) in.readValue(Long.class.getClassLoader());
        onclick = in.readString();
        colorCodes = in.createStringArrayList();
        staticPic = in.readString();
        dynamicPic = in.readString();
        onclickActionId = in.readString();
    }

    /**
     * Android uses createFromParcel to rebuild a description from a Parcel and newArray to
     * allocate typed arrays.
     */
    public static final Creator<FeedDescription> CREATOR = new Creator<FeedDescription>() {
        @Override
        public FeedDescription createFromParcel(Parcel in) {
            return new FeedDescription(in);
        }

        @Override
        public FeedDescription[] newArray(int size) {
            return new FeedDescription[size];
        }
    };

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Long getNoOfLines() {
        return noOfLines;
    }

    public void setNoOfLines(Long noOfLines) {
        this.noOfLines = noOfLines;
    }

    public String getOnclick() {
        return onclick;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public List<String> getColorCodes() {
        return colorCodes;
    }

    public void setColorCodes(List<String> colorCodes) {
        this.colorCodes = colorCodes;
    }

    public String getStaticPic() {
        return staticPic;
    }

    public void setStaticPic(String staticPic) {
        this.staticPic = staticPic;
    }

    public String getDynamicPic() {
        return dynamicPic;
    }

    public void setDynamicPic(String dynamicPic) {
        this.dynamicPic = dynamicPic;
    }

    public String getOnclickActionId() {
        return onclickActionId;
    }

    public void setOnclickActionId(String onclickActionId) {
        this.onclickActionId = onclickActionId;
    }

    @Override
    public int describeContents() {
        // Zero because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(value);
        dest.writeValue(noOfLines);
        dest.writeString(onclick);
        dest.writeStringList(colorCodes);
        dest.writeString(staticPic);
        dest.writeString(dynamicPic);
        dest.writeString(onclickActionId);
    }

    /**
     * Refills this instance in the same order as the Parcel constructor, so it must be kept in
     * step with both that constructor and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        type = in.readString();
        value = in.readString();
        noOfLines = (Long) in.readValue(Long.class.getClassLoader());
        onclick = in.readString();
        colorCodes = in.createStringArrayList();
        staticPic = in.readString();
        dynamicPic = in.readString();
        onclickActionId = in.readString();
    }

    /**
     * String fields are quoted and the Long and list are printed bare; null fields appear as the
     * text null.
     */
    @Override
    public String toString() {
        return "FeedDescription{" +
                "type='" + type + '\'' +
                ", value='" + value + '\'' +
                ", noOfLines=" + noOfLines +
                ", onclick='" + onclick + '\'' +
                ", colorCodes=" + colorCodes +
                ", staticPic='" + staticPic + '\'' +
                ", dynamicPic='" + dynamicPic + '\'' +
                ", onclickActionId='" + onclickActionId + '\'' +
                '}';
    }
}
