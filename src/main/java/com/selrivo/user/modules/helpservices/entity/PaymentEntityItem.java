/*
 * Stores one payment record in ObjectBox and also serves as a Gson-mapped and Parcelable object.
 * The @Id field is the database key, and PaymentEntityItemCursor.put writes the assigned value
 * back into it. Date and time are longs here, while PaymentItem keeps them as strings.
 * writeToParcel and the Parcel constructor must handle fields in the same order, because values
 * are read back by position.
 */
package com.selrivo.user.modules.helpservices.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class PaymentEntityItem implements Parcelable {
    /**
     * ObjectBox key. A value of 0 marks an object not yet stored, and the cursor's put replaces it
     * with the assigned ID through setId.
     */
    @Id
    private long id;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("payment_id")
    @Expose
    private String payment_id;

    /**
     * Held as a long number, not as the formatted text PaymentItem uses for the same JSON key.
     */
    @SerializedName("date")
    @Expose
    private long date;

    @SerializedName("time")
    @Expose
    private long time;

    @SerializedName("payment_status")
    @Expose
    private String payment_status;

    @SerializedName("payment_mode")
    @Expose
    private String payment_mode;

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
     * Lets ObjectBox and Gson create an empty instance and then fill its fields.
     */
    public PaymentEntityItem() {
    }

    /**
     * Returns 0 because the parcel carries only longs and strings, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAmount() {
        return amount;
    }


    public String getComments() {
        return comments;
    }


    public long getDate() {
        return date;
    }


    public String getDhId() {
        return dhId;
    }


    public String getDhName() {
        return dhName;
    }

    public long getId() {
        return id;
    }

    public String getPayment_id() {
        return payment_id;
    }


    public String getPayment_mode() {
        return payment_mode;
    }


    public String getPayment_status() {
        return payment_status;
    }


    public long getTime() {
        return time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDhId(String dhId) {
        this.dhId = dhId;
    }

    public void setDhName(String dhName) {
        this.dhName = dhName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Android uses this to rebuild items: single objects go through the Parcel constructor, and
     * newArray supplies typed arrays.
     */
    public static final Creator<PaymentEntityItem> CREATOR = new Creator<PaymentEntityItem>() {
        @Override
        public PaymentEntityItem createFromParcel(Parcel in) {
            return new PaymentEntityItem(in);
        }

        @Override
        public PaymentEntityItem[] newArray(int size) {
            return new PaymentEntityItem[size];
        }
    };

    /**
     * Writes id first, then the other nine fields in a fixed order. A field added here must also
     * be read at the same position in the Parcel constructor, or every later value would shift
     * into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(amount);
        dest.writeString(payment_id);
        dest.writeLong(date);
        dest.writeLong(time);
        dest.writeString(payment_status);
        dest.writeString(payment_mode);
        dest.writeString(comments);
        dest.writeString(dhName);
        dest.writeString(dhId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, starting with id.
     */
    public PaymentEntityItem(Parcel in) {
        id = in.readLong();
        amount = in.readString();
        payment_id = in.readString();
        date = in.readLong();
        time = in.readLong();
        payment_status = in.readString();
        payment_mode = in.readString();
        comments = in.readString();
        dhName = in.readString();
        dhId = in.readString();
    }
}
