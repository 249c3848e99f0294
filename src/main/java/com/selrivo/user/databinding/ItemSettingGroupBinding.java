/*
 * Binds the item_setting_group layout: a ConstraintLayout root with a MaterialCardView under card,
 * two AppCompatImageViews under leadingIcon and trailingIcon, and text views typed
 * ArchivoTextViewSemiBold and ArchivoTextViewRegular under titleText and subtitleText. inflate
 * builds the tree and gives its root to bind, which looks these up in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class ItemSettingGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final ArchivoTextViewSemiBold titleText;

  @NonNull
  public final ArchivoTextViewRegular subtitleText;

  /**
   * leadingIcon and trailingIcon share a type, so swapping those two arguments still compiles and
   * binds each field to the other icon.
   */
  public ItemSettingGroupBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialCardView card, @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView trailingIcon, @NonNull ArchivoTextViewSemiBold titleText, @NonNull ArchivoTextViewRegular subtitleText) {
    this.rootLayout = rootLayout;
    this.card = card;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching returns the layout root. addView below attaches it only when
    // asked, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingGroupBinding bind(@NonNull View rootView) {
    int id;
    // card is searched first. For example, if card and leadingIcon are found but trailingIcon is
    // not, id is left as R.id.trailingIcon.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      AppCompatImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      AppCompatImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      // The title is typed SemiBold and the subtitle Regular, so each id must hold a view of its
      // declared class, or the assignment throws ClassCastException.
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      ArchivoTextViewRegular subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemSettingGroupBinding((ConstraintLayout) rootView, card, leadingIcon, trailingIcon, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
