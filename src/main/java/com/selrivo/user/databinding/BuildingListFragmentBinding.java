/*
 * Binds a FrameLayout root with a title text, a progress bar and a RecyclerView, all found by
 * snake-case id. bind throws naming the first id it cannot find.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

public final class BuildingListFragmentBinding implements ViewBinding {
    /**
     * Private; callers get the root only from getRoot, while the three children are public fields.
     */
    @NonNull
    private final FrameLayout rootView;

  @NonNull
  public final ArchivoTextViewSemiBold titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView buildingList;

  /**
   * Each parameter has a distinct type, so an out-of-order call fails to compile instead of
   * putting the wrong view in a field.
   */
  public BuildingListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ArchivoTextViewSemiBold titleText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView buildingList) {
        this.rootView = rootView;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.buildingList = buildingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root for bind to cast to FrameLayout.
    View root = inflater.inflate(R.layout.building_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_text must be an ArchivoTextViewSemiBold; a plain TextView there fails the assignment
      // with ClassCastException.
      id = R.id.title_text;
      ArchivoTextViewSemiBold titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.building_list;
      RecyclerView buildingList = ViewBindings.findChildViewById(rootView, id);
      if (buildingList == null) {
        break missingId;
      }

      return new BuildingListFragmentBinding((FrameLayout) rootView, titleText, progressBar, buildingList);
    }
    // Reached only after a break. With building_list absent, for example, the first two checks
    // pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
