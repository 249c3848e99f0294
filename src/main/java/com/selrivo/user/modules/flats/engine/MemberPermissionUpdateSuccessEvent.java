package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IMemberPermissionUpdateSuccessEvent;

/**
 * Success event that reads the member id from the request on each call, not from a copy
 * taken at construction.
 */
class MemberPermissionUpdateSuccessEvent implements IMemberPermissionUpdateSuccessEvent {
    public final MemberPermissionUpdateRequest request;

    public MemberPermissionUpdateSuccessEvent(MemberPermissionUpdateRequest request) {
        this.request = request;
    }

    @Override
    public final String getFmemberId() {
        return this.request.memberId;
    }
}
