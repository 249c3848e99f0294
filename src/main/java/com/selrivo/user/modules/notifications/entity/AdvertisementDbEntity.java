package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity. The generated AdvertisementDbEntity_ and AdvertisementDbEntityCursor must stay
 * in step with these fields.
 */
@Entity
public class AdvertisementDbEntity {
    /**
     * Zero marks an object not yet stored. A put assigns the id and writes it back into this
     * field.
     */
    @Id
    public long id;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("type")
    private String type;
    @SerializedName("expires_on")
    private long expiresOn;
    @SerializedName("serialized_data")
    private String serializedData;
    @SerializedName("flat_id")
    private String flatId;

    public AdvertisementDbEntity() {
    }

    /**
     * Get ExpiresOn timestamp.
     * @return ExpiresOn timestamp.
     */
    public long getExpiresOn() {
        return expiresOn;
    }

    public String getFlatId() {
        return flatId;
    }

    /**
     * Get database entity id for this advertisement.
     * @return Id of this database entity used by ObjectBox.
     */
    public long getId() {
        return id;
    }

    /**
     * Get serialized data.
     * @return String representation of Serialized data.
     */
    public String getSerializedData() {
        return serializedData;
    }

    /**
     * Get advertisement type.
     * @return Advertisement type.
     */
    public String getType() {
        return type;
    }

    /**
     * Get local persisted user id.
     * @return User Id.
     */
    public String getUserId() {
        return userId;
    }

    public void setExpiresOn(long expiresOn) {
        this.expiresOn = expiresOn;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSerializedData(String serializedData) {
        this.serializedData = serializedData;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Constructor
     * @param userId User id that this advertisement is targeted to.
     * @param type Advertisement type.
     * @param expiresOn Expires on timestamp.
     * @param serializedData Advertisement data.
     */
    public AdvertisementDbEntity(
                                 String userId,
                                 String type,
                                 long expiresOn,
                                 String serializedData) {
        // flatId is left null and id stays 0, so putting this object inserts a new row.
        this.userId = userId;
        this.type = type;
        this.expiresOn = expiresOn;
        this.serializedData = serializedData;
    }
}
