/*
 * Binds fragment_preapproval_vhelp_new: bind searches twelve ids below the root in a fixed order
 * and wraps six of the found views in their own binding classes as soon as each is found. It then
 * passes everything, with the root, to the constructor. The root is kept in contentContainer,
 * which getRoot returns. A missing id ends the search with a NullPointerException naming that id,
 * and inflate just builds the tree and calls bind.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPreapprovalVhelpNewBinding implements ViewBinding {

    /**
     * Holds the layout root itself, the same object getRoot returns; it is not a child found by
     * id.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    /**
     * Nested binding built over the view with id preapproval_list. That subtree's own views are
     * reached through this object, not through fields here.
     */
    @NonNull
    public final LayoutVhPreapprListBinding preapprovalList;

    @NonNull
    public final ImageView icon;

    /**
     * Found by id loading_layout; a ConstraintLayout distinct from the root.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final LayoutPreapproveFrequentBinding frequentSection;

    /**
     * backButton and helpButton are both AppCompatImageButton, so their positions in the
     * constructor call must not be swapped.
     */
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LayoutErrorScreenFragmentBinding errorScreen;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LayoutOtherCategoryVhelpBinding otherCategorySection;

    @NonNull
    public final AppCompatImageButton helpButton;

    @NonNull
    public final LayoutUpgradePremiumBinding upgradePremiumSection;

    @NonNull
    public final LayoutApprovalVhSummaryBinding approvalSummarySection;

    /**
     * Parameter names follow bind's locals rather than the fields: ivbannerpopup becomes icon,
     * llpreskeleton becomes loadingLayout and nsv becomes scrollView. With thirteen positional
     * arguments and repeated types, bind's call must match this list exactly.
     */
    public FragmentPreapprovalVhelpNewBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull LayoutVhPreapprListBinding layoutvhpreapprlist, @NonNull ImageView ivbannerpopup,
                                               @NonNull ConstraintLayout llpreskeleton, @NonNull LayoutPreapproveFrequentBinding layoutpreapprove,
                                               @NonNull AppCompatImageButton ivBack, @NonNull TabLayout tabLayout,
                                               @NonNull LayoutErrorScreenFragmentBinding layoutnoint, @NonNull NestedScrollView nsv,
                                               @NonNull LayoutOtherCategoryVhelpBinding layoutvhotherhelp, @NonNull AppCompatImageButton ivRightHelp, @NonNull LayoutUpgradePremiumBinding layoutuppremium, @NonNull LayoutApprovalVhSummaryBinding layoutapprovalvhsummary) {
        this.contentContainer = rootView;
        this.preapprovalList = layoutvhpreapprlist;
        this.icon = ivbannerpopup;
        this.loadingLayout = llpreskeleton;
        this.frequentSection = layoutpreapprove;
        this.backButton = ivBack;
        this.tabLayout = tabLayout;
        this.errorScreen = layoutnoint;
        this.scrollView = nsv;
        this.otherCategorySection = layoutvhotherhelp;
        this.helpButton = ivRightHelp;
        this.upgradePremiumSection = layoutuppremium;
        this.approvalSummarySection = layoutapprovalvhsummary;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return contentContainer;
  }

  @NonNull
  public static FragmentPreapprovalVhelpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreapprovalVhelpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preapproval_vhelp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreapprovalVhelpNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order decides which id the exception names: if preapproval_list and tab_layout
      // are both absent, the message names preapproval_list and tab_layout is never looked at.
      id = R.id.preapproval_list;
      View layoutvhpreapprlist = ViewBindings.findChildViewById(rootView, id);
      if (layoutvhpreapprlist == null) {
        break missingId;
      }
      // Each nested bind runs right after its view is found and before the next id is searched. An
      // exception thrown inside LayoutVhPreapprListBinding.bind therefore surfaces before icon is
      // even checked.
      LayoutVhPreapprListBinding binding_layoutvhpreapprlist = LayoutVhPreapprListBinding.bind(layoutvhpreapprlist);

      id = R.id.icon;
      ImageView ivbannerpopup = ViewBindings.findChildViewById(rootView, id);
      if (ivbannerpopup == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ConstraintLayout llpreskeleton = ViewBindings.findChildViewById(rootView, id);
      if (llpreskeleton == null) {
        break missingId;
      }

      id = R.id.frequent_section;
      View layoutpreapprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutpreapprove == null) {
        break missingId;
      }
      LayoutPreapproveFrequentBinding binding_layoutpreapprove = LayoutPreapproveFrequentBinding.bind(layoutpreapprove);

      id = R.id.back_button;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout is from the Material components package, and the found view must be that class
      // or a subclass or the typed assignment throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.error_screen;
      View layoutnoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutnoint == null) {
        break missingId;
      }
      LayoutErrorScreenFragmentBinding binding_layoutnoint = LayoutErrorScreenFragmentBinding.bind(layoutnoint);

      id = R.id.scroll_view;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.other_category_section;
      View layoutvhotherhelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutvhotherhelp == null) {
        break missingId;
      }
      LayoutOtherCategoryVhelpBinding binding_layoutvhotherhelp = LayoutOtherCategoryVhelpBinding.bind(layoutvhotherhelp);

      id = R.id.help_button;
      AppCompatImageButton ivRightHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHelp == null) {
        break missingId;
      }

      id = R.id.upgrade_premium_section;
      View layoutuppremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutuppremium == null) {
        break missingId;
      }
      LayoutUpgradePremiumBinding binding_layoutuppremium = LayoutUpgradePremiumBinding.bind(layoutuppremium);

      id = R.id.approval_summary_section;
      View layoutapprovalvhsummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutapprovalvhsummary == null) {
        break missingId;
      }
      LayoutApprovalVhSummaryBinding binding_layoutapprovalvhsummary = LayoutApprovalVhSummaryBinding.bind(layoutapprovalvhsummary);

      // The root is cast only here, after all twelve lookups and six nested binds have succeeded.
      return new FragmentPreapprovalVhelpNewBinding((ConstraintLayout) rootView, binding_layoutvhpreapprlist, ivbannerpopup, llpreskeleton, binding_layoutpreapprove, ivBack, tabLayout, binding_layoutnoint, nsv, binding_layoutvhotherhelp, ivRightHelp, binding_layoutuppremium, binding_layoutapprovalvhsummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
