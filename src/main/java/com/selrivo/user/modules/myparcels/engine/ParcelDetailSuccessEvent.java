/*
 * Event that ParcelEngine posts after a detail fetch succeeds. It keeps a final reference to the
 * ParcelDetail that Gson built from the reply and hands it to subscribers.
 */
package com.selrivo.user.modules.myparcels.engine;

import com.selrivo.user.modules.myparcels.entity.ParcelDetail;
import com.selrivo.user.modules.myparcels.events.engine.IParcelDetailSuccessEngineEvent;

class ParcelDetailSuccessEvent implements IParcelDetailSuccessEngineEvent {


    ParcelDetailSuccessEvent(ParcelDetail data) {
        this.parcelDetail = data;
    }

    private final ParcelDetail parcelDetail;

    @Override
    public ParcelDetail getParcelDetail() {
        return parcelDetail;
    }
}
