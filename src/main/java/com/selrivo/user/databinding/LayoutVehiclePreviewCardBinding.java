/*
 * Binds the vehicle preview card layout to typed fields. inflate inflates
 * R.layout.layout_vehicle_preview_card and passes the root to bind. bind then finds the inner
 * container, the icon, the name and number texts and the action view in that order. It builds the
 * binding only when all five are present, and otherwise throws, naming the first one missing.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The card that shows the vehicle just added, with its revoke or submit action.
 */
public final class LayoutVehiclePreviewCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is a separate object from container, which is a
   * LinearLayout found below the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView vehicleIcon;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehicleNumber;

  /**
   * Typed as TextView, so the card's action is a text view that takes clicks, not a Button.
   */
  @NonNull
  public final TextView actionButton;

  public LayoutVehiclePreviewCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull ImageView vehicleIcon,
      @NonNull TextView vehicleName,
      @NonNull TextView vehicleNumber,
      @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.container = container;
    this.vehicleIcon = vehicleIcon;
    this.vehicleName = vehicleName;
    this.vehicleNumber = vehicleNumber;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehiclePreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehiclePreviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachment is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_vehicle_preview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehiclePreviewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is checked first, so a layout that lacks every id is reported as missing
      // container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.vehicle_icon;
      // A view with id vehicle_icon that is not an ImageView fails here with ClassCastException
      // instead of being reported as missing.
      ImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicle_number;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only once all five lookups are non-null; the cast needs the inflated root to be a
      // LinearLayout.
      return new LayoutVehiclePreviewCardBinding((LinearLayout) rootView, container, vehicleIcon, vehicleName, vehicleNumber, actionButton);
    }
    // getResourceName gives the full name, for example com.selrivo.user:id/action_button, which
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
