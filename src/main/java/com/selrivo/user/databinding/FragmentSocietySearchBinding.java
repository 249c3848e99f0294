/*
 * Binds fragment_society_search: bind searches eighteen ids below the root and wraps the views
 * with ids viewprogressbar and layoutsearchempty in their own binding classes. It then passes
 * everything, with the root, to the constructor. Several fields carry names that differ from their
 * ids, so the id each such field holds is noted on it. The root is stored twice, in rootView and
 * clMain, and getRoot returns rootView. A missing id stops the search with a NullPointerException
 * naming it.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.TextView;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSocietySearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;


    /**
     * Same object as rootView; both are assigned the root passed to the constructor.
     */
    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clSearch;

    /**
     * Holds the view with id initial_recent.
     */
    @NonNull
    public final ConstraintLayout empty;

    /**
     * Holds the AppCompatTextView with id recent_search.
     */
    @NonNull
    public final AppCompatTextView popularSearch;

    /**
     * Holds the ConstraintLayout with id cl_recent.
     */
    @NonNull
    public final ConstraintLayout clcontainersearch;

    /**
     * A ConstraintLayout Group with id main_search_screen; it is found as a child view like any
     * other widget.
     */
    @NonNull
    public final Group groupContainer;

    /**
     * Nested binding built over the view with id viewprogressbar.
     */
    @NonNull
    public final ViewProgressBarBinding skeletonview;

    /**
     * Nested binding built over the view with id layoutsearchempty.
     */
    @NonNull
    public final SearchEmptyStateCityLayoutBinding emptystateentry;

    /**
     * Holds the ConstraintLayout with id cldetailsearch.
     */
    @NonNull
    public final ConstraintLayout frameRecent;

    /**
     * Holds the RecyclerView with id rv_recent, while resultsList holds a second RecyclerView with
     * id results_list.
     */
    @NonNull
    public final RecyclerView rvSearch;

    /**
     * A RelativeLayout with id rv_entry, not a RecyclerView, so RecyclerView methods are not
     * available on it.
     */
    @NonNull
    public final RelativeLayout rvPopular;

  @NonNull
  public final TextView cityCTA;

  @NonNull
  public final ConstraintLayout cityPickerLayout;

  @NonNull
  public final ConstraintLayout contentSection;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout nearBySocietyCL;

  @NonNull
  public final ConstraintLayout noSocietyViewLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final ConstraintLayout selectCityCL;

    /**
     * Nineteen positional parameters named after bind's locals. Many ConstraintLayout parameters
     * sit side by side, so bind's call must match this order exactly or fields silently point at
     * the wrong views.
     */
    public FragmentSocietySearchBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clSearch, @NonNull ConstraintLayout initialRecent, @NonNull
                                         AppCompatTextView recentSearch, @NonNull ConstraintLayout clRecent, @NonNull Group mainSearchScreen, @NonNull
                                         ViewProgressBarBinding viewprogressbar, @NonNull SearchEmptyStateCityLayoutBinding layoutsearchempty, @NonNull
                                         ConstraintLayout cldetailsearch, @NonNull RecyclerView rvRecent, @NonNull RelativeLayout rvEntry, @NonNull TextView cityCTA, @NonNull ConstraintLayout cityPickerLayout, @NonNull ConstraintLayout contentSection, @NonNull TextView headerText, @NonNull ConstraintLayout nearBySocietyCL, @NonNull ConstraintLayout noSocietyViewLayout, @NonNull RecyclerView resultsList, @NonNull ConstraintLayout selectCityCL) {
        this.rootView = rootView;
        this.clMain = rootView;
        this.clSearch = clSearch;
        this.empty = initialRecent;
        this.popularSearch = recentSearch;
        this.clcontainersearch = clRecent;
        this.groupContainer = mainSearchScreen;
        this.skeletonview = viewprogressbar;
        this.emptystateentry = layoutsearchempty;
        this.frameRecent = cldetailsearch;
        this.rvSearch = rvRecent;
        this.rvPopular = rvEntry;
    this.cityCTA = cityCTA;
    this.cityPickerLayout = cityPickerLayout;
    this.contentSection = contentSection;
    this.headerText = headerText;
    this.nearBySocietyCL = nearBySocietyCL;
    this.noSocietyViewLayout = noSocietyViewLayout;
    this.resultsList = resultsList;
    this.selectCityCL = selectCityCL;
    }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocietySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocietySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_society_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocietySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root only, so an id set on the root itself would not
      // be found and would be reported as missing.
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.initial_recent;
      ConstraintLayout initialRecent = ViewBindings.findChildViewById(rootView, id);
      if (initialRecent == null) {
        break missingId;
      }

      id = R.id.recent_search;
      AppCompatTextView recentSearch = ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.cl_recent;
      ConstraintLayout clRecent = ViewBindings.findChildViewById(rootView, id);
      if (clRecent == null) {
        break missingId;
      }

      // The typed assignment needs a Group at main_search_screen; a view of an unrelated class
      // there throws ClassCastException rather than taking the missing-id path.
      id = R.id.main_search_screen;
      Group mainSearchScreen = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchScreen == null) {
        break missingId;
      }

      id = R.id.viewprogressbar;
      View viewprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (viewprogressbar == null) {
        break missingId;
      }
      // The nested bind runs at once, so anything it throws surfaces before layoutsearchempty and
      // later ids are checked.
      ViewProgressBarBinding binding_viewprogressbar = ViewProgressBarBinding.bind(viewprogressbar);

      id = R.id.layoutsearchempty;
      View layoutsearchempty = ViewBindings.findChildViewById(rootView, id);
      if (layoutsearchempty == null) {
        break missingId;
      }
      SearchEmptyStateCityLayoutBinding binding_layoutsearchempty = SearchEmptyStateCityLayoutBinding.bind(layoutsearchempty);

      id = R.id.cldetailsearch;
      ConstraintLayout cldetailsearch = ViewBindings.findChildViewById(rootView, id);
      if (cldetailsearch == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.rv_entry;
      RelativeLayout rvEntry = ViewBindings.findChildViewById(rootView, id);
      if (rvEntry == null) {
        break missingId;
      }

      // The last seven ids, city_cta through select_city_cl, come after rv_entry in the search
      // order. With both city_cta and results_list absent, the message names city_cta.
      id = R.id.city_cta;
      TextView cityCTA = ViewBindings.findChildViewById(rootView, id);
      if (cityCTA == null) {
        break missingId;
      }

      id = R.id.city_picker_layout;
      ConstraintLayout cityPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityPickerLayout == null) {
        break missingId;
      }

      id = R.id.content_section;
      ConstraintLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.near_by_society_cl;
      ConstraintLayout nearBySocietyCL = ViewBindings.findChildViewById(rootView, id);
      if (nearBySocietyCL == null) {
        break missingId;
      }

      id = R.id.no_society_view_layout;
      ConstraintLayout noSocietyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSocietyViewLayout == null) {
        break missingId;
      }

      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.select_city_cl;
      ConstraintLayout selectCityCL = ViewBindings.findChildViewById(rootView, id);
      if (selectCityCL == null) {
        break missingId;
      }

      // Reached only once all eighteen ids are found. The root cast is the final check and throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentSocietySearchBinding((ConstraintLayout) rootView, clSearch, initialRecent, recentSearch, clRecent, mainSearchScreen, binding_viewprogressbar, binding_layoutsearchempty, cldetailsearch, rvRecent, rvEntry, cityCTA, cityPickerLayout, contentSection, headerText, nearBySocietyCL, noSocietyViewLayout, resultsList, selectCityCL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name of the id that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
