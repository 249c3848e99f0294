/*
 * Visitor-details failure event holding the error text given at construction. getMessage() returns
 * it unchanged to listeners of the visitor-details failure interface.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineFailure;

class VisitorDetailsErrorEvent implements IVisitorDetailsEngineFailure {
    public final String message;

    public VisitorDetailsErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineFailure
    @NonNull
    public final String getMessage() {
        return this.message;
    }
}
