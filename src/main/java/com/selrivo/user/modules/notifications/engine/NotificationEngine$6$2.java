package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineFailureEvent;

class NotificationEngine$6$2
implements IAdvertisementCampaignDataEngineFailureEvent {
    public final String val$errorMessage;

    public NotificationEngine$6$2(String errorMessage) {
        this.val$errorMessage = errorMessage;
    }

    @NonNull
    @Override
    public final String getErrorMessage() {
        return this.val$errorMessage;
    }
}
