package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IOccupancyStatusFailureEvent;

/**
 * Occupancy status failure event; the message is returned exactly as passed in.
 */
class FlatEngine$10$2 implements IOccupancyStatusFailureEvent {
    public final String val$message;

    @Override
    public final String getMessage() {
        return this.val$message;
    }

    public FlatEngine$10$2(String message) {
        this.val$message = message;
    }
}
