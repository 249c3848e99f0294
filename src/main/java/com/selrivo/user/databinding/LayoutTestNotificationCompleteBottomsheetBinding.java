/*
 * Inflates or wraps layout_test_notification_complete_bottomsheet and keeps its CoordinatorLayout
 * root private behind getRoot. It exposes ten children as public final fields: two progress bars,
 * three indicator images, text views, a container layout and a ViewPager2. inflate builds the tree
 * from the resource and hands its root to bind. bind resolves the children by id one after
 * another, then either constructs the binding or throws naming the first id it could not find.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutTestNotificationCompleteBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * progressBar and outerProgressBar are two distinct ProgressBar instances, so showing or hiding
   * one leaves the other as it is.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout finishLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final ImageView firstIndicator;

  @NonNull
  public final ProgressBar outerProgressBar;

  @NonNull
  public final ImageView secondIndicator;

  /**
   * Typed as the project's ArchivoTextViewRegular, so the view at action_text must be that class
   * or a subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ArchivoTextViewRegular actionText;

  @NonNull
  public final ImageView thirdIndicator;

  @NonNull
  public final ViewPager2 viewPager;


  // === Constructor ===
  public LayoutTestNotificationCompleteBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout finishLayout,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText,
      @NonNull ImageView firstIndicator, @NonNull ProgressBar outerProgressBar,
      @NonNull ImageView secondIndicator, @NonNull ArchivoTextViewRegular actionText,
      @NonNull ImageView thirdIndicator, @NonNull ViewPager2 viewPager) {
    // Arguments are stored as given with no null checks, so the @NonNull contract holds only for
    // bindings built through bind.
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.finishLayout = finishLayout;
    // titleText and descriptionText share a type, as do the three image views, so a swapped
    // constructor argument still compiles and binds the wrong view.
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.firstIndicator = firstIndicator;
    this.outerProgressBar = outerProgressBar;
    this.secondIndicator = secondIndicator;
    this.actionText = actionText;
    this.thirdIndicator = thirdIndicator;
    this.viewPager = viewPager;
  }

  // === Getter ===
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestNotificationCompleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestNotificationCompleteBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so inflate returns
    // the bottom sheet root itself.
    View root = inflater.inflate(R.layout.layout_test_notification_complete_bottomsheet, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestNotificationCompleteBottomsheetBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it holds the id that failed.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // findChildViewById returns a generic type, so the cast to ProgressBar happens on
      // assignment. A view of the wrong class throws ClassCastException rather than taking the
      // missing-id path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.finish_layout;
      ConstraintLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.first_indicator;
      ImageView firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      // outer_progress_bar is the sixth lookup. If it and description_text are both absent, the
      // message names description_text, since the search stops at the first failure.
      id = R.id.outer_progress_bar;
      ProgressBar outerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (outerProgressBar == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      ImageView secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.action_text;
      ArchivoTextViewRegular actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.third_indicator;
      ImageView thirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout; the
      // arguments must follow the constructor's parameter order.
      return new LayoutTestNotificationCompleteBottomsheetBinding((CoordinatorLayout) rootView, progressBar, finishLayout, titleText, descriptionText, firstIndicator, outerProgressBar, secondIndicator, actionText, thirdIndicator, viewPager);
    }
    // getResourceName produces the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
