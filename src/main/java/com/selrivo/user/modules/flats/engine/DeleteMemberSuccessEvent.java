package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteMemberSuccessEngineEvent;

/**
 * Delete-member success event; the member id is read from the request.
 */
class DeleteMemberSuccessEvent implements IDeleteMemberSuccessEngineEvent {
    public final DeleteMemberRequest request;

    @Override
    public final String getFmemberId() {
        return this.request.memberId;
    }

    public DeleteMemberSuccessEvent(DeleteMemberRequest request) {
        this.request = request;
    }
}
