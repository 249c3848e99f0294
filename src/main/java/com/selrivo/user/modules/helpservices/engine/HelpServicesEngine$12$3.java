package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineSuccessEvent;

/**
 * Identical to the other gate-pass success event, so listeners cannot tell which path produced the
 * history.
 */
class HelpServicesEngine$12$3 implements IGatepassHistoryEngineSuccessEvent {
    public final GatepassHistory val$history;

    public HelpServicesEngine$12$3(GatepassHistory gatepassHistory) {
        this.val$history = gatepassHistory;
    }

    @Override
    public GatepassHistory getGatepassHistory() {
        return this.val$history;
    }
}
