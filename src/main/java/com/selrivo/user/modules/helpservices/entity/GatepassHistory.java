package com.selrivo.user.modules.helpservices.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the gate-pass history: the items given on it, its page number, the number of items
 * on it and the total over all pages.
 */
public class GatepassHistory {

    @SerializedName("count")
    private int count;

    @SerializedName("totalCount")
    private int totalCount;

    @SerializedName("pageNumber")
    private int pageNumber;

    @SerializedName("givenItems")
    private List<GivenItem> givenItems;

    public int getCount() {
        return count;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public List<GivenItem> getGivenItems() {
        return givenItems;
    }

    public void setGivenItems(List<GivenItem> givenItems) {
        this.givenItems = givenItems;
    }
}
