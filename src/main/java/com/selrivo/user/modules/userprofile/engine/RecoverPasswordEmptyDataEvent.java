/*
 * A password-recovery success event that carries no data, so only its type tells listeners the
 * outcome.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IPasswordRecoverEngineSuccessEvent;

class RecoverPasswordEmptyDataEvent implements IPasswordRecoverEngineSuccessEvent {
    public RecoverPasswordEmptyDataEvent() {
    }
}
