package com.selrivo.user.common.tasks;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One phone contact: its contacts-provider id (0 for one typed by hand), name and number. Passed
 * between screens as a Parcelable.
 */
public class ContactModel implements Parcelable {
    public long id;
    public String name;
    public String phoneNumber;

    public ContactModel(long id, String name, String phoneNumber) {
        this.id = id;
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    protected ContactModel(Parcel in) {
        id = in.readLong();
        name = in.readString();
        phoneNumber = in.readString();
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(phoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };
}
