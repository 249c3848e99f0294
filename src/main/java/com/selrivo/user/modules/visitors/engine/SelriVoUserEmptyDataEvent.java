/*
 * Success-typed event whose selriVoUser() builds a new SelriVoUserResponse from two null arguments
 * on each call, so listeners get a response object rather than null.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.entity.SelriVoUserResponse;
import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineSuccess;

class SelriVoUserEmptyDataEvent implements ISelriVoUserEngineSuccess {
    public SelriVoUserEmptyDataEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineSuccess
    @NonNull
    public final SelriVoUserResponse selriVoUser() {
        return new SelriVoUserResponse(null, null);
    }
}
