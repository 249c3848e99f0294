/*
 * Creates or wraps the layout_test_notification_failed_bottomsheet tree, keeping its
 * CoordinatorLayout root private. It exposes a title, a message, a button container, a progress
 * bar and two buttons. inflate creates the tree and hands its root to bind. bind resolves the six
 * children in a set order and either constructs the binding or throws with the resource name of
 * the first absent id.
 */
package com.selrivo.user.databinding;

import android.widget.Button;
import android.widget.ProgressBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTestNotificationFailedBottomsheetBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final LinearLayout buttonContainer;


  // === Constructor ===
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button buttonSupport;

  @NonNull
  public final Button buttonHelp;

  /**
   * This parameter order is the one bind's final call must follow; buttonSupport and buttonHelp
   * are both Button, so swapping them would still compile.
   */
  public LayoutTestNotificationFailedBottomsheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView messageText,
      @NonNull LinearLayout buttonContainer, @NonNull ProgressBar progressBar, @NonNull Button buttonSupport, @NonNull Button buttonHelp) {
    // Assignments run in a different order from the parameters; each is independent, so the order
    // has no effect.
    this.progressBar = progressBar;
    this.buttonSupport = buttonSupport;
    this.buttonHelp = buttonHelp;
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.buttonContainer = buttonContainer;
  }

  // === Getter ===
  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestNotificationFailedBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestNotificationFailedBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false along with a parent gives the root parent-generated layout params, while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.layout_test_notification_failed_bottomsheet, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestNotificationFailedBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.message_text;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }


      // The buttons are searched for from the root, not from buttonContainer, so they are found
      // wherever they sit in the tree.
      id = R.id.button_support;
      Button buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }


      id = R.id.button_help;
      Button buttonHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonHelp == null) {
        break missingId;
      }


      // A wrong root class surfaces here as ClassCastException, not as the missing-id error.
      return new LayoutTestNotificationFailedBottomsheetBinding((CoordinatorLayout) rootView, titleText, messageText, buttonContainer, progressBar, buttonSupport, buttonHelp);
    }
    // id still holds the constant set just before the failed lookup, e.g. button_help if only that
    // button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
