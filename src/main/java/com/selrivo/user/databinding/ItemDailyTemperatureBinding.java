/*
 * Binds the item_daily_temperature layout to a divider view, a text view and a RecyclerView under
 * a ConstraintLayout root. bind finds divider, temperature_text and forecast_list in that order
 * and throws a NullPointerException naming the first it cannot find. The constructor takes the
 * root third rather than first, so callers must follow its parameter order.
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

public final class ItemDailyTemperatureBinding implements ViewBinding {
    /**
     * divider is a plain View, so any view class under that id satisfies bind.
     */
    @NonNull
    public final View divider;
    /**
     * forecastList is handed over as found; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView forecastList;
    @NonNull
    public final AppCompatTextView temperatureText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The cast root sits between temperatureText and forecastList in the parameter list, while the
     * field list starts with divider and forecastList.
     */
    public ItemDailyTemperatureBinding(
            @NonNull final View divider,
            @NonNull final AppCompatTextView temperatureText,
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final RecyclerView forecastList
    ) {
        this.rootLayout = rootLayout;
        this.temperatureText = temperatureText;
        this.divider = divider;
        this.forecastList = forecastList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemDailyTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_temperature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTemperatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.temperature_text;
      AppCompatTextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.forecast_list;
      RecyclerView forecastList = ViewBindings.findChildViewById(rootView, id);
      if (forecastList == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order, with the root cast to
      // ConstraintLayout.
      return new ItemDailyTemperatureBinding(divider, temperatureText, (ConstraintLayout) rootView, forecastList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
