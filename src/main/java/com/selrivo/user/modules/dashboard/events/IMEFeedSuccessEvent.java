/*
 * Success-event contract exposing Feed items to listeners through getFeeds.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.Feed;

import java.util.List;

public interface IMEFeedSuccessEvent {
    List<Feed> getFeeds();
}
