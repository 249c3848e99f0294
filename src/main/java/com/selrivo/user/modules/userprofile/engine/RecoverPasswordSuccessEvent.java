/*
 * A data-free marker whose type alone signals that password recovery succeeded.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IPasswordRecoverEngineSuccessEvent;

class RecoverPasswordSuccessEvent implements IPasswordRecoverEngineSuccessEvent {
    public RecoverPasswordSuccessEvent() {
    }
}
