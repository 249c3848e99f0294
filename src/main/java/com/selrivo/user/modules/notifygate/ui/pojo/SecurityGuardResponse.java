/*
 * Holds a guard's status, a timestamp and a ratings value from Gson. Ratings is kept as a raw
 * JsonElement whose shape this class leaves open. JsonElement is not Parcelable, so ratings cross
 * a parcel as JSON text and are parsed again on the way back.
 */
package com.selrivo.user.modules.notifygate.ui.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityGuardResponse  implements Parcelable {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Expose
    @SerializedName("ratings")
    private JsonElement ratings;

    public SecurityGuardResponse() {
    }

    public JsonElement getRatings() {
        return ratings;
    }

    public String getStatus() {
        return status;
    }

    /**
     * setStatus is the only mutator; timestamp and ratings come only from JSON or a parcel.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SecurityGuardResponse{" +
                "status='" + status + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", ratings='" + ratings + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.status);
        parcel.writeString(this.timestamp);
        if (this.ratings != null) {
            parcel.writeString(this.ratings.toString());
        } else {
            // Always write the slot so the reader stays aligned.
            parcel.writeString(null);
        }
    }

    public SecurityGuardResponse(Parcel parcel) {
        this.status = parcel.readString();
        this.timestamp = parcel.readString();
        // Gson parses the text back into a JsonElement, and a null slot leaves ratings null. Reads
        // must stay in the order status, timestamp, ratings, matching the writes.
        this.ratings = new Gson().fromJson(parcel.readString(), JsonElement.class);
    }

    public static final Creator<SecurityGuardResponse> CREATOR = new Creator<SecurityGuardResponse>() {
        public SecurityGuardResponse createFromParcel(Parcel parcel) {
            return new SecurityGuardResponse(parcel);
        }

        public SecurityGuardResponse[] newArray(int i) {
            return new SecurityGuardResponse[i];
        }
    };
}
