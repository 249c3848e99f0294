/*
 * Stores one serialized household payload per row, tagged with its flat id, under a long id
 * assigned by ObjectBox.
 */
package com.selrivo.user.modules.flats.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class HouseholdEntity {
    @Id
    private long id;
    /**
     * Package-private, as is serializedData, because HouseholdEntityCursor.put reads both fields
     * directly instead of through the getters.
     */
    String flatId;
    String serializedData;

    public String getFlatId() {
        return flatId;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public void setSerializedData(String serializedData) {
        this.serializedData = serializedData;
    }
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSerializedData() {
        return serializedData;
    }
}
