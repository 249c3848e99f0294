/*
 * ObjectBox entity recording whether smart access is on for a flat, with a uuid and an expiry
 * time; Gson can fill it and Android can parcel it. Only uuid and expireTime carry @Expose and
 * @SerializedName, with JSON keys uuid and expiry. The Parcel constructor and writeToParcel must
 * keep one field order: id, flatId, isEnabled, uuid, expireTime.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class SmartAccessStatus  implements Parcelable {
    /**
     * ObjectBox fills this id on put; SmartAccessStatusCursor writes the assigned value back
     * through setId.
     */
    @Id
    private long id;

    /**
     * Package-private, so SmartAccessStatusCursor reads it directly during put; the same holds for
     * isEnabled, uuid and expireTime.
     */
    String flatId;

    boolean isEnabled;

    @Expose
    @SerializedName("uuid")
    String uuid;

    @Expose
    @SerializedName("expiry")
    long expireTime;

    public SmartAccessStatus(){}

    public SmartAccessStatus(Parcel in) {
        id = in.readLong();
        flatId = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isEnabled = in.readByte() != 0;
        uuid = in.readString();
        expireTime = in.readLong();
    }

    public static final Creator<SmartAccessStatus> CREATOR = new Creator<SmartAccessStatus>() {
        @Override
        public SmartAccessStatus createFromParcel(Parcel in) {
            return new SmartAccessStatus(in);
        }

        @Override
        public SmartAccessStatus[] newArray(int size) {
            return new SmartAccessStatus[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String userId) {
        this.flatId = userId;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them; changing one side
     * alone shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(flatId);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeString(uuid);
        dest.writeLong(expireTime);
    }
    @Override
    public String toString() {
        return "SmartAccessStatus{" +
                "id=" + id +
                ", flatId='" + flatId + '\'' +
                ", isEnabled=" + isEnabled +
                ", uuid='" + uuid + '\'' +
                ", expireTime=" + expireTime +
                '}';
    }
}
