/*
 * Binds list_item_society_info, a ConstraintLayout root with three AppCompatImageViews and three
 * AppCompatTextViews. inflate builds the tree and hands it to bind. bind resolves leadingIcon,
 * trailingIcon, titleText, statusIcon, subtitleText and valueText in that order, and the first
 * absent id ends the lookup with a NullPointerException naming it.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemSocietyInfoBinding implements ViewBinding {

  // === Fields ===
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * leadingIcon, trailingIcon and statusIcon share a type, as do the three text views, so only the
   * ids distinguish the views of each kind.
   */
  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;


  // === Constructor ===
  public ListItemSocietyInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView leadingIcon,
      @NonNull AppCompatImageView trailingIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView statusIcon, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView valueText) {
    // Assignments mirror the parameter order, which interleaves icons and texts rather than
    // grouping them.
    this.rootLayout = rootLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  // === Getter ===
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListItemSocietyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSocietyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated row; a parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_society_info, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSocietyInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its constant here first, which is what the error path reports.
    int id;
    missingId: {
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

      // If both titleText and statusIcon are absent, titleText is reported, because it is looked
      // up first.
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      AppCompatImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException; the six children must be
      // passed in constructor order.
      return new ListItemSocietyInfoBinding((ConstraintLayout) rootView, leadingIcon, trailingIcon, titleText, statusIcon, subtitleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
