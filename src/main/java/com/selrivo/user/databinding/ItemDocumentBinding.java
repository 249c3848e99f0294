/*
 * Binds the item_document layout, rooted at a CardView, to seven children: two buttons, an image,
 * a RecyclerView and three text views. bind looks them up by id in constructor order and stops at
 * the first missing one with a NullPointerException naming it. The fields are public and final, so
 * callers read the views directly after bind and cannot replace them.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemDocumentBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton buttonAttachments;
    /**
     * buttonEdit is an image button, a different type from buttonAttachments, so swapping these
     * two does not compile.
     */
    @NonNull
    public final AppCompatImageButton buttonEdit;
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * recyclerView is handed over as found in the layout; no adapter is attached here.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView rootCard;
    @NonNull
    public final TextView textViewAttachments;
    @NonNull
    public final TextView textViewSecondary;
    @NonNull
    public final TextView textViewHeader;

    /**
     * The three TextView parameters come last, in the order attachments, secondary, header. They
     * share a type, so a swapped call still compiles.
     */
    public ItemDocumentBinding(
            @NonNull final CardView rootCard,
            @NonNull final AppCompatButton buttonAttachments,
            @NonNull final AppCompatImageButton buttonEdit,
            @NonNull final AppCompatImageView imageView,
            @NonNull final RecyclerView recyclerView,
            @NonNull final TextView textViewAttachments,
            @NonNull final TextView textViewSecondary,
            @NonNull final TextView textViewHeader
    ) {
        this.rootCard = rootCard;
        this.buttonAttachments = buttonAttachments;
        this.buttonEdit = buttonEdit;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textViewAttachments = textViewAttachments;
        this.textViewSecondary = textViewSecondary;
        this.textViewHeader = textViewHeader;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootCard;
    }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's CardView root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // id stays in scope after the labelled block so the failure path can report it.
    int id;
    // Seven lookups run in sequence. For example, if the first four succeed and
    // text_view_attachments is absent, the break leaves id set to that id and the two remaining
    // lookups never run.
    missingId: {
      id = R.id.button_attachments;
      final AppCompatButton buttonAttachments = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttachments == null) {
        break missingId;
      }

      id = R.id.button_edit;
      final AppCompatImageButton buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.image_view;
      final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_attachments;
      final TextView textViewAttachments = ViewBindings.findChildViewById(rootView, id);
      if (textViewAttachments == null) {
        break missingId;
      }

      id = R.id.text_view_secondary;
      final TextView textViewSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondary == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      final TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException after every child was
      // found.
      return new ItemDocumentBinding((CardView) rootView, buttonAttachments, buttonEdit, imageView, recyclerView, textViewAttachments, textViewSecondary, textViewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
