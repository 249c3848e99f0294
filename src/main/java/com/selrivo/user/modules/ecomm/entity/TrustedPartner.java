/*
 * Describes one partner approved for a flat, filled from JSON by Gson, carried between components
 * as a Parcelable, and compared by partner id plus flat id. Two JSON keys feed two approver
 * fields, and getApproveby chooses between them. The isLoading and checkStatus flags have no JSON
 * key annotations and are excluded from ObjectBox storage by Transient. They are still written to
 * the parcel, so they survive a round trip.
 */
package com.selrivo.user.modules.ecomm.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Transient;

import java.util.Objects;

public class TrustedPartner implements Parcelable {

    public static final Creator<TrustedPartner> CREATOR = new Creator<TrustedPartner>() {
        @Override
        public TrustedPartner createFromParcel(Parcel in) {
            return new TrustedPartner(in);
        }

        @Override
        public TrustedPartner[] newArray(int size) {
            return new TrustedPartner[size];
        }
    };
    @SerializedName("partner_id")
    @Expose
    private String partnerId;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Filled from the "approve_by" key; it is the fallback in getApproveby and the approver field
     * that writeToParcel writes.
     */
    @SerializedName("approve_by")
    @Expose
    private String approveby;

    /**
     * Filled from the "approveby" key; when it is non-empty it takes precedence in getApproveby.
     */
    @SerializedName("approveby")
    @Expose
    private String approveBy;

    @SerializedName("approvetime")
    @Expose
    private String approvetime;
    @SerializedName("imageurl")
    @Expose
    private String url;
    @SerializedName("flatid")
    @Expose
    private String flatId;
    @SerializedName("isactive")
    @Expose
    private int isactive;
    /**
     * Marked Transient so ObjectBox does not store it; it is parcelled as a single byte, 1 for
     * true and 0 for false.
     */
    @Transient
    private boolean isLoading = false;
    @Transient
    private boolean checkStatus = false;

    @SerializedName("partnertype")
    @Expose
    private String partnertype;

    /**
     * Builds a key-only instance: equals and hashCode use just these two fields, so it compares
     * equal to any fully filled instance with the same partner id and flat id.
     */
    public TrustedPartner(String partnerId, String flatId) {
        this.partnerId = partnerId;
        this.flatId = flatId;
    }

    /**
     * Reads in exactly the order writeToParcel writes; each boolean comes back true for any
     * nonzero byte.
     */
    public TrustedPartner(Parcel in) {
        partnerId = in.readString();
        name = in.readString();
        approveby = in.readString();
        approvetime = in.readString();
        url = in.readString();
        isLoading = in.readByte() != 0;
        checkStatus = in.readByte() != 0;
        flatId = in.readString();
        isactive = in.readInt();
        partnertype = in.readString();
    }

    public TrustedPartner() {

    }

    public String getApprovetime() {
        return approvetime;
    }

    public void setApprovetime(String approvetime) {
        this.approvetime = approvetime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns approveBy unless it is null or empty, then falls back to approveby; for JSON with
     * "approve_by":"A" and "approveby":"" it returns "A".
     */
    public String getApproveby() {
        if (!TextUtils.isEmpty(approveBy)) {
            return approveBy;
        }
        return approveby;
    }

    public void setApproveby(String approveby) {
        this.approveby = approveby;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public boolean isCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public int getIsactive() {
        return isactive;
    }

    public void setIsactive(int isactive) {
        this.isactive = isactive;
    }

    public String getPartnertype() {
        return partnertype;
    }

    public void setPartnertype(String partnertype) {
        this.partnertype = partnertype;
    }

    public String getApproveBy() {
        return approveBy;
    }

    public void setApproveBy(String approveBy) {
        this.approveBy = approveBy;
    }

    @NonNull
    @Override
    public String toString() {
        return "TrustedPartner{" +
                "partnerId='" + partnerId + '\'' +
                ", name='" + name + '\'' +
                ", approveby='" + approveby + '\'' +
                ", approvetime='" + approvetime + '\'' +
                ", url='" + url + '\'' +
                ", isLoading=" + isLoading +
                ", checkStatus=" + checkStatus +
                ", flatId=" + flatId +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Dereferences partnerId directly, so hashCode and equals need a non-null partnerId; a
        // null flatId is allowed and counts as 0.
        int result = partnerId.hashCode();
        // Combines the hashes as 31 * partnerId hash + flatId hash, matching the two fields that
        // equals compares.
        result = 31 * result + (flatId != null ? flatId.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrustedPartner partner = (TrustedPartner) o;
        // Two entries are equal only if both partner id and flat id match, so the same partner in
        // two flats stays distinct.
        if (!partnerId.equals(partner.partnerId)) return false;
        return Objects.equals(flatId, partner.flatId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the parcel constructor; a new field must go in the
        // same position in both.
        dest.writeString(partnerId);
        dest.writeString(name);
        dest.writeString(approveby);
        dest.writeString(approvetime);
        dest.writeString(url);
        dest.writeByte((byte) (isLoading ? 1 : 0));
        dest.writeByte((byte) (checkStatus ? 1 : 0));
        dest.writeString(flatId);
        dest.writeInt(isactive);
        dest.writeString(partnertype);
    }
}
