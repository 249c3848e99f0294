package com.selrivo.user.modules.visitors.engine;

import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineSuccess;

/**
 * Visitor-details success event holding the Feed parsed from card_details.
 */
class VisitorEngine$5$1 implements IVisitorDetailsEngineSuccess {
    public final Feed visitorDetails;

    public VisitorEngine$5$1(Feed feed) {
        this.visitorDetails = feed;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineSuccess
    public final Feed getVisitorDetails() {
        return this.visitorDetails;
    }
}
