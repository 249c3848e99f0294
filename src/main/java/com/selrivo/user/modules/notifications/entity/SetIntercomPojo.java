package com.selrivo.user.modules.notifications.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The eIntercom numbers the server holds for the flat after POST /notif/{v}/eintercom/number,
 * under the same keys the request sends.
 */
public class SetIntercomPojo {
    @SerializedName("primarycontactno")
    private String primaryContact;
    @SerializedName("secondarycontactno")
    private String secondaryContact;

    public String getPrimaryContact() {
        return primaryContact;
    }

    public String getSecondaryContact() {
        return secondaryContact;
    }
}
