/*
 * Binds activity_generic_partner_webview: a ConstraintLayout root with an ImageView under
 * backImage, an included error screen held as LayoutErrorScreenBinding under errorLayout, and a
 * LollipopFixedWebView under webView. bind looks them up in that order and throws naming the first
 * missing ID. getRoot, placed after bind, returns the private root.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.LollipopFixedWebView;

public final class ActivityGenericPartnerWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImage;
    /**
     * A binding, not a view, so the error screen's views are reached through it and its root is
     * errorLayout.getRoot().
     */
    @NonNull
    public final LayoutErrorScreenBinding errorLayout;
    /**
     * Typed as the project's LollipopFixedWebView. A plain WebView under R.id.webView is not that
     * class and would make bind throw ClassCastException.
     */
    @NonNull
    public final LollipopFixedWebView webView;

    public ActivityGenericPartnerWebviewBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView backImage,
                                                @NonNull LayoutErrorScreenBinding errorLayout,
                                                @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.errorLayout = errorLayout;
        this.webView = webView;
    }

  @NonNull
  public static ActivityGenericPartnerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericPartnerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_generic_partner_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericPartnerWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The nested bind runs before the webView lookup, so if it throws, webView is never checked.
      LayoutErrorScreenBinding binding_errorLayout = LayoutErrorScreenBinding.bind(errorLayout);

      id = R.id.webView;
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityGenericPartnerWebviewBinding((ConstraintLayout) rootView, backImage, binding_errorLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
