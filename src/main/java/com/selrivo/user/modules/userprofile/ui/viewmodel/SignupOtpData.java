/*
 * Holds a number, a country code and a fragment index as final fields, and makes them Parcelable
 * so they can travel in a Bundle or Intent. writeToParcel and the Parcel constructor must use the
 * same order: number, fragmentNum, countryCode. The public constructor instead takes number,
 * countryCode, fragmentNum, so a mismatch on either parcel side would read the int from a string
 * slot and break the round trip.
 */
package com.selrivo.user.modules.userprofile.ui.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class SignupOtpData implements Parcelable {
    public final String number;
    public final int fragmentNum;
    public final String countryCode;


    public SignupOtpData(String number, String countryCode, int fragmentNum) {
      this.number = number;
      this.countryCode = countryCode;
      this.fragmentNum = fragmentNum;
    }

    @Override
    public String toString() {
        return "SignupOtpData{" +
                "number='" + number + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", fragmentNum=" + fragmentNum +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeInt(fragmentNum);
        dest.writeString(countryCode);
    }
    /**
     * Android needs this static CREATOR to rebuild instances. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array whose entries are all null.
     */
    public static final Creator<SignupOtpData> CREATOR = new Creator<SignupOtpData>()
    {


    @Override
    public SignupOtpData createFromParcel(Parcel source) {
        return new SignupOtpData(source);
    }

    @Override
    public SignupOtpData[] newArray(int size) {
        return new SignupOtpData[size];
    }
};

    public SignupOtpData(Parcel in) {
        number = in.readString();
        fragmentNum = in.readInt();
        countryCode = in.readString();
    }
}
