/*
 * Binds the flat_result_fragment layout: a ConstraintLayout root holding rows whose ids name
 * country, city, society, building, flat and owner. Each row is a container with a text, and
 * society and building also have an icon. The root also holds a result container, a submit button,
 * a snackbar anchor and an included progress block. bind resolves twenty-one children in a fixed
 * order, wraps the last one in a ViewProgressBarBinding, and only then builds the binding; the
 * first missing id aborts with an exception naming it. inflate creates the root and hands it to
 * bind.
 */
package com.selrivo.user.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.R;

public final class FlatResultFragmentBinding implements ViewBinding {
  /**
   * Public, and the same object that getRoot returns. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView selectionHintText;

  /**
   * Each container field such as countryRl and its matching text field such as countryText are
   * found by separate lookups, so a caller can act on the row and on its label independently.
   */
  @NonNull
  public final RelativeLayout countryRl;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final RelativeLayout societyRl;

  @NonNull
  public final TextView societyText;

  @NonNull
  public final ImageView societyIcon;

  @NonNull
  public final TextView societiesFoundText;

  @NonNull
  public final RelativeLayout buildingRl;

  @NonNull
  public final TextView buildingText;

  @NonNull
  public final ImageView buildingIcon;

  /**
   * Unlike the other row containers, which are RelativeLayouts, this row is looked up as a
   * ConstraintLayout; a layout change that alters its type makes the lookup's result type wrong.
   */
  @NonNull
  public final ConstraintLayout flatCL;

  @NonNull
  public final TextView flatText;

  @NonNull
  public final RelativeLayout ownerRl;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final FrameLayout resultFragmentContainer;

  @NonNull
  public final Button aaSubmit;

  /**
   * Found and held like the other children; bind only locates it.
   */
  @NonNull
  public final CoordinatorLayout snackbarAnchor;

  /**
   * Nested binding for the included progress block, built from the view found under
   * progress_binding.
   */
  @NonNull
  public final ViewProgressBarBinding progressBinding;

  /**
   * Public. Takes the root and all twenty-one children in the same order bind passes them, so
   * direct callers get no lookup checks.
   */
  public FlatResultFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView selectionHintText, @NonNull RelativeLayout countryRl,
      @NonNull TextView countryText, @NonNull RelativeLayout cityRl, @NonNull TextView cityText,
      @NonNull RelativeLayout societyRl, @NonNull TextView societyText,
      @NonNull ImageView societyIcon, @NonNull TextView societiesFoundText,
      @NonNull RelativeLayout buildingRl, @NonNull TextView buildingText,
      @NonNull ImageView buildingIcon, @NonNull ConstraintLayout flatCL,
      @NonNull TextView flatText, @NonNull RelativeLayout ownerRl, @NonNull TextView ownerText,
      @NonNull FrameLayout resultFragmentContainer, @NonNull Button aaSubmit,
      @NonNull CoordinatorLayout snackbarAnchor, @NonNull ViewProgressBarBinding progressBinding) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.selectionHintText = selectionHintText;
    this.countryRl = countryRl;
    this.countryText = countryText;
    this.cityRl = cityRl;
    this.cityText = cityText;
    this.societyRl = societyRl;
    this.societyText = societyText;
    this.societyIcon = societyIcon;
    this.societiesFoundText = societiesFoundText;
    this.buildingRl = buildingRl;
    this.buildingText = buildingText;
    this.buildingIcon = buildingIcon;
    this.flatCL = flatCL;
    this.flatText = flatText;
    this.ownerRl = ownerRl;
    this.ownerText = ownerText;
    this.resultFragmentContainer = resultFragmentContainer;
    this.aaSubmit = aaSubmit;
    this.snackbarAnchor = snackbarAnchor;
    this.progressBinding = progressBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlatResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.flat_result_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatResultFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup so a break leaves it on the missing view. For example, if
    // society_icon is absent, checks one to eight pass, the ninth breaks with id equal to
    // R.id.society_icon, and the twelve lookups after it never run.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.selection_hint_text;
      TextView selectionHintText = ViewBindings.findChildViewById(rootView, id);
      if (selectionHintText == null) {
        break missingId;
      }

      id = R.id.country_rl;
      RelativeLayout countryRl = ViewBindings.findChildViewById(rootView, id);
      if (countryRl == null) {
        break missingId;
      }

      id = R.id.country_text;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.city_rl;
      RelativeLayout cityRl = ViewBindings.findChildViewById(rootView, id);
      if (cityRl == null) {
        break missingId;
      }

      id = R.id.city_text;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.society_rl;
      RelativeLayout societyRl = ViewBindings.findChildViewById(rootView, id);
      if (societyRl == null) {
        break missingId;
      }

      id = R.id.society_text;
      TextView societyText = ViewBindings.findChildViewById(rootView, id);
      if (societyText == null) {
        break missingId;
      }

      id = R.id.society_icon;
      ImageView societyIcon = ViewBindings.findChildViewById(rootView, id);
      if (societyIcon == null) {
        break missingId;
      }

      id = R.id.societies_found_text;
      TextView societiesFoundText = ViewBindings.findChildViewById(rootView, id);
      if (societiesFoundText == null) {
        break missingId;
      }

      id = R.id.building_rl;
      RelativeLayout buildingRl = ViewBindings.findChildViewById(rootView, id);
      if (buildingRl == null) {
        break missingId;
      }

      id = R.id.building_text;
      TextView buildingText = ViewBindings.findChildViewById(rootView, id);
      if (buildingText == null) {
        break missingId;
      }

      id = R.id.building_icon;
      ImageView buildingIcon = ViewBindings.findChildViewById(rootView, id);
      if (buildingIcon == null) {
        break missingId;
      }

      id = R.id.flat_cl;
      ConstraintLayout flatCL = ViewBindings.findChildViewById(rootView, id);
      if (flatCL == null) {
        break missingId;
      }

      id = R.id.flat_text;
      TextView flatText = ViewBindings.findChildViewById(rootView, id);
      if (flatText == null) {
        break missingId;
      }

      id = R.id.owner_rl;
      RelativeLayout ownerRl = ViewBindings.findChildViewById(rootView, id);
      if (ownerRl == null) {
        break missingId;
      }

      id = R.id.owner_text;
      TextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.resultFragmentContainer;
      FrameLayout resultFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultFragmentContainer == null) {
        break missingId;
      }

      id = R.id.aa_submit;
      Button aaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aaSubmit == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor;
      CoordinatorLayout snackbarAnchor = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchor == null) {
        break missingId;
      }

      id = R.id.progress_binding;
      // Fetched as a plain View; only its presence matters before it is handed to
      // ViewProgressBarBinding.bind.
      View progressBinding = ViewBindings.findChildViewById(rootView, id);
      if (progressBinding == null) {
        break missingId;
      }
      // Runs only after the twenty earlier lookups and this presence check have passed, so a
      // missing outer view is always reported first.
      ViewProgressBarBinding binding_progressBinding = ViewProgressBarBinding.bind(progressBinding);

      // The cast throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new FlatResultFragmentBinding((ConstraintLayout) rootView, titleText, selectionHintText, countryRl, countryText, cityRl, cityText, societyRl, societyText, societyIcon, societiesFoundText, buildingRl, buildingText, buildingIcon, flatCL, flatText, ownerRl, ownerText, resultFragmentContainer, aaSubmit, snackbarAnchor, binding_progressBinding);
    }
    // getResourceName maps the id that stopped the search to its resource name, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
