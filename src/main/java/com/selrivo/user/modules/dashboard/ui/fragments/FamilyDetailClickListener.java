/*
 * Handles clicks on the family member detail screen. The action code chosen at construction
 * selects deleting, calling or inviting the member, going back, an info popup, or the member's
 * image in a dialog. Each branch works on the familyMember, activeFlat and binding held by the
 * FamilyDetailFragment. Most branches record a "my family" metric through buildProfileTypeMap
 * before acting.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.navigation.model.MemberDeleteModel;
import com.selrivo.user.modules.notifications.entity.FamilyMember;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.PlayUtils;

public final class FamilyDetailClickListener implements View.OnClickListener {
    public final int action;
    public final FamilyDetailFragment fragment;

    public FamilyDetailClickListener(FamilyDetailFragment familyDetailFragment, int action) {
        this.action = action;
        this.fragment = familyDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickedAction = this.action;
        FamilyDetailFragment familyDetailFragment = this.fragment;
        switch (clickedAction) {
            case 0: {
                int i = FamilyDetailFragment.DEFAULT_VALUE;
                // Deletion is not performed here: a MemberDeleteModel tagged with the fragment
                // name is posted to the shared navigation LiveData for its observer to handle.
                familyDetailFragment.saveMetricsProperty("my family", CommonUtility.buildProfileTypeMap("delete", "adult", null, null));
                familyDetailFragment.navigationViewModel.navigationLiveData.setValue(new MemberDeleteModel("FamilyDetailFragment", familyDetailFragment.requireActivity(), familyDetailFragment.familyMember));
                return;
            }
            case 1: {
                int i = FamilyDetailFragment.DEFAULT_VALUE;
                familyDetailFragment.saveMetricsProperty("my family", CommonUtility.buildProfileTypeMap("call", null, "profile", null));
                familyDetailFragment.dialNumber(familyDetailFragment.familyMember.getFmobile());
                return;
            }
            case 2: {
                int i = FamilyDetailFragment.DEFAULT_VALUE;
                // Nothing happens without a loaded user profile, since the invite text begins with
                // the user's title-cased name.
                if (AppController.getInstance().userProfile != null) {
                    FamilyMember familyMember = familyDetailFragment.familyMember;
                    // Inactive or missing members get an app invite instead of a call
                    if (familyMember == null || !Boolean.TRUE.equals(familyMember.isActive())) {
                        // A null isActive counts as inactive because Boolean.TRUE.equals is false
                        // for null; without an active flat the invite cannot name the building,
                        // flat and society, so the click does nothing.
                        if (familyDetailFragment.activeFlat == null) return;
                        String inviteMessage = CommonUtility.toTitleCase(AppController.getInstance().userProfile.getName())
                                + " has invited you to download the HomeHub for " + familyDetailFragment.activeFlat.getBuildingName() + " "
                                + familyDetailFragment.activeFlat.getFlatName() + " " + familyDetailFragment.activeFlat.getSocietyName()
                                + ". Get the HomeHub app from: https://invite.example/app";
                        // The invite is shared as plain text through the host activity, then
                        // recorded both as a metric and as an analytics event.
                        PlayUtils.shareText(familyDetailFragment.getHostActivity(), inviteMessage);
                        familyDetailFragment.saveMetricsProperty("my family", CommonUtility.buildProfileTypeMap("invite family", null, "profile", null));
                        AppController.getInstance().logEvent("mg_selected_invite_to_install_app", "member_settings", "mg_manageFamilyPage");
                        return;
                    }
                    // Reached only for a non-null, active member, so getFmobile is read without a
                    // null check.
                    familyDetailFragment.saveMetricsProperty("my family", CommonUtility.buildProfileTypeMap("call", null, "profile", null));
                    familyDetailFragment.dialNumber(familyDetailFragment.familyMember.getFmobile());
                    return;
                }
                return;
            }
            case 3: {
                int i = FamilyDetailFragment.DEFAULT_VALUE;
                // Actions 3 and 4 both go back by popping the fragment back stack.
                familyDetailFragment.popBackStack();
                return;
            }
            case 4: {
                int i = FamilyDetailFragment.DEFAULT_VALUE;
                familyDetailFragment.popBackStack();
                return;
            }
            case 5:
                // The popup is anchored to the info icon in the fragment's binding.
                familyDetailFragment.showPopupWindow(familyDetailFragment.binding.infoIcon, AppController.getAppContext().getResources().getString(R.string.member_info_popup));
                return;
            default:
                // Any other code shows the member's image in a dialog, passing profile_placeholder
                // alongside the value from getFimage.
                familyDetailFragment.showImageDialog(R.drawable.profile_placeholder, familyDetailFragment.familyMember.getFimage());
                return;
        }
    }
}
