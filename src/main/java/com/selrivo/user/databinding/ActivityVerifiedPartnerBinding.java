/*
 * Binds a RelativeLayout root with a title TextView, an ImageView and a RecyclerView, all found in
 * bind by snake-case id. The first one missing stops bind with a NullPointerException that names
 * it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityVerifiedPartnerBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, so callers reach the root only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityVerifiedPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView titleText, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
    this.titleText = titleText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedPartnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so inflate returns this layout's root; attaching is done separately only
    // when asked for.
    View root = inflater.inflate(R.layout.activity_verified_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedPartnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here are title_text, image_view and recycler_view, and the fields use their
      // camel-case forms.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, title, image, list.
      return new ActivityVerifiedPartnerBinding((RelativeLayout) rootView, titleText, imageView, recyclerView);
    }
    // With image_view absent, id holds R.id.image_view at the break, so that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
