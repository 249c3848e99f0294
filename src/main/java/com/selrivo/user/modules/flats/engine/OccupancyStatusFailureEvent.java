/*
 * Failure event for an occupancy status change; it stores the constructor's message and returns it
 * unchanged from getMessage.
 */
package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IOccupancyStatusFailureEvent;

class OccupancyStatusFailureEvent implements IOccupancyStatusFailureEvent {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public OccupancyStatusFailureEvent(String message) {
        this.message = message;
    }
}
