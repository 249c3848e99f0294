/*
 * Engine event handled by ParcelManager, carrying loaded parcel details.
 */
package com.selrivo.user.modules.myparcels.events.engine;

import com.selrivo.user.modules.myparcels.entity.ParcelDetail;

public interface IParcelDetailSuccessEngineEvent {
    ParcelDetail getParcelDetail();
}
