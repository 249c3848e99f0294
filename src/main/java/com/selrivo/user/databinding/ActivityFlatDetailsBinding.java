/*
 * Gives typed access to the eight text views in the activity_flat_details layout, whose root is a
 * NestedScrollView. inflate creates the tree and hands it to bind. bind looks up each view by id
 * in a fixed order, throws at the first one that is absent, and otherwise builds the binding with
 * every reference set.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

public final class ActivityFlatDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to NestedScrollView, so binding a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewSociety;

  @NonNull
  public final TextView textViewBuilding;

  @NonNull
  public final TextView textViewFlat;

  @NonNull
  public final TextView textViewUserType;

  /**
   * Declared as TextView, so the view carrying button_change_date in the layout must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView buttonChangeDate;

  @NonNull
  public final TextView textViewMoveInRules;

  /**
   * Private; bind is the only caller, and it passes only views that have passed its null checks.
   */
  private ActivityFlatDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textViewDate,
      @NonNull TextView textViewCity,
      @NonNull TextView textViewSociety,
      @NonNull TextView textViewBuilding,
      @NonNull TextView textViewFlat,
      @NonNull TextView textViewUserType,
      @NonNull TextView buttonChangeDate,
      @NonNull TextView textViewMoveInRules) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewCity = textViewCity;
    this.textViewSociety = textViewSociety;
    this.textViewBuilding = textViewBuilding;
    this.textViewFlat = textViewFlat;
    this.textViewUserType = textViewUserType;
    this.buttonChangeDate = buttonChangeDate;
    this.textViewMoveInRules = textViewMoveInRules;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. Attaching is done by hand below, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlatDetailsBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that failed, which the error path
    // reports.
    int id;
    // A failed lookup leaves this block early. Falling past it happens only through break, because
    // a full pass returns from inside.
    missingId: {
      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.text_view_city;
      TextView textViewCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.text_view_society;
      TextView textViewSociety = ViewBindings.findChildViewById(rootView, id);
      if (textViewSociety == null) {
        break missingId;
      }

      id = R.id.text_view_building;
      TextView textViewBuilding = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuilding == null) {
        break missingId;
      }

      id = R.id.text_view_flat;
      TextView textViewFlat = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlat == null) {
        break missingId;
      }

      id = R.id.text_view_user_type;
      TextView textViewUserType = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserType == null) {
        break missingId;
      }

      id = R.id.button_change_date;
      TextView buttonChangeDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeDate == null) {
        break missingId;
      }

      id = R.id.text_view_move_in_rules;
      TextView textViewMoveInRules = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoveInRules == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views of the declared types.
      return new ActivityFlatDetailsBinding((NestedScrollView) rootView, textViewDate, textViewCity, textViewSociety, textViewBuilding, textViewFlat, textViewUserType, buttonChangeDate, textViewMoveInRules);
    }
    // Resolves the numeric id to its resource name, so the exception names the missing view, e.g.
    // the text_view_flat entry if that lookup missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
