/*
 * Visit-list failure event holding the error text from construction. getErrorMessage() returns it
 * unchanged to listeners of the visit-list failure interface.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListFailedEngine;

class VisitListErrorEvent implements IFetchVisitListFailedEngine {
    public final String message;

    public VisitListErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IFetchVisitListFailedEngine
    @NonNull
    public final String getErrorMessage() {
        return this.message;
    }
}
