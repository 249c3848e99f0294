/*
 * Success-event contract that hands listeners a Feed list via getFeeds.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.Feed;

import java.util.List;

public interface IFeedSuccessEvent {
    List<Feed> getFeeds();
}
