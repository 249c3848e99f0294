package com.selrivo.user.modules.flats.engine;

import com.selrivo.user.modules.flats.events.engine.IDeleteMemberSuccessEngineEvent;

/**
 * Delete-member success event; the member id is read from the enclosing callback.
 */
class FlatEngine$13$1 implements IDeleteMemberSuccessEngineEvent {
    public final FlatEngine$13 parent;

    @Override
    public final String getFmemberId() {
        return this.parent.memberId;
    }

    public FlatEngine$13$1(FlatEngine$13 parent) {
        this.parent = parent;
    }
}
