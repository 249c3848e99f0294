/*
 * Event contract with an access flag, a NonMGFlat list, a user info string, the active Flat and a
 * flat list typed as ArrayList, but no profile.
 */
package com.selrivo.user.modules.userprofile.events.manager;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.userprofile.entity.NonMGFlat;

import java.util.ArrayList;
import java.util.List;

public interface IUserHasNoAccessEvent {

    boolean hasAccess();

    List<NonMGFlat> getNoMGFlats();

    String getUserInfo();

    Flat getActiveFlat();

    ArrayList<Flat> getFlats();
}
