/*
 * Binds the residency_size_selection_fragment layout: a ConstraintLayout root holding an included
 * progress bar, wrapped in ViewProgressBarBinding, and a RecyclerView at size_list. inflate builds
 * and optionally attaches the tree, then bind checks progress_bar first and size_list second. It
 * throws a NullPointerException naming whichever of them is missing first.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("UnusedDeclaration")
public final class ResidencySizeSelectionFragmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding of the include at progress_bar, not the raw view.
     */
    @NonNull
    public final ViewProgressBarBinding progressBar;

    @NonNull
    public final RecyclerView sizeList;

    public ResidencySizeSelectionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewProgressBarBinding progressBar, @NonNull RecyclerView sizeList) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.sizeList = sizeList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ResidencySizeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidencySizeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.residency_size_selection_fragment, parent, false);
    // Attaching needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidencySizeSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Wrapped before size_list is checked, so an error from ViewProgressBarBinding.bind surfaces
      // even when size_list is also absent.
      ViewProgressBarBinding binding_progressBar = ViewProgressBarBinding.bind(progressBar);

      id = R.id.size_list;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      return new ResidencySizeSelectionFragmentBinding((ConstraintLayout) rootView, binding_progressBar, sizeList);
    }
    // Example: with both views absent, id is still R.id.progress_bar when the block is left, so
    // the message names progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
