/*
 * Posted by ParcelManager, relaying parcel details loaded by the engine.
 */
package com.selrivo.user.modules.myparcels.events.manager;

import com.selrivo.user.modules.myparcels.entity.ParcelDetail;

public interface IParcelDetailSuccessEvent {
    ParcelDetail getParcelDetail();
}
