package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IReportReviewEngineFailureEvent;
import com.selrivo.user.modules.helpservices.events.IReportReviewEngineSuccessEvent;

/**
 * Implements both the failure and the success interface; code tells which one an instance is.
 */
public final class ReportReviewMessageEvent implements IReportReviewEngineFailureEvent, IReportReviewEngineSuccessEvent {
    public final String message;
    /** 1 on success, 0 on a server error, 2 on empty data; the manager passes it on as one or the other. */
    public final int code;

    public ReportReviewMessageEvent(String message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IReportReviewEngineSuccessEvent
    public final String getMessage() {
        return this.message;
    }
}
