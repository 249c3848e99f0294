/*
 * Gate-pass history success event that wraps one GatepassHistory and returns it unchanged; the
 * empty-result event has the same shape under the same interface.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.entity.GatepassHistory;
import com.selrivo.user.modules.helpservices.events.IGatepassHistoryEngineSuccessEvent;

class GatepassHistoryEngineSuccessEvent implements IGatepassHistoryEngineSuccessEvent {
    public final GatepassHistory history;

    public GatepassHistoryEngineSuccessEvent(GatepassHistory gatepassHistory) {
        this.history = gatepassHistory;
    }

    @Override
    public GatepassHistory getGatepassHistory() {
        return this.history;
    }
}
