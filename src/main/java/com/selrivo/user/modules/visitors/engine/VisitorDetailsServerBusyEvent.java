/*
 * Visitor-details failure event with no fields. getMessage() returns one fixed servers-busy text,
 * identical for every instance and independent of the server reply.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineFailure;

class VisitorDetailsServerBusyEvent implements IVisitorDetailsEngineFailure {
    public VisitorDetailsServerBusyEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitorDetailsEngineFailure
    @NonNull
    public final String getMessage() {
        return "Portico servers are busy, please wait for a moment and try again.";
    }
}
