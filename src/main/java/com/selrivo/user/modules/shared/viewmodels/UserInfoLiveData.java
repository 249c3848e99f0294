/*
 * Carries the outcome of a user-info lookup: the profile, the active flat, all flats and a
 * userInfo string. Every field except nonMgFlats is final and set by the constructor. nonMgFlats
 * is not set by the constructor and stays null until assigned. toString prints it under the label
 * nonMGFlat.
 */
package com.selrivo.user.modules.shared.viewmodels;

import com.selrivo.user.modules.userprofile.entity.NonMGFlat;
import com.selrivo.user.modules.userprofile.entity.UserProfile;

import java.util.List;

public class UserInfoLiveData {

    public final UserProfile userProfile;
    public final com.selrivo.user.modules.flats.entity.Flat activeFlat;
    public final List<com.selrivo.user.modules.flats.entity.Flat> flats;
    public final String userInfo;
    public List<NonMGFlat> nonMgFlats;

    public UserInfoLiveData(UserProfile userProfile, com.selrivo.user.modules.flats.entity.Flat activeFlat, List<com.selrivo.user.modules.flats.entity.Flat> flats, String userInfo) {
        this.userProfile = userProfile;
        this.activeFlat = activeFlat;
        this.flats = flats;
        this.userInfo = userInfo;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("UserInfoLiveData{");
        sb.append("userProfile=").append(userProfile);
        sb.append(", activeFlat=").append(activeFlat);
        sb.append(", flats=").append(flats);
        sb.append(", nonMGFlat=").append(nonMgFlats);
        sb.append(", userInfo=").append(userInfo);
        sb.append('}');
        return sb.toString();
    }
}
