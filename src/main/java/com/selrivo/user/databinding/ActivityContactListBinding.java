/*
 * Binds the activity_contact_list layout: a RelativeLayout root with a top bar, a search field, a
 * contacts RecyclerView, progress and empty-state containers, an add button, and two included
 * layouts wrapped in their own bindings. inflate builds the tree, and bind checks 23 IDs in order,
 * keeping only some of them as fields; any missing ID aborts with a NullPointerException that
 * names it. getRoot returns the rootLayout field. Some constructor parameters map onto fields with
 * different names, so check the constructor when tracing which view a field holds.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Serves as the root: the constructor stores its rootView argument here and getRoot returns it,
   * and being public it can also be read directly.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FloatingActionButton addContactFab;

  /**
   * Holds a nested binding for the included search_empty_state view rather than the View itself;
   * its children are reached through that binding.
   */
  @NonNull
  public final SearchEmptyStateLayoutBinding searchEmptyState;

  /**
   * Same pattern for permission_denied, wrapped by LayoutPermissionDeniedBinding.
   */
  @NonNull
  public final LayoutPermissionDeniedBinding permissionDenied;

  @NonNull
  public final RelativeLayout contactsContainer;

  @NonNull
  public final RecyclerView contactsList;

  /**
   * Holds the RelativeLayout found at progress_container, not the progress_bar ProgressBar; the
   * constructor fills it from its progressContainer parameter.
   */
  @NonNull
  public final RelativeLayout pbVerifyMgUser;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final RelativeLayout searchContainer;

  @NonNull
  public final ConstraintLayout filterBar;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RelativeLayout emptyContainer;

  /**
   * Filled from the view with ID title_text_2.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Arguments bind by position: rootView goes to rootLayout, progressContainer goes to
   * pbVerifyMgUser, and backButton comes last even though its field is declared first. Five
   * RelativeLayout parameters share a type, as do two ConstraintLayout and two TextView, so
   * swapping any two of a kind compiles but miswires the fields.
   */
  public ActivityContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addContactFab,
      @NonNull SearchEmptyStateLayoutBinding searchEmptyState,
      @NonNull LayoutPermissionDeniedBinding permissionDenied,
      @NonNull RelativeLayout contactsContainer, @NonNull RecyclerView contactsList,
      @NonNull RelativeLayout progressContainer, @NonNull ConstraintLayout topBar,
      @NonNull RelativeLayout searchContainer, @NonNull ConstraintLayout filterBar,
      @NonNull AppCompatEditText searchInput, @NonNull RelativeLayout emptyContainer,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ImageView backButton) {
    this.backButton = backButton;
    this.rootLayout = rootView;
    this.addContactFab = addContactFab;
    this.searchEmptyState = searchEmptyState;
    this.permissionDenied = permissionDenied;
    this.contactsContainer = contactsContainer;
    this.contactsList = contactsList;
    this.pbVerifyMgUser = progressContainer;
    this.topBar = topBar;
    this.searchContainer = searchContainer;
    this.filterBar = filterBar;
    this.searchInput = searchInput;
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but not attached; a true attachToParent then needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break here jumps past the constructor call to the error path, with id still holding the ID
    // that failed.
    missingId: {
      // Views with no matching field, such as header_container and header_text, must still be
      // present, because a missing one stops bind like any other.
      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.back_image;
      // Found as back_image and passed as the constructor's last argument, where it becomes
      // backButton.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.add_contact_fab;
      FloatingActionButton addContactFab = ViewBindings.findChildViewById(rootView, id);
      if (addContactFab == null) {
        break missingId;
      }

      id = R.id.add_contact_text;
      AppCompatTextView addContactText = ViewBindings.findChildViewById(rootView, id);
      if (addContactText == null) {
        break missingId;
      }

      id = R.id.search_empty_state;
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // class is handed this view next.
      View searchEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyState == null) {
        break missingId;
      }
      // Created immediately, before the remaining lookups, so the nested bind runs even when a
      // later ID turns out to be missing.
      SearchEmptyStateLayoutBinding binding_searchEmptyState = SearchEmptyStateLayoutBinding.bind(searchEmptyState);

      id = R.id.permission_denied;
      View permissionDenied = ViewBindings.findChildViewById(rootView, id);
      if (permissionDenied == null) {
        break missingId;
      }
      LayoutPermissionDeniedBinding binding_permissionDenied = LayoutPermissionDeniedBinding.bind(permissionDenied);

      id = R.id.contacts_container;
      RelativeLayout contactsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactsContainer == null) {
        break missingId;
      }

      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.progress_container;
      // Order matters for the message: if progress_container and subtitle_text were both absent,
      // progress_container, the tenth lookup, is reported, and subtitle_text, the twenty-third, is
      // never checked.
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      ConstraintLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.empty_container;
      RelativeLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_coordinator;
      CoordinatorLayout emptyStateCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCoordinator == null) {
        break missingId;
      }

      id = R.id.empty_state_gif;
      AppCompatImageView emptyStateGif = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGif == null) {
        break missingId;
      }

      id = R.id.empty_state_space;
      View emptyStateSpace = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSpace == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.title_text_2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the argument order follows the constructor, with
      // backImage last.
      return new ActivityContactListBinding((RelativeLayout) rootView, addContactFab,
          binding_searchEmptyState, binding_permissionDenied, contactsContainer, contactsList,
          progressContainer, topBar, searchContainer, filterBar, searchInput, emptyContainer,
          titleText, subtitleText, backImage);
    }
    // Converts the failed int ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
