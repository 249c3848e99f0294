/*
 * Success result for a help-profile request that wraps the profile given at construction.
 * getHelpProile hands back that same object, so any changes made to it are shared.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineSuccessEvent;

class GetHelpProfileEngineSuccessEvent implements IGetHelpProfileEngineSuccessEvent {
    public final HelpProfilePojo helpProfile;

    public GetHelpProfileEngineSuccessEvent(HelpProfilePojo helpProfilePojo) {
        this.helpProfile = helpProfilePojo;
    }

    @Override
    public HelpProfilePojo getHelpProile() {
        return this.helpProfile;
    }
}
