/*
 * Binds fragment_share_on_whatsapp: bind finds six views below the ConstraintLayout root in the
 * order share_header_layout, close, whatsapp_icon, whatsapp_button, title, subtitle. The
 * constructor stores each in the field named like bind's local. The first missing id ends the
 * search with a NullPointerException naming it, and getRoot returns the root.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class FragmentShareOnWhatsappBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView found by id share_header_layout. close is also an ImageView, so the pair must
   * keep its order in the constructor call.
   */
  @NonNull
  public final ImageView shareHeaderLayout;

  @NonNull
  public final ImageView close;

  /**
   * whatsappIcon and whatsappButton are both AppCompatButton, so the view with id whatsapp_icon
   * must be a button class, not an image view, or its typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton whatsappIcon;

  @NonNull
  public final AppCompatButton whatsappButton;

  /**
   * title and subtitle are both plain TextView and adjacent; swapping them in bind's call compiles
   * but exchanges the two views.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  public FragmentShareOnWhatsappBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shareHeaderLayout,
      @NonNull ImageView close,
      @NonNull AppCompatButton whatsappIcon,
      @NonNull AppCompatButton whatsappButton,
      @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.shareHeaderLayout = shareHeaderLayout;
    this.close = close;
    this.whatsappIcon = whatsappIcon;
    this.whatsappButton = whatsappButton;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareOnWhatsappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareOnWhatsappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams while attachToRoot is false, so the root comes back. addView
    // attaches it when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_on_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareOnWhatsappBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_header_layout;
      ImageView shareHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareHeaderLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.whatsapp_icon;
      AppCompatButton whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.whatsapp_button;
      AppCompatButton whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Only reached after all six lookups returned views; the ConstraintLayout cast is the last
      // check.
      return new FragmentShareOnWhatsappBinding((ConstraintLayout) rootView, shareHeaderLayout, close, whatsappIcon, whatsappButton, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
