/*
 * Exposes a MessageTag validation status, the related ApprovalNotification and a validation id
 * string.
 */
package com.selrivo.user.modules.notifications.events.engine;

import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;

public interface INotificationResponseEngineSuccessEvent {

    MessageTag getValidationStatus();

    ApprovalNotification getApprovalNotification();

    String getValidationId();
}
