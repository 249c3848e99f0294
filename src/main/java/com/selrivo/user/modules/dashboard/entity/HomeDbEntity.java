/*
 * Holds one cached home-screen row: flat, society, occupancy type, an expiry in milliseconds, and
 * a JSON string whose model is chosen by the type string. HomeDbController writes it through the
 * six-argument constructor and reads serializedData back with Gson.
 */
package com.selrivo.user.modules.dashboard.entity;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class HomeDbEntity {
    @SerializedName("type")
    private String type;
    @SerializedName("society_id")
    private String societyId;
    @SerializedName("flat_id")
    private String flatId;
    @SerializedName("occupancy_type")
    @Nullable
    private String occupancyType;
    /**
     * ObjectBox assigns the id on the first put while it is 0; with a nonzero id, a later put
     * overwrites that row.
     */
    @Id
    public long id;
    /**
     * Is 0 when the source gave no expiry; static rows get the current time plus one day.
     */
    @SerializedName("expires_on")
    private long expiresOn;
    /**
     * Holds the JSON of a CarouselData, a HomeScreenData or a StaticData list, depending on type.
     */
    @SerializedName("serialized_data")
    private String serializedData;

    /**
     * No-argument constructor that ObjectBox uses to build entities from stored rows.
     */
    public HomeDbEntity() {
    }

    public HomeDbEntity(String flatId, String societyId, String type, String occupancyType, long expiresOn, String serializedData) {
        this.flatId = flatId;
        this.societyId = societyId;
        this.type = type;
        this.occupancyType = occupancyType;
        this.expiresOn = expiresOn;
        this.serializedData = serializedData;
    }

    public long getExpiresOn() {
        return expiresOn;
    }

    public String getFlatId() {
        return flatId;
    }

    public long getId() {
        return id;
    }

    public String getOccupancyType() {
        return occupancyType;
    }

    public String getSerializedData() {
        return serializedData;
    }

    public String getSocietyId() {
        return societyId;
    }

    public String getType() {
        return type;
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

    public void setOccupancyType(String occupancyType) {
        this.occupancyType = occupancyType;
    }

    public void setSerializedData(String serializedData) {
        this.serializedData = serializedData;
    }

    public void setSocietyId(String societyId) {
        this.societyId = societyId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
