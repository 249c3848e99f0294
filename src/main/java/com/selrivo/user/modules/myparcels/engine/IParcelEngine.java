package com.selrivo.user.modules.myparcels.engine;

/**
 * The parcel requests that ParcelEngine runs.
 */
public interface IParcelEngine{
    void onStart();

    void fetchParcelDetail(String userId, String flatId, String parcelId);

    void markParcelCollected(String userId, String flatId, String parcelId);
}
