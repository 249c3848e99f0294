/*
 * Delivers advertisement campaign data on success, together with the flat and user IDs of the
 * request that produced it. The IDs are not stored here: each getter reads them from the
 * NotificationEngine$6 callback at call time, so this event and that callback share state.
 */
package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData;
import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineSuccessEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class AdvertisementCampaignDataSuccessEvent
implements IAdvertisementCampaignDataEngineSuccessEvent {
    public final NotificationEngine$6 callback;
    public final AdvertisementCampaignData data;

    public AdvertisementCampaignDataSuccessEvent(NotificationEngine$6 callback, AdvertisementCampaignData advertisementCampaignData) {
        this.callback = callback;
        this.data = advertisementCampaignData;
    }

    /**
     * May be null, since the constructor takes the data without checking it.
     */
    @Nullable
    @Override
    public final AdvertisementCampaignData getAdvertisementCampaignData() {
        return this.data;
    }

    @NotNull
    @Override
    public final String getFlatId() {
        return this.callback.flatId;
    }

    @NotNull
    @Override
    public final String getUserId() {
        return this.callback.userId;
    }
}
