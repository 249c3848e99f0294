/*
 * Contract for a success event that exposes the GatepassHistory it received.
 */
package com.selrivo.user.modules.helpservices.events;

import com.selrivo.user.modules.helpservices.entity.GatepassHistory;

public interface IGatepassHistoryManagerSuccessEvent {
    GatepassHistory getGatepassHistory();
}
