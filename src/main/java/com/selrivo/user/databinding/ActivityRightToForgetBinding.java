/*
 * Binds the activity_right_to_forget layout to a button and a web view under a CoordinatorLayout
 * root. Both inflate methods end in bind, which requires both ids and throws a
 * NullPointerException naming the first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.selrivo.user.common.ui.LollipopFixedWebView;

public final class ActivityRightToForgetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton button;

  /**
   * webView must be a LollipopFixedWebView or a subclass; a plain WebView under R.id.webView fails
   * the implicit cast inside bind.
   */
  @NonNull
  public final LollipopFixedWebView webView;

  public ActivityRightToForgetBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatButton button, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightToForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightToForgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_right_to_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightToForgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after both lookups succeed. For example, a tree with
      // button but no webView breaks out with id = R.id.webView before any cast.
      return new ActivityRightToForgetBinding((CoordinatorLayout) rootView, button, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
