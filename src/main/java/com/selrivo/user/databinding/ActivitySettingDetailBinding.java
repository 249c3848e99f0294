package com.selrivo.user.databinding;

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

/**
 * Typed references to one layout with a ConstraintLayout root. Only views that inflate stores
 * become fields.
 */
public final class ActivitySettingDetailBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final ArchivoTextViewRegular headingLabel;

  @NonNull
  public final TextView headingSettings;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final RecyclerView settingsRecyclerView;

  public ActivitySettingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMain, @NonNull ArchivoTextViewRegular headingLabel,
      @NonNull TextView headingSettings, @NonNull AppCompatImageView imageBack,
      @NonNull RecyclerView settingsRecyclerView) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.headingLabel = headingLabel;
    this.headingSettings = headingSettings;
    this.imageBack = imageBack;
    this.settingsRecyclerView = settingsRecyclerView;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching; parent only supplies layout params and may be null. The result
   * must be added to a container by the caller.
   */
  @NonNull
  public static ActivitySettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RelativeLayout parent) {
    View root = inflater.inflate(2131558494, parent, false);
    // Views that are only checked for presence are not kept as fields.
    int id;
    missingId: {
      id = 2131363596;
      CardView cardMain = ViewBindings.findChildViewById(root, id);
      if (cardMain == null) {
        break missingId;
      }

      // Presence-only check. The view is not kept, but removing it from the layout makes inflate
      // throw. The check at the later CardView ID works the same way.
      id = 2131363597;
      if ((AppCompatImageView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131363673;
      ArchivoTextViewRegular headingLabel = ViewBindings.findChildViewById(root, id);
      if (headingLabel == null) {
        break missingId;
      }

      id = 2131363674;
      TextView headingSettings = ViewBindings.findChildViewById(root, id);
      if (headingSettings == null) {
        break missingId;
      }

      id = 2131364079;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(root, id);
      if (imageBack == null) {
        break missingId;
      }

      id = 2131364173;
      if ((CardView) ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131364175;
      RecyclerView settingsRecyclerView = ViewBindings.findChildViewById(root, id);
      if (settingsRecyclerView == null) {
        break missingId;
      }

      // Unchecked cast. If the root element is not a ConstraintLayout, this throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySettingDetailBinding((ConstraintLayout) root, cardMain, headingLabel,
          headingSettings, imageBack, settingsRecyclerView);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
