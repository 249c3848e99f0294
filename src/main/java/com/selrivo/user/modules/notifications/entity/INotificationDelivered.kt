/*
 * Exposes a delivered notification's data as a map of string keys to string values.
 */
package com.selrivo.user.modules.notifications.entity

import java.util.HashMap

interface INotificationDelivered {

    /**
     * @return the notification data
     */
    fun getNotificationData(): HashMap<String, String>
}
