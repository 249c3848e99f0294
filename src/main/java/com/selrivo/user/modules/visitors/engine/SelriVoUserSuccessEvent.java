/*
 * Success event that wraps the SelriVoUserResponse passed to its constructor. It keeps the
 * reference in a final field and returns it as is from selriVoUser(), so listeners see the object
 * the sender passed in.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.entity.SelriVoUserResponse;
import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineSuccess;

class SelriVoUserSuccessEvent implements ISelriVoUserEngineSuccess {
    public final SelriVoUserResponse response;

    public SelriVoUserSuccessEvent(SelriVoUserResponse selriVoUserResponse) {
        this.response = selriVoUserResponse;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineSuccess
    @NonNull
    public final SelriVoUserResponse selriVoUser() {
        return this.response;
    }
}
