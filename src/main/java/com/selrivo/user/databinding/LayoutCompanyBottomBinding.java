/*
 * Binds a layout with a back image, a warning text, a search field with a suggestions list, an
 * included search bar, an empty-state container and a main RecyclerView. bind looks up the ten
 * children in a fixed order. It builds a LayoutSearchBarBinding for the included bar as soon as
 * that root is found, and only then checks the remaining views. The first missing id is named in a
 * NullPointerException.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCompanyBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final TextView wishWarning;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ConstraintLayout searchSuggestionsContainer;

    @NonNull
    public final ImageView leadingIcon;

    /**
     * recyclerSuggestion and recyclerView are both RecyclerView, so mixing up their ids or
     * constructor positions would still compile.
     */
    @NonNull
    public final RecyclerView recyclerSuggestion;

    /**
     * Nested binding for the included layout with id searchLayout. Views inside it are reached
     * through this object.
     */
    @NonNull
    public final LayoutSearchBarBinding searchLayout;

    @NonNull
    public final RelativeLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * title is an ImageView, not a text view, so text cannot be set on it directly.
     */
    @NonNull
    public final ImageView title;

    public LayoutCompanyBottomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backImg, @NonNull TextView wishWarning,
            @NonNull EditText searchEditText, @NonNull ConstraintLayout searchSuggestionsContainer,
            @NonNull ImageView leadingIcon, @NonNull RecyclerView recyclerSuggestion,
            @NonNull LayoutSearchBarBinding searchLayout, @NonNull RelativeLayout emptyView,
            @NonNull RecyclerView recyclerView, @NonNull ImageView title) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.wishWarning = wishWarning;
        this.searchEditText = searchEditText;
        this.searchSuggestionsContainer = searchSuggestionsContainer;
        this.leadingIcon = leadingIcon;
        this.recyclerSuggestion = recyclerSuggestion;
        this.searchLayout = searchLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

  @NonNull
  public static LayoutCompanyBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. When attachToParent is true, the root is then added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_company_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.wishWarning;
      TextView wishWarning = ViewBindings.findChildViewById(rootView, id);
      if (wishWarning == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchSuggestionsContainer;
      ConstraintLayout searchSuggestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsContainer == null) {
        break missingId;
      }

      id = R.id.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.recyclerSuggestion;
      RecyclerView recyclerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSuggestion == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Only the root of the included layout is found here. Its contents are left to
      // LayoutSearchBarBinding.bind.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Built before emptyView is checked, so anything this bind throws surfaces ahead of the
      // remaining lookups in this method.
      LayoutSearchBarBinding binding_searchLayout = LayoutSearchBarBinding.bind(searchLayout);

      id = R.id.emptyView;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // The last lookup. Its id, title, is reported only if every earlier view was present.
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutCompanyBottomBinding((ConstraintLayout) rootView, backImg, wishWarning, searchEditText, searchSuggestionsContainer, leadingIcon, recyclerSuggestion, binding_searchLayout, emptyView, recyclerView, title);
    }
    // id still holds the lookup that failed. For example, the name ends in id/emptyView when that
    // container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
