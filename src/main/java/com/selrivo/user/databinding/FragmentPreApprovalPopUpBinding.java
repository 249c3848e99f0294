package com.selrivo.user.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.adsdk.ScratchView;
import com.selrivo.user.common.ui.CircularImageView;

/**
 * Pop-up binding with a close button, title, two logos, a ScratchView and two text views, all
 * final and set once.
 */
public final class FragmentPreApprovalPopUpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closePopup;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageView ivMobileLogo;

    @NonNull
    public final CircularImageView ivCircularLogo;

    @NonNull
    public final ScratchView scratchView;

    @NonNull
    public final TextView tvScratch;

    @NonNull
    public final AppCompatTextView tvClaim;

    public FragmentPreApprovalPopUpBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppCompatImageView closePopup, @NonNull AppCompatTextView title, @NonNull AppCompatImageView ivMobileLogo,
                                            @NonNull CircularImageView ivCircularLogo, @NonNull ScratchView scratchView,
                                            @NonNull TextView tvScratch, @NonNull AppCompatTextView tvClaim) {
        this.rootView = rootView;
        this.closePopup = closePopup;
        this.title = title;
        this.ivMobileLogo = ivMobileLogo;
        this.ivCircularLogo = ivCircularLogo;
        this.scratchView = scratchView;
        this.tvScratch = tvScratch;
        this.tvClaim = tvClaim;
    }

}
