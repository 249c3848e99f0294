/*
 * Binds the security_guard_item layout: a ConstraintLayout root with a RecyclerView and a name
 * text of the app's ArchivoTextViewRegular type. bind requires guardList and then nameText, and
 * throws for the first one missing. getRoot returns the root as a plain View.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class SecurityGuardItemBinding implements ViewBinding {
  @NonNull
  public final RecyclerView guardList;

  @NonNull
  public final ArchivoTextViewRegular nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Arguments come in the order that bind supplies them: root, list, name.
   */
  public SecurityGuardItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView guardList, @NonNull ArchivoTextViewRegular nameText) {
    this.rootLayout = rootLayout;
    this.guardList = guardList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SecurityGuardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecurityGuardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is off during inflation so parent only drives layout params; the root joins parent
    // afterwards when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.security_guard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecurityGuardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id names the lookup in progress; for example, with guardList found and nameText absent, id
      // stays at R.id.nameText for the message.
      id = R.id.guardList;
      RecyclerView guardList = ViewBindings.findChildViewById(rootView, id);
      if (guardList == null) {
        break missingId;
      }

      id = R.id.nameText;
      ArchivoTextViewRegular nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root cast is last; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new SecurityGuardItemBinding((ConstraintLayout) rootView, guardList, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
