/*
 * Inflates the item_temperature_history layout and binds its ConstraintLayout root to three
 * children found by id: mask_image, temperature and temperature_log_time. inflate passes the fresh
 * root to bind, which looks up those ids in that order and throws a NullPointerException naming
 * the first one absent.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one temperature history row: the root, an maskImage, temperature text and date text.
 */
public final class ItemTemperatureHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView maskImage;
    @NonNull
    public final AppCompatTextView temperature;
    @NonNull
    public final AppCompatTextView temperatureLogTime;

    /**
     * temperature and temperatureLogTime share a type, so swapping them compiles and binds each field to
     * the other view.
     */
    public ItemTemperatureHistoryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView maskImage,
            @NonNull AppCompatTextView temperature,
            @NonNull AppCompatTextView temperatureLogTime) {
        // Each field is assigned straight from its parameter with no runtime check, so the
        // @NonNull marks depend on callers such as bind passing views that were found.
        this.rootLayout = rootLayout;
        this.maskImage = maskImage;
        this.temperature = temperature;
        this.temperatureLogTime = temperatureLogTime;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemperatureHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root. addView below attaches
    // it only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_temperature_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemperatureHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. For example, with mask_image and temperature present but
    // temperature_log_time absent, the block exits holding R.id.temperature_log_time.
    missingId: {
      id = R.id.mask_image;
      AppCompatImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.temperature;
      AppCompatTextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.temperature_log_time;
      AppCompatTextView temperatureLogTime = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLogTime == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: the view under temperature goes second and the one
      // under temperature_log_time goes third.
      return new ItemTemperatureHistoryBinding((ConstraintLayout) rootView, maskImage, temperature, temperatureLogTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
