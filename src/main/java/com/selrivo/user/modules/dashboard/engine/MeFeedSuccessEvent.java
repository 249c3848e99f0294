package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.events.IMEFeedSuccessEngineEvent;

import java.util.List;

/**
 * Event implementation to wrap up feeds data and pass it to dashbaord module. This event implementation wraps up
 * the feeds list fetched in successful call.
 */
class MeFeedSuccessEvent implements IMEFeedSuccessEngineEvent {

    private List<Feed> feeds;

    /**
     * Stores the list as given, without copying. The engine always passes a non-null list, which
     * may be empty.
     */
    MeFeedSuccessEvent(List<Feed> feeds) {

        this.feeds = feeds;
    }

    @Override
    public List<Feed> getFeeds() {
        return feeds;
    }
}
