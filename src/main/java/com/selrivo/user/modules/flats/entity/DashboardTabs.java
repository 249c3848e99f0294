/*
 * A dashboard tab record that plays three parts at once. Gson fills it from JSON through the
 * @SerializedName keys, ObjectBox stores it as an entity with a long key and a to-one link to a
 * Flat, and Android's Parcelable lets it pass between components. The Parcel form carries only the
 * six JSON fields, so the database key and the flat link are left out of it. DashboardTabsCursor
 * sets __boxStore each time it puts an instance.
 */
package com.selrivo.user.modules.flats.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class DashboardTabs implements Parcelable {
    /**
     * Store reference that DashboardTabsCursor.attachEntity sets after a put; being transient
     * keeps Gson and Java serialization away from it.
     */
    transient BoxStore __boxStore;

    public DashboardTabs() {
    }

    @Expose
    @SerializedName("tabId")
    private int tabId;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Kept as the raw text from the JSON, not a boolean, so callers compare the string themselves.
     */
    @Expose
    @SerializedName("isEnabled")
    private String isEnabled;
    @Expose
    @SerializedName("tabNo")
    private int tabNo=0;
    @Expose
    @SerializedName("tabType")
    private String tabType;
    @Expose
    @SerializedName("url")
    private String url;
    /**
     * ObjectBox key: it is 0 until the first put, then the cursor writes the assigned value back
     * through setId.
     */
    @Id
    private long id;
    /**
     * Link to the related Flat. It has to be built in a field initializer because it needs this,
     * and its target id is stored in the flatId property, not in a field here.
     */
    public ToOne<Flat> flat = new ToOne<>(this, DashboardTabs_.flat);

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTabId() {
        return this.tabId;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsEnabled() {
        return this.isEnabled;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public int getTabNo() {
        return this.tabNo;
    }

    public void setTabNo(int tabNo) {
        this.tabNo = tabNo;
    }

    public String getTabType() {
        return this.tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public DashboardTabs(int tabId, String title, String isEnabled, int tabNo, String tabType, String url) {
        this.tabId = tabId;
        this.title = title;
        this.isEnabled = isEnabled;
        this.tabNo = tabNo;
        this.tabType = tabType;
        this.url = url;
    }

    @Override
    public String toString() {
        return "DashboardTabs{" +
                " tabId=" + tabId +
                ", title='" + title + '\'' +
                ", isEnabled='" + isEnabled + '\'' +
                ", tabNo=" + tabNo +
                ", tabType='" + tabType + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that DashboardTabs(Parcel) reads back in the same order.
     * Adding a field means changing both places, or the later values shift; for example, title
     * would then be read into isEnabled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.tabId);
        dest.writeString(this.title);
        dest.writeString(this.isEnabled);
        dest.writeInt(this.tabNo);
        dest.writeString(this.tabType);
        dest.writeString(this.url);
    }

    public DashboardTabs(Parcel in) {
        this.tabId = in.readInt();
        this.title = in.readString();
        this.isEnabled = in.readString();
        this.tabNo = in.readInt();
        this.tabType = in.readString();
        this.url = in.readString();
    }

    /**
     * Android uses this to rebuild instances and arrays when unparcelling. A rebuilt tab has id 0
     * and an empty flat link.
     */
    public static final Parcelable.Creator<DashboardTabs> CREATOR = new Parcelable.Creator<DashboardTabs>() {
        @Override
        public DashboardTabs createFromParcel(Parcel source) {
            return new DashboardTabs(source);
        }

        @Override
        public DashboardTabs[] newArray(int size) {
            return new DashboardTabs[size];
        }
    };
}
