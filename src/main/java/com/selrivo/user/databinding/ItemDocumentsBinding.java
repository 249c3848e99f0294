/*
 * Binds the item_documents layout to five children under a ConstraintLayout root: a divider view,
 * an image view, two text views and a button. bind resolves them by id in constructor order and
 * throws a NullPointerException for the first missing one, so a returned binding has every field
 * set.
 */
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

public final class ItemDocumentsBinding implements ViewBinding {
    /**
     * divider is a plain View, so any view class under that id is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView imageViewType;
    @NonNull
    public final TextView textViewType;
    @NonNull
    public final TextView textViewAttachment;
    /**
     * textViewUpdate is typed AppCompatButton, so the view under text_view_update must be an
     * AppCompatButton or a subclass, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton textViewUpdate;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * textViewType comes before textViewAttachment. Both are TextViews, so a swapped call compiles and shows the
     * date as the name.
     */
    public ItemDocumentsBinding(
            @NonNull final ConstraintLayout rootLayout,
            @NonNull final View divider,
            @NonNull final AppCompatImageView imageViewType,
            @NonNull final TextView textViewType,
            @NonNull final TextView textViewAttachment,
            @NonNull final AppCompatButton textViewUpdate
    ) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.imageViewType = imageViewType;
        this.textViewType = textViewType;
        this.textViewAttachment = textViewAttachment;
        this.textViewUpdate = textViewUpdate;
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
    // Inflating without attaching makes the returned view the layout's root, which bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_documents, parent, false);
    if (attachToParent) {
      // The root is added before bind, so a failing lookup leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentsBinding bind(@NonNull View rootView) {
    // id outlives the labelled block so the failure path can name the lookup that broke out.
    int id;
    missingId: {
      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_view_type;
      final AppCompatImageView imageViewType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType == null) {
        break missingId;
      }

      // text_view_type is checked before text_view_attachment, so when both are absent only
      // text_view_type is reported.
      id = R.id.text_view_type;
      final TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      id = R.id.text_view_attachment;
      final TextView textViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachment == null) {
        break missingId;
      }

      id = R.id.text_view_update;
      final AppCompatButton textViewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpdate == null) {
        break missingId;
      }

      // Arguments follow the lookup order, which matches the constructor, with the root cast to
      // ConstraintLayout.
      return new ItemDocumentsBinding((ConstraintLayout) rootView, divider, imageViewType, textViewType, textViewAttachment, textViewUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
