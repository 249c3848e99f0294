/*
 * Exposes a boxed success flag, a MessageTag message, the related ApprovalNotification and a boxed
 * dismiss flag; either Boolean may be null.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

public interface INotificationResponseEngineFailureEvent {

    Boolean isSuccess();

    MessageTag getMessage();

    ApprovalNotification getApprovalNotification();

    Boolean dismissNotification();
}
