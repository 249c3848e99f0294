package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.OwnerDetailsExist;
import com.selrivo.user.modules.flats.events.engine.IOwnerDetailExistsEngineEvent;

/**
 * Owner-details check event; the result is the pojo's Boolean, which may be null rather than
 * false.
 */
class FlatEngine$21$1 implements IOwnerDetailExistsEngineEvent {
    public final OwnerDetailsExist val$ownerDetails;

    @Override
    @Nullable
    public final Boolean isExisting() {
        return this.val$ownerDetails.isExisting();
    }

    public FlatEngine$21$1(OwnerDetailsExist ownerDetailsExist) {
        this.val$ownerDetails = ownerDetailsExist;
    }
}
