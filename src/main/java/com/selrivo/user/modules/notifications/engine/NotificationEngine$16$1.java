package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;
import com.selrivo.user.modules.notifications.events.engine.ISetIntercomEngineSuccessEvent;

/**
 * Success event for setting the intercom. It returns the pojo it was built with.
 */
class NotificationEngine$16$1 implements ISetIntercomEngineSuccessEvent {
    public final SetIntercomPojo val$intercom;

    public NotificationEngine$16$1(SetIntercomPojo setIntercomPojo) {
        this.val$intercom = setIntercomPojo;
    }

    @Override
    public final SetIntercomPojo getIntecom() {
        return this.val$intercom;
    }
}
