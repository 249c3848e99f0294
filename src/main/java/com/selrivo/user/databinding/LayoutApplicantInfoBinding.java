/*
 * Binds the layout_applicant_info layout: name, mobile, mail and date texts plus call and navigate
 * icons inside a ConstraintLayout root. The inflate methods inflate that layout and hand the root
 * to bind. bind finds the six children in declaration order and either returns them together or
 * throws, naming the first absent ID.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutApplicantInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgNavigate;

  /**
   * Private, and bind is the only path that creates a binding, so every field holds a view that
   * was found.
   */
  private LayoutApplicantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvUserName,
      @NonNull TextView tvMobile,
      @NonNull TextView tvMail,
      @NonNull TextView tvDate,
      @NonNull ImageView imgCall,
      @NonNull ImageView imgNavigate) {
    this.rootView = rootView;
    this.tvUserName = tvUserName;
    this.tvMobile = tvMobile;
    this.tvMail = tvMail;
    this.tvDate = tvDate;
    this.imgCall = imgCall;
    this.imgNavigate = imgNavigate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplicantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching, so layout params on the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplicantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true parent must be non-null, since addView is called on it.
    // Inflating with attach false keeps the add in one place.
    View root = inflater.inflate(R.layout.layout_applicant_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplicantInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss, leaving that ID in id.
    missingId: {
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMail;
      TextView tvMail = ViewBindings.findChildViewById(rootView, id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgNavigate;
      ImageView imgNavigate = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigate == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new LayoutApplicantInfoBinding((ConstraintLayout) rootView, tvUserName, tvMobile, tvMail, tvDate, imgCall, imgNavigate);
    }
    // Example: with tvMail absent, the lookups for tvUserName and tvMobile succeed, id holds
    // R.id.tvMail, and the message ends with its package:id/tvMail name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
