/*
 * Binds a LinearLayout root with a category title and a RecyclerView. bind looks both up and
 * either returns the binding or throws naming the missing id.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class CardCommunityItemBinding implements ViewBinding {
  /**
   * Private root, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * The TextView and RecyclerView parameters differ in type, so a swapped call fails to compile.
   */
  public CardCommunityItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryTitle,
      @NonNull RecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCommunityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached on inflation, so the returned root is the LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.card_community_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCommunityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Searched only after category_title is found, so if both are absent the message names
      // category_title.
      id = R.id.category_recycler_view;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here.
      return new CardCommunityItemBinding((LinearLayout) rootView, categoryTitle, categoryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
