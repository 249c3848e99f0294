/*
 * Binds fragment_make_your_avail. bind finds eight child views by ID, in constructor order, and
 * builds the binding around the root cast to ConstraintLayout. The views are text views, two
 * ImageViews, a LinearLayout of buttons and an options ConstraintLayout. The first lookup that
 * returns null ends the labeled block, and the method throws a NullPointerException naming that
 * ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMakeYourAvailBinding implements ViewBinding {
    /**
     * Public here, and the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView applyDoorTitle;

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final ImageView ownerApproveImage;

    @NonNull
    public final AppCompatTextView ownerApproveTitle;

  @NonNull
  public final TextView descriptionText;

  /**
   * An ImageView here. The same ID name icon is an AppCompatImageView in fragment_guests_invite,
   * found under that layout's own root.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout optionsLayout;

  @NonNull
  public final TextView titleText;

    /**
     * The parameters are positional. Swapping applyDoorTitle with ownerApproveTitle, or
     * ownerApproveImage with icon, compiles because the types match, but wires the wrong view.
     */
    public FragmentMakeYourAvailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView applyDoorTitle, @NonNull LinearLayout buttons, @NonNull ImageView ownerApproveImage, @NonNull AppCompatTextView ownerApproveTitle, @NonNull TextView descriptionText, @NonNull ImageView icon, @NonNull ConstraintLayout optionsLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.applyDoorTitle = applyDoorTitle;
        this.buttons = buttons;
        this.ownerApproveImage = ownerApproveImage;
        this.ownerApproveTitle = ownerApproveTitle;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.optionsLayout = optionsLayout;
    this.titleText = titleText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeYourAvailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeYourAvailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching. addView below attaches when attachToParent is true,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_your_avail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeYourAvailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_door_title;
      // The assignment casts to AppCompatTextView, so a different type under apply_door_title
      // throws ClassCastException.
      AppCompatTextView applyDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (applyDoorTitle == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.owner_approve_image;
      ImageView ownerApproveImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerApproveImage == null) {
        break missingId;
      }

      id = R.id.owner_approve_title;
      AppCompatTextView ownerApproveTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerApproveTitle == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon;
      // ImageView is broad enough that an AppCompatImageView under icon also passes the cast.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.options_layout;
      ConstraintLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast can still throw
      // ClassCastException.
      return new FragmentMakeYourAvailBinding((ConstraintLayout) rootView, applyDoorTitle, buttons, ownerApproveImage, ownerApproveTitle, descriptionText, icon, optionsLayout, titleText);
    }
    // If every view but title_text exists, the last lookup fails, id keeps title_text's ID, and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
