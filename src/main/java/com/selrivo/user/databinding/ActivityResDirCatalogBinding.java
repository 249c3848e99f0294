/*
 * Binds the activity_res_dir_catalog layout, whose ConstraintLayout root holds buttons, two
 * RecyclerViews, a scroll area, two Groups, a text view, a plain view and several included
 * layouts. Each included layout is found as a plain View by id and handed to its own binding
 * class, so its field is a nested binding rather than a view. Both inflate methods end in bind,
 * which checks each id in order and throws at the first one missing.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewBold;

public final class ActivityResDirCatalogBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton updateLink;

  @NonNull
  public final RecyclerView recyclerViewHeader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout catalogArea;

  @NonNull
  public final RecyclerView recyclerViewCatalog;

  /**
   * Groups are ConstraintLayout helpers: changing the visibility of a Group applies it to every
   * view it references, so callers can toggle whole sets of views through gManagementCommittee and
   * gPets.
   */
  @NonNull
  public final Group gManagementCommittee;

  @NonNull
  public final Group gPets;

  /**
   * The four chip fields are LayoutChipBinding instances, one per included chip layout. Each comes
   * from LayoutChipBinding.bind on the view found under chipToi, chipSa, chipForum or chipVendor.
   */
  @NonNull
  public final LayoutChipBinding chipToi;

  @NonNull
  public final LayoutChipBinding chipSa;

  @NonNull
  public final LayoutChipBinding chipForum;

  @NonNull
  public final LayoutChipBinding chipVendor;

  /**
   * noResultsFound and resDirSearchEmptyState are nested bindings of two different layouts, built
   * the same way from the views found under those ids.
   */
  @NonNull
  public final SearchEmptyStateLayoutBinding noResultsFound;

  @NonNull
  public final LayoutP2pCallingSwitchBinding resDirSearchEmptyState;

  @NonNull
  public final AppCompatButton btnabout;

  @NonNull
  public final ArchivoTextViewBold postsEmptyList;

  /**
   * postsErrorSubTitle is typed as plain View, so any widget under its id passes; only its
   * presence is enforced.
   */
  @NonNull
  public final View postsErrorSubTitle;

  /**
   * Parameters map to fields by position. Four LayoutChipBinding arguments sit side by side, so
   * swapping them compiles but crosses the chips.
   */
  public ActivityResDirCatalogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton updateLink, @NonNull RecyclerView recyclerViewHeader,
      @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout catalogArea,
      @NonNull RecyclerView recyclerViewCatalog, @NonNull Group gManagementCommittee, @NonNull Group gPets,
      @NonNull LayoutChipBinding chipToi, @NonNull LayoutChipBinding chipSa,
      @NonNull LayoutChipBinding chipForum, @NonNull LayoutChipBinding chipVendor,
      @NonNull SearchEmptyStateLayoutBinding noResultsFound,
      @NonNull LayoutP2pCallingSwitchBinding resDirSearchEmptyState, @NonNull AppCompatButton btnabout,
      @NonNull ArchivoTextViewBold postsEmptyList, @NonNull View postsErrorSubTitle) {
    this.rootView = rootView;
    this.updateLink = updateLink;
    this.recyclerViewHeader = recyclerViewHeader;
    this.nestedScrollView = nestedScrollView;
    this.catalogArea = catalogArea;
    this.recyclerViewCatalog = recyclerViewCatalog;
    this.gManagementCommittee = gManagementCommittee;
    this.gPets = gPets;
    this.chipToi = chipToi;
    this.chipSa = chipSa;
    this.chipForum = chipForum;
    this.chipVendor = chipVendor;
    this.noResultsFound = noResultsFound;
    this.resDirSearchEmptyState = resDirSearchEmptyState;
    this.btnabout = btnabout;
    this.postsEmptyList = postsEmptyList;
    this.postsErrorSubTitle = postsErrorSubTitle;
  }

  /**
   * Returns the stored root; no lookup is done.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResDirCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResDirCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind needs; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_res_dir_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResDirCatalogBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks to the throw below, with id still set to the view that was not found.
    missingId: {
      id = R.id.updateLink;
      AppCompatButton updateLink = ViewBindings.findChildViewById(rootView, id);
      if (updateLink == null) {
        break missingId;
      }

      id = R.id.recyclerViewHeader;
      RecyclerView recyclerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHeader == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.catalogArea;
      ConstraintLayout catalogArea = ViewBindings.findChildViewById(rootView, id);
      if (catalogArea == null) {
        break missingId;
      }

      id = R.id.recyclerViewCatalog;
      RecyclerView recyclerViewCatalog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCatalog == null) {
        break missingId;
      }

      id = R.id.gManagementCommittee;
      Group gManagementCommittee = ViewBindings.findChildViewById(rootView, id);
      if (gManagementCommittee == null) {
        break missingId;
      }

      id = R.id.gPets;
      Group gPets = ViewBindings.findChildViewById(rootView, id);
      if (gPets == null) {
        break missingId;
      }

      // The include is looked up as a plain View, so this check accepts any root type for it; only
      // after the null check is it passed to LayoutChipBinding.bind.
      id = R.id.chipToi;
      View chipToi = ViewBindings.findChildViewById(rootView, id);
      if (chipToi == null) {
        break missingId;
      }
      // The locals binding_chipFirst to binding_chipFourth end up in chipToi, chipSa, chipForum
      // and chipVendor by their position in the constructor call.
      LayoutChipBinding binding_chipFirst = LayoutChipBinding.bind(chipToi);

      id = R.id.chipSa;
      View chipSa = ViewBindings.findChildViewById(rootView, id);
      if (chipSa == null) {
        break missingId;
      }
      LayoutChipBinding binding_chipSecond = LayoutChipBinding.bind(chipSa);

      id = R.id.chipForum;
      View chipForum = ViewBindings.findChildViewById(rootView, id);
      if (chipForum == null) {
        break missingId;
      }
      LayoutChipBinding binding_chipThird = LayoutChipBinding.bind(chipForum);

      id = R.id.chipVendor;
      View chipVendor = ViewBindings.findChildViewById(rootView, id);
      if (chipVendor == null) {
        break missingId;
      }
      LayoutChipBinding binding_chipFourth = LayoutChipBinding.bind(chipVendor);

      id = R.id.noResultsFound;
      View noResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound == null) {
        break missingId;
      }
      // binding_emptyState becomes noResultsFound and binding_switchP2pCalling becomes
      // resDirSearchEmptyState, again by position only.
      SearchEmptyStateLayoutBinding binding_emptyState = SearchEmptyStateLayoutBinding.bind(noResultsFound);

      id = R.id.resDirSearchEmptyState;
      View resDirSearchEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (resDirSearchEmptyState == null) {
        break missingId;
      }
      LayoutP2pCallingSwitchBinding binding_switchP2pCalling = LayoutP2pCallingSwitchBinding.bind(resDirSearchEmptyState);

      id = R.id.btnabout;
      AppCompatButton btnabout = ViewBindings.findChildViewById(rootView, id);
      if (btnabout == null) {
        break missingId;
      }

      id = R.id.postsEmptyList;
      ArchivoTextViewBold postsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (postsEmptyList == null) {
        break missingId;
      }

      id = R.id.postsErrorSubTitle;
      View postsErrorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (postsErrorSubTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-ConstraintLayout root with every child
      // present fails here with ClassCastException.
      return new ActivityResDirCatalogBinding((ConstraintLayout) rootView, updateLink, recyclerViewHeader, nestedScrollView, catalogArea, recyclerViewCatalog, gManagementCommittee, gPets, binding_chipFirst, binding_chipSecond, binding_chipThird, binding_chipFourth, binding_emptyState, binding_switchP2pCalling, btnabout, postsEmptyList, postsErrorSubTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required postsErrorSubTitle with ID: ".concat(missingId));
  }
}
