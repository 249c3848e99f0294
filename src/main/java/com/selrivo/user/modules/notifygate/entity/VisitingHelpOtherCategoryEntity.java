/*
 * ObjectBox entity holding one other-category name with a type and a saved date. Its cursor reads
 * the getters during put and stores the assigned id back through setId.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class VisitingHelpOtherCategoryEntity {
    /**
     * The id is 0 for an object not yet stored, and put replaces it with the assigned id.
     */
    @Id
    private long id;
    private String otherCategoryName;
    private int type;
    private long dateSaved;

    /**
     * ObjectBox uses this no-argument constructor to create objects when it reads them back.
     */
    public VisitingHelpOtherCategoryEntity() {
    }

    public long getId() { return id; }

    public void setId(long id) { this.id = id; }

    public long getDateSaved() {
        return dateSaved;
    }

    public void setDateSaved(long dateSaved) {
        this.dateSaved = dateSaved;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOtherCategoryName() {
        return otherCategoryName;
    }

    public void setOtherCategoryName(String otherCategoryName) {
        this.otherCategoryName = otherCategoryName;
    }
}
