/*
 * Pairs a string tag with a list of items of type T. The constructor and setPayload store the
 * given ArrayList itself, not a copy, so later changes to that list show through getPayload.
 */
package com.selrivo.user.modules.dashboard.entity;

import java.util.ArrayList;

public class FragmentListData<T> {

    String tag;
    ArrayList<T> payload;

    public FragmentListData(String tag, ArrayList<T> payload) {
        this.tag = tag;
        this.payload = payload;
    }


    public String getTag() {
        return tag;
    }

    public ArrayList<T> getPayload() {
        return payload;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPayload(ArrayList<T> payload) {
        this.payload = payload;
    }
}
