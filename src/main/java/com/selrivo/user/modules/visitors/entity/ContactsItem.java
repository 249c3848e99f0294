/*
 * Recent contact stored in ObjectBox, read and written by Gson through its @Expose fields, and
 * passed between Android components as a Parcelable.
 */
package com.selrivo.user.modules.visitors.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ContactsItem implements Parcelable {
    public static final Creator<ContactsItem> CREATOR = new Creator<ContactsItem>() {
        @Override
        public ContactsItem createFromParcel(Parcel in) {
            return new ContactsItem(in);
        }

        @Override
        public ContactsItem[] newArray(int size) {
            return new ContactsItem[size];
        }
    };

    @Id
    long id;

    @Expose
    @SerializedName("mid")
    long mid;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("dateSaved")
    private long dateSaved;

    public long getDateSaved() {
        return dateSaved;
    }

    public void setDateSaved(long date) {
        this.dateSaved = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMid() {
        return mid;
    }

    public void setMid(long mid) {
        this.mid = mid;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }



    /**
     * ObjectBox builds entities through this no-argument constructor.
     */
    public ContactsItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor exactly; adding a
        // field means changing both.
        dest.writeLong(id);
        dest.writeLong(mid);
        dest.writeString(name);
        dest.writeString(phoneNumber);
        dest.writeLong(dateSaved);
    }

    public ContactsItem(Parcel in) {
        id = in.readLong();
        mid = in.readLong();
        name = in.readString();
        phoneNumber = in.readString();
        dateSaved=in.readLong();
    }

}
