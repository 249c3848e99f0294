package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Screen binding that combines plain views with several included layout bindings. Most field names
 * differ from the constructor parameter names.
 */
public final class FragmentPreapprovalVhelpNewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final LayoutVhPreapprListBinding layoutNpErrorContainer;

    @NonNull
    public final ImageView ivbannerpopup;

    @NonNull
    public final ConstraintLayout preskeleton;

    @NonNull
    public final LayoutPreapproveFrequentBinding preskeleton2;

    @NonNull
    public final AppCompatImageButton ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LayoutErrorScreenFragmentBinding noInternetContainer;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final LayoutOtherCategoryVhelpBinding vhelpothercategory;

    @NonNull
    public final AppCompatImageButton ivRightHelp;

    @NonNull
    public final LayoutUpgradePremiumBinding rlPremium;

    @NonNull
    public final LayoutApprovalVhSummaryBinding rlPlans;

    /**
     * Mapping: rootView to clMain, llpreskeleton to preskeleton, layoutpreapprove to preskeleton2,
     * layoutnoint to noInternetContainer, layoutvhotherhelp to vhelpothercategory, layoutuppremium
     * to rlPremium, and layoutapprovalvhsummary to rlPlans.
     */
    public FragmentPreapprovalVhelpNewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LayoutVhPreapprListBinding layoutvhpreapprlist, @NonNull ImageView ivbannerpopup,
                                               @NonNull ConstraintLayout llpreskeleton, @NonNull LayoutPreapproveFrequentBinding layoutpreapprove,
                                               @NonNull AppCompatImageButton ivBack, @NonNull TabLayout tabLayout,
                                               @NonNull LayoutErrorScreenFragmentBinding layoutnoint, @NonNull NestedScrollView nsv,
                                               @NonNull LayoutOtherCategoryVhelpBinding layoutvhotherhelp, @NonNull AppCompatImageButton ivRightHelp, @NonNull LayoutUpgradePremiumBinding layoutuppremium, @NonNull LayoutApprovalVhSummaryBinding layoutapprovalvhsummary) {
        this.clMain = rootView;
        // Despite its name, layoutNpErrorContainer holds the LayoutVhPreapprListBinding. The error
        // screen is noInternetContainer.
        this.layoutNpErrorContainer = layoutvhpreapprlist;
        this.ivbannerpopup = ivbannerpopup;
        this.preskeleton = llpreskeleton;
        this.preskeleton2 = layoutpreapprove;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.noInternetContainer = layoutnoint;
        this.nsv = nsv;
        this.vhelpothercategory = layoutvhotherhelp;
        this.ivRightHelp = ivRightHelp;
        this.rlPremium = layoutuppremium;
        this.rlPlans = layoutapprovalvhsummary;
    }


}
