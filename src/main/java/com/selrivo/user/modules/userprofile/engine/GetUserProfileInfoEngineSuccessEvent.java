/*
 * Success event for loading user info. It bundles the user profile, an info string, the active
 * flat, the flat list and a temporary info object, all supplied by the caller. Most getters return
 * the stored references directly. The non-MG flats and the overlay are read from the temporary
 * info object on each call.
 */
package com.selrivo.user.modules.userprofile.engine;

import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.shared.Overlay;
import com.selrivo.user.modules.userprofile.entity.NonMGFlat;
import com.selrivo.user.modules.userprofile.entity.UserInfoPojoTemp;
import com.selrivo.user.modules.userprofile.entity.UserProfile;
import com.selrivo.user.modules.userprofile.events.engine.IUserInfoSuccessEngineEvent;

import java.util.ArrayList;
import java.util.List;

class GetUserProfileInfoEngineSuccessEvent implements IUserInfoSuccessEngineEvent {
    public final Flat activeFlat;
    public final ArrayList flats;
    public final String userInfo;
    public final UserProfile userProfile;
    public final UserInfoPojoTemp userTempInfo;

    @Override
    public final Flat getActiveFlat() {
        return this.activeFlat;
    }

    @Override
    public final ArrayList<Flat> getFlats() {
        return this.flats;
    }

    /**
     * Always true for this event, unlike the inline OTP-submit event in SubmitOtpCallBack, whose
     * hasAccess is false.
     */
    @Override
    public final boolean hasAccess() {
        return true;
    }

    /**
     * Delegates to userTempInfo on every call, so userTempInfo must be non-null when this method
     * or getOverlay runs, or a NullPointerException is thrown.
     */
    @Override
    public final List<NonMGFlat> getNoMGFlats() {
        return this.userTempInfo.getNonMGFlats();
    }

    @Override
    public final Overlay getOverlay() {
        return this.userTempInfo.getOverlay();
    }

    @Override
    public final String getUserInfo() {
        return this.userInfo;
    }

    @Override
    public final UserProfile getUserProfile() {
        return this.userProfile;
    }

    /**
     * Parameter order is profile, info string, active flat, flat list, temporary info, which
     * differs from the field declaration order.
     */
    public GetUserProfileInfoEngineSuccessEvent(UserProfile userProfile, String userInfo, Flat flat, ArrayList arrayList, UserInfoPojoTemp userInfoPojoTemp) {
        this.userProfile = userProfile;
        this.userInfo = userInfo;
        this.activeFlat = flat;
        this.flats = arrayList;
        this.userTempInfo = userInfoPojoTemp;
    }
}
