/*
 * Binds fragment_new_home_screen, whose root is a CoordinatorLayout. The two-argument inflate
 * builds the tree and looks up an included error screen, a LinearLayoutCompat, a FrameLayout and a
 * ShimmerLayout by ID. The three-argument inflate adds the finished binding's root to parent when
 * asked. Nested null checks choose which ID the thrown NullPointerException names.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentNewHomeScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LayoutErrorScreenBinding errorScreen;

    @NonNull
    public final LinearLayoutCompat llWiththoutBottomNav;

    @NonNull
    public final FrameLayout walletContainer;

    @NonNull
    public final ShimmerLayout shimmerLayout;

    public FragmentNewHomeScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull LayoutErrorScreenBinding errorScreen, @NonNull LinearLayoutCompat llWiththoutBottomNav, @NonNull FrameLayout walletContainer, @NonNull ShimmerLayout shimmerLayout) {
        this.rootView = rootView;
        this.errorScreen = errorScreen;
        this.llWiththoutBottomNav = llWiththoutBottomNav;
        this.walletContainer = walletContainer;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The binding is built, and any missing-ID error thrown, before the root is added to
        // parent.
        FragmentNewHomeScreenBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static FragmentNewHomeScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_new_home_screen, parent, false);
        // Holds the id of the child being looked up, reported if it is missing.
        int resourceId = R.id.errorScreen;
        // errorScreen is checked first. If it is absent, resourceId keeps its ID and control goes
        // straight to the throw.
        View findChildViewById = ViewBindings.findChildViewById(root, R.id.errorScreen);
        if (findChildViewById != null) {
            LayoutErrorScreenBinding bind = LayoutErrorScreenBinding.bind(findChildViewById);
            // Starts as the ll_withthout_bottom_nav ID, which is the one reported if the
            // LinearLayoutCompat is absent.
            int resourceId2 = R.id.ll_withthout_bottom_nav;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.ll_withthout_bottom_nav);
            if (linearLayoutCompat != null) {
                resourceId2 = R.id.wallet_container;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, R.id.wallet_container);
                // Both remaining views are looked up before either is checked, leaving resourceId2
                // on the shimmerLayout ID.
                resourceId2 = R.id.shimmerLayout;
                ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(root, R.id.shimmerLayout);
                if (frameLayout != null && shimmerLayout != null) {
                    return new FragmentNewHomeScreenBinding((CoordinatorLayout) root, bind, linearLayoutCompat, frameLayout, shimmerLayout);
                }
                // If the FrameLayout is absent, the reported ID becomes wallet_container.
                // Otherwise the ShimmerLayout must be the absent one, and shimmerLayout stays.
                if (frameLayout == null) {
                    resourceId2 = R.id.wallet_container;
                }
            }
            resourceId = resourceId2;
        }
        // Every path that does not return ends here. For example, with the error screen,
        // LinearLayoutCompat and FrameLayout present but no shimmerLayout, the message names
        // shimmerLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(resourceId)));
    }
}
