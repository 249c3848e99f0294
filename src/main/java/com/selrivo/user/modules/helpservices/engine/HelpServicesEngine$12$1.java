package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineSuccessEvent;

/**
 * Gate-pass history success event; the history is returned as the same instance it was built with.
 */
class HelpServicesEngine$12$1 implements IGatepassHistoryEngineSuccessEvent {
    public final GatepassHistory val$history;

    public HelpServicesEngine$12$1(GatepassHistory gatepassHistory) {
        this.val$history = gatepassHistory;
    }

    @Override
    public GatepassHistory getGatepassHistory() {
        return this.val$history;
    }
}
