/*
 * Reports a profile update that was accepted without content: isSuccess is true and the message is
 * an empty string. It shares the update-profile event type with the error and success events, so
 * subscribers must read isSuccess rather than rely on the type.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.userprofile.events.engine.IUpdateProfileSuccessEngineEvent;

class UpdateResidentProfileEmptyEvent implements IUpdateProfileSuccessEngineEvent {
    public UpdateResidentProfileEmptyEvent() {
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IUpdateProfileSuccessEngineEvent
    public final String getMessage() {
        return "";
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IUpdateProfileSuccessEngineEvent
    public final boolean isSuccess() {
        return true;
    }
}
