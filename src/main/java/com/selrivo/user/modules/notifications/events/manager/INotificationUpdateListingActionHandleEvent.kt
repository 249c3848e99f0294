/*
 * Manager event with three getters, for an approval notification and an approval key and value,
 * and any of the three may return null.
 */
package com.selrivo.user.modules.notifications.events.manager

import com.selrivo.user.modules.notifications.entity.ApprovalNotification

interface INotificationUpdateListingActionHandleEvent {
    fun getApprovalNotification(): ApprovalNotification?
    fun getApprovalKey(): String?
    fun getApprovalValue(): String?
}
