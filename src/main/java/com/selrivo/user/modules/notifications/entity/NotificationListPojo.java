/*
 * Wraps the notifications array of a JSON response, which Gson turns into a list of
 * NotificationEntity stored in the field localservices.
 */
package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListPojo {

    @SerializedName("notifications")
    @Expose
    private List<NotificationEntity> localservices = null;
    public NotificationListPojo() {

    }

    public List<NotificationEntity> getLocalservices() {
        return localservices;
    }

    public void setLocalservices(List<NotificationEntity> localservices) {
        this.localservices = localservices;
    }



    @Override
    public String toString() {
        return "NotificationListPojo{" +
                ", localservices=" + localservices +
                '}';
    }
}
