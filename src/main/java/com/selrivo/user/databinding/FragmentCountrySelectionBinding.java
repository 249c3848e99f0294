/*
 * Binds the fragment_country_selection layout: a ConstraintLayout root with a progress include, a
 * RecyclerView and an empty-state text. bind looks up progress_binding, country_list and
 * empty_text in that order and binds the include through ViewProgressBarBinding. It throws a
 * NullPointerException naming the first missing id.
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

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class FragmentCountrySelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding made from the view under progress_binding.
   */
  @NonNull
  public final ViewProgressBarBinding progressBinding;

  @NonNull
  public final RecyclerView countryList;

  /**
   * ArchivoTextViewRegular, the app's text view class; the view under empty_text must be that
   * class or a subclass.
   */
  @NonNull
  public final ArchivoTextViewRegular emptyText;

  /**
   * Stores the nested binding and views as given, without checks.
   */
  public FragmentCountrySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewProgressBarBinding progressBinding, @NonNull RecyclerView countryList,
      @NonNull ArchivoTextViewRegular emptyText) {
    this.rootView = rootView;
    this.progressBinding = progressBinding;
    this.countryList = countryList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the root returned is the one bind casts.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_binding;
      View progressBinding = ViewBindings.findChildViewById(rootView, id);
      if (progressBinding == null) {
        break missingId;
      }
      // The include is bound right after it is found, so a failure inside
      // ViewProgressBarBinding.bind propagates before country_list is looked up.
      ViewProgressBarBinding binding_progressBinding = ViewProgressBarBinding.bind(progressBinding);

      id = R.id.country_list;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      ArchivoTextViewRegular emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentCountrySelectionBinding((ConstraintLayout) rootView, binding_progressBinding, countryList, emptyText);
    }
    // Example: if empty_text is missing, the include and list were found, id is R.id.empty_text,
    // and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
