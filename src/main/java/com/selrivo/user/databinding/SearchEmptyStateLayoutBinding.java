/*
 * Binds the search_empty_state_layout layout, and SelectContactSocietyInfoCentreBinding also uses
 * it as a nested binding for an included view. bind requires four children by ID:
 * empty_state_icon, empty_state_title, empty_state_subtitle and empty_content. The instance
 * exposes the title as titleText and the subtitle as descriptionText. The root RelativeLayout
 * fills both rootView and contentLayout.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class SearchEmptyStateLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as rootView, as set by bind.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ArchivoTextViewRegular descriptionText;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view with ID empty_state_title, while descriptionText holds empty_state_subtitle.
   */
  @NonNull
  public final ArchivoTextViewRegular titleText;

  public SearchEmptyStateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ArchivoTextViewRegular titleText, @NonNull RelativeLayout contentLayout,
      @NonNull ArchivoTextViewRegular descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent only supplies layout params, and it is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_empty_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static SearchEmptyStateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required to exist: bind throws if empty_state_icon is absent.
      id = R.id.empty_state_icon;
      AppCompatImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      ArchivoTextViewRegular emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      // The root view also serves as the content layout.
      RelativeLayout emptyStateLayout = (RelativeLayout) rootView;

      id = R.id.empty_state_subtitle;
      ArchivoTextViewRegular emptyStateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitle == null) {
        break missingId;
      }

      // Last required lookup; an absent empty_content stops bind, and the error reports its
      // resource name.
      id = R.id.empty_content;
      RelativeLayout emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      return new SearchEmptyStateLayoutBinding(emptyStateLayout, emptyStateTitle,
          emptyStateLayout, emptyStateSubtitle);
    }
    // Example: if empty_state_icon and empty_state_title exist but empty_state_subtitle does not,
    // id is R.id.empty_state_subtitle and the message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
