/*
 * Success-event contract supplying a list of Feed items via getFeeds.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.Feed;

import java.util.List;

public interface IFeedSuccessEngineEvent {
    List<Feed> getFeeds();
}
