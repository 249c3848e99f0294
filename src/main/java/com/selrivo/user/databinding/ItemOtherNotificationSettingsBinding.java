/*
 * Binds the item_other_notification_settings layout, whose root is a CardView, to an
 * AppCompatImageView under icon and two AppCompatTextViews under title and description. inflate
 * builds the tree and hands its root to bind, which searches those ids in order and throws a
 * NullPointerException naming the first one not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemOtherNotificationSettingsBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView description;

    /**
     * title and description share a type, so exchanging those two arguments still compiles and
     * binds each field to the other view.
     */
    public ItemOtherNotificationSettingsBinding(
            @NonNull CardView card,
            @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView title,
            @NonNull AppCompatTextView description) {
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

  @Override
  @NonNull
  public CardView getRoot() {
    return card;
  }

  @NonNull
  public static ItemOtherNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CardView root itself. addView below then attaches it
    // when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_other_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search. For example, a layout with icon and title but no
    // description fails with id equal to R.id.description.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new ItemOtherNotificationSettingsBinding((CardView) rootView, icon, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
