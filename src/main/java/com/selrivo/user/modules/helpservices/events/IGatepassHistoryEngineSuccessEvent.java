/*
 * Contract for a success event that carries one GatepassHistory object to its handlers.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.GatepassHistory;

public interface IGatepassHistoryEngineSuccessEvent {
    GatepassHistory getGatepassHistory();
}
