/*
 * Failure event contract bundling the ApprovalNotification concerned, boxed Boolean success and
 * dismiss flags, and a MessageTag.
 */
package com.selrivo.user.modules.notifications.events.manager;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

public interface INotificationResponseManagerFailureEvent {
    ApprovalNotification getApprovalNotification();

    Boolean isSuccess();

    Boolean dismissNotification();

    MessageTag getMessageTag();

}
