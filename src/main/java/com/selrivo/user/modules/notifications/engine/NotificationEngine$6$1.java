package com.selrivo.user.modules.notifications.engine;

import com.selrivo.user.modules.notifications.entity.AdvertisementCampaignData;
import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineSuccessEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class NotificationEngine$6$1
implements IAdvertisementCampaignDataEngineSuccessEvent {
    public final NotificationEngine$6 callback;
    public final AdvertisementCampaignData val$data;

    public NotificationEngine$6$1(NotificationEngine$6 notificationEngine$6, AdvertisementCampaignData advertisementCampaignData) {
        this.callback = notificationEngine$6;
        this.val$data = advertisementCampaignData;
    }

    @Nullable
    @Override
    public final AdvertisementCampaignData getAdvertisementCampaignData() {
        return this.val$data;
    }

    @NotNull
    @Override
    public final String getFlatId() {
        return this.callback.val$flatId;
    }

    @NotNull
    @Override
    public final String getUserId() {
        return this.callback.val$userId;
    }
}
