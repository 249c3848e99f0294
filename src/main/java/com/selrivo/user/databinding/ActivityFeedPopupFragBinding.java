package com.selrivo.user.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.adsdk.ScratchView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ActivityFeedPopupFragBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * itemsList draws nothing until it has both an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final FrameLayout scratchFrame;
    @NonNull
    public final ScratchView scratchView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ArchivoTextViewRegular descriptionText;
    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Arguments are positional. There are three FrameLayouts (overlayFrame, scratchFrame,
     * bottomFrame), three ConstraintLayouts counting the root (rootView, cardLayout,
     * contentLayout) and two AppCompatImageViews (closeImage, imageView). A swap within one of
     * these types compiles and binds the wrong view.
     */
    public ActivityFeedPopupFragBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull FrameLayout overlayFrame,
                                        @NonNull AppCompatImageView closeImage,
                                        @NonNull AppCompatImageView imageView,
                                        @NonNull ConstraintLayout cardLayout,
                                        @NonNull LayoutErrorScreenBinding errorBinding,
                                        @NonNull ConstraintLayout contentLayout,
                                        @NonNull RecyclerView itemsList,
                                        @NonNull FrameLayout scratchFrame,
                                        @NonNull ScratchView scratchView,
                                        @NonNull TextView titleText,
                                        @NonNull ArchivoTextViewRegular descriptionText,
                                        @NonNull FrameLayout bottomFrame) {
        // The root is exposed as rootLayout.
        this.rootLayout = rootView;
        this.overlayFrame = overlayFrame;
        this.closeImage = closeImage;
        this.imageView = imageView;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.itemsList = itemsList;
        this.scratchFrame = scratchFrame;
        this.scratchView = scratchView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.bottomFrame = bottomFrame;
    }
}
