package com.selrivo.user.modules.helpservices.engine;

import com.selrivo.user.modules.helpservices.events.IUpdateTransStatusEngineSuccessEvent;

/**
 * Carries no data; the event type alone marks a successful status update.
 */
class HelpServicesEngine$14$1 implements IUpdateTransStatusEngineSuccessEvent {
    public HelpServicesEngine$14$1() {
    }
}
