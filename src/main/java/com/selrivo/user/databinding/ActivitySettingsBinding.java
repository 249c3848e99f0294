/*
 * Wraps the settings screen's inflated view tree in one object whose final fields hold every child
 * view it needs. inflate runs LayoutInflater on R.layout.activity_settings and hands the root to
 * bind. bind looks up each child by id in a fixed order inside a labelled block. The first lookup
 * that returns null breaks out, and the id variable then names the missing view in the thrown
 * exception. Eight children are included layouts, each wrapped at once by its own binding's bind.
 * The finished object never changes after construction, so callers read views straight from its
 * fields.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Implements ViewBinding, so code that handles any binding generically can reach the root through
 * getRoot without knowing this layout's long field list.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The inflated layout's root, cast in bind from the View passed in; bind throws
   * ClassCastException if that root is not a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout clProfileSection;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final ImageButton ibProfile;

  @NonNull
  public final MaterialButton bEditProfile;

  @NonNull
  public final MaterialButton bEdit;

  @NonNull
  public final ImageView ivSettingsInfo;

  @NonNull
  public final LinearLayout profileCompletionLayout;

  @NonNull
  public final TextView tvProfileCompletion;

  @NonNull
  public final CircularProgressBar profileCompletionProgress;

  /**
   * Not a view but the binding of the view found under R.id.residentCard; that included layout's
   * children are reached through its own fields.
   */
  @NonNull
  public final LayoutSettingsResidentCardBinding residentCard;

  @NonNull
  public final TextView tvResidentName;

  @NonNull
  public final ImageView ivResidentQr;

  @NonNull
  public final LinearLayout passcodeLayout;

  @NonNull
  public final TextView tvPasscode;

  /**
   * One of three LayoutPlanBadgeBinding fields. Each wraps a different included root
   * (R.id.lPlanBadgeToolbar, R.id.lPlanBadge, R.id.layoutPlanBadge), so changing one badge's views
   * leaves the other two as they are.
   */
  @NonNull
  public final LayoutPlanBadgeBinding lPlanBadgeToolbar;

  @NonNull
  public final LayoutPlanBadgeBinding lPlanBadge;

  @NonNull
  public final LayoutPlanBadgeBinding layoutPlanBadge;

  @NonNull
  public final LinearLayout planLayout;

  @NonNull
  public final View planDivider;

  @NonNull
  public final ConstraintLayout clSubscriptionBanner;

  @NonNull
  public final ConstraintLayout clSubscriptionPlans;

  /**
   * Wraps the view at R.id.upgradePlanCard. layoutUpgradeToPremium below uses the same binding
   * type on a separate view at R.id.layoutUpgradeToPremium, so the two are updated separately.
   */
  @NonNull
  public final LayoutUpgradeToPremiumBinding upgradePlanCard;

  @NonNull
  public final LayoutUpgradeToPremiumBinding layoutUpgradeToPremium;

  @NonNull
  public final LinearLayout flatsSection;

  @NonNull
  public final ConstraintLayout clFlatsContainer;

  @NonNull
  public final RecyclerView rvFlats;

  @NonNull
  public final View flatsDivider;

  @NonNull
  public final ConstraintLayout clManageFlats;

  @NonNull
  public final MaterialCardView cvHouseholdInfo;

  /**
   * Binding for the view at R.id.layoutHousehold, while cvHouseholdInfo just above is a plain card
   * view; bind requires both.
   */
  @NonNull
  public final LayoutSettingsHouseholdBinding layoutHousehold;

  @NonNull
  public final LinearLayout residentOptionsLayout;

  @NonNull
  public final View residentOptionsDivider;

  @NonNull
  public final TextView societyOptionsTitle;

  @NonNull
  public final LinearLayout societyOptionsLayout;

  /**
   * Binding over R.id.layoutGeneral. As with the other wrapped includes, its children are reached
   * through it and are not copied into fields of this class.
   */
  @NonNull
  public final LayoutSettingsGeneralBinding layoutGeneral;

  @NonNull
  public final ConstraintLayout clNotificationSettings;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clAboutApp;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each argument in the field of the same name. bind passes them by position, and many
   * parameters share a type (TextView, ConstraintLayout, View, LayoutPlanBadgeBinding). Swapping
   * two of them in that call would still compile but put the wrong views in the fields.
   */
  public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout contentLayout, @NonNull ConstraintLayout clProfileSection, @NonNull ImageView ivProfile, @NonNull TextView tvInitials, @NonNull TextView tvName, @NonNull TextView tvEditProfile, @NonNull ImageButton ibProfile, @NonNull MaterialButton bEditProfile, @NonNull MaterialButton bEdit, @NonNull ImageView ivSettingsInfo, @NonNull LinearLayout profileCompletionLayout, @NonNull TextView tvProfileCompletion, @NonNull CircularProgressBar profileCompletionProgress, @NonNull LayoutSettingsResidentCardBinding residentCard, @NonNull TextView tvResidentName, @NonNull ImageView ivResidentQr, @NonNull LinearLayout passcodeLayout, @NonNull TextView tvPasscode, @NonNull LayoutPlanBadgeBinding lPlanBadgeToolbar, @NonNull LayoutPlanBadgeBinding lPlanBadge, @NonNull LayoutPlanBadgeBinding layoutPlanBadge, @NonNull LinearLayout planLayout, @NonNull View planDivider, @NonNull ConstraintLayout clSubscriptionBanner, @NonNull ConstraintLayout clSubscriptionPlans, @NonNull LayoutUpgradeToPremiumBinding upgradePlanCard, @NonNull LayoutUpgradeToPremiumBinding layoutUpgradeToPremium, @NonNull LinearLayout flatsSection, @NonNull ConstraintLayout clFlatsContainer, @NonNull RecyclerView rvFlats, @NonNull View flatsDivider, @NonNull ConstraintLayout clManageFlats, @NonNull MaterialCardView cvHouseholdInfo, @NonNull LayoutSettingsHouseholdBinding layoutHousehold, @NonNull LinearLayout residentOptionsLayout, @NonNull View residentOptionsDivider, @NonNull TextView societyOptionsTitle, @NonNull LinearLayout societyOptionsLayout, @NonNull LayoutSettingsGeneralBinding layoutGeneral, @NonNull ConstraintLayout clNotificationSettings, @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clAboutApp, @NonNull TextView tvContactUs, @NonNull TextView tvLogout, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.clProfileSection = clProfileSection;
    this.ivProfile = ivProfile;
    this.tvInitials = tvInitials;
    this.tvName = tvName;
    this.tvEditProfile = tvEditProfile;
    this.ibProfile = ibProfile;
    this.bEditProfile = bEditProfile;
    this.bEdit = bEdit;
    this.ivSettingsInfo = ivSettingsInfo;
    this.profileCompletionLayout = profileCompletionLayout;
    this.tvProfileCompletion = tvProfileCompletion;
    this.profileCompletionProgress = profileCompletionProgress;
    this.residentCard = residentCard;
    this.tvResidentName = tvResidentName;
    this.ivResidentQr = ivResidentQr;
    this.passcodeLayout = passcodeLayout;
    this.tvPasscode = tvPasscode;
    this.lPlanBadgeToolbar = lPlanBadgeToolbar;
    this.lPlanBadge = lPlanBadge;
    this.layoutPlanBadge = layoutPlanBadge;
    this.planLayout = planLayout;
    this.planDivider = planDivider;
    this.clSubscriptionBanner = clSubscriptionBanner;
    this.clSubscriptionPlans = clSubscriptionPlans;
    this.upgradePlanCard = upgradePlanCard;
    this.layoutUpgradeToPremium = layoutUpgradeToPremium;
    this.flatsSection = flatsSection;
    this.clFlatsContainer = clFlatsContainer;
    this.rvFlats = rvFlats;
    this.flatsDivider = flatsDivider;
    this.clManageFlats = clManageFlats;
    this.cvHouseholdInfo = cvHouseholdInfo;
    this.layoutHousehold = layoutHousehold;
    this.residentOptionsLayout = residentOptionsLayout;
    this.residentOptionsDivider = residentOptionsDivider;
    this.societyOptionsTitle = societyOptionsTitle;
    this.societyOptionsLayout = societyOptionsLayout;
    this.layoutGeneral = layoutGeneral;
    this.clNotificationSettings = clNotificationSettings;
    this.clPrivacy = clPrivacy;
    this.clAboutApp = clAboutApp;
    this.tvContactUs = tvContactUs;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same root on every call; the narrower LinearLayout return type still satisfies
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout params from the XML
   * are not resolved against any container, and the view is left detached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true the parent must be non-null,
   * because it is dereferenced for addView.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so it can supply the root's LayoutParams, but never attaches during inflation.
    // Attaching there would make inflate return the parent, and bind would then be handed the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Construction always goes through bind, so the same missing-view checks apply whether a
    // caller inflates here or binds an existing view.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view. It throws NullPointerException naming the
   * first required child it cannot find, and ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that failed, and
    // the code after the block turns that id into the message.
    int id;
    // Labelled block: every failed lookup breaks to the code after it, and the return at its end
    // is the only way out without throwing.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The result is assigned to the declared type, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clProfileSection;
      ConstraintLayout clProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (clProfileSection == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvInitials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvEditProfile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.ibProfile;
      ImageButton ibProfile = ViewBindings.findChildViewById(rootView, id);
      if (ibProfile == null) {
        break missingId;
      }

      id = R.id.bEditProfile;
      MaterialButton bEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (bEditProfile == null) {
        break missingId;
      }

      id = R.id.bEdit;
      MaterialButton bEdit = ViewBindings.findChildViewById(rootView, id);
      if (bEdit == null) {
        break missingId;
      }

      id = R.id.ivSettingsInfo;
      ImageView ivSettingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingsInfo == null) {
        break missingId;
      }

      id = R.id.profileCompletionLayout;
      LinearLayout profileCompletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionLayout == null) {
        break missingId;
      }

      id = R.id.tvProfileCompletion;
      TextView tvProfileCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCompletion == null) {
        break missingId;
      }

      id = R.id.profileCompletionProgress;
      CircularProgressBar profileCompletionProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileCompletionProgress == null) {
        break missingId;
      }

      id = R.id.residentCard;
      // Looked up as a plain View, because the field keeps the binding built from it on the next
      // step, not the view itself.
      View residentCard = ViewBindings.findChildViewById(rootView, id);
      if (residentCard == null) {
        break missingId;
      }
      // Wraps the included view at once. If the nested bind throws, that exception surfaces before
      // any later lookup runs, so it is reported ahead of a missing tvVersion, for example.
      LayoutSettingsResidentCardBinding binding_residentCard = LayoutSettingsResidentCardBinding.bind(residentCard);

      id = R.id.tvResidentName;
      TextView tvResidentName = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentName == null) {
        break missingId;
      }

      id = R.id.ivResidentQr;
      ImageView ivResidentQr = ViewBindings.findChildViewById(rootView, id);
      if (ivResidentQr == null) {
        break missingId;
      }

      id = R.id.passcodeLayout;
      LinearLayout passcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeLayout == null) {
        break missingId;
      }

      id = R.id.tvPasscode;
      TextView tvPasscode = ViewBindings.findChildViewById(rootView, id);
      if (tvPasscode == null) {
        break missingId;
      }

      id = R.id.lPlanBadgeToolbar;
      View lPlanBadgeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lPlanBadgeToolbar == null) {
        break missingId;
      }
      // Bound at once from its own root, like every include here; the next two badges repeat this
      // for their own ids.
      LayoutPlanBadgeBinding binding_lPlanBadgeToolbar = LayoutPlanBadgeBinding.bind(lPlanBadgeToolbar);

      id = R.id.lPlanBadge;
      View lPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (lPlanBadge == null) {
        break missingId;
      }
      LayoutPlanBadgeBinding binding_lPlanBadge = LayoutPlanBadgeBinding.bind(lPlanBadge);

      id = R.id.layoutPlanBadge;
      View layoutPlanBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlanBadge == null) {
        break missingId;
      }
      LayoutPlanBadgeBinding binding_layoutPlanBadge = LayoutPlanBadgeBinding.bind(layoutPlanBadge);

      id = R.id.planLayout;
      LinearLayout planLayout = ViewBindings.findChildViewById(rootView, id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.planDivider;
      View planDivider = ViewBindings.findChildViewById(rootView, id);
      if (planDivider == null) {
        break missingId;
      }

      id = R.id.clSubscriptionBanner;
      ConstraintLayout clSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionBanner == null) {
        break missingId;
      }

      id = R.id.clSubscriptionPlans;
      ConstraintLayout clSubscriptionPlans = ViewBindings.findChildViewById(rootView, id);
      if (clSubscriptionPlans == null) {
        break missingId;
      }

      id = R.id.upgradePlanCard;
      View upgradePlanCard = ViewBindings.findChildViewById(rootView, id);
      if (upgradePlanCard == null) {
        break missingId;
      }
      LayoutUpgradeToPremiumBinding binding_upgradePlanCard = LayoutUpgradeToPremiumBinding.bind(upgradePlanCard);

      id = R.id.layoutUpgradeToPremium;
      View layoutUpgradeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgradeToPremium == null) {
        break missingId;
      }
      LayoutUpgradeToPremiumBinding binding_layoutUpgradeToPremium = LayoutUpgradeToPremiumBinding.bind(layoutUpgradeToPremium);

      id = R.id.flatsSection;
      LinearLayout flatsSection = ViewBindings.findChildViewById(rootView, id);
      if (flatsSection == null) {
        break missingId;
      }

      id = R.id.clFlatsContainer;
      ConstraintLayout clFlatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFlatsContainer == null) {
        break missingId;
      }

      id = R.id.rvFlats;
      RecyclerView rvFlats = ViewBindings.findChildViewById(rootView, id);
      if (rvFlats == null) {
        break missingId;
      }

      id = R.id.flatsDivider;
      View flatsDivider = ViewBindings.findChildViewById(rootView, id);
      if (flatsDivider == null) {
        break missingId;
      }

      id = R.id.clManageFlats;
      ConstraintLayout clManageFlats = ViewBindings.findChildViewById(rootView, id);
      if (clManageFlats == null) {
        break missingId;
      }

      id = R.id.cvHouseholdInfo;
      MaterialCardView cvHouseholdInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvHouseholdInfo == null) {
        break missingId;
      }

      id = R.id.layoutHousehold;
      View layoutHousehold = ViewBindings.findChildViewById(rootView, id);
      if (layoutHousehold == null) {
        break missingId;
      }
      LayoutSettingsHouseholdBinding binding_layoutHousehold = LayoutSettingsHouseholdBinding.bind(layoutHousehold);

      id = R.id.residentOptionsLayout;
      LinearLayout residentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (residentOptionsLayout == null) {
        break missingId;
      }

      id = R.id.residentOptionsDivider;
      View residentOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (residentOptionsDivider == null) {
        break missingId;
      }

      id = R.id.societyOptionsTitle;
      TextView societyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (societyOptionsTitle == null) {
        break missingId;
      }

      id = R.id.societyOptionsLayout;
      LinearLayout societyOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (societyOptionsLayout == null) {
        break missingId;
      }

      id = R.id.layoutGeneral;
      View layoutGeneral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneral == null) {
        break missingId;
      }
      LayoutSettingsGeneralBinding binding_layoutGeneral = LayoutSettingsGeneralBinding.bind(layoutGeneral);

      id = R.id.clNotificationSettings;
      ConstraintLayout clNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (clNotificationSettings == null) {
        break missingId;
      }

      id = R.id.clPrivacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.clAboutApp;
      ConstraintLayout clAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (clAboutApp == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 46 child ids were found.
      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes the eight include bindings (the binding_ locals)
      // in place of their raw views. The arguments must follow the constructor's parameter order
      // exactly.
      return new ActivitySettingsBinding((LinearLayout) rootView, toolbar, contentLayout, clProfileSection, ivProfile, tvInitials, tvName, tvEditProfile, ibProfile, bEditProfile, bEdit, ivSettingsInfo, profileCompletionLayout, tvProfileCompletion, profileCompletionProgress, binding_residentCard, tvResidentName, ivResidentQr, passcodeLayout, tvPasscode, binding_lPlanBadgeToolbar, binding_lPlanBadge, binding_layoutPlanBadge, planLayout, planDivider, clSubscriptionBanner, clSubscriptionPlans, binding_upgradePlanCard, binding_layoutUpgradeToPremium, flatsSection, clFlatsContainer, rvFlats, flatsDivider, clManageFlats, cvHouseholdInfo, binding_layoutHousehold, residentOptionsLayout, residentOptionsDivider, societyOptionsTitle, societyOptionsLayout, binding_layoutGeneral, clNotificationSettings, clPrivacy, clAboutApp, tvContactUs, tvLogout, tvVersion);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing tvName is reported with a name ending in id/tvName rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an
    // exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
