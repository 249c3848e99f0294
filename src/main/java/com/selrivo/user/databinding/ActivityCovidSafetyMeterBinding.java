/*
 * Binds the activity_covid_safety_meter layout: a ConstraintLayout root holding a toolbar, a back
 * image, header and score texts, an avatar, a progress bar, a RecyclerView, a SwipeRefreshLayout
 * and two ConstraintLayout sections. inflate creates the tree. bind resolves ten child IDs in a
 * fixed order and returns the binding only when all of them exist; otherwise it throws
 * NullPointerException with the first missing resource name.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;

public final class ActivityCovidSafetyMeterBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Holds the ConstraintLayout with ID no_temp_history_cl; emptyLayout is a separate
   * ConstraintLayout taken from empty_layout.
   */
  @NonNull
  public final ConstraintLayout noTempHistoryCL;

  /**
   * A project CircularImageView; the layout must declare that class or a subclass at avatar_image,
   * or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final CircularImageView avatarImage;

  /**
   * A ProgressBar, bound from ID progress_bar_layout.
   */
  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final RecyclerView safetyList;

  /**
   * Bound from swipe_refresh_temperature_history; this class registers no refresh listener.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshTemperatureHistory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView scoreText;

  /**
   * Arguments bind by position. headerText and scoreText are both AppCompatTextView, and
   * noTempHistoryCL and emptyLayout are both ConstraintLayout. Swapping either pair compiles but
   * miswires the fields.
   */
  public ActivityCovidSafetyMeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatTextView headerText,
      @NonNull ConstraintLayout noTempHistoryCL, @NonNull CircularImageView avatarImage,
      @NonNull ProgressBar progressBarLayout, @NonNull ConstraintLayout emptyLayout,
      @NonNull RecyclerView safetyList, @NonNull SwipeRefreshLayout swipeRefreshTemperatureHistory,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.headerText = headerText;
    this.noTempHistoryCL = noTempHistoryCL;
    this.avatarImage = avatarImage;
    this.progressBarLayout = progressBarLayout;
    this.emptyLayout = emptyLayout;
    this.safetyList = safetyList;
    this.swipeRefreshTemperatureHistory = swipeRefreshTemperatureHistory;
    this.toolbar = toolbar;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidSafetyMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the returned tree is detached and its root
    // gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidSafetyMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_covid_safety_meter, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidSafetyMeterBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.back_image;
      // Each lookup takes its type from the local: a view found at back_image that is not an
      // AppCompatImageView throws ClassCastException rather than taking the missing-view path.
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.no_temp_history_cl;
      ConstraintLayout noTempHistoryCL = ViewBindings.findChildViewById(rootView, id);
      if (noTempHistoryCL == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircularImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.safety_list;
      RecyclerView safetyList = ViewBindings.findChildViewById(rootView, id);
      if (safetyList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_temperature_history;
      SwipeRefreshLayout swipeRefreshTemperatureHistory = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTemperatureHistory == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Order decides the report: if toolbar and score_text were both absent, toolbar, the ninth
      // lookup, is named, and score_text, the tenth, is never tried.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.score_text;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires a ConstraintLayout root, and
      // the arguments follow the constructor's order.
      return new ActivityCovidSafetyMeterBinding((ConstraintLayout) rootView, backImage, headerText, noTempHistoryCL, avatarImage, progressBarLayout, emptyLayout, safetyList, swipeRefreshTemperatureHistory, toolbar, scoreText);
    }
    // getResourceName converts the int ID to its package:type/entry name, so the message shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
