/*
 * Success event that holds the SetIntercomPojo passed in and returns that same reference from
 * getIntecom, spelled as the interface declares it; a null argument comes back as null.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.SetIntercomPojo;
import com.selrivo.user.modules.notifications.events.engine.ISetIntercomEngineSuccessEvent;

class SetIntercomSuccessEvent implements ISetIntercomEngineSuccessEvent {
    public final SetIntercomPojo intercom;

    public SetIntercomSuccessEvent(SetIntercomPojo setIntercomPojo) {
        this.intercom = setIntercomPojo;
    }

    @Override
    public final SetIntercomPojo getIntecom() {
        return this.intercom;
    }
}
