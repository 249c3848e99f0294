/*
 * Success event for a trans-status update with no payload; its type alone signals success.
 */
package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineSuccessEvent;

class UpdateTransStatusEngineSuccessEvent implements IUpdateTransStatusEngineSuccessEvent {
    public UpdateTransStatusEngineSuccessEvent() {
    }
}
