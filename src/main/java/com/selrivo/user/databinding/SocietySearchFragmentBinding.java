/*
 * Binds the society_search_fragment layout: a FrameLayout root holding a content ConstraintLayout,
 * two included sub-layouts, a ConstraintLayout Group, a results RecyclerView, an add-home text
 * view and a no-society ConstraintLayout. bind finds each include by ID and passes it straight to
 * its own binding's bind: FillAddressDetailsLayoutBinding for the address form and
 * ViewProgressBarBinding for the progress view. Lookups stop at the first absent ID, and the
 * exception names it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SocietySearchFragmentBinding implements ViewBinding {
  @NonNull
  public final FillAddressDetailsLayoutBinding addressDetailsBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout Group, which sets visibility on the views it references together; it is a
   * required child like the others.
   */
  @NonNull
  public final Group resultsGroup;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ViewProgressBarBinding progressBinding;

  @NonNull
  public final TextView addHomeCTA;

  @NonNull
  public final ConstraintLayout noSocietyViewLayout;

  /**
   * Parameters follow the lookup order in bind, with the root first.
   */
  public SocietySearchFragmentBinding(@NonNull FrameLayout rootFrame,
      @NonNull ConstraintLayout contentLayout,
      @NonNull FillAddressDetailsLayoutBinding addressDetailsBinding, @NonNull Group resultsGroup,
      @NonNull ViewProgressBarBinding progressBinding, @NonNull RecyclerView resultsList, @NonNull TextView addHomeCTA, @NonNull ConstraintLayout noSocietyViewLayout) {
    this.rootFrame = rootFrame;
    this.contentLayout = contentLayout;
    this.addressDetailsBinding = addressDetailsBinding;
    this.resultsGroup = resultsGroup;
    this.progressBinding = progressBinding;
    this.resultsList = resultsList;
    this.addHomeCTA = addHomeCTA;
    this.noSocietyViewLayout = noSocietyViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static SocietySearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocietySearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the root is added to parent
    // afterwards when attachToParent is true, so parent must be non-null.
    View root = inflater.inflate(R.layout.society_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocietySearchFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; the IDs here mix underscore names with the camel-case
    // addHomeCTA.
    int id;
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.address_details_binding;
      View addressDetailsBinding = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsBinding == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so a required view missing inside
      // the address form throws from FillAddressDetailsLayoutBinding before results_group is
      // checked.
      FillAddressDetailsLayoutBinding binding_addressDetailsBinding = FillAddressDetailsLayoutBinding.bind(addressDetailsBinding);

      id = R.id.results_group;
      Group resultsGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultsGroup == null) {
        break missingId;
      }

      id = R.id.progress_binding;
      View progressBinding = ViewBindings.findChildViewById(rootView, id);
      if (progressBinding == null) {
        break missingId;
      }
      // The progress include works the same way: its nested bind runs before results_list is
      // looked up.
      ViewProgressBarBinding binding_progressBinding = ViewProgressBarBinding.bind(progressBinding);

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.addHomeCTA;
      TextView addHomeCTA = ViewBindings.findChildViewById(rootView, id);
      if (addHomeCTA == null) {
        break missingId;
      }

      id = R.id.no_society_view_layout;
      ConstraintLayout noSocietyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSocietyViewLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all seven lookups succeed.
      return new SocietySearchFragmentBinding((FrameLayout) rootView, contentLayout, binding_addressDetailsBinding, resultsGroup, binding_progressBinding, resultsList, addHomeCTA, noSocietyViewLayout);
    }
    // Example: with every view present except no_society_view_layout, id stays at
    // R.id.no_society_view_layout, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
