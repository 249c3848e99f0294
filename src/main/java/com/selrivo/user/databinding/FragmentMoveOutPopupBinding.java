/*
 * Binds fragment_move_out_popup. bind finds ten child views by ID, in constructor order, and
 * builds the binding around the root cast to ConstraintLayout. Besides two AppCompatButtons and an
 * AppCompatImageView, it holds a mainLayout container and six views typed as TextView, including
 * confirmButton, cancelButton, closeIcon and progressBar. The first null lookup ends the labeled
 * block, and the method throws a NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMoveOutPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNo;

    @NonNull
    public final AppCompatButton btnYes;

    @NonNull
    public final AppCompatImageView ivCloseIcon;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView tvHeader;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Typed as TextView, so the view under close_icon must be a TextView or subclass; otherwise the
   * lookup's cast throws ClassCastException.
   */
  @NonNull
  public final TextView closeIcon;

  /**
   * Also a TextView. progress_bar is a ProgressBar in fragment_intercom_step1, and each binding
   * casts to its own layout's type.
   */
  @NonNull
  public final TextView progressBar;

    /**
     * The assignment order differs from the parameter order, which has no effect: each final field
     * is assigned exactly once before the constructor returns.
     */
    public FragmentMoveOutPopupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo, @NonNull AppCompatButton btnYes, @NonNull AppCompatImageView ivCloseIcon, @NonNull ConstraintLayout mainLayout, @NonNull TextView tvHeader, @NonNull TextView messageText, @NonNull TextView confirmButton, @NonNull TextView cancelButton, @NonNull TextView closeIcon, @NonNull TextView progressBar) {
    this.messageText = messageText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.progressBar = progressBar;
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.ivCloseIcon = ivCloseIcon;
        this.mainLayout = mainLayout;
        this.tvHeader = tvHeader;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoveOutPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoveOutPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The addView below attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_move_out_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoveOutPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_no;
      // The assignment casts to AppCompatButton, so a plain Button under btn_no throws
      // ClassCastException.
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_close_icon;
      // iv_close_icon and close_icon are both required and looked up separately, the first as an
      // AppCompatImageView and the second as a TextView.
      AppCompatImageView ivCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }


      id = R.id.confirm_button;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }


      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }


      id = R.id.close_icon;
      TextView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }


      id = R.id.progress_bar;
      TextView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }


      // The arguments are positional, with six TextView arguments in a row; swapping two compiles
      // but points fields at the wrong views.
      return new FragmentMoveOutPopupBinding((ConstraintLayout) rootView, btnNo, btnYes, ivCloseIcon, mainLayout, tvHeader, messageText, confirmButton, cancelButton, closeIcon, progressBar);
    }
    // If everything but progress_bar is present, the tenth lookup fails and the message names
    // progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
