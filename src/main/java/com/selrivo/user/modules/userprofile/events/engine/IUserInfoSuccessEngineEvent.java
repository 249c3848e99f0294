/*
 * Event contract bundling a UserProfile, an access flag, a NonMGFlat list, a user info string, the
 * active Flat, a flat list and an Overlay.
 */
package com.selrivo.user.modules.userprofile.events.engine;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.Overlay;
import com.selrivo.user.modules.userprofile.entity.NonMGFlat;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

import java.util.ArrayList;
import java.util.List;

public interface IUserInfoSuccessEngineEvent {

    UserProfile getUserProfile();

    boolean hasAccess();

    List<NonMGFlat> getNoMGFlats();

    String getUserInfo();

    Flat getActiveFlat();

    /**
     * Declared as the concrete ArrayList type, so implementers must return an ArrayList rather
     * than any List.
     */
    ArrayList<Flat> getFlats();

    Overlay getOverlay();
}
