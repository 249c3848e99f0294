/*
 * Success result for the help-profile success interface, the same shape as
 * GetHelpProfileEngineSuccessEvent. It wraps the given profile, and getHelpProile returns that
 * object without copying it.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.HelpProfilePojo;
import com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineSuccessEvent;

class GetHelpProfileFromPassportEngineSuccessEvent implements IGetHelpProfileEngineSuccessEvent {
    public final HelpProfilePojo helpProfilePojo;

    public GetHelpProfileFromPassportEngineSuccessEvent(HelpProfilePojo helpProfilePojo) {
        this.helpProfilePojo = helpProfilePojo;
    }

    @Override // com.selrivo.user.modules.helpservices.events.IGetHelpProfileEngineSuccessEvent
    public HelpProfilePojo getHelpProile() {
        return this.helpProfilePojo;
    }
}
