/*
 * Binds fragment_mimo_share_gatepass. bind finds sixteen child views by ID, in constructor order,
 * and builds the binding around the root cast to ConstraintLayout. Among them are btnShare, two
 * AppCompatImageView fields, seven text views, a plain View and five ConstraintLayout containers.
 * The first lookup that returns null ends the labeled block, and the method throws a
 * NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class FragmentMimoShareGatepassBinding implements ViewBinding {
    /**
     * Public, and the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnShare;

    /**
     * clGatePass and clGatePassTime are separate containers found under distinct IDs.
     */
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
     * A plain View, so its lookup fails only when the ID is absent.
     */
    @NonNull
    public final View view;

    /** The pass card that is shared as an image. */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Found under constraint_layout_progress_bar; it is a ConstraintLayout, not a ProgressBar.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutProgressBar;

    /**
     * The parameters are positional. With five ConstraintLayout, five plain TextView and two
     * AppCompatImageView parameters, swapping same-typed arguments compiles and wires the wrong
     * view.
     */
    public FragmentMimoShareGatepassBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnShare, @NonNull ConstraintLayout clGatePass, @NonNull ConstraintLayout clGatePassTime, @NonNull ConstraintLayout footer, @NonNull AppCompatImageView ivQr, @NonNull AppCompatImageView ivUserProfile, @NonNull TextView tvDate, @NonNull TextView tvDate2, @NonNull AppCompatTextView tvDay, @NonNull TextView tvGuestName, @NonNull TextView tvPwd, @NonNull ArchivoTextViewSemiBold tvResidentName, @NonNull TextView tvStatus, @NonNull View view, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutProgressBar) {
        // These assignments only store references. @NonNull is not checked at runtime, so a null
        // from a direct caller stays null.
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
        this.constraintLayout = constraintLayout;
        this.constraintLayoutProgressBar = constraintLayoutProgressBar;
    }

  @NonNull
  public static FragmentMimoShareGatepassBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root carries none of its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMimoShareGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; the addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.fragment_mimo_share_gatepass, parent, false);
    if (attachToParent) {
      // Runs before bind, so the root is already in parent if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMimoShareGatepassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShare;
      // The assignment casts to AppCompatButton, so a plain Button under btnShare throws
      // ClassCastException, not the missing-ID error.
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.clGatePass;
      ConstraintLayout clGatePass = ViewBindings.findChildViewById(rootView, id);
      if (clGatePass == null) {
        break missingId;
      }

      id = R.id.clGatePassTime;
      ConstraintLayout clGatePassTime = ViewBindings.findChildViewById(rootView, id);
      if (clGatePassTime == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ivQr;
      // Cast to AppCompatImageView, so a plain ImageView under ivQr throws ClassCastException.
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      AppCompatImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      // tvDay must be an AppCompatTextView while its neighbours are plain TextViews; a mismatch
      // throws ClassCastException.
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvGuestName;
      TextView tvGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestName == null) {
        break missingId;
      }

      id = R.id.tvPwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tvResidentName;
      // Cast to ArchivoTextViewSemiBold, so any other text view type under tvResidentName throws
      // ClassCastException.
      ArchivoTextViewSemiBold tvResidentName = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // IDs in this layout use two naming styles: camel case, such as tvStatus, and snake case,
      // such as constraint_layout. Each lookup needs the exact name.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_progress_bar;
      ConstraintLayout constraintLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutProgressBar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast can still throw
      // ClassCastException.
      return new FragmentMimoShareGatepassBinding((ConstraintLayout) rootView, btnShare, clGatePass, clGatePassTime, footer, ivQr, ivUserProfile, tvDate, tvDate2, tvDay, tvGuestName, tvPwd, tvResidentName, tvStatus, view, constraintLayout, constraintLayoutProgressBar);
    }
    // With only constraint_layout_progress_bar absent, fifteen lookups pass, id keeps that last
    // ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
