/*
 * Carries one dashboard tab's title, enabled flag, position and type, and lets it be written into
 * an Android Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the
 * four fields in the same order. CREATOR is the static hook Android calls to rebuild single tabs
 * or allocate arrays of them.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * This class contains following information about a dashboard content item;
 * Title
 * Tab Position
 *
 */
public class DTabs implements Parcelable {
    public String title;

    /**
     * Set to an empty string by the three-argument constructor but left null by the no-argument
     * one.
     */
    public String enabled;

    public int tabNumber = 0;

    public DTabs() {
    }

    public String tabType;

    public DTabs(int tabNumber, String title,String tabType) {
        this.title = title;
        this.enabled = "";
        this.tabNumber = tabNumber;
        this.tabType = tabType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DTabs dTabs = (DTabs) o;
        // Only title and tabType are compared, so a tab at position 0 and one at position 2 with
        // the same title and type are equal.
        return Objects.equals(title, dTabs.title) && Objects.equals(tabType, dTabs.tabType);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal tabs always share a hash code.
        return Objects.hash(title, tabType);
    }

    @NonNull
    @Override
    public String toString() {
        return "DTabs{" +
                "title='" + title + '\'' +
                ", isEnabled='" + enabled + '\'' +
                ", tabNo=" + tabNumber +
                ", tabType='" + tabType + '\'' +
                '}';
    }

    public DTabs(Parcel in) {
        // Reads title, enabled, tabNumber and tabType in exactly the order writeToParcel wrote
        // them; changing the order on one side only would put values into the wrong fields.
        title = in.readString();
        enabled = in.readString();
        tabNumber = in.readInt();
        tabType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(enabled);
        dest.writeInt(tabNumber);
        dest.writeString(tabType);
    }

    public static final Creator<DTabs> CREATOR = new Creator<DTabs>() {
        @Override
        public DTabs createFromParcel(Parcel in) {
            return new DTabs(in);
        }

        @Override
        public DTabs[] newArray(int size) {
            return new DTabs[size];
        }
    };
}
