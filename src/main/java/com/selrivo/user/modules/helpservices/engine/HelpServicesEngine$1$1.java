package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineSuccessEvent;

/**
 * Success event for a help-profile fetch; the profile is held as given, with no copy or null
 * check.
 */
class HelpServicesEngine$1$1 implements IGetHelpProfileEngineSuccessEvent {
    public final HelpProfilePojo val$helpProile;

    public HelpServicesEngine$1$1(HelpProfilePojo helpProfilePojo) {
        this.val$helpProile = helpProfilePojo;
    }

    @Override
    public HelpProfilePojo getHelpProile() {
        return this.val$helpProile;
    }
}
