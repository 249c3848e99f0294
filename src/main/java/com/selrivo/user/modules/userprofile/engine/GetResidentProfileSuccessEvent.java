/*
 * Success event that wraps a resident profile response and exposes only the profile data inside
 * it.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.userprofile.entity.ProfileData;
import com.selrivo.user.modules.userprofile.entity.ProfileDataResponse;
import com.selrivo.user.modules.userprofile.events.engine.IGetProfileSuccessEngineEvent;

class GetResidentProfileSuccessEvent implements IGetProfileSuccessEngineEvent {
    public final ProfileDataResponse response;

    public GetResidentProfileSuccessEvent(ProfileDataResponse response) {
        this.response = response;
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IGetProfileSuccessEngineEvent
    @Nullable
    public final ProfileData getProfileData() {
        // A null response yields null instead of throwing, which is why the getter is @Nullable.
        // Listeners must handle null here, as they must for ResidentProfileEmptyEvent.
        ProfileDataResponse profileDataResponse = this.response;
        if (profileDataResponse == null) {
            return null;
        }
        return profileDataResponse.getProfileData();
    }
}
