/*
 * Holds typed references to the views of the activity_admin_dashboard layout: a ConstraintLayout
 * root plus twenty-one views found by id below it. inflate builds the layout detached, adds it to
 * the parent only when asked, and passes the root to bind. bind looks up each id in a fixed order
 * and stops at the first missing one, throwing NullPointerException with that id's resource name.
 * All fields are set once in the private constructor, so an instance exists only after every
 * lookup has succeeded.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.progress.progressview.ProgressView;

public final class ActivityAdminDashboardBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout there, so the layout's top view must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view below is looked up by id under the root and is non-null in any binding that
   * bind returns.
   */
  @NonNull
  public final RecyclerView rvAdminDashboard;

  @NonNull
  public final LinearLayout tabIndicator;

  @NonNull
  public final ViewPager2 vpBannerAdmin;

  @NonNull
  public final LinearLayout statsCardLayout;

  @NonNull
  public final TextView societyNameText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView infoButton;

  /**
   * A view from the com.progress.progressview library, found by id like the platform views.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView activeFlatsText;

  @NonNull
  public final TextView inactiveFlatsText;

  @NonNull
  public final LinearLayout homeBarMeter;

  /**
   * Five separate image views, each with its own id and each required.
   */
  @NonNull
  public final ImageView houseImage1;

  @NonNull
  public final ImageView houseImage2;

  @NonNull
  public final ImageView houseImage3;

  @NonNull
  public final ImageView houseImage4;

  @NonNull
  public final ImageView houseImage5;

  @NonNull
  public final LinearLayout speedBarMeter;

  @NonNull
  public final TextView progressMessageText;

  @NonNull
  public final TextView progressPercentText;

  @NonNull
  public final CardView inactiveUnitsCard;

  @NonNull
  public final CardView inviteResidentsCard;

  /**
   * Private: bind is the only caller, and only once every lookup has returned a view.
   */
  private ActivityAdminDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAdminDashboard,
      @NonNull LinearLayout tabIndicator,
      @NonNull ViewPager2 vpBannerAdmin,
      @NonNull LinearLayout statsCardLayout,
      @NonNull TextView societyNameText,
      @NonNull LinearLayout infoLayout,
      @NonNull ImageView infoButton,
      @NonNull ProgressView progressView,
      @NonNull TextView activeFlatsText,
      @NonNull TextView inactiveFlatsText,
      @NonNull LinearLayout homeBarMeter,
      @NonNull ImageView houseImage1,
      @NonNull ImageView houseImage2,
      @NonNull ImageView houseImage3,
      @NonNull ImageView houseImage4,
      @NonNull ImageView houseImage5,
      @NonNull LinearLayout speedBarMeter,
      @NonNull TextView progressMessageText,
      @NonNull TextView progressPercentText,
      @NonNull CardView inactiveUnitsCard,
      @NonNull CardView inviteResidentsCard) {
    this.rootView = rootView;
    this.rvAdminDashboard = rvAdminDashboard;
    this.tabIndicator = tabIndicator;
    this.vpBannerAdmin = vpBannerAdmin;
    this.statsCardLayout = statsCardLayout;
    this.societyNameText = societyNameText;
    this.infoLayout = infoLayout;
    this.infoButton = infoButton;
    this.progressView = progressView;
    this.activeFlatsText = activeFlatsText;
    this.inactiveFlatsText = inactiveFlatsText;
    this.homeBarMeter = homeBarMeter;
    this.houseImage1 = houseImage1;
    this.houseImage2 = houseImage2;
    this.houseImage3 = houseImage3;
    this.houseImage4 = houseImage4;
    this.houseImage5 = houseImage5;
    this.speedBarMeter = speedBarMeter;
    this.progressMessageText = progressMessageText;
    this.progressPercentText = progressPercentText;
    this.inactiveUnitsCard = inactiveUnitsCard;
    this.inviteResidentsCard = inviteResidentsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root given to bind; when inflate was called without attaching, this is what the caller
    // adds to the screen.
    return rootView;
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached: the root's own layout params are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the root itself comes back and bind
    // receives it rather than the parent.
    View root = inflater.inflate(R.layout.activity_admin_dashboard, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDashboardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labelled block: any failed lookup breaks out to the throw below, and the block is left
    // normally only by the return.
    missingId: {
      id = R.id.rvAdminDashboard;
      // Each result is stored in a typed local, so a view of another class under this id raises
      // ClassCastException here instead of the missing-view error.
      RecyclerView rvAdminDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvAdminDashboard == null) {
        break missingId;
      }

      // Lookups run in a fixed order; when several views are missing, the exception names the
      // first one in this sequence.
      id = R.id.tabIndicator;
      LinearLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.vpBannerAdmin;
      ViewPager2 vpBannerAdmin = ViewBindings.findChildViewById(rootView, id);
      if (vpBannerAdmin == null) {
        break missingId;
      }

      id = R.id.statsCardLayout;
      LinearLayout statsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsCardLayout == null) {
        break missingId;
      }

      id = R.id.societyNameText;
      TextView societyNameText = ViewBindings.findChildViewById(rootView, id);
      if (societyNameText == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.activeFlatsText;
      TextView activeFlatsText = ViewBindings.findChildViewById(rootView, id);
      if (activeFlatsText == null) {
        break missingId;
      }

      id = R.id.inactiveFlatsText;
      TextView inactiveFlatsText = ViewBindings.findChildViewById(rootView, id);
      if (inactiveFlatsText == null) {
        break missingId;
      }

      id = R.id.homeBarMeter;
      LinearLayout homeBarMeter = ViewBindings.findChildViewById(rootView, id);
      if (homeBarMeter == null) {
        break missingId;
      }

      id = R.id.houseImage1;
      ImageView houseImage1 = ViewBindings.findChildViewById(rootView, id);
      if (houseImage1 == null) {
        break missingId;
      }

      id = R.id.houseImage2;
      ImageView houseImage2 = ViewBindings.findChildViewById(rootView, id);
      if (houseImage2 == null) {
        break missingId;
      }

      id = R.id.houseImage3;
      ImageView houseImage3 = ViewBindings.findChildViewById(rootView, id);
      if (houseImage3 == null) {
        break missingId;
      }

      id = R.id.houseImage4;
      ImageView houseImage4 = ViewBindings.findChildViewById(rootView, id);
      if (houseImage4 == null) {
        break missingId;
      }

      id = R.id.houseImage5;
      ImageView houseImage5 = ViewBindings.findChildViewById(rootView, id);
      if (houseImage5 == null) {
        break missingId;
      }

      id = R.id.speedBarMeter;
      LinearLayout speedBarMeter = ViewBindings.findChildViewById(rootView, id);
      if (speedBarMeter == null) {
        break missingId;
      }

      id = R.id.progressMessageText;
      TextView progressMessageText = ViewBindings.findChildViewById(rootView, id);
      if (progressMessageText == null) {
        break missingId;
      }

      id = R.id.progressPercentText;
      TextView progressPercentText = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentText == null) {
        break missingId;
      }

      id = R.id.inactiveUnitsCard;
      CardView inactiveUnitsCard = ViewBindings.findChildViewById(rootView, id);
      if (inactiveUnitsCard == null) {
        break missingId;
      }

      id = R.id.inviteResidentsCard;
      CardView inviteResidentsCard = ViewBindings.findChildViewById(rootView, id);
      if (inviteResidentsCard == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast to ConstraintLayout
      // here.
      return new ActivityAdminDashboardBinding((ConstraintLayout) rootView, rvAdminDashboard, tabIndicator, vpBannerAdmin, statsCardLayout, societyNameText, infoLayout, infoButton, progressView, activeFlatsText, inactiveFlatsText, homeBarMeter, houseImage1, houseImage2, houseImage3, houseImage4, houseImage5, speedBarMeter, progressMessageText, progressPercentText, inactiveUnitsCard, inviteResidentsCard);
    }
    // Turns the numeric id into its full resource name for the message, in the package:type/entry
    // form that Resources returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Any failed lookup ends here, and bind returns nothing for a layout lacking any of the
    // required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
