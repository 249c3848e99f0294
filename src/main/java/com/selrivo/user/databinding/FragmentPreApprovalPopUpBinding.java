/*
 * Binds fragment_pre_approval_pop_up: bind looks up seven views below the root in a fixed order,
 * including a ScratchView from the adsdk package and the app's CircularImageView. It then passes
 * them, with the root cast to ConstraintLayout, to the constructor. The first id that is not found
 * stops the lookups and is named in a NullPointerException, and later ids are not checked. inflate
 * only builds the tree and delegates to bind.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.adsdk.ScratchView;
import com.selrivo.user.common.ui.CircularImageView;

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

    /**
     * Typed as plain TextView, so any TextView subclass at tvScratch fits; the title and tvClaim
     * fields need AppCompatTextView or a subclass.
     */
    @NonNull
    public final TextView tvScratch;

    @NonNull
    public final AppCompatTextView tvClaim;

    /**
     * closePopup and ivMobileLogo are both AppCompatImageView, and title and tvClaim are both
     * AppCompatTextView. The compiler cannot catch a swap among them in bind's call, so the
     * argument order must match this list.
     */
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

  @NonNull
  public static FragmentPreApprovalPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreApprovalPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pre_approval_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreApprovalPopUpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id that was not found.
    // For example, it is R.id.title when closePopup exists but title does not.
    int id;
    missingId: {
      id = R.id.closePopup;
      AppCompatImageView closePopup = ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ivMobileLogo;
      AppCompatImageView ivMobileLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileLogo == null) {
        break missingId;
      }

      id = R.id.ivCircularLogo;
      // The typed assignment casts the found view, so a view at ivCircularLogo that is not a
      // CircularImageView throws ClassCastException instead of taking the missing-id path.
      CircularImageView ivCircularLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCircularLogo == null) {
        break missingId;
      }

      id = R.id.scratchView;
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.tvScratch;
      TextView tvScratch = ViewBindings.findChildViewById(rootView, id);
      if (tvScratch == null) {
        break missingId;
      }

      id = R.id.tvClaim;
      AppCompatTextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a complete layout with a
      // non-ConstraintLayout root fails here with ClassCastException rather than
      // NullPointerException.
      return new FragmentPreApprovalPopUpBinding((ConstraintLayout) rootView, closePopup, title, ivMobileLogo, ivCircularLogo, scratchView, tvScratch, tvClaim);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
