/*
 * Gate-pass history success event for empty results; it wraps a GatepassHistory exactly like
 * GatepassHistoryEngineSuccessEvent, and both share one interface, so subscribers can tell them
 * apart only by class.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineSuccessEvent;

class GatepassHistoryEngineEmptySuccessEvent implements IGatepassHistoryEngineSuccessEvent {
    public final GatepassHistory history;

    public GatepassHistoryEngineEmptySuccessEvent(GatepassHistory gatepassHistory) {
        this.history = gatepassHistory;
    }

    @Override
    public GatepassHistory getGatepassHistory() {
        return this.history;
    }
}
