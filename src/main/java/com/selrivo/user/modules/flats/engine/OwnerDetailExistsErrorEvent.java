/*
 * Owner-details check event for an error reply. isExisting always returns a null Boolean, so
 * callers must test for null before unboxing it.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.events.engine.IOwnerDetailExistsEngineEvent;

class OwnerDetailExistsErrorEvent implements IOwnerDetailExistsEngineEvent {
    public OwnerDetailExistsErrorEvent() {
    }

    @Override
    @Nullable
    public final Boolean isExisting() {
        return null;
    }
}
