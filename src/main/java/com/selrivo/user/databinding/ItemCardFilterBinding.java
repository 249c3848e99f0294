/*
 * Holds typed references to the root and eleven child views of the item_card_filter layout, so
 * callers reach them without repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up the children by id in a fixed order and passes them, with the
 * root cast to ConstraintLayout, to the constructor. The first child that cannot be found stops
 * the lookup with a NullPointerException naming its id, so a binding exists only when every listed
 * view is present.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class ItemCardFilterBinding implements ViewBinding {
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView iconImage;
    /**
     * titleText is typed as the app's ArchivoTextViewSemiBold, so the view under that id must be
     * that class or a subclass, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ArchivoTextViewSemiBold titleText;
    @NonNull
    public final TextView label;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout filterLayout;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters take the root first and then follow bind's lookup order rather than the field
     * order, so a new caller must match this sequence. Swapping two views of the same type, such
     * as the ImageViews, still compiles.
     */
    public ItemCardFilterBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final ArchivoTextViewSemiBold titleText,
            @NonNull final ConstraintLayout container,
            @NonNull final ImageView arrowIcon,
            @NonNull final ConstraintLayout contentLayout,
            @NonNull final TextView countText,
            @NonNull final ImageView checkIcon,
            @NonNull final ImageView closeIcon,
            @NonNull final ConstraintLayout filterLayout,
            @NonNull final ConstraintLayout itemLayout,
            @NonNull final ImageView iconImage,
            @NonNull final TextView label
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.container = container;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.checkIcon = checkIcon;
        this.closeIcon = closeIcon;
        this.filterLayout = filterLayout;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.label = label;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemCardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. The false flag makes
    // inflate return the layout's own root, not the parent, which is what bind needs for its cast.
    View root = inflater.inflate(R.layout.item_card_filter, parent, false);
    // A true flag needs a non-null parent. The root is added before bind runs, so if bind then
    // throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFilterBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id
    // whose lookup failed.
    int id;
    // Each step sets id, searches below rootView and breaks out on null; only a break reaches the
    // code after the block. For example, if titleText and container are found but arrowIcon is
    // not, id holds arrowIcon's id when the break fires, and the later lookups never run.
    missingId: {
      id = R.id.titleText;
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type, even after every child was found.
      return new ItemCardFilterBinding((ConstraintLayout) rootView, titleText, container, arrowIcon, contentLayout, countText, checkIcon, closeIcon, filterLayout, itemLayout, iconImage, label);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
