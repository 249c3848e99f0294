package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.LollipopFixedWebView;

/**
 * Callers reach only the web view through this binding, and no other field is exposed.
 */
public final class CommonWebviewFragmentBinding implements ViewBinding {
    @NonNull
    public final LollipopFixedWebView webView;

    public CommonWebviewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutWebviewNoConnectionBinding layoutNoConnection, @NonNull LollipopFixedWebView webView) {
        this.webView = webView;
    }
}
