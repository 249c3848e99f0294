/*
 * Visitor-details success event that holds the Feed given at construction and returns that same
 * reference from getVisitorDetails(). Nothing here checks it, so it may be null.
 */
package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineSuccess;

class VisitorDetailsSuccessEvent implements IVisitorDetailsEngineSuccess {
    public final Feed visitorDetails;

    public VisitorDetailsSuccessEvent(Feed feed) {
        this.visitorDetails = feed;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineSuccess
    public final Feed getVisitorDetails() {
        return this.visitorDetails;
    }
}
