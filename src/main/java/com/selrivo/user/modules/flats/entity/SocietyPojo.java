/*
 * Pairs a society id with its name as strings, which Gson reads and writes under the all-lowercase
 * keys societyid and societyname.
 */
package com.selrivo.user.modules.flats.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocietyPojo {
    /**
     * The fields are package-private, so classes in this package can read them without the
     * getters.
     */
    @Expose
    @SerializedName("societyid")
    String societyId;

    @Expose
    @SerializedName("societyname")
    String societyName;

    public SocietyPojo(String societyId, String societyName) {
        this.societyId = societyId;
        this.societyName = societyName;
    }

    public String getSocietyId() {
        return societyId;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public String getSocietyName() {
        return societyName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    /**
     * Wraps both values in single quotes, so a null value shows as 'null'.
     */
    @Override
    public String toString() {
        return "SocietyPojo{" +
                "societyId='" + societyId + '\'' +
                ", societyName='" + societyName + '\'' +
                '}';
    }
}
