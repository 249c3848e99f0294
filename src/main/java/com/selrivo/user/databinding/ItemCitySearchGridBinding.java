/*
 * Binds the item_city_search_grid layout to an image view and a text view under a ConstraintLayout
 * root. bind looks up flagImage, then nameText, and passes them with the cast root to the
 * constructor. It throws a NullPointerException naming the first id it cannot find.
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

public final class ItemCitySearchGridBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView flagImage;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Unlike most bindings here, the root is the last parameter, so a caller must pass flagImage,
     * then nameText, then the layout.
     */
    public ItemCitySearchGridBinding(
            @NonNull final AppCompatImageView flagImage,
            @NonNull final AppCompatTextView nameText,
            @NonNull final ConstraintLayout rootLayout
    ) {
        // The assignments run in reverse of the parameters. Order does not matter here, since each
        // is a plain field store.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.flagImage = flagImage;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemCitySearchGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySearchGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_search_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySearchGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flagImage;
      AppCompatImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast root goes last to match the parameter list. A root that is not a ConstraintLayout
      // makes the cast throw.
      return new ItemCitySearchGridBinding(flagImage, nameText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
