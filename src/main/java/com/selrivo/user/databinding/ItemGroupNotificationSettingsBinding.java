/*
 * Binds the item_group_notification_settings layout to a title text view, a divider and a
 * RecyclerView under a ConstraintLayout root. bind looks up title_text, divider and settings_list
 * in that order and throws a NullPointerException naming the first missing one. It then passes
 * them in the constructor's own order.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemGroupNotificationSettingsBinding implements ViewBinding {
    /**
     * divider is a plain View, so any view class under that id is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView settingsList;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Parameters run divider, titleText, root, settingsList, which matches neither the lookup
     * order nor the field order; the root comes third.
     */
    public ItemGroupNotificationSettingsBinding(
            @NonNull final View divider,
            @NonNull final AppCompatTextView titleText,
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final RecyclerView settingsList
    ) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.settingsList = settingsList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemGroupNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_text is searched before divider even though the constructor takes divider first, so
      // when both are missing the message names title_text.
      id = R.id.title_text;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.settings_list;
      final RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // The arguments are reordered to match the constructor, with the root cast to
      // ConstraintLayout in third place.
      return new ItemGroupNotificationSettingsBinding(divider, titleText, (ConstraintLayout) rootView, settingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
