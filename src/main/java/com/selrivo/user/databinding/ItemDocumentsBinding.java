package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one document list row: an image, name, date, a view button and a divider.
 */
public final class ItemDocumentsBinding implements ViewBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView documentImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final AppCompatButton viewButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * nameText comes before dateText. Both are TextViews, so a swapped call compiles and shows the
     * date as the name.
     */
    public ItemDocumentsBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final View divider,
            @NonNull final AppCompatImageView documentImage,
            @NonNull final TextView nameText,
            @NonNull final TextView dateText,
            @NonNull final AppCompatButton viewButton
    ) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.documentImage = documentImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.viewButton = viewButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.document_image;
      final AppCompatImageView documentImage = ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.date_text;
      final TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.view_button;
      final AppCompatButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      return new ItemDocumentsBinding((ConstraintLayout) rootView, divider, documentImage, nameText, dateText, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
