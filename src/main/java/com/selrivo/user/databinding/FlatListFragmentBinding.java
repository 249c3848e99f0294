/*
 * Inflates flat_list_fragment, a FrameLayout root with a title text, an empty-state view, a
 * progress view and a RecyclerView. The empty-state and progress views are wrapped by
 * SearchEmptyStateLayoutBinding and ViewProgressBarBinding, and bind fails with a
 * NullPointerException naming the first of the four ids it cannot find.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class FlatListFragmentBinding implements ViewBinding {
    /**
     * Private root, exposed only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ArchivoTextViewSemiBold titleText;

    /**
     * Nested binding; the empty-state view's own children are reached through it.
     */
    @NonNull
    public final SearchEmptyStateLayoutBinding emptyState;

    @NonNull
    public final ViewProgressBarBinding progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    public FlatListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ArchivoTextViewSemiBold titleText, @NonNull SearchEmptyStateLayoutBinding emptyState, @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emptyState = emptyState;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flat_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatListFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup so the message after the block can name the id that was absent.
    int id;
    missingId: {
      id = R.id.title_text;
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Found as a plain View, then wrapped by SearchEmptyStateLayoutBinding.bind before
      // progress_bar is searched.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      SearchEmptyStateLayoutBinding binding_emptyState = SearchEmptyStateLayoutBinding.bind(emptyState);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The second nested wrap; by here title_text and empty_state both exist.
      ViewProgressBarBinding binding_progressBar = ViewProgressBarBinding.bind(progressBar);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All four children found; the remaining failure is a ClassCastException if the root is not
      // a FrameLayout.
      return new FlatListFragmentBinding((FrameLayout) rootView, titleText, binding_emptyState, binding_progressBar, recyclerView);
    }
    // Example: a layout lacking recycler_view builds both nested bindings, then breaks with id at
    // recycler_view, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
