/*
 * Binds the item_household_settings layout to eight children under a ConstraintLayout root: a
 * CardView, a nested ConstraintLayout, two image views, two CircularImageViews and two text views
 * of the app's ArchivoTextViewRegular type. bind looks them up by id in the constructor's order
 * and throws a NullPointerException naming the first that is absent, so a returned binding has
 * every field set.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ItemHouseholdSettingsBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icAdd;
    /**
     * cEmpty is a CardView inside the root, not the root itself; the root is the separate
     * rootLayout field.
     */
    @NonNull
    public final CardView cEmpty;
    @NonNull
    public final CircularImageView ivSecond;
    @NonNull
    public final CircularImageView ivFirst;
    /**
     * container and the root are both ConstraintLayouts, so passing them swapped to the
     * constructor compiles.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * detailText and tvSubtitle must be ArchivoTextViewRegular or a subclass in the layout for
     * bind's typed assignments to succeed.
     */
    @NonNull
    public final ArchivoTextViewRegular detailText;
    @NonNull
    public final ImageView ivDefaultIcon;
    @NonNull
    public final ArchivoTextViewRegular tvSubtitle;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * ivSecond comes before ivFirst, and detailText comes before tvSubtitle. Each pair
     * shares a type, so a swap still compiles.
     */
    public ItemHouseholdSettingsBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final CardView cEmpty,
            @NonNull final ConstraintLayout container,
            @NonNull final ImageView ivDefaultIcon,
            @NonNull final AppCompatImageView icAdd,
            @NonNull final CircularImageView ivSecond,
            @NonNull final CircularImageView ivFirst,
            @NonNull final ArchivoTextViewRegular detailText,
            @NonNull final ArchivoTextViewRegular tvSubtitle
    ) {
        this.rootLayout = rootLayout;
        this.cEmpty = cEmpty;
        this.container = container;
        this.ivDefaultIcon = ivDefaultIcon;
        this.icAdd = icAdd;
        this.ivSecond = ivSecond;
        this.ivFirst = ivFirst;
        this.detailText = detailText;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Returns rootLayout, not cEmpty or container.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemHouseholdSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseholdSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, so inflate returns the ConstraintLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.item_household_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseholdSettingsBinding bind(@NonNull View rootView) {
    // id outlives the labelled block so the failure path can name the lookup that broke out.
    int id;
    missingId: {
      // Eight lookups run in order. If, say, the first five succeed and ivFirst is absent, id is
      // left at ivFirst and detailText and tvSubtitle are not searched.
      id = R.id.cEmpty;
      final CardView cEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cEmpty == null) {
        break missingId;
      }

      id = R.id.container;
      final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivDefaultIcon;
      final ImageView ivDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultIcon == null) {
        break missingId;
      }

      id = R.id.icAdd;
      final AppCompatImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      // ivSecond is looked up before ivFirst, matching the constructor, so when both are missing
      // the message names ivSecond.
      id = R.id.ivSecond;
      final CircularImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      final CircularImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.detailText;
      final ArchivoTextViewRegular detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      final ArchivoTextViewRegular tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and runs only after all eight children are found.
      return new ItemHouseholdSettingsBinding((ConstraintLayout) rootView, cEmpty, container, ivDefaultIcon, icAdd, ivSecond, ivFirst, detailText, tvSubtitle);
    }
    // Reached only through a break; getResourceName turns the held id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
