/*
 * Binds the search_empty_state_city_layout layout: a RelativeLayout root with a title, a nested
 * RelativeLayout, an action button and a description. bind requires all four children in the order
 * title_text, content_layout, action_button, description_text. It throws for the first one absent
 * and names it by resource name.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class SearchEmptyStateCityLayoutBinding implements ViewBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Public field holding the root; getRoot returns the same object typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The constructor order (root, title, content, button, description) matches the lookup order in
   * bind, not the order in which the fields are declared.
   */
  public SearchEmptyStateCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull RelativeLayout contentLayout,
      @NonNull Button actionButton, @NonNull AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchEmptyStateCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchEmptyStateCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so parent is used only for layout params; if attachToParent is
    // true the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.search_empty_state_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchEmptyStateCityLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so the throw below reports the one that failed.
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.action_button;
      // Assigned as a plain Button; a view of another class under action_button fails with
      // ClassCastException at this assignment.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      return new SearchEmptyStateCityLayoutBinding((RelativeLayout) rootView, titleText, contentLayout, actionButton, descriptionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
