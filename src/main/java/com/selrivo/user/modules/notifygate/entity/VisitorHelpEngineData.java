/*
 * Gson model for a JSON object with the keys "categories", "companyNames" and "otherCategories".
 * Each key maps onto one list field.
 */
package com.selrivo.user.modules.notifygate.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VisitorHelpEngineData {
    @Expose
    @SerializedName("categories")
    private ArrayList<VHCategoryEntity> categories;

    @Expose
    @SerializedName("companyNames")
    private ArrayList<String> companyNames;

    @Expose
    @SerializedName("otherCategories")
    private ArrayList<String> otherCategories;

    /**
     * Gson can use this no-argument constructor to create the object before filling in its fields.
     */
    public VisitorHelpEngineData() {
    }

    public ArrayList<VHCategoryEntity> getCategories() {
        return categories;
    }

    public ArrayList<String> getCompanyNames() {
        return companyNames;
    }

    public ArrayList<String> getOtherCategories() {
        return otherCategories;
    }

    public void setCategories(ArrayList<VHCategoryEntity> categories) {
        this.categories = categories;
    }

    public void setCompanyNames(ArrayList<String> companyNames) {
        this.companyNames = companyNames;
    }

    public void setOtherCategories(ArrayList<String> otherCategories) {
        this.otherCategories = otherCategories;
    }
}
