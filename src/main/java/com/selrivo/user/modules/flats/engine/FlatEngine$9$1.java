package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IMemberPermissionUpdateSuccessEvent;

/**
 * Success event that reads the member id from the enclosing callback on each call, not from a copy
 * taken at construction.
 */
class FlatEngine$9$1 implements IMemberPermissionUpdateSuccessEvent {
    public final FlatEngine$9 outer;

    public FlatEngine$9$1(FlatEngine$9 outer) {
        this.outer = outer;
    }

    @Override
    public final String getFmemberId() {
        return this.outer.memberId;
    }
}
