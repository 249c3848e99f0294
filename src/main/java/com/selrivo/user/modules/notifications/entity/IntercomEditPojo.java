/*
 * Carries a primary contact, a secondary contact and a source as mutable strings that can be
 * parcelled between Android components. The class has no Gson annotations, so its values come only
 * from the setters or from a parcel. The parcel constructor and writeToParcel share one fixed
 * field order.
 */
package com.selrivo.user.modules.notifications.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class IntercomEditPojo implements Parcelable {

    public static final Creator<IntercomEditPojo> CREATOR = new Creator<IntercomEditPojo>() {
        @Override
        public IntercomEditPojo createFromParcel(Parcel in) {
            return new IntercomEditPojo(in);
        }

        @Override
        public IntercomEditPojo[] newArray(int size) {
            return new IntercomEditPojo[size];
        }
    };
    private String primaryContact;
    private String secondaryContact;
    private String source;

    public IntercomEditPojo() {

    }

    /**
     * Reads the three strings in the order writeToParcel writes them: primary, secondary, then
     * source.
     */
    public IntercomEditPojo(Parcel in) {
        primaryContact = in.readString();
        secondaryContact = in.readString();
        source = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPrimaryContact() {
        return primaryContact;
    }

    public void setPrimaryContact(String primaryContact) {
        this.primaryContact = primaryContact;
    }

    public String getSecondaryContact() {
        return secondaryContact;
    }

    public void setSecondaryContact(String secondaryContact) {
        this.secondaryContact = secondaryContact;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Keep this order in step with the parcel constructor, or the receiving side would swap the
     * contacts and the source.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryContact);
        dest.writeString(secondaryContact);
        dest.writeString(source);
    }
}
