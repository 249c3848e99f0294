package com.selrivo.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

/**
 * Keeps direct references to the views of one fragment layout, so callers avoid repeated lookups
 * by id. Every field is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from. A new tree needs a new binding.
 */
public final class FragmentVehicleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatImageView vehicleImage;

  @NonNull
  public final AppCompatImageView editImage;

  @NonNull
  public final LinearLayout container;

  /**
   * This is a nested binding for an included layout, not a View. Reach its views through its own
   * fields.
   */
  @NonNull
  public final FragmentConfimDialogBinding confirmDialog;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout section;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final ArchivoTextViewRegular label;

  @NonNull
  public final RelativeLayout panel;

  /**
   * This is also a nested binding, not a View.
   */
  @NonNull
  public final ViewAddVehicleBinding addVehicle;

  @NonNull
  public final ArchivoTextViewRegular subtitle;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final SwitchCompat secondToggle;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final View separator;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final ArchivoTextViewRegular description;

  @NonNull
  public final TextView note;

  public FragmentVehicleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView vehicleImage,
      @NonNull AppCompatImageView editImage, @NonNull LinearLayout container,
      @NonNull FragmentConfimDialogBinding confirmDialog, @NonNull RelativeLayout header,
      @NonNull View divider, @NonNull LinearLayout section,
      @NonNull ConstraintLayout detailsLayout, @NonNull LinearLayout infoLayout,
      @NonNull RelativeLayout actionLayout, @NonNull TextView title, @NonNull ImageView image,
      @NonNull LinearLayout body, @NonNull LayoutErrorScreenBinding binding,
      @NonNull ArchivoTextViewRegular label, @NonNull RelativeLayout panel,
      @NonNull ViewAddVehicleBinding addVehicle, @NonNull ArchivoTextViewRegular subtitle,
      @NonNull LinearLayout footer, @NonNull SwitchCompat toggle,
      @NonNull SwitchCompat secondToggle, @NonNull RelativeLayout row, @NonNull View separator,
      @NonNull View bottomDivider, @NonNull CircularImageView avatar,
      @NonNull AppCompatTextView value, @NonNull ArchivoTextViewRegular description,
      @NonNull TextView note) {
    this.rootView = rootView;
    this.button = button;
    this.vehicleImage = vehicleImage;
    this.editImage = editImage;
    this.container = container;
    this.confirmDialog = confirmDialog;
    this.header = header;
    this.divider = divider;
    this.section = section;
    this.detailsLayout = detailsLayout;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.title = title;
    this.image = image;
    this.body = body;
    this.label = label;
    this.panel = panel;
    this.addVehicle = addVehicle;
    this.subtitle = subtitle;
    this.footer = footer;
    this.toggle = toggle;
    this.secondToggle = secondToggle;
    this.row = row;
    this.separator = separator;
    this.bottomDivider = bottomDivider;
    this.avatar = avatar;
    this.value = value;
    this.description = description;
    this.note = note;
  }

  /**
   * Returns the rootView given to the constructor, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
