/*
 * Gathers the seventeen views of the layout_family_profile layout under a ConstraintLayout root:
 * four image views, eleven text views and two LinearLayout sections. inflate goes through bind,
 * and bind can also wrap a root inflated elsewhere. bind resolves the children one by one by their
 * snake_case IDs and builds the binding only if all seventeen resolve. The first miss ends the
 * search and becomes a NullPointerException naming that ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

public final class LayoutFamilyProfileBinding implements ViewBinding {
  /**
   * Public and final, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatTextView callMember;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final LinearLayout restrictedLayout;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatTextView deleteMember;

  @NonNull
  public final LinearLayout inactiveLayout;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final AppCompatTextView passcode;

  @NonNull
  public final AppCompatTextView occupancy;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView restrictedMessage;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView mobile;

  @NonNull
  public final AppCompatTextView memberName;

  @NonNull
  public final AppCompatTextView category;

  /**
   * Public, so it can be called without bind. Then no lookup or null check runs, and the seventeen
   * views must be passed in this exact order, which matches the field order.
   */
  public LayoutFamilyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backArrow, @NonNull AppCompatTextView callMember, @NonNull AppCompatTextView actionButton, @NonNull LinearLayout restrictedLayout, @NonNull AppCompatTextView closeButton, @NonNull AppCompatTextView deleteMember, @NonNull LinearLayout inactiveLayout, @NonNull AppCompatImageView statusIcon, @NonNull AppCompatImageView infoIcon, @NonNull AppCompatTextView passcode, @NonNull AppCompatTextView occupancy, @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView restrictedMessage, @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView mobile, @NonNull AppCompatTextView memberName, @NonNull AppCompatTextView category) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.callMember = callMember;
    this.actionButton = actionButton;
    this.restrictedLayout = restrictedLayout;
    this.closeButton = closeButton;
    this.deleteMember = deleteMember;
    this.inactiveLayout = inactiveLayout;
    this.statusIcon = statusIcon;
    this.infoIcon = infoIcon;
    this.passcode = passcode;
    this.occupancy = occupancy;
    this.statusText = statusText;
    this.restrictedMessage = restrictedMessage;
    this.profileImage = profileImage;
    this.mobile = mobile;
    this.memberName = memberName;
    this.category = category;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are dropped. The three-argument form keeps
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps a single add. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_family_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyProfileBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null, so later lookups are skipped and id keeps the ID
    // that failed.
    missingId: {
      // Resource IDs are snake_case (back_arrow) while fields are camelCase (backArrow). The two
      // must be kept paired when the layout changes.
      id = R.id.back_arrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.call_member;
      AppCompatTextView callMember = ViewBindings.findChildViewById(rootView, id);
      if (callMember == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // restricted_layout and inactive_layout are LinearLayouts. The target type comes from the
      // declared variable, so a different view type under these IDs would fail with
      // ClassCastException.
      id = R.id.restricted_layout;
      LinearLayout restrictedLayout = ViewBindings.findChildViewById(rootView, id);
      if (restrictedLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete_member;
      AppCompatTextView deleteMember = ViewBindings.findChildViewById(rootView, id);
      if (deleteMember == null) {
        break missingId;
      }

      id = R.id.inactive_layout;
      LinearLayout inactiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (inactiveLayout == null) {
        break missingId;
      }

      id = R.id.status_icon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.info_icon;
      AppCompatImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // passcode, occupancy and the other text views are plain AppCompatTextViews. Their text is
      // set by callers, not here.
      id = R.id.passcode;
      AppCompatTextView passcode = ViewBindings.findChildViewById(rootView, id);
      if (passcode == null) {
        break missingId;
      }

      id = R.id.occupancy;
      AppCompatTextView occupancy = ViewBindings.findChildViewById(rootView, id);
      if (occupancy == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Example: if restricted_message is absent, the twelve lookups before it succeed, id becomes
      // R.id.restricted_message, and profile_image through category are never searched.
      id = R.id.restricted_message;
      AppCompatTextView restrictedMessage = ViewBindings.findChildViewById(rootView, id);
      if (restrictedMessage == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.mobile;
      AppCompatTextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.member_name;
      AppCompatTextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      // category is the last lookup, so reaching the return below means all seventeen were found.
      id = R.id.category;
      AppCompatTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Arguments follow lookup order. The cast needs a ConstraintLayout root.
      return new LayoutFamilyProfileBinding((ConstraintLayout) rootView, backArrow, callMember, actionButton, restrictedLayout, closeButton, deleteMember, inactiveLayout, statusIcon, infoIcon, passcode, occupancy, statusText, restrictedMessage, profileImage, mobile, memberName, category);
    }
    // The message gives the resource name of the missing ID, for example a name ending in
    // id/restricted_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
