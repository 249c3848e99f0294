/*
 * Inflates e_l_res_dir_detail and binds its RelativeLayout root to fourteen children: search
 * controls, three RecyclerViews alongside a list container, a filter Spinner, a header text, and
 * four state views that are wrapped by their own binding classes. bind resolves the children one
 * by one in constructor order, and the first id it cannot find stops the method with a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ELResDirDetailBinding implements ViewBinding {
    /**
     * The root view, obtained by casting rather than by id lookup.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * contentLayout and searchLayout are both ConstraintLayouts told apart only by id.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView searchIcon;
    /**
     * emptyStateSearch, enterMoreCharacters, emptyStateFiltered and zeroScreen are nested
     * bindings; their inner views are reached through these objects.
     */
    @NonNull
    public final SearchEmptyStateLayoutBinding emptyStateSearch;
    @NonNull
    public final LayoutEnterMoreCharacterBinding enterMoreCharacters;
    @NonNull
    public final LayoutEmptyStateFilteredSearchBinding emptyStateFiltered;
    @NonNull
    public final LayoutZeroscreenBinding zeroScreen;
    @NonNull
    public final LinearLayout listContainer;
    /**
     * Three RecyclerViews of one type; argument order decides which id lands in recyclerOne,
     * recyclerTwo or recyclerThree.
     */
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final RecyclerView recyclerThree;
    @NonNull
    public final Spinner filterSpinner;
    @NonNull
    public final ArchivoTextViewRegular headerText;

    /**
     * Fifteen parameters in the order bind passes them; several share a type, so a reordering
     * compiles yet assigns the wrong views.
     */
    public ELResDirDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout searchLayout, @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull SearchEmptyStateLayoutBinding emptyStateSearch, @NonNull LayoutEnterMoreCharacterBinding enterMoreCharacters, @NonNull LayoutEmptyStateFilteredSearchBinding emptyStateFiltered, @NonNull LayoutZeroscreenBinding zeroScreen, @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerOne, @NonNull RecyclerView recyclerTwo, @NonNull RecyclerView recyclerThree, @NonNull Spinner filterSpinner, @NonNull ArchivoTextViewRegular headerText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.emptyStateSearch = emptyStateSearch;
        this.enterMoreCharacters = enterMoreCharacters;
        this.emptyStateFiltered = emptyStateFiltered;
        this.zeroScreen = zeroScreen;
        this.listContainer = listContainer;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.filterSpinner = filterSpinner;
        this.headerText = headerText;
    }

  @NonNull
  public static ELResDirDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ELResDirDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e_l_res_dir_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ELResDirDetailBinding bind(@NonNull View rootView) {
    // The id of the current lookup; after a break it identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // findChildViewById scans below rootView and returns null when no descendant carries the id;
      // the assignment casts the result.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.emptyStateSearch;
      // The first of four views found as a plain View and handed to another binding's bind; each
      // wrap happens before the next id is tried.
      View emptyStateSearch = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSearch == null) {
        break missingId;
      }
      SearchEmptyStateLayoutBinding binding_emptyStateSearch = SearchEmptyStateLayoutBinding.bind(emptyStateSearch);

      id = R.id.enterMoreCharacters;
      View enterMoreCharacters = ViewBindings.findChildViewById(rootView, id);
      if (enterMoreCharacters == null) {
        break missingId;
      }
      // Wrapped immediately, so by the time emptyStateFiltered is checked the two earlier nested
      // bindings already exist.
      LayoutEnterMoreCharacterBinding binding_enterMoreCharacters = LayoutEnterMoreCharacterBinding.bind(enterMoreCharacters);

      id = R.id.emptyStateFiltered;
      View emptyStateFiltered = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateFiltered == null) {
        break missingId;
      }
      LayoutEmptyStateFilteredSearchBinding binding_emptyStateFiltered = LayoutEmptyStateFilteredSearchBinding.bind(emptyStateFiltered);

      id = R.id.zeroScreen;
      View zeroScreen = ViewBindings.findChildViewById(rootView, id);
      if (zeroScreen == null) {
        break missingId;
      }
      // zeroScreen is the last nested wrap; the remaining six lookups are direct views.
      LayoutZeroscreenBinding binding_zeroScreen = LayoutZeroscreenBinding.bind(zeroScreen);

      id = R.id.listContainer;
      // listContainer is checked before the recyclers, so a layout missing the container and a
      // recycler reports listContainer.
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.recyclerOne;
      RecyclerView recyclerOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = R.id.recyclerTwo;
      RecyclerView recyclerTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      id = R.id.recyclerThree;
      RecyclerView recyclerThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerThree == null) {
        break missingId;
      }

      id = R.id.filterSpinner;
      // The cast to Spinner happens here; a different widget under filterSpinner throws
      // ClassCastException rather than the missing-id error.
      Spinner filterSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterSpinner == null) {
        break missingId;
      }

      id = R.id.headerText;
      ArchivoTextViewRegular headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new ELResDirDetailBinding((RelativeLayout) rootView, contentLayout, searchLayout, searchInput, searchIcon, binding_emptyStateSearch, binding_enterMoreCharacters, binding_emptyStateFiltered, binding_zeroScreen, listContainer, recyclerOne, recyclerTwo, recyclerThree, filterSpinner, headerText);
    }
    // Example: if recyclerTwo is absent, contentLayout through recyclerOne have been found and
    // four nested bindings built, then id equals recyclerTwo and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object as rootLayout.
    return rootLayout;
  }
}
