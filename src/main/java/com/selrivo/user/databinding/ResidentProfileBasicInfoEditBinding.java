/*
 * Binds the editable basic-info section of a resident profile. It covers the picture icons, the
 * salutation label and spinner, the name, flat and occupancy texts, a divider, and a
 * connect-residents row with a status text and a SwitchCompat. inflate inflates
 * R.layout.resident_profile_basic_info_edit and passes the root to bind. bind finds the twelve
 * child views in a fixed order and builds the binding only when every one of them is found.
 * Otherwise it throws with the resource name of the first one that is missing.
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
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class ResidentProfileBasicInfoEditBinding implements ViewBinding {
  /**
   * Public, and also returned by getRoot, so both give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final ImageView editPic;

  @NonNull
  public final ImageView addUserIcon;

  @NonNull
  public final TextView salutationText;

  /**
   * A Spinner, so its choices come from whatever adapter the caller sets. The binding sets no
   * adapter and no selection.
   */
  @NonNull
  public final Spinner salutationSpinner;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView flatName;

  @NonNull
  public final TextView occupancy;

  /**
   * Declared as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout connectResidentsLayout;

  @NonNull
  public final TextView connectStatusText;

  /**
   * The appcompat SwitchCompat, not the framework Switch. A framework Switch with this id would
   * fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat connectSwitch;

  public ResidentProfileBasicInfoEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView userIcon, @NonNull ImageView editPic, @NonNull ImageView addUserIcon, @NonNull TextView salutationText, @NonNull Spinner salutationSpinner, @NonNull TextView userName, @NonNull TextView flatName, @NonNull TextView occupancy, @NonNull View divider, @NonNull LinearLayout connectResidentsLayout, @NonNull TextView connectStatusText, @NonNull SwitchCompat connectSwitch) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.editPic = editPic;
    this.addUserIcon = addUserIcon;
    this.salutationText = salutationText;
    this.salutationSpinner = salutationSpinner;
    this.userName = userName;
    this.flatName = flatName;
    this.occupancy = occupancy;
    this.divider = divider;
    this.connectResidentsLayout = connectResidentsLayout;
    this.connectStatusText = connectStatusText;
    this.connectSwitch = connectSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentProfileBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileBasicInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes the layout params; the addView below attaches the root when asked, and it
    // needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.resident_profile_basic_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileBasicInfoEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which missing view is reported. With both userIcon and
      // connectSwitch absent, the error names userIcon.
      id = R.id.userIcon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.editPic;
      ImageView editPic = ViewBindings.findChildViewById(rootView, id);
      if (editPic == null) {
        break missingId;
      }

      id = R.id.addUserIcon;
      ImageView addUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (addUserIcon == null) {
        break missingId;
      }

      id = R.id.salutationText;
      TextView salutationText = ViewBindings.findChildViewById(rootView, id);
      if (salutationText == null) {
        break missingId;
      }

      id = R.id.salutationSpinner;
      // The declared Spinner type picks the cast, so a view of another class with this id throws
      // ClassCastException instead of being reported as missing.
      Spinner salutationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (salutationSpinner == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.connectResidentsLayout;
      LinearLayout connectResidentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectResidentsLayout == null) {
        break missingId;
      }

      id = R.id.connectStatusText;
      TextView connectStatusText = ViewBindings.findChildViewById(rootView, id);
      if (connectStatusText == null) {
        break missingId;
      }

      id = R.id.connectSwitch;
      // Last lookup; once it succeeds, every constructor argument is known to be non-null.
      SwitchCompat connectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (connectSwitch == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all twelve
      // lookups have passed.
      return new ResidentProfileBasicInfoEditBinding((LinearLayout) rootView, userIcon, editPic, addUserIcon, salutationText, salutationSpinner, userName, flatName, occupancy, divider, connectResidentsLayout, connectStatusText, connectSwitch);
    }
    // id still holds the failing lookup's id. For example, a missing connectSwitch yields "Missing
    // required view with ID: com.selrivo.user:id/connectSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
