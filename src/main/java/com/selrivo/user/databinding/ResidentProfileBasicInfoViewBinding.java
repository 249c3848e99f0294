/*
 * Binds the resident_profile_basic_info_view layout, whose root is a LinearLayout, to ten
 * children: an icon, five text views, a divider, an intercom card with its label, and a
 * MaterialButton. inflate builds the tree, attaches it only when asked, and calls bind. bind
 * resolves the ids in order from userIcon to intercomButton and throws a NullPointerException
 * naming the first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

public final class ResidentProfileBasicInfoViewBinding implements ViewBinding {
  /**
   * LinearLayout root; bind casts the inflated root to it, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView flatName;

  @NonNull
  public final TextView occupancy;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView website;

  /**
   * Plain View, so any widget type is accepted at R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * A CardView; intercomLabel and intercomButton are looked up from the root separately, not from
   * within this card.
   */
  @NonNull
  public final CardView intercomCard;

  @NonNull
  public final TextView intercomLabel;

  /**
   * MaterialButton from the Material Components library; the view at intercomButton must be that
   * class or a subclass.
   */
  @NonNull
  public final MaterialButton intercomButton;

  /**
   * Eleven arguments in bind's order; five TextView parameters in a row mean a swapped argument
   * still compiles.
   */
  public ResidentProfileBasicInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView userIcon, @NonNull TextView nameText, @NonNull TextView flatName, @NonNull TextView occupancy, @NonNull TextView about, @NonNull TextView website, @NonNull View divider, @NonNull CardView intercomCard, @NonNull TextView intercomLabel, @NonNull MaterialButton intercomButton) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.nameText = nameText;
    this.flatName = flatName;
    this.occupancy = occupancy;
    this.about = about;
    this.website = website;
    this.divider = divider;
    this.intercomCard = intercomCard;
    this.intercomLabel = intercomLabel;
    this.intercomButton = intercomButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentProfileBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileBasicInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resident_profile_basic_info_view, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileBasicInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block, with id naming the view that was not
    // found.
    missingId: {
      // These ids are camelCase resource names; if the layout drops one, R.id lacks that field and
      // this class stops compiling, unless another layout declares the same id.
      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.flatName;
      TextView flatName = ViewBindings.findChildViewById(rootView, id);
      if (flatName == null) {
        break missingId;
      }

      id = R.id.occupancy;
      TextView occupancy = ViewBindings.findChildViewById(rootView, id);
      if (occupancy == null) {
        break missingId;
      }

      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.intercomCard;
      CardView intercomCard = ViewBindings.findChildViewById(rootView, id);
      if (intercomCard == null) {
        break missingId;
      }

      id = R.id.intercomLabel;
      TextView intercomLabel = ViewBindings.findChildViewById(rootView, id);
      if (intercomLabel == null) {
        break missingId;
      }

      id = R.id.intercomButton;
      MaterialButton intercomButton = ViewBindings.findChildViewById(rootView, id);
      if (intercomButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast here, after the children have
      // been found.
      return new ResidentProfileBasicInfoViewBinding((LinearLayout) rootView, userIcon, nameText, flatName, occupancy, about, website, divider, intercomCard, intercomLabel, intercomButton);
    }
    // Example: a layout missing only intercomButton passes nine lookups, leaves id at
    // R.id.intercomButton, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
