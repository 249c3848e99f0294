package com.selrivo.user.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.LollipopFixedWebView;

public final class ActivityGenericPartnerWebviewBinding implements ViewBinding {
    @NonNull
    public final ImageView backImage;
    /**
     * errorLayout is a nested binding object rather than a view. Its views are reached through
     * that object's own fields.
     */
    @NonNull
    public final LayoutErrorScreenBinding errorLayout;
    @NonNull
    public final LollipopFixedWebView webView;

    public ActivityGenericPartnerWebviewBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ImageView backImage,
                                                @NonNull LayoutErrorScreenBinding errorLayout,
                                                @NonNull LollipopFixedWebView webView) {
        this.backImage = backImage;
        this.errorLayout = errorLayout;
        this.webView = webView;
    }
}
