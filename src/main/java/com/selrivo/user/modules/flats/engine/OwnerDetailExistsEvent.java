/*
 * Owner-details check event holding the parsed answer. isExisting forwards to the stored model on
 * each call, so it can be true, false or null, unlike the no-answer variants, which always return
 * null.
 */
package com.selrivo.user.modules.flats.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.flats.entity.OwnerDetailsExist;
import com.selrivo.user.modules.flats.events.engine.IOwnerDetailExistsEngineEvent;

class OwnerDetailExistsEvent implements IOwnerDetailExistsEngineEvent {
    public final OwnerDetailsExist ownerDetails;

    @Override
    @Nullable
    public final Boolean isExisting() {
        return this.ownerDetails.isExisting();
    }

    public OwnerDetailExistsEvent(OwnerDetailsExist ownerDetailsExist) {
        this.ownerDetails = ownerDetailsExist;
    }
}
