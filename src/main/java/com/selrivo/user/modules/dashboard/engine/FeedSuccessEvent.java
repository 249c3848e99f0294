package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.events.IFeedSuccessEngineEvent;

import java.util.List;

/**
 * Event implementation to wrap up help feeds data and pass it to dashbaord module. This event implementation wraps up
 * the feeds list fetched in successful call.
 */
class FeedSuccessEvent implements IFeedSuccessEngineEvent {

    private List<Feed> feeds;

    /**
     * Stores the list as given, without copying. The engine always passes a non-null list, which
     * may be empty.
     */
    FeedSuccessEvent(List<Feed> feeds) {

        this.feeds = feeds;
    }

    @Override
    public List<Feed> getFeeds() {
        return feeds;
    }
}
