/*
 * Implements the unread chat and missed calls success event type, but its constructor and getter
 * each run throw null, which raises a NullPointerException, so constructing one ends in that
 * exception.
 */
package com.selrivo.user.modules.dashboard.engine;

import com.selrivo.user.modules.dashboard.entity.ChatAndMissedCallsCountEntity;
import com.selrivo.user.modules.dashboard.events.IUnreadChatCountAndMissedCallsEngineSuccess;

// Cannot be created; both members always fail.
class UnreadChatAndMissedCallsSuccessEvent implements IUnreadChatCountAndMissedCallsEngineSuccess {

    public UnreadChatAndMissedCallsSuccessEvent(){
        throw null;
    }

    @Override
    public ChatAndMissedCallsCountEntity getUnreadChatAndMissedCallsCount() {
        throw null;
    }
}
