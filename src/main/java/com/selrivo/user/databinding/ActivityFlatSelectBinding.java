/*
 * Binds activity_flat_select: a LinearLayout root with a TextView under build_text, a RecyclerView
 * under recycle_view_flats, and two views under done_button and action_search. bind looks them up
 * in that order and throws naming the first missing one. Otherwise it casts the root and stores
 * all four.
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
public final class ActivityFlatSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final RecyclerView recycleViewFlats;

  /**
   * doneButton and actionSearch are kept as plain View, so any view type under those IDs passes
   * bind. Code that needs a specific type must cast it.
   */
  @NonNull
  public final View doneButton;

  @NonNull
  public final View actionSearch;

  public ActivityFlatSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buildText,
      @NonNull RecyclerView recycleViewFlats,
      @NonNull View doneButton,
      @NonNull View actionSearch) {
    this.rootView = rootView;
    this.buildText = buildText;
    this.recycleViewFlats = recycleViewFlats;
    this.doneButton = doneButton;
    this.actionSearch = actionSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlatSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlatSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flat_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If done_button is absent, build_text and recycle_view_flats pass, id becomes R.id.done_button,
   * the break skips the return, and the message ends with that ID's name.
   */
  @NonNull
  public static ActivityFlatSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.build_text;
      TextView buildText = ViewBindings.findChildViewById(rootView, id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.recycle_view_flats;
      RecyclerView recycleViewFlats = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFlats == null) {
        break missingId;
      }

      id = R.id.done_button;
      View doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.action_search;
      View actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      // The root cast runs after all four lookups. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityFlatSelectBinding((LinearLayout) rootView, buildText, recycleViewFlats, doneButton, actionSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
