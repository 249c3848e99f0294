/*
 * A recent company search result that ObjectBox stores and that Gson reads from or writes to JSON
 * under the serialized names.
 */
package com.selrivo.user.modules.notifygate.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class CompanyRecentSearchItem {

    /**
     * Gson reads and writes this field under the JSON key dpname, not companyName.
     */
    @Expose
    @SerializedName("dpname")
    String companyName;

    @Expose
    @SerializedName("companyId")
    String companyId;

    @Expose
    @SerializedName("dpgroup")
    String dpGroup;

    @Expose
    @SerializedName("dplogo")
    String dpLogo;

    /**
     * Held as a String here, whereas BaseVHelpOtherEntity keeps its save time as a long.
     */
    @Expose
    @SerializedName("date")
    String dateSaved;

    @Expose
    @SerializedName("isRecent")
    private boolean isRecentSearchItem = false;

    @Id
    private long id;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDateSaved() {
        return dateSaved;
    }

    public String getDpGroup() {
        return dpGroup;
    }

    public String getDpLogo() {
        return dpLogo;
    }

    public long getId() {
        return id;
    }

    public boolean isRecentSearchItem() {
        return isRecentSearchItem;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDateSaved(String dateSaved) {
        this.dateSaved = dateSaved;
    }

    public void setDpGroup(String dpGroup) {
        this.dpGroup = dpGroup;
    }

    public void setDpLogo(String dpLogo) {
        this.dpLogo = dpLogo;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecentSearchItem(boolean recentSearchItem) {
        isRecentSearchItem = recentSearchItem;
    }
}
