/*
 * Success event for a reported review whose message never varies, unlike ReportReviewMessageEvent,
 * which returns whatever message it was built with.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IReportReviewEngineSuccessEvent;

public final class ReviewReportedEvent implements IReportReviewEngineSuccessEvent {
    @Override // com.selrivo.user.modules.helpservices.events.IReportReviewEngineSuccessEvent
    public final String getMessage() {
        return "This review has been reported";
    }
}
