/*
 * Inflates fill_address_details_layout and binds its ConstraintLayout root, requiring both an add
 * and a skip view to exist; the view found under add is stored as titleText.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.R;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class FillAddressDetailsLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Holds the view found under the add id, cast to ArchivoTextViewSemiBold.
     */
    @NonNull
    public final ArchivoTextViewSemiBold titleText;

    public FillAddressDetailsLayoutBinding(@NonNull ConstraintLayout root, @NonNull ArchivoTextViewSemiBold titleText) {
        this.root = root;
        this.titleText = titleText;
    }

  @NonNull
  public static FillAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fill_address_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


    @NonNull
    public static FillAddressDetailsLayoutBinding bind(@NonNull View rootView) {
        // id starts at add and moves to skip only after add is found, so the throw below names the
        // first id that failed.
        int id = R.id.add;
        // Explicit cast: a view of another class under add throws ClassCastException.
        ArchivoTextViewSemiBold add = (ArchivoTextViewSemiBold)
                ViewBindings.findChildViewById(rootView, R.id.add);
        if (add != null) {
            id = R.id.skip;
            // skip is checked for presence and type; bind returns only when it is found.
            ArchivoTextViewRegular skip = (ArchivoTextViewRegular)
                    ViewBindings.findChildViewById(rootView, R.id.skip);
            if (skip != null) {
                return new FillAddressDetailsLayoutBinding((ConstraintLayout) rootView, add);
            }
        }
        // Example: add present and skip absent leaves id at skip, so the message names skip rather
        // than add.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
