/*
 * Event contract exposing a list of Feed items through getFeeds.
 */
package com.selrivo.user.modules.dashboard.events;

import com.selrivo.user.modules.dashboard.entity.Feed;

import java.util.List;

public interface IFeedInUserInfoEvent {
    List<Feed> getFeeds();
}
