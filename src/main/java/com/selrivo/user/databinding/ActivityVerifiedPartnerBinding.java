package com.selrivo.user.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the title text, an image and the recycler list of this layout.
 */
public final class ActivityVerifiedPartnerBinding implements ViewBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stored by position. The three kept views have distinct types, so a swap fails to compile.
   */
  public ActivityVerifiedPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.titleText = titleText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }
}
