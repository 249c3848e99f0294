/*
 * Binds the item_security_alert layout: a ConstraintLayout root with a CheckBox under checkbox, an
 * AppCompatImageView under alert_icon and a TextView under message_text. inflate builds the tree
 * and passes its root to bind, which searches the three ids in that order and reports the first
 * one missing in a NullPointerException.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSecurityAlertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final AppCompatImageView alertIcon;
    @NonNull
    public final TextView messageText;

    /**
     * Stores the parameter checkBox in the field checkbox, whose name differs only in case.
     */
    public ItemSecurityAlertBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox checkBox,
            @NonNull AppCompatImageView alertIcon,
            @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.checkbox = checkBox;
        this.alertIcon = alertIcon;
        this.messageText = messageText;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSecurityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root comes back. It is attached only when attachToParent is
    // true, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_security_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityAlertBinding bind(@NonNull View rootView) {
    int id;
    // For example, if checkbox and alert_icon exist but message_text does not, id ends as
    // R.id.message_text and the message names it.
    missingId: {
      id = R.id.checkbox;
      // The typed assignment casts the result, so a view of another class under checkbox throws
      // ClassCastException.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ItemSecurityAlertBinding((ConstraintLayout) rootView, checkBox, alertIcon, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
