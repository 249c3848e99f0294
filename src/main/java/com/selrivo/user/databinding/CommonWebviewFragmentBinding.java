/*
 * Inflates common_webview_fragment and binds its ConstraintLayout root to a LollipopFixedWebView;
 * bind also requires a layoutNoConnection view, which it wraps with
 * LayoutWebviewNoConnectionBinding before checking for the web view.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.LollipopFixedWebView;

public final class CommonWebviewFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root and exposed for direct use.
     */
    @NonNull
    public final LollipopFixedWebView webView;

    public CommonWebviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutWebviewNoConnectionBinding layoutNoConnection, @NonNull LollipopFixedWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebviewFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.layoutNoConnection;
      View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnection == null) {
        break missingId;
      }
      // layoutNoConnection is wrapped before webView is looked up, so a missing webView is
      // reported only after this wrap succeeds.
      LayoutWebviewNoConnectionBinding binding_layoutNoConnection = LayoutWebviewNoConnectionBinding.bind(layoutNoConnection);

      id = R.id.webView;
      // The assignment casts to LollipopFixedWebView; a view of another class under this id throws
      // ClassCastException.
      LollipopFixedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new CommonWebviewFragmentBinding((ConstraintLayout) rootView, binding_layoutNoConnection, webView);
    }
    // Example: if layoutNoConnection is absent, id still holds layoutNoConnection and the message
    // names it; webView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
