package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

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
  private final ConstraintLayout rootView;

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
        this.rootView = rootView;
        this.cibilScoreText = cibilScoreText;
        this.ivLogo = ivLogo;
        this.layoutRow = layoutRow;
        this.statusIcon = statusIcon;
        this.tvCibilScore = tvCibilScore;
        this.ttStatus = ttStatus;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitialCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitialCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_initial_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitialCheckingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cibil_score_text;
      ArchivoTextViewSemiBold cibilScoreText = ViewBindings.findChildViewById(rootView, id);
      if (cibilScoreText == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_row;
      ConstraintLayout layoutRow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.tv_cibil_score;
      AppCompatTextView tvCibilScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCibilScore == null) {
        break missingId;
      }

      id = R.id.tt_status;
      ArchivoTextViewRegular ttStatus = ViewBindings.findChildViewById(rootView, id);
      if (ttStatus == null) {
        break missingId;
      }

      return new FragmentInitialCheckingBinding((ConstraintLayout) rootView, cibilScoreText, ivLogo, layoutRow, statusIcon, tvCibilScore, ttStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
