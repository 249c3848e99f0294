/*
 * Keeps references to every view of the item_seek_invite layout so callers can fill a row without
 * repeated lookups. The two inflate methods inflate that layout and pass its root to bind, and
 * bind can also wrap a view inflated elsewhere. bind first takes the root as the card itself, then
 * finds fifteen children by ID in a fixed order. It returns a binding only if every one is found,
 * and otherwise throws with the missing ID's resource name.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;

/**
 * One row of the visit-pass list: host, status with its time, three description lines with icons,
 * and the delete and re-seek buttons.
 */
public final class ItemSeekInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView statusSpannable;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout desc1;

  @NonNull
  public final ImageView imvdesc1;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final RelativeLayout desc2;

  @NonNull
  public final ImageView imvdesc2;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final RelativeLayout desc3;

  @NonNull
  public final ImageView imvdesc3;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final ConstraintLayout deleteButtonCl;

  @NonNull
  public final ConstraintLayout reSeekButtonCl;

  /**
   * Only bind calls this, and it passes the same view as both rootView and cardView.
   */
  private ItemSeekInviteBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView statusSpannable, @NonNull ImageView imageView9,
      @NonNull RelativeLayout desc1, @NonNull ImageView imvdesc1, @NonNull TextView textView44,
      @NonNull RelativeLayout desc2, @NonNull ImageView imvdesc2, @NonNull TextView textView45,
      @NonNull RelativeLayout desc3, @NonNull ImageView imvdesc3, @NonNull TextView textView46,
      @NonNull ConstraintLayout deleteButtonCl, @NonNull ConstraintLayout reSeekButtonCl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.statusSpannable = statusSpannable;
    this.imageView9 = imageView9;
    this.desc1 = desc1;
    this.imvdesc1 = imvdesc1;
    this.textView44 = textView44;
    this.desc2 = desc2;
    this.imvdesc2 = imvdesc2;
    this.textView45 = textView45;
    this.desc3 = desc3;
    this.imvdesc3 = imvdesc3;
    this.textView46 = textView46;
    this.deleteButtonCl = deleteButtonCl;
    this.reSeekButtonCl = reSeekButtonCl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here, and the view is added to it below at most once.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seek_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-ID error. The root is taken directly because
      // findChildViewById searches only beneath rootView and never returns the root itself.
      CardView cardView = (CardView) rootView;

      // Each id assignment comes before its lookup so that, after a break, id names the view that
      // was missing.
      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // The XML ID is status_spannable while the field is statusSpannable.
      id = R.id.status_spannable;
      TextView statusSpannable = ViewBindings.findChildViewById(rootView, id);
      if (statusSpannable == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.desc1;
      RelativeLayout desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.imvdesc1;
      ImageView imvdesc1 = ViewBindings.findChildViewById(rootView, id);
      if (imvdesc1 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.desc2;
      RelativeLayout desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.imvdesc2;
      ImageView imvdesc2 = ViewBindings.findChildViewById(rootView, id);
      if (imvdesc2 == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.desc3;
      RelativeLayout desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.imvdesc3;
      ImageView imvdesc3 = ViewBindings.findChildViewById(rootView, id);
      if (imvdesc3 == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.delete_button_cl;
      ConstraintLayout deleteButtonCl = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonCl == null) {
        break missingId;
      }

      // Last lookup: if only re_seek_button_cl is absent, all fourteen earlier views were found,
      // yet nothing is returned and the message names re_seek_button_cl.
      id = R.id.re_seek_button_cl;
      ConstraintLayout reSeekButtonCl = ViewBindings.findChildViewById(rootView, id);
      if (reSeekButtonCl == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as cardView.
      return new ItemSeekInviteBinding((CardView) rootView, cardView, textView41, textView42,
          statusSpannable, imageView9, desc1, imvdesc1, textView44, desc2, imvdesc2, textView45,
          desc3, imvdesc3, textView46, deleteButtonCl, reSeekButtonCl);
    }
    // Turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
