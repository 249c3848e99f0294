package com.selrivo.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Holds the gate pass share screen's views. All fields are final and set only in the constructor.
 */
public final class FragmentMimoShareGatepassBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShare;

    @NonNull
    public final ConstraintLayout clGatePass;

    @NonNull
    public final ConstraintLayout clGatePassTime;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final AppCompatImageView ivQr;

    @NonNull
    public final AppCompatImageView ivUserProfile;

    @NonNull
    public final TextView tvDate;

    /**
     * tvDate and tvDate2 are separate TextViews. Swapping them in the constructor call still
     * compiles because both share a type.
     */
    @NonNull
    public final TextView tvDate2;

    @NonNull
    public final AppCompatTextView tvDay;

    @NonNull
    public final TextView tvGuestName;

    @NonNull
    public final TextView tvPwd;

    @NonNull
    public final ArchivoTextViewSemiBold tvResidentName;

    @NonNull
    public final TextView tvStatus;

    /**
     * view is typed as a plain View, so only generic View methods apply to it without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Takes fifteen arguments in field order. The many TextViews make positional mistakes easy to
     * miss, since the compiler cannot catch them.
     */
    public FragmentMimoShareGatepassBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnShare, @NonNull ConstraintLayout clGatePass, @NonNull ConstraintLayout clGatePassTime, @NonNull ConstraintLayout footer, @NonNull AppCompatImageView ivQr, @NonNull AppCompatImageView ivUserProfile, @NonNull TextView tvDate, @NonNull TextView tvDate2, @NonNull AppCompatTextView tvDay, @NonNull TextView tvGuestName, @NonNull TextView tvPwd, @NonNull ArchivoTextViewSemiBold tvResidentName, @NonNull TextView tvStatus, @NonNull View view) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.clGatePass = clGatePass;
        this.clGatePassTime = clGatePassTime;
        this.footer = footer;
        this.ivQr = ivQr;
        this.ivUserProfile = ivUserProfile;
        this.tvDate = tvDate;
        this.tvDate2 = tvDate2;
        this.tvDay = tvDay;
        this.tvGuestName = tvGuestName;
        this.tvPwd = tvPwd;
        this.tvResidentName = tvResidentName;
        this.tvStatus = tvStatus;
        this.view = view;
    }
}
