/*
 * Turns the reply to a validateUpdateListing request into a notification-response event passed to
 * engine.eventBus.e, always attaching the ApprovalNotification given at construction.
 * handleResponse decodes the body into a VisitorValidationResponse and counts it as a success only
 * when getEs() is non-null. Otherwise it, like handleSuccess, builds a failure whose text comes
 * from the reply or from the fixed busy message. handleError wraps the error string directly.
 */
package com.selrivo.user.modules.notifications.engine;

import com.google.gson.Gson;
import com.selrivo.user.modules.notifications.entity.ApprovalNotification;
import com.selrivo.user.modules.notifications.entity.VisitorValidationResponse;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineFailureEvent;
import com.selrivo.user.modules.notifications.events.engine.INotificationResponseEngineSuccessEvent;
import com.selrivo.user.modules.shared.viewmodels.MessageTag;
import com.selrivo.user.rest.BaseHttpCallBack;
import com.selrivo.user.utilities.logging.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for validateUpdateListing. Every outcome raises exactly one event for notification,
 * with each MessageTag tagged by sourceName "NotificationForegroundService". Only handleError
 * returns dismissNotification TRUE and isSuccess FALSE; the other failure paths return null and
 * TRUE.
 */
class ValidateUpdateListingCallback
extends BaseHttpCallBack {
    public final NotificationEngine engine;
    public final String sourceName;
    /**
     * Stored once and returned by every event raised here, so each listener gets back the
     * notification this callback was created with.
     */
    public final ApprovalNotification notification;

    public ValidateUpdateListingCallback(NotificationEngine notificationEngine, ApprovalNotification approvalNotification) {
        super();
        this.engine = notificationEngine;
        this.notification = approvalNotification;
        // Fixed instead of taken from the constructor, so every MessageTag built here carries this
        // same second value.
        this.sourceName = "NotificationForegroundService";
    }

    @Override
    public final void handleError(String message) {
        // A null message is appended as the text "null", so logging never throws here.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("validateUpdateListing: onError ");
        stringBuilder.append(message);
        Log.debug("NotificationEngine", stringBuilder.toString());
        // The raw error string becomes the tag's first value, with no fallback to the busy text,
        // unlike the other two handlers.
        final MessageTag messageTag = new MessageTag(message, this.sourceName);
        this.engine.eventBus.e(new INotificationResponseEngineFailureEvent(){

            @Override
            public final Boolean dismissNotification() {
                return Boolean.TRUE;
            }

            @Override
            public final ApprovalNotification getApprovalNotification() {
                return notification;
            }

            @Override
            public final MessageTag getMessage() {
                return messageTag;
            }

            @Override
            public final Boolean isSuccess() {
                return Boolean.FALSE;
            }
        });
    }

    @Override
    public final void handleResponse(long l, JSONObject response) {
        Log.debug("NotificationEngine", "validateUpdateListing: onSuccess ");
        // A null response skips decoding and leaves validationResponse null, which falls through
        // to the failure branch below; otherwise the object is built from response.toString()
        // through Gson's d.
        VisitorValidationResponse validationResponse = response != null ? (VisitorValidationResponse)new Gson().d(VisitorValidationResponse.class, response.toString()) : null;
        // A non-null getEs() is the only success test; getMessage() may still be null and is then
        // put into the tag as is.
        if (validationResponse != null && validationResponse.getEs() != null) {
            final MessageTag messageTag = new MessageTag(validationResponse.getMessage(), this.sourceName);
            // category is overwritten only when getSeekinvite_message() is non-null; otherwise it
            // stays as the new MessageTag has it.
            if (validationResponse.getSeekinvite_message() != null) {
                messageTag.category = validationResponse.getSeekinvite_message();
            }
            this.engine.eventBus.e(new INotificationResponseEngineSuccessEvent(){

                @Override
                public final ApprovalNotification getApprovalNotification() {
                    return notification;
                }

                @Override
                public final String getValidationId() {
                    return null;
                }

                @Override
                public final MessageTag getValidationStatus() {
                    return messageTag;
                }
            });
            // Returning here keeps the success path from also raising the failure event below, so
            // exactly one event leaves this handler.
            return;
        }
        // Example: a decoded body with a null getEs() and the message "Expired" gives a failure
        // tag holding "Expired"; a null body or a null message gives the busy text.
        String message = validationResponse != null && validationResponse.getMessage() != null ? validationResponse.getMessage() : "Acme servers are busy, please wait for a moment and try again.";
        final MessageTag failureTag = new MessageTag(message, this.sourceName);
        this.engine.eventBus.e(new INotificationResponseEngineFailureEvent(){

            @Override
            public final Boolean dismissNotification() {
                return null;
            }

            @Override
            public final ApprovalNotification getApprovalNotification() {
                return notification;
            }

            @Override
            public final MessageTag getMessage() {
                return failureTag;
            }

            @Override
            public final Boolean isSuccess() {
                return Boolean.TRUE;
            }
        });
    }

    @Override
    public final void handleSuccess(JSONObject response) {
        Log.debug("NotificationEngine", "validateUpdateListing: onEmptyData ");
        String message;
        // Same fallback as the failure path in handleResponse: a null body, or one without a
        // "message" key, gives the busy text, even though this handler's log line says
        // onEmptyData.
        if (response != null && response.has("message")) {
            try {
                message = response.getString("message");
            }
            catch (JSONException jsonException) {
                // Only the exception message is logged here, without the stack trace, before the
                // busy text is used.
                Log.error("NotificationEngine", jsonException.getMessage());
                message = "Acme servers are busy, please wait for a moment and try again.";
            }
        } else {
            message = "Acme servers are busy, please wait for a moment and try again.";
        }
        final MessageTag messageTag = new MessageTag(message, this.sourceName);
        this.engine.eventBus.e(new INotificationResponseEngineFailureEvent(){

            @Override
            public final Boolean dismissNotification() {
                return null;
            }

            @Override
            public final ApprovalNotification getApprovalNotification() {
                return notification;
            }

            @Override
            public final MessageTag getMessage() {
                return messageTag;
            }

            @Override
            public final Boolean isSuccess() {
                return Boolean.TRUE;
            }
        });
    }

}
