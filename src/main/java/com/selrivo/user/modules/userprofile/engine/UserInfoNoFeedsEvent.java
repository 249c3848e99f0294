/*
 * Implements IFeedInUserInfoEvent with no feed list: getFeeds returns null instead of an empty
 * list, so callers must check for null.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.dashboard.entity.Feed;
import com.selrivo.user.modules.dashboard.events.IFeedInUserInfoEvent;

import java.util.List;

class UserInfoNoFeedsEvent implements IFeedInUserInfoEvent {
    @Override // com.selrivo.user.modules.dashboard.events.IFeedInUserInfoEvent
    public final List<Feed> getFeeds() {
        return null;
    }
}
