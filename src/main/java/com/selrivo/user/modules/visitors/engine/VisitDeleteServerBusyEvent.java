/*
 * Visit-delete failure event with no fields. getErrorMessage() returns one fixed servers-busy
 * text, so it reports the same message whatever the server actually sent.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IVisitDeleteFailedEngine;

class VisitDeleteServerBusyEvent implements IVisitDeleteFailedEngine {
    public VisitDeleteServerBusyEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IVisitDeleteFailedEngine
    @NonNull
    public final String getErrorMessage() {
        return "Portico servers are busy, please wait for a moment and try again.";
    }
}
