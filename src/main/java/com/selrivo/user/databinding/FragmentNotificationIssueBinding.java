/*
 * Binds fragment_notification_issue, whose root is a LinearLayout. bind finds five child views by
 * ID and builds the binding around the cast root. They are a base ConstraintLayout, a close
 * ImageView, a description TextView and two ConstraintLayout button containers. The first lookup
 * that returns null ends the labeled block, and the method throws a NullPointerException naming
 * that ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentNotificationIssueBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView descriptionView;

  /**
   * button1View and button2View are ConstraintLayout containers, not Button widgets, and each is
   * found under its own ID.
   */
  @NonNull
  public final ConstraintLayout button1View;

  @NonNull
  public final ConstraintLayout button2View;

  /**
   * The parameters are positional. baseLayout, button1View and button2View share a type, so
   * swapping them compiles and misplaces views.
   */
  public FragmentNotificationIssueBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout baseLayout,
      @NonNull ImageView closeImageView,
      @NonNull TextView descriptionView,
      @NonNull ConstraintLayout button1View,
      @NonNull ConstraintLayout button2View) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.closeImageView = closeImageView;
    this.descriptionView = descriptionView;
    this.button1View = button1View;
    this.button2View = button2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The addView below attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationIssueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseLayout;
      ConstraintLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      // Cast to ImageView by the assignment, so a view of another type under closeImageView throws
      // ClassCastException.
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.button1View;
      ConstraintLayout button1View = ViewBindings.findChildViewById(rootView, id);
      if (button1View == null) {
        break missingId;
      }

      id = R.id.button2View;
      ConstraintLayout button2View = ViewBindings.findChildViewById(rootView, id);
      if (button2View == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass.
      return new FragmentNotificationIssueBinding((LinearLayout) rootView, baseLayout, closeImageView, descriptionView, button1View, button2View);
    }
    // If only button2View is absent, the four earlier lookups pass and the message names
    // button2View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
