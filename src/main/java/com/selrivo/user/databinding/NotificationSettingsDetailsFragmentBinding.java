/*
 * Binds the notification_settings_details_fragment layout: a ConstraintLayout root with ten
 * required descendants, among them two RecyclerViews (options_list and list_view) and a
 * SwitchCompat. inflate builds the tree, optionally adds it to the parent, and delegates to bind.
 * bind resolves the ids in declaration order and throws a NullPointerException on the first one
 * missing.
 */
package com.selrivo.user.databinding;

import android.widget.ImageView;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class NotificationSettingsDetailsFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as View, so any widget with id divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * AppCompatTextView here, while some sibling bindings type their title_text as TextView; the
     * view in this layout must be an AppCompatTextView or a subclass.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * Distinct from listView: this one comes from options_list, the other from list_view, and both
     * are RecyclerViews.
     */
    @NonNull
    public final RecyclerView optionsList;
  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final TextView notificationSubtitle;

  @NonNull
  public final RecyclerView listView;


    public NotificationSettingsDetailsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText, @NonNull SwitchCompat toggle, @NonNull AppCompatTextView descriptionText, @NonNull RecyclerView optionsList, @NonNull ImageView notificationImage, @NonNull TextView notificationTitle, @NonNull TextView notificationSubtitle, @NonNull RecyclerView listView) {
    this.notificationImage = notificationImage;
    this.notificationTitle = notificationTitle;
    this.notificationSubtitle = notificationSubtitle;
    this.listView = listView;
        this.rootView = rootView;
        this.divider = divider;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toggle = toggle;
        this.descriptionText = descriptionText;
        this.optionsList = optionsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static NotificationSettingsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_settings_details_fragment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingsDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id naming
    // the lookup that failed.
    missingId: {
      // divider is checked first, so a layout missing several views reports divider before any of
      // the others.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      // From notification_image on, the lookups fill the four fields declared after optionsList,
      // keeping the same break-on-null pattern.
      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }


      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }


      id = R.id.notification_subtitle;
      TextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtitle == null) {
        break missingId;
      }


      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }


      // The arguments follow the constructor's order; the two RecyclerViews and the three text
      // fields share types, so swapping them would compile silently.
      return new NotificationSettingsDetailsFragmentBinding((ConstraintLayout) rootView, divider, iconImage, titleText, toggle, descriptionText, optionsList, notificationImage, notificationTitle, notificationSubtitle, listView);
    }
    // Example: with only list_view absent, nine lookups succeed, id stays R.id.list_view, and the
    // exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
