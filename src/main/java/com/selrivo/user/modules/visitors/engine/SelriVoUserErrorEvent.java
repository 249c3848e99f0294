/*
 * Failure event for SelriVoUser engine listeners. It holds one message string fixed at
 * construction, and getMessage() returns it unchanged.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineFailed;

class SelriVoUserErrorEvent implements ISelriVoUserEngineFailed {
    public final String message;

    public SelriVoUserErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineFailed
    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
