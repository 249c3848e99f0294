/*
 * Binds the activity_custom_webview layout: a ConstraintLayout root with a toolbar, a
 * LollipopFixedWebView and an included error screen wrapped in LayoutErrorScreenBinding. Its only
 * factory, inflate, builds the tree without a parent and resolves the three children itself. It
 * throws NullPointerException with the resource name of the first child that is missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.LollipopFixedWebView;

public final class ActivityCustomWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutErrorScreenBinding errorScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LollipopFixedWebView webView;

  public ActivityCustomWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorScreenBinding errorScreen, @NonNull Toolbar toolbar,
      @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.errorScreen = errorScreen;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built from the root's layout attributes, and the
    // view is never attached here.
    View rootView = inflater.inflate(R.layout.activity_custom_webview, null, false);
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.error_screen;
      View errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }
      // The nested binding is created right away, before toolbar and web_view are checked.
      LayoutErrorScreenBinding binding_errorScreen = LayoutErrorScreenBinding.bind(errorScreen);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityCustomWebviewBinding((ConstraintLayout) rootView, binding_errorScreen,
          toolbar, webView);
    }
    // Converts the failed int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
