/*
 * Visit-delete failure event holding the error text given at construction. getErrorMessage()
 * returns it unchanged to listeners of the delete failure interface.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteFailedEngine;

class VisitDeleteErrorEvent implements IVisitDeleteFailedEngine {
    public final String message;

    public VisitDeleteErrorEvent(String str) {
        this.message = str;
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitDeleteFailedEngine
    @NonNull
    public final String getErrorMessage() {
        return this.message;
    }
}
