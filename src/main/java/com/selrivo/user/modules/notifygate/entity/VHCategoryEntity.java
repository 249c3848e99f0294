/*
 * Persisted ObjectBox row for a visiting help category, which Gson can also fill from JSON.
 * displayName, displayRank and typeId are exposed under JSON keys of the same names, and id comes
 * from the store.
 */
package com.selrivo.user.modules.notifygate.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class VHCategoryEntity {
    /**
     * Zero marks an object that has not been stored yet; the cursor's put writes the id the store
     * assigns back through setId.
     */
    @Id
    private long id;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("displayRank")
    private int displayRank;

    @Expose
    @SerializedName("typeId")
    private String typeId;



    public String getDisplayName() {
        return displayName;
    }

    public int getDisplayRank() {
        return displayRank;
    }

    public long getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayRank(int displayRank) {
        this.displayRank = displayRank;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
