/*
 * Stored ObjectBox row for a visiting help company name. NotifyGateDbController treats type 1 as
 * catalog rows and gives type 2 to the rows that saveVisitingHelpRecentItems creates. It counts a
 * dateSaved above 0 as a recent entry, and 0 as not recent.
 */
package com.selrivo.user.modules.notifygate.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class VisitingHelpCompanyNameEntity {

    @Id
    private long id;

    private String companyName;

    /**
     * Epoch milliseconds when set by saveVisitingHelpRecentItems; 0 drops the row out of the
     * recents query, which keeps only positive values.
     */
    private long dateSaved;
    private int type;

    public VisitingHelpCompanyNameEntity() {

    }

    public String getCompanyName() {
        return companyName;
    }

    public long getDateSaved() {
        return dateSaved;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDateSaved(long dateSaved) {
        this.dateSaved = dateSaved;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
