/*
 * Pairs a string tag with an optional Parcelable payload; the one-argument constructor leaves the
 * payload null, so readers of getPayload must handle null.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcelable;

public class FragmentData {
    String tag;
    Parcelable payload;

    public FragmentData(String tag, Parcelable payload) {
        this.tag = tag;
        this.payload = payload;
    }

    public FragmentData(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public Parcelable getPayload() {
        return payload;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPayload(Parcelable payload) {
        this.payload = payload;
    }
}
