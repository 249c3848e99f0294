/*
 * Carries one payment between Gson, Android parcels and the screen. Status and mode are typed as
 * SelriVoConstant enums, and date and time are kept as strings. isExpanded is on-screen state with
 * no Gson annotations, but it still travels in the parcel. equals and hashCode use only
 * payment_id, so two items with the same payment_id count as the same item in sets and maps.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selrivo.user.lib.SelriVoConstant;

import java.util.Objects;

public class PaymentItem implements Parcelable {

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("payment_id")
    @Expose
    private String payment_id;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("payment_status")
    @Expose
    private SelriVoConstant.PaymentStatus payment_status;

    @SerializedName("payment_mode")
    @Expose
    private SelriVoConstant.PaymentMode payment_mode;

    @SerializedName("comments")
    @Expose
    private String comments;

    @SerializedName("dhName")
    @Expose
    private String dhName;

    @SerializedName("dhId")
    @Expose
    private String dhId;

    /**
     * Has no Gson annotations, unlike the mapped fields. It is still written to and read from the
     * parcel.
     */
    private boolean isExpanded;

    public PaymentItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares only payment_id, so items that differ in amount or status are equal if their IDs
     * match. The receiver's payment_id must be non-null for the comparison to return normally.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PaymentItem that = (PaymentItem) o;
        return payment_id.equals(that.payment_id);
    }

    public String getAmount() {
        return amount;
    }

    public String getComments() {
        return comments;
    }

    public String getDate() {
        return date;
    }

    public String getDhId() {
        return dhId;
    }

    public String getDhName() {
        return dhName;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public SelriVoConstant.PaymentMode getPayment_mode() {
        return payment_mode;
    }

    public SelriVoConstant.PaymentStatus getPayment_status() {
        return payment_status;
    }

    public String getTime() {
        return time;
    }

    /**
     * Hashes only payment_id, to stay consistent with equals. A null ID gives Objects.hash(null) =
     * 31.
     */
    @Override
    public int hashCode() {
        return Objects.hash(payment_id);
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDhId(String dhId) {
        this.dhId = dhId;
    }

    public void setDhName(String dhName) {
        this.dhName = dhName;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_mode(SelriVoConstant.PaymentMode paymentMode) {
        this.payment_mode = paymentMode;
    }

    public void setPayment_status(SelriVoConstant.PaymentStatus payment_status) {
        this.payment_status = payment_status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static final Creator<PaymentItem> CREATOR = new Creator<PaymentItem>() {
        @Override
        public PaymentItem createFromParcel(Parcel in) {
            return new PaymentItem(in);
        }

        @Override
        public PaymentItem[] newArray(int size) {
            return new PaymentItem[size];
        }
    };

    /**
     * Enums are written as ordinals, and -1 stands for null. The reader turns the number back with
     * values()[ordinal], so both sides need the same enum order. For example, a status at index 2
     * is written as 2 and read back as values()[2].
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(amount);
        dest.writeString(payment_id);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeInt(payment_status == null ? -1 : payment_status.ordinal());
        dest.writeInt(payment_mode == null ? -1 : payment_mode.ordinal());
        dest.writeString(comments);
        dest.writeString(dhName);
        dest.writeString(dhId);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isExpanded ? 1 : 0));

    }

    /**
     * Reads fields in the same order writeToParcel wrote them. A field added to one method must go
     * into the other at the same position.
     */
    public PaymentItem(Parcel in) {
        amount = in.readString();
        payment_id = in.readString();
        date = in.readString();
        time = in.readString();
        int tmpStatus = in.readInt();
        // Turns -1 back into null. Any other value is used as an index into the enum's values().
        payment_status = tmpStatus == -1 ? null : SelriVoConstant.PaymentStatus.values()[tmpStatus];
        int tmpMode = in.readInt();
        payment_mode = tmpMode == -1 ? null : SelriVoConstant.PaymentMode.values()[tmpMode];
        comments = in.readString();
        dhName = in.readString();
        dhId = in.readString();
        isExpanded = in.readByte() != 0;
    }
}
