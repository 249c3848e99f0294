/*
 * Abstract base for visiting-help entries: it keeps a temporary id and a save time, which stays 0
 * until setDateSaved is called, while each subclass supplies its data type and name.
 */
package com.selrivo.user.modules.notifygate.entity;

public abstract class BaseVHelpOtherEntity {

    String tempId;
    long dateSaved = 0L;

    public long getDateSaved() {
        return dateSaved;
    }

    public String getTempId() {
        return tempId;
    }

    public abstract int getDataType();

    public abstract String getName();

    public void setDateSaved(long dateSaved) {
        this.dateSaved = dateSaved;
    }

    public void setTempId(String tempId) {
        this.tempId = tempId;
    }

    public abstract void setName(String name);
}
