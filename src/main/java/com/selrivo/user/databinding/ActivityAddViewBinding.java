/*
 * Holds typed references to the views of the activity_add_view layout: a ConstraintLayout root, a
 * progress bar, a toolbar, a title text and two WebViews. Both inflate overloads build the tree
 * and pass it to bind. bind looks up each child by ID and either returns a binding with every
 * field set or throws NullPointerException naming the first ID it could not find. All fields are
 * public and final, set once in the constructor.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

public final class ActivityAddViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView wvScrollable;

  @NonNull
  public final WebView wvStatic;

  /**
   * Arguments are matched by position. wvScrollable and wvStatic share a type, so swapping them
   * compiles but wires each field to the other view.
   */
  public ActivityAddViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView titleText, @NonNull WebView wvScrollable,
      @NonNull WebView wvStatic) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.wvScrollable = wvScrollable;
    this.wvStatic = wvStatic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false lets the inflater build LayoutParams
    // from the parent without adding the view; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_view, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException; the one-argument overload passes null with false, so it never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wvScrollable;
      WebView wvScrollable = ViewBindings.findChildViewById(rootView, id);
      if (wvScrollable == null) {
        break missingId;
      }

      id = R.id.wvStatic;
      WebView wvStatic = ViewBindings.findChildViewById(rootView, id);
      if (wvStatic == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAddViewBinding((ConstraintLayout) rootView, progressBar, toolbar,
          titleText, wvScrollable, wvStatic);
    }
    // getResourceName turns the numeric ID into a name in package:type/entry form, so a missing
    // toolbar is reported by its id/toolbar entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
