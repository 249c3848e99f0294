/*
 * Visit-list failure event with no fields. Its getErrorMessage() returns one fixed servers-busy
 * text for every instance, independent of any server response.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.IFetchVisitListFailedEngine;

class VisitListServerBusyEvent implements IFetchVisitListFailedEngine {
    public VisitListServerBusyEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.IFetchVisitListFailedEngine
    @NonNull
    public final String getErrorMessage() {
        return "Portico servers are busy, please wait for a moment and try again.";
    }
}
