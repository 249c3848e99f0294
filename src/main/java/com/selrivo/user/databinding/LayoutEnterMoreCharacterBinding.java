/*
 * Binds a LinearLayout holding one ArchivoTextViewRegular with id textView. bind fails with a
 * NullPointerException naming that id if it is missing; otherwise it returns a binding around the
 * root.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class LayoutEnterMoreCharacterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view with id textView that is not an ArchivoTextViewRegular fails in bind with
     * ClassCastException.
     */
    @NonNull
    public final ArchivoTextViewRegular textView;

    public LayoutEnterMoreCharacterBinding(@NonNull LinearLayout rootView,
            @NonNull ArchivoTextViewRegular textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

  @NonNull
  public static LayoutEnterMoreCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterMoreCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_enter_more_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterMoreCharacterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always textView when the throw below is reached.
    missingId: {
      id = R.id.textView;
      ArchivoTextViewRegular textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which layout_enter_more_character must have at its top.
      return new LayoutEnterMoreCharacterBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
