/*
 * Lets an event expose an approval notification, which implementers may return as null.
 */
package com.selrivo.user.common.interfaces.platform

import com.selrivo.user.modules.notifications.entity.ApprovalNotification

interface InviteNotificationDismissEvent {
    fun getApprovalNotification(): ApprovalNotification?
}
