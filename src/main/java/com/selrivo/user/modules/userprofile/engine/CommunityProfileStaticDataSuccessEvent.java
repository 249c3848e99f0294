/*
 * Success event for community profile static data. It pairs the response with the RStaticDataType
 * that was requested, so one event class can answer a request for any type.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.NonNull;

import com.selrivo.user.modules.userprofile.entity.CommunityProfileStaticDataResponse;
import com.selrivo.user.modules.userprofile.events.engine.ICommunityProfileStaticDataEngineSuccessEvent;
import com.selrivo.user.modules.userprofile.manager.RStaticDataType;

import org.jetbrains.annotations.Nullable;

class CommunityProfileStaticDataSuccessEvent implements ICommunityProfileStaticDataEngineSuccessEvent {
    public final CommunityProfileStaticDataResponse staticData;
    /**
     * Receivers check this to know which kind of static data the response holds.
     */
    public final RStaticDataType selectedType;

    /**
     * The type comes first and the response second.
     */
    public CommunityProfileStaticDataSuccessEvent(RStaticDataType selectedType, CommunityProfileStaticDataResponse response) {
        this.selectedType = selectedType;
        this.staticData = response;
    }

    @NonNull
    @Override
    public final RStaticDataType getSelectedType() {
        return this.selectedType;
    }

    /**
     * This is marked Nullable, so receivers must allow for a missing response even on success.
     */
    @Nullable
    @Override
    public final CommunityProfileStaticDataResponse getStaticData() {
        return this.staticData;
    }
}
