/*
 * Failure event with no state of its own. getMessage() returns one fixed servers-busy text, so
 * every instance reports the same message whatever the server sent.
 */
package com.selrivo.user.modules.visitors.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineFailed;

class SelriVoUserServerBusyEvent implements ISelriVoUserEngineFailed {
    public SelriVoUserServerBusyEvent() {
    }

    @Override // com.selrivo.user.modules.visitors.events.engine.ISelriVoUserEngineFailed
    @NonNull
    public final String getMessage() {
        return "Portico servers are busy, please wait for a moment and try again.";
    }
}
