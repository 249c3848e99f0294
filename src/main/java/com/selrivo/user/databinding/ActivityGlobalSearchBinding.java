/*
 * Binds activity_global_search: a ConstraintLayout root with a search FrameLayout, an included
 * progress layout held as ViewProgressBarBinding, a results LinearLayout, an AppCompat Toolbar, an
 * EditText and a close ImageView. bind looks up the six IDs in that order, binds the include as
 * soon as it is found, and throws naming the first missing ID. Otherwise it casts the root and
 * builds the binding.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ImageView;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityGlobalSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout searchFrame;
    /**
     * A ViewProgressBarBinding, not a view. The included layout's root is
     * progressLayout.getRoot().
     */
    @NonNull
    public final ViewProgressBarBinding progressLayout;
    @NonNull
    public final LinearLayout resultsLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText searchInput;

  /**
   * Required like the other views. bind looks it up last, after search_input.
   */
  @NonNull
  public final ImageView searchClose;

    /**
     * Arguments are stored in the same order bind passes them, with searchClose as the final
     * parameter.
     */
    public ActivityGlobalSearchBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull FrameLayout searchFrame,
                                       @NonNull ViewProgressBarBinding progressLayout,
                                       @NonNull LinearLayout resultsLayout,
                                       @NonNull Toolbar toolbar,
                                       @NonNull EditText searchInput, @NonNull ImageView searchClose) {
        this.rootView = rootView;
        this.searchFrame = searchFrame;
        this.progressLayout = progressLayout;
        this.resultsLayout = resultsLayout;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    this.searchClose = searchClose;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_frame;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      // The include is fetched as a plain View, then wrapped by ViewProgressBarBinding.bind. If
      // that call throws, the later lookups never run.
      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      ViewProgressBarBinding binding_progressLayout = ViewProgressBarBinding.bind(progressLayout);

      id = R.id.results_layout;
      LinearLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Typed as EditText, so subclasses such as AppCompatEditText pass the cast.
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchClose = ViewBindings.findChildViewById(rootView, id);
      if (searchClose == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups. A root other than ConstraintLayout throws
      // ClassCastException here.
      return new ActivityGlobalSearchBinding((ConstraintLayout) rootView, searchFrame, binding_progressLayout, resultsLayout, toolbar, searchInput, searchClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
