package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IDailyHelpVisitDetailsEngineFailureEvent;

/**
 * Always returns the fixed busy-server text; no server message is carried.
 */
class HelpServicesEngine$19$3 implements IDailyHelpVisitDetailsEngineFailureEvent {
    public HelpServicesEngine$19$3() {
    }

    @Override
    public String getMessage() {
        return "SelriVo servers are busy, please wait for a moment and try again.";
    }
}
