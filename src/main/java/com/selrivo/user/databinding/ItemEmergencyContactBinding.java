/*
 * Binds the item_emergency_contact layout, rooted at a LinearLayout, to a CircularImageView, two
 * TextViews and an ImageView. bind finds e_contactimage_view1, e_contacttext_view1,
 * e_contacttext_view3 and e_contact_call in that order and throws a NullPointerException naming
 * the first absent one. The root is private and only returned by getRoot.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class ItemEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * eContactimageView1 uses the app's CircularImageView, so the view under its id must be that
   * class or a subclass for bind's typed assignment to succeed.
   */
  @NonNull
  public final CircularImageView eContactimageView1;

  @NonNull
  public final TextView eContacttextView1;

  @NonNull
  public final TextView eContacttextView3;

  @NonNull
  public final ImageView eContactCall;

  /**
   * The two TextView parameters share a type, so passing eContacttextView1 and eContacttextView3
   * swapped compiles and binds each to the other's view.
   */
  public ItemEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView eContactimageView1,
      @NonNull TextView eContacttextView1,
      @NonNull TextView eContacttextView3,
      @NonNull ImageView eContactCall) {
    this.rootView = rootView;
    this.eContactimageView1 = eContactimageView1;
    this.eContacttextView1 = eContacttextView1;
    this.eContacttextView3 = eContacttextView3;
    this.eContactCall = eContactCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root; attaching is handled by the flag
    // check.
    View root = inflater.inflate(R.layout.item_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null result breaks out with id set. If only e_contact_call is missing, three
      // lookups succeed and the message names e_contact_call.
      id = R.id.e_contactimage_view1;
      CircularImageView eContactimageView1 = ViewBindings.findChildViewById(rootView, id);
      if (eContactimageView1 == null) {
        break missingId;
      }

      id = R.id.e_contacttext_view1;
      TextView eContacttextView1 = ViewBindings.findChildViewById(rootView, id);
      if (eContacttextView1 == null) {
        break missingId;
      }

      id = R.id.e_contacttext_view3;
      TextView eContacttextView3 = ViewBindings.findChildViewById(rootView, id);
      if (eContacttextView3 == null) {
        break missingId;
      }

      id = R.id.e_contact_call;
      ImageView eContactCall = ViewBindings.findChildViewById(rootView, id);
      if (eContactCall == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemEmergencyContactBinding((LinearLayout) rootView, eContactimageView1, eContacttextView1, eContacttextView3, eContactCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
