/*
 * Keeps typed, final references to the views of the fragment_vehicle_detail layout so callers can
 * use them without repeated id searches. inflate builds the view tree from that layout and hands
 * its root to bind. bind searches for each required child by id, wraps three included sub-layouts
 * in their own binding objects, and calls the constructor only once every search has succeeded.
 * The first child that cannot be found ends binding with a NullPointerException naming its id.
 * Each field is set once in the constructor and never changes afterwards.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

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
 * getRoot returns the ConstraintLayout at the top of the layout; every other field is a view or
 * nested binding found beneath it.
 */
public final class FragmentVehicleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id action_button_3.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Receives the constructor parameter named vehicleImage, found under id header_icon; the field
   * called vehicleImage holds a different view.
   */
  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final AppCompatImageView exitEditIcon;

  @NonNull
  public final LinearLayout editOption;

  /**
   * Holds the binding that bind builds from the included view with id confirm_dialog_view, not
   * that view itself.
   */
  @NonNull
  public final FragmentConfimDialogBinding confirmDialog;

  @NonNull
  public final RelativeLayout detailContainer;

  /**
   * Filled from the view with id bottom_divider; it is typed as plain View, so any view class at
   * that id satisfies the search.
   */
  @NonNull
  public final View rfidDivider;

  @NonNull
  public final LinearLayout secondaryOption;

  @NonNull
  public final ConstraintLayout editableLayout;

  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final RelativeLayout inOutHeader;

  /**
   * Found under id header_text_2; typed as TextView, so any TextView subclass under that id is
   * accepted.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final ArchivoTextViewRegular addRfidButton;

  @NonNull
  public final RelativeLayout lockedLayout;

  /**
   * Nested binding built from the included view with id add_vehicle_view.
   */
  @NonNull
  public final ViewAddVehicleBinding addVehicle;

  @NonNull
  public final ArchivoTextViewRegular vehicleName;

  @NonNull
  public final LinearLayout inOutLayout;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final SwitchCompat insuranceSwitch;

  @NonNull
  public final RelativeLayout rfidLayout;

  @NonNull
  public final View inOutTopDivider;

  /**
   * Filled from the view with id submit_button and typed as plain View.
   */
  @NonNull
  public final View inOutBottomDivider;

  /**
   * The CircularImageView found under id vehicle_image_2, passed to the constructor as avatar.
   */
  @NonNull
  public final CircularImageView vehicleImage;

  @NonNull
  public final AppCompatTextView rfidTitle;

  @NonNull
  public final ArchivoTextViewRegular vehicleNumber;

  @NonNull
  public final TextView linkedRfidText;

  /**
   * Parameter names do not follow the field names, and each value is stored by position, so any
   * reordering here must be matched in the argument list at the end of bind. Many parameters share
   * a type: five LinearLayout, four RelativeLayout, three View, three ArchivoTextViewRegular, two
   * SwitchCompat and two AppCompatImageView. A swap within one of these groups compiles but binds
   * the wrong view.
   */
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
    this.actionButton = button;
    this.headerIcon = vehicleImage;
    this.exitEditIcon = editImage;
    this.editOption = container;
    this.confirmDialog = confirmDialog;
    this.detailContainer = header;
    this.rfidDivider = divider;
    this.secondaryOption = section;
    this.editableLayout = detailsLayout;
    this.editContainer = infoLayout;
    this.inOutHeader = actionLayout;
    this.headerText = title;
    this.actionIcon = image;
    this.insuranceLayout = body;
    this.addRfidButton = label;
    this.lockedLayout = panel;
    this.addVehicle = addVehicle;
    this.vehicleName = subtitle;
    this.inOutLayout = footer;
    this.notifySwitch = toggle;
    this.insuranceSwitch = secondToggle;
    this.rfidLayout = row;
    this.inOutTopDivider = separator;
    this.inOutBottomDivider = bottomDivider;
    this.vehicleImage = avatar;
    this.rfidTitle = value;
    this.vehicleNumber = description;
    this.linkedRfidText = note;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast from its argument, so adding this view to a
    // parent adds the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is created detached and the layout
    // parameters written on its XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. A given parent still
    // supplies the root's layout parameters, and the attaching is done by addView just below.
    View root = inflater.inflate(R.layout.fragment_vehicle_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException. The view
      // is added before bind runs, so if bind then throws, the root stays in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailBinding bind(@NonNull View rootView) {
    // Holds the id being searched for. Each step writes it before searching, so after a failed
    // step it still names the view that was missing.
    int id;
    // Each failed search uses break missingId to jump past the return to the throw below, so the
    // constructor only ever receives a complete set of views.
    missingId: {
      id = R.id.action_button_3;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is checked against the declared type on assignment, so a view of another
      // class under this id throws ClassCastException instead.
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header_icon;
      AppCompatImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      id = R.id.exit_edit_icon;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.edit_option;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_view;
      // Included layouts are found as a plain View and then wrapped by their own binding's bind
      // method; the constructor receives that wrapper, not this view.
      View confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }
      FragmentConfimDialogBinding binding_confirmDialog = FragmentConfimDialogBinding.bind(confirmDialog);

      id = R.id.detail_container;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.secondary_option;
      LinearLayout section = ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.editable_layout;
      ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.edit_container;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.in_out_header;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.header_text_2;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.error_screen_view;
      // The error screen view is wrapped like the other included layouts and passed to the
      // constructor in the slot right after insuranceLayout's view.
      View binding = ViewBindings.findChildViewById(rootView, id);
      if (binding == null) {
        break missingId;
      }
      LayoutErrorScreenBinding binding_binding = LayoutErrorScreenBinding.bind(binding);

      id = R.id.add_rfid_button;
      ArchivoTextViewRegular label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.locked_layout;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.add_vehicle_view;
      View addVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addVehicle == null) {
        break missingId;
      }
      ViewAddVehicleBinding binding_addVehicle = ViewAddVehicleBinding.bind(addVehicle);

      id = R.id.vehicle_name;
      ArchivoTextViewRegular subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.in_out_layout;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.notify_switch_2;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.insurance_switch;
      SwitchCompat secondToggle = ViewBindings.findChildViewById(rootView, id);
      if (secondToggle == null) {
        break missingId;
      }

      id = R.id.rfid_layout;
      RelativeLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.in_out_top_divider;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.submit_button;
      // Searches id submit_button; the result is stored as inOutBottomDivider.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.vehicle_image_2;
      CircularImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rfid_title;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      ArchivoTextViewRegular description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linked_rfid_text;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // The cast of rootView runs only after every search has succeeded, so a missing child is
      // reported before a root of the wrong type. A root that is not a ConstraintLayout throws
      // ClassCastException here. The arguments follow the order of the searches above, which is
      // also the constructor's parameter order.
      return new FragmentVehicleDetailBinding((ConstraintLayout) rootView, button, vehicleImage, editImage, container, binding_confirmDialog, header, divider, section, detailsLayout, infoLayout, actionLayout, title, image, body, binding_binding, label, panel, binding_addVehicle, subtitle, footer, toggle, secondToggle, row, separator, bottomDivider, avatar, value, description, note);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if
    // exit_edit_icon is absent, the searches for action_button_3 and header_icon succeed. The
    // third search sets id to R.id.exit_edit_icon and breaks, and the message ends with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying that name, raised before
    // any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
