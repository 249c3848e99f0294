/*
 * Implementers provide a VisitorHelpEngineData object through getData, the only member.
 */
package com.selrivo.user.modules.notifygate.events.engine;

import com.selrivo.user.modules.notifygate.entity.VisitorHelpEngineData;

public interface IPreApprovalInfoSuccessEngineEvent {
    VisitorHelpEngineData getData();
}
