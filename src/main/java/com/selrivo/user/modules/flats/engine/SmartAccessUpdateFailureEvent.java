/*
 * Failure event for a smart-access update that carries no detail: the constructor takes nothing
 * and getMessage always returns null, so listeners get no text to show.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IUpdateSmartAccessFailureEngineEvent;

class SmartAccessUpdateFailureEvent implements IUpdateSmartAccessFailureEngineEvent {
    @Override
    @Nullable
    public final String getMessage() {
        return null;
    }

    public SmartAccessUpdateFailureEvent() {
    }
}
