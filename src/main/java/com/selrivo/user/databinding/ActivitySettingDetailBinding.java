/*
 * Binds the activity_setting_detail layout to a card, two text views, an image view and a
 * RecyclerView under a ConstraintLayout root. The three-argument inflate delegates to bind. The
 * two-argument inflate repeats the lookups itself and also requires a header icon and a settings
 * card that it does not keep. Either path throws a NullPointerException naming the first missing
 * id.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ActivitySettingDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names do not follow the ids: intercomCard comes from card_main, ivrText from
   * heading_label, ivrMobileNumText from heading_settings, nextIcon from image_back and listItems
   * from settings_recycler_view.
   */
  @NonNull
  public final CardView intercomCard;

  /**
   * ivrText must be an ArchivoTextViewRegular; a plain TextView under heading_label fails the
   * implicit cast during binding.
   */
  @NonNull
  public final ArchivoTextViewRegular ivrText;

  @NonNull
  public final TextView ivrMobileNumText;

  @NonNull
  public final AppCompatImageView nextIcon;

  @NonNull
  public final RecyclerView listItems;

  public ActivitySettingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView intercomCard, @NonNull ArchivoTextViewRegular ivrText,
      @NonNull TextView ivrMobileNumText, @NonNull AppCompatImageView nextIcon,
      @NonNull RecyclerView listItems) {
    this.rootView = rootView;
    this.intercomCard = intercomCard;
    this.ivrText = ivrText;
    this.ivrMobileNumText = ivrMobileNumText;
    this.nextIcon = nextIcon;
    this.listItems = listItems;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against an optional parent without attaching and binds in the same method. The parent
   * only supplies layout params, and the result is never added to it.
   */
  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.activity_setting_detail, parent, false);
    // Views that are only checked for presence are not kept as fields.
    int id;
    missingId: {
      id = R.id.card_main;
      CardView intercomCard = ViewBindings.findChildViewById(root, id);
      if (intercomCard == null) {
        break missingId;
      }

      // This is a presence-only check: setting_header_icon is required here, but bind never looks
      // it up, so the same tree can bind through bind and fail here.
      id = R.id.setting_header_icon;
      if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.heading_label;
      ArchivoTextViewRegular ivrText = ViewBindings.findChildViewById(root, id);
      if (ivrText == null) {
        break missingId;
      }

      id = R.id.heading_settings;
      TextView ivrMobileNumText = ViewBindings.findChildViewById(root, id);
      if (ivrMobileNumText == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(root, id);
      if (nextIcon == null) {
        break missingId;
      }

      // settings_card is the second presence-only check; if it is missing while the five kept
      // views exist, this path throws and bind does not.
      id = R.id.settings_card;
      if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = R.id.settings_recycler_view;
      RecyclerView listItems = ViewBindings.findChildViewById(root, id);
      if (listItems == null) {
        break missingId;
      }

      return new ActivitySettingDetailBinding((ConstraintLayout) root, intercomCard, ivrText,
          ivrMobileNumText, nextIcon, listItems);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout params from the XML are
   * not applied.
   */
  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root that bind needs; addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_main;
      CardView intercomCard = ViewBindings.findChildViewById(rootView, id);
      if (intercomCard == null) {
        break missingId;
      }

      id = R.id.heading_label;
      ArchivoTextViewRegular ivrText = ViewBindings.findChildViewById(rootView, id);
      if (ivrText == null) {
        break missingId;
      }

      id = R.id.heading_settings;
      TextView ivrMobileNumText = ViewBindings.findChildViewById(rootView, id);
      if (ivrMobileNumText == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.settings_recycler_view;
      RecyclerView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a wrong root type is reported only once every child
      // has been found.
      return new ActivitySettingDetailBinding((ConstraintLayout) rootView, intercomCard, ivrText, ivrMobileNumText, nextIcon, listItems);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message names
    // the XML id directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
