package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * cardPreapproval and preapprovalOptionLayout are bindings of included layouts, so their child
 * views are reached through those objects.
 */
public final class FragmentGuestsInviteBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView backGround;

    @NonNull
    public final LayoutGuestPreapprovalBinding cardPreapproval;

    @NonNull
    public final TabLayout inviteTabLayout;

    @NonNull
    public final LayoutPreapprovalOptionBinding preapprovalOptionLayout;

    public FragmentGuestsInviteBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView backGround, @NonNull LayoutGuestPreapprovalBinding cardPreapproval, @NonNull TabLayout inviteTabLayout, @NonNull LayoutPreapprovalOptionBinding preapprovalOptionLayout) {
        this.rootView = rootView;
        this.backGround = backGround;
        this.cardPreapproval = cardPreapproval;
        this.inviteTabLayout = inviteTabLayout;
        this.preapprovalOptionLayout = preapprovalOptionLayout;
    }
}
