/*
 * Get-profile event for an empty reply. It implements the success interface, yet getProfileData
 * always returns null, so success listeners must treat null as meaning there is no profile.
 */
package com.selrivo.user.modules.userprofile.engine;

import androidx.annotation.Nullable;

import com.selrivo.user.modules.userprofile.entity.ProfileData;
import com.selrivo.user.modules.userprofile.events.engine.IGetProfileSuccessEngineEvent;

class ResidentProfileEmptyEvent implements IGetProfileSuccessEngineEvent {
    public ResidentProfileEmptyEvent() {
    }

    @Override // com.selrivo.user.modules.userprofile.events.engine.IGetProfileSuccessEngineEvent
    @Nullable
    public final ProfileData getProfileData() {
        return null;
    }
}
