package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IReportReviewEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewEngineSuccessEvent;

/**
 * Implements both the failure and the success interface, so one instance can be handled as either.
 * The message is all it carries.
 */
public final class ReportReviewMessageEvent implements IReportReviewEngineFailureEvent, IReportReviewEngineSuccessEvent {
    public final String message;

    // The int parameter is not used.
    public ReportReviewMessageEvent(String str, int i) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IReportReviewEngineSuccessEvent
    public final String getMessage() {
        return this.message;
    }
}
