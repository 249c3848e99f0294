/*
 * Holds one saved UPI ID with a name, a dhId and the time it was saved, stored by ObjectBox,
 * mapped to JSON by Gson and passed between Android components as a Parcelable. The name, dhId and
 * dateSaved fields are bound to JSON keys of the same names, while isSelected carries no Gson
 * annotations. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * or values land in the wrong fields when read back.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class UpiIds implements Parcelable {

    /**
     * ObjectBox key for the row; put in UpiIdsCursor writes the id the store assigns back through
     * setId.
     */
    @Id
    private long id;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dhId")
    @Expose
    private String dhId;
    @SerializedName("dateSaved")
    @Expose
    private long dateSaved;
    /**
     * Has no Gson annotations, yet UpiIds_ lists it as a stored property, so ObjectBox persists
     * it.
     */
    private boolean isSelected;

    public long getDateSaved() {
        return dateSaved;
    }

    public String getDhId() {
        return dhId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDateSaved(long dateSaved) {
        this.dateSaved = dateSaved;
    }

    public void setDhId(String dhId) {
        this.dhId = dhId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public UpiIds() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (id, name, dhId, dateSaved, isSelected) must match the reads in
        // UpiIds(Parcel).
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(dhId);
        dest.writeLong(dateSaved);
        // Parcel has no boolean write here, so true is sent as byte 1 and false as 0; the reader
        // treats any nonzero byte as true.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    public UpiIds(Parcel in) {
        id = in.readLong();
        name = in.readString();
        dhId = in.readString();
        dateSaved = in.readLong();
        isSelected = in.readByte() != 0;
    }

    /**
     * Android rebuilds UpiIds from a Parcel through this static CREATOR field, which delegates to
     * the Parcel constructor.
     */
    public static final Creator<UpiIds> CREATOR = new Creator<UpiIds>() {
        @Override
        public UpiIds createFromParcel(Parcel in) {
            return new UpiIds(in);
        }

        @Override
        public UpiIds[] newArray(int size) {
            return new UpiIds[size];
        }
    };
}
