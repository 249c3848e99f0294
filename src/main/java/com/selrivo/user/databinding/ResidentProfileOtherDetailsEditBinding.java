/*
 * Binds the resident_profile_other_details_edit layout, whose root is a ChipGroup, to a nested
 * ChipGroup, three LinearLayout containers and three AppCompatTextView labels. inflate builds and
 * optionally attaches the tree and calls bind. bind resolves seven ids in order and throws a
 * NullPointerException naming the first one missing. ResidentProfileEditFragmentBinding.bind uses
 * this bind on its otherDetailsEdit include.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;
import androidx.viewbinding.ViewBindings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

@SuppressWarnings("UnusedDeclaration")
public final class ResidentProfileOtherDetailsEditBinding implements ViewBinding {

    /**
     * The root, held under the name chipGroup rather than rootView; getRoot returns it, and bind
     * fills it by casting the inflated root.
     */
    @NonNull
    public final ChipGroup chipGroup;

    /**
     * A second ChipGroup, found at interestGroup; findChildViewById searches the root's
     * descendants, not the root, so this is a different view from chipGroup.
     */
    @NonNull
    public final ChipGroup interestGroup;

    @NonNull
    public final LinearLayout languagesContainer;

    /**
     * noInterest, hobbiesText and skillsText are AppCompatTextViews; the containers looked up
     * beside them are LinearLayouts.
     */
    @NonNull
    public final AppCompatTextView noInterest;

    @NonNull
    public final AppCompatTextView hobbiesText;

    @NonNull
    public final LinearLayout hobbiesContainer;

    @NonNull
    public final AppCompatTextView skillsText;

    @NonNull
    public final LinearLayout skillsContainer;

    /**
     * The ChipGroup root comes first, then the seven children in lookup order.
     */
    public ResidentProfileOtherDetailsEditBinding(@NonNull ChipGroup chipGroup, @NonNull ChipGroup interestGroup, @NonNull LinearLayout languagesContainer, @NonNull AppCompatTextView noInterest, @NonNull AppCompatTextView hobbiesText, @NonNull LinearLayout hobbiesContainer, @NonNull AppCompatTextView skillsText, @NonNull LinearLayout skillsContainer) {
        this.chipGroup = chipGroup;
        this.interestGroup = interestGroup;
        this.languagesContainer = languagesContainer;
        this.noInterest = noInterest;
        this.hobbiesText = hobbiesText;
        this.hobbiesContainer = hobbiesContainer;
        this.skillsText = skillsText;
        this.skillsContainer = skillsContainer;
    }

    @Override
    @NonNull
    public ChipGroup getRoot() {
        return this.chipGroup;
    }

  @NonNull
  public static ResidentProfileOtherDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller inserts getRoot() into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentProfileOtherDetailsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.resident_profile_other_details_edit, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentProfileOtherDetailsEditBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, and id names the lookup that found nothing.
    missingId: {
      id = R.id.interestGroup;
      ChipGroup interestGroup = ViewBindings.findChildViewById(rootView, id);
      if (interestGroup == null) {
        break missingId;
      }

      id = R.id.languagesContainer;
      LinearLayout languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.noInterest;
      AppCompatTextView noInterest = ViewBindings.findChildViewById(rootView, id);
      if (noInterest == null) {
        break missingId;
      }

      id = R.id.hobbiesText;
      AppCompatTextView hobbiesText = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesText == null) {
        break missingId;
      }

      id = R.id.hobbiesContainer;
      LinearLayout hobbiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesContainer == null) {
        break missingId;
      }

      id = R.id.skillsText;
      AppCompatTextView skillsText = ViewBindings.findChildViewById(rootView, id);
      if (skillsText == null) {
        break missingId;
      }

      id = R.id.skillsContainer;
      LinearLayout skillsContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillsContainer == null) {
        break missingId;
      }

      // A root that is a ChipGroup passes the cast; any other type fails here with
      // ClassCastException, even after all seven lookups succeeded.
      return new ResidentProfileOtherDetailsEditBinding((ChipGroup) rootView, interestGroup, languagesContainer, noInterest, hobbiesText, hobbiesContainer, skillsText, skillsContainer);
    }
    // Example: with hobbiesContainer absent, four lookups pass and the fifth leaves id =
    // R.id.hobbiesContainer, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
