/*
 * Binds activity_documents: a LinearLayout root with two RecyclerViews, looked up under
 * documents_list and recycler_view. bind checks them in that order and throws naming the first ID
 * it cannot find. Otherwise it casts the root and passes all three views to the constructor.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityDocumentsBinding implements ViewBinding {
    /**
     * The root is held in a public field. getRoot returns it, and bind fills it by casting rather
     * than by looking up an ID.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView documentsList;

  @NonNull
  public final RecyclerView recyclerView;

    /**
     * Both lists are RecyclerView, so swapping the two list arguments would still compile and
     * leave each field holding the other list. bind passes them in parameter order.
     */
    public ActivityDocumentsBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView documentsList, @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
        this.rootLayout = rootView;
        this.documentsList = documentsList;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.documents_list;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }


      return new ActivityDocumentsBinding((LinearLayout) rootView, documentsList, recyclerView);
    }
    // Reached only through a break, when id still holds the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
