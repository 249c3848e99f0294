/*
 * Binds the fragment_flat_residents_dialog layout: a RelativeLayout root with a close image, a
 * ProgressBar, a RecyclerView of residents and an empty-state text. bind checks close_image,
 * progress_bar_layout, residents_list and empty_text in order. It builds the binding only when all
 * four exist, and otherwise throws a NullPointerException with the missing id's name.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentFlatResidentsDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * Despite its name, this is a ProgressBar, so the view under progress_bar_layout must be a
   * ProgressBar or subclass.
   */
  @NonNull
  public final ProgressBar progressBarLayout;

  @NonNull
  public final RecyclerView residentsList;

  /**
   * A text view separate from residentsList; bind only finds it.
   */
  @NonNull
  public final AppCompatTextView emptyText;

  /**
   * Stores the root and the four views as given, without checks.
   */
  public FragmentFlatResidentsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeImage, @NonNull ProgressBar progressBarLayout,
      @NonNull RecyclerView residentsList, @NonNull AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.progressBarLayout = progressBarLayout;
    this.residentsList = residentsList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlatResidentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlatResidentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the RelativeLayout root that
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_flat_residents_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlatResidentsDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failed id is still known after the break.
    int id;
    missingId: {
      id = R.id.close_image;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      ProgressBar progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.residents_list;
      RecyclerView residentsList = ViewBindings.findChildViewById(rootView, id);
      if (residentsList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new FragmentFlatResidentsDialogBinding((RelativeLayout) rootView, closeImage, progressBarLayout, residentsList, emptyText);
    }
    // Example: if residents_list is absent, the close image and progress bar were found, id equals
    // R.id.residents_list, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
