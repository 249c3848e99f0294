/*
 * Holds one selectable option, as used for the fragment's weekDays and hourOptions. Each option
 * has an id, a source, display text and a selected flag, and can be written to and rebuilt from an
 * Android Parcel.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class DayWeek implements Parcelable {
    public static final Parcelable.Creator<DayWeek> CREATOR = new Parcelable.Creator<DayWeek>() {
        @Override // android.os.Parcelable.Creator
        public DayWeek createFromParcel(Parcel parcel) {
            return new DayWeek(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public DayWeek[] newArray(int size) {
            return new DayWeek[size];
        }
    };
    public String displayMsg;
    public int id;
    public boolean selected;
    public int source;

    /**
     * Leaves displayMsg null, which equals and hashCode cannot handle until it is set.
     */
    public DayWeek() {
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares id, source and displayMsg but not selected, so a checked and an unchecked copy of
     * the same option are equal. A null displayMsg on this side throws NullPointerException.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DayWeek dayWeek = (DayWeek) obj;
        if (id != dayWeek.id) {
            return false;
        }
        return this.source == dayWeek.source && this.displayMsg.equals(dayWeek.displayMsg);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same three fields as equals. With id 2, source 0 and a text hash h, the result
        // is (h * 31 + 2) * 31 + 0.
        return (this.displayMsg.hashCode() * 31 + this.id) * 31 + this.source;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DayWeek{displayMsg='" + this.displayMsg + "', id=" + this.id + ", selected=" + this.selected
                + ", source=" + this.source + '}';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i2) {
        // The Parcel constructor reads the fields back in this same order; selected travels as a
        // byte, 1 for true and 0 for false.
        out.writeString(this.displayMsg);
        out.writeInt(this.id);
        out.writeByte(this.selected ? (byte) 1 : (byte) 0);
        out.writeInt(this.source);
    }

    public DayWeek(int id, int source, String displayMsg) {
        this.id = id;
        // New options always start unselected; callers that copy an option set selected
        // afterwards.
        this.selected = false;
        this.displayMsg = displayMsg;
        this.source = source;
    }

    public DayWeek(Parcel parcel) {
        this.displayMsg = parcel.readString();
        this.id = parcel.readInt();
        this.selected = parcel.readByte() != 0;
        this.source = parcel.readInt();
    }
}
