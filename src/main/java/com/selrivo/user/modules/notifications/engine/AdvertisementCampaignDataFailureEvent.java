/*
 * Carries the error text of a failed advertisement campaign data request to subscribers. The text
 * is fixed at construction and returned unchanged by the getter.
 */
package com.selrivo.user.modules.notifications.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.notifications.events.engine.IAdvertisementCampaignDataEngineFailureEvent;

class AdvertisementCampaignDataFailureEvent
implements IAdvertisementCampaignDataEngineFailureEvent {
    public final String errorMessage;

    public AdvertisementCampaignDataFailureEvent(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NonNull
    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
