/*
 * Binds an empty-state layout: a LinearLayout container with a semibold title and a regular
 * message under a ConstraintLayout root. bind finds emptyContainer, titleText and messageText in
 * that order. It throws a NullPointerException with the first missing id; otherwise it builds the
 * binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class LayoutEmptyStateFilteredSearchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyContainer;

    /**
     * ArchivoTextViewSemiBold here, while messageText is ArchivoTextViewRegular. bind casts each
     * found view to its declared class.
     */
    @NonNull
    public final ArchivoTextViewSemiBold titleText;

    @NonNull
    public final ArchivoTextViewRegular messageText;

    /**
     * Stores the three views as passed. bind, which calls it, makes sure none is null.
     */
    public LayoutEmptyStateFilteredSearchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout emptyContainer, @NonNull ArchivoTextViewSemiBold titleText,
            @NonNull ArchivoTextViewRegular messageText) {
        this.rootView = rootView;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.messageText = messageText;
    }

  @NonNull
  public static LayoutEmptyStateFilteredSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyStateFilteredSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does so only on request.
    View root = inflater.inflate(R.layout.layout_empty_state_filtered_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyStateFilteredSearchBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step leaves this block with id naming that view.
    missingId: {
      id = R.id.emptyContainer;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      ArchivoTextViewRegular messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. All three lookups have succeeded by this point.
      return new LayoutEmptyStateFilteredSearchBinding((ConstraintLayout) rootView, emptyContainer, titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root stored by the constructor, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
