package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.LollipopFixedWebView;

/**
 * Holds a coordinator root, a button and a web view. The constructor only stores the references it
 * receives.
 */
public final class ActivityRightToForgetBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LollipopFixedWebView webView;

  public ActivityRightToForgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton button, @NonNull LollipopFixedWebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.webView = webView;
  }
}
