package com.selrivo.user.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * Fields hold the text and icon views of a checking row. Each is set once in the constructor and
 * never reassigned.
 */
public final class FragmentInitialCheckingBinding implements ViewBinding {
    @NonNull
    public final ArchivoTextViewSemiBold cibilScoreText;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final ConstraintLayout layoutRow;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final AppCompatTextView tvCibilScore;

    @NonNull
    public final ArchivoTextViewRegular ttStatus;

    public FragmentInitialCheckingBinding(@NonNull ConstraintLayout rootView, @NonNull ArchivoTextViewSemiBold cibilScoreText, @NonNull AppCompatImageView ivLogo, @NonNull ConstraintLayout layoutRow, @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView tvCibilScore, @NonNull ArchivoTextViewRegular ttStatus) {
        this.cibilScoreText = cibilScoreText;
        this.ivLogo = ivLogo;
        this.layoutRow = layoutRow;
        this.statusIcon = statusIcon;
        this.tvCibilScore = tvCibilScore;
        this.ttStatus = ttStatus;
    }
}
