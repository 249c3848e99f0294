package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSeekInviteBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ImageView inviteIllustrationHolder;

    @NonNull
    public final LayoutErrorScreenFragmentBinding noInternetContainer;

    @NonNull
    public final LinearLayout llButtonContainer;

    @NonNull
    public final TextView inviteMessageText;

    /**
     * Mapping: rootView to clMain, inviteIllustrationPlaceholder to inviteIllustrationHolder,
     * layouterrorscreen to noInternetContainer, layoutcontainer to llButtonContainer, and
     * inviteFriendsTitleText to inviteMessageText.
     */
    public FragmentSeekInviteBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView inviteIllustrationPlaceholder, @NonNull LayoutErrorScreenFragmentBinding
                                              layouterrorscreen, @NonNull LinearLayout layoutcontainer, @NonNull TextView inviteFriendsTitleText) {
        this.clMain = rootView;
        this.inviteIllustrationHolder = inviteIllustrationPlaceholder;
        this.noInternetContainer = layouterrorscreen;
        this.llButtonContainer = layoutcontainer;
        this.inviteMessageText = inviteFriendsTitleText;
    }

}
