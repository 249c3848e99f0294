/*
 * Event contract with a UserProfile, a NonMGFlat list, a user info string, the active Flat, a flat
 * list and an Overlay, but no access flag.
 */
package com.selrivo.user.modules.userprofile.events.manager;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.Overlay;
import com.selrivo.user.modules.userprofile.entity.NonMGFlat;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

import java.util.List;

public interface IUserInfoEvent {

    UserProfile getUserProfile();

    List<NonMGFlat> getNoMGFlats();

    /**
     * Unlike the other accessors here, this one has no get prefix.
     */
    String userInfo();

    Flat getActiveFlat();

    /**
     * Typed as List, so any List implementation may be returned.
     */
    List<Flat> getFlats();

    Overlay getOverlay();
}
