/*
 * Success event contract pairing an ApprovalNotification with a validation status that is a
 * MessageTag, not a String.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

public interface INotificationResponseManagerSuccessEvent {

    ApprovalNotification getApprovalNotification();

    MessageTag getValidationStatus();
}
