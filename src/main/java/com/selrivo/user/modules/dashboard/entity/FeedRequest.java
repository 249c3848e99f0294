/*
 * Request body for a feed fetch, with fields mapped for Gson to keys such as "userid" and
 * "card_number", and Parcelable so it can be handed between screens. The Parcel constructor must
 * read the twelve fields in the exact order writeToParcel writes them. Long fields go through
 * writeValue and readValue so that nulls survive. A copy constructor builds a new request from
 * another one through its getters, and toString prints a subset of fields for logging.
 */
package com.selrivo.user.modules.dashboard.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedRequest implements Parcelable {


    /**
     * Fields without an access modifier are package-private, so classes in this package can assign
     * them directly without going through the setters.
     */
    @Expose
    @SerializedName("userid")
    String userId;

    @Expose
    @SerializedName("flat_id")
    String flatId;

    @Expose
    @SerializedName("applied_flat_id")
    String appliedFlatID;

    @Expose
    @SerializedName("card_number")
    Long cardNumber;

    @Expose
    @SerializedName("last_day_id")
    Long lastDayId;

    @Expose
    @SerializedName("card_type")
    String cardType;

    @Expose
    @SerializedName("date")
    Long date;

    /**
     * Each new instance starts with "4". The Parcel constructor then overwrites it with whatever
     * was written, which may be null.
     */
    @Expose
    @SerializedName("version")
    String version = "4";

    @Expose
    @SerializedName("parent_guest_id")
    String parentGuestId;

    @Expose
    @SerializedName("card_id")
    String cardId;


    @Expose
    @SerializedName("societyType")
    private String societyType;

    private String flatOccupancyStatus;


    public FeedRequest() {
    }

    /**
     * Order is userId, flatId, appliedFlatID, cardNumber, lastDayId, cardType, date, version,
     * parentGuestId, cardId, societyType, flatOccupancyStatus, matching writeToParcel one for one.
     */
    public FeedRequest(Parcel in) {
        userId = in.readString();
        flatId = in.readString();
        appliedFlatID = in.readString();
        cardNumber = (Long) in.readValue(Long.class.getClassLoader());
        lastDayId = (Long) in.readValue(Long.class.getClassLoader());
        cardType = in.readString();
        date = (Long) in.readValue(Long.class.getClassLoader());
        version = in.readString();
        parentGuestId = in.readString();
        cardId = in.readString();
        societyType = in.readString();
        flatOccupancyStatus = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild a request from a Parcel and newArray to allocate
     * typed arrays.
     */
    public static final Creator<FeedRequest> CREATOR = new Creator<FeedRequest>() {
        @Override
        public FeedRequest createFromParcel(Parcel in) {
            return new FeedRequest(in);
        }

        @Override
        public FeedRequest[] newArray(int size) {
            return new FeedRequest[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public String getAppliedFlatID() {
        return appliedFlatID;
    }

    public void setAppliedFlatID(String appliedFlatID) {
        this.appliedFlatID = appliedFlatID;
    }

    public Long getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(Long cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Long getLastDayId() {
        return lastDayId;
    }

    public void setLastDayId(Long lastDayId) {
        this.lastDayId = lastDayId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getParentGuestId() {
        return parentGuestId;
    }

    public void setParentGuestId(String parentGuestId) {
        this.parentGuestId = parentGuestId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getSocietyType() {
        return societyType;
    }

    public void setSocietyType(String societyType) {
        this.societyType = societyType;
    }

    public String getFlatOccupancyStatus() {
        return flatOccupancyStatus;
    }

    public void setFlatOccupancyStatus(String flatOccupancyStatus) {
        this.flatOccupancyStatus = flatOccupancyStatus;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Strings use writeString and the three Long fields use writeValue, so each slot is read back
     * by the matching call in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(flatId);
        dest.writeString(appliedFlatID);
        dest.writeValue(cardNumber);
        dest.writeValue(lastDayId);
        dest.writeString(cardType);
        dest.writeValue(date);
        dest.writeString(version);
        dest.writeString(parentGuestId);
        dest.writeString(cardId);
        dest.writeString(societyType);
        dest.writeString(flatOccupancyStatus);
    }

    /**
     * The source must not be null, because every value is taken by calling one of its getters. The
     * new request holds references to the same String and Long objects, which are immutable.
     */
    public FeedRequest(FeedRequest feedRequest) {
        this.userId = feedRequest.getUserId();
        this.flatId = feedRequest.getFlatId();
        this.appliedFlatID = feedRequest.getAppliedFlatID();
        this.cardNumber = feedRequest.getCardNumber();
        this.lastDayId = feedRequest.getLastDayId();
        this.cardType = feedRequest.getCardType();
        this.date = feedRequest.getDate();
        this.parentGuestId = feedRequest.getParentGuestId();
        this.cardId = feedRequest.getCardId();
        this.societyType = feedRequest.getSocietyType();
    }

    /**
     * Labels mix camelCase names with the snake_case JSON keys, and null fields print as the text
     * null.
     */
    @Override
    public String toString() {
        return "FeedRequest{" +
                "userId='" + userId + '\'' +
                ", flatId='" + flatId + '\'' +
                ", appliedFlatId='" + appliedFlatID + '\'' +
                ", cardNumber=" + cardNumber +
                ", lastDayId=" + lastDayId +
                ", cardType='" + cardType + '\'' +
                ", date=" + date +
                ", flatOccupancyStatus='" + flatOccupancyStatus + '\'' +
                ", parent_guest_id='" + parentGuestId + '\'' +
                ", card_id='" + cardId + '\'' +
                '}';
    }
}
