/*
 * Converts a Parcelable to raw bytes and back through a pooled Parcel, recycling the Parcel in
 * both directions.
 */
package com.selrivo.user.utilities;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableUtil {

    public static byte[] toByteArray(Parcelable parcelable) {
        Parcel p = Parcel.obtain();
        parcelable.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();
        return bytes;
    }

    public static <T> T fromByteArray(byte[] bytes, Parcelable.Creator<T> creator) {
        // A null array gives null instead of an exception.
        if (bytes == null) return null;
        Parcel p = Parcel.obtain();
        p.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the read position at the end of the data, so it is rewound before the
        // creator reads.
        p.setDataPosition(0);
        T data = creator.createFromParcel(p);
        p.recycle();
        return data;
    }

}
