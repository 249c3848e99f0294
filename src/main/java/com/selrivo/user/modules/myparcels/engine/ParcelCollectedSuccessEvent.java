/*
 * Immutable event that ParcelEngine posts after a parcel is marked collected. Its message is the
 * reply's message field, or the word success when that field is absent or unreadable.
 */
package com.selrivo.user.modules.myparcels.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.myparcels.events.engine.IParcelCollectedEngineSuccessEvent;

class ParcelCollectedSuccessEvent implements IParcelCollectedEngineSuccessEvent {

    private final String message;
    ParcelCollectedSuccessEvent(String message) {
        this.message=message;
    }
    @Nullable
    @Override
    public String getMessage() {
        return message;
    }
}
