/*
 * Binds layout_household_daily_help: a ConstraintLayout root holding title and description text,
 * header and footer sections, two text views, two more ConstraintLayouts, two RecyclerViews and a
 * FrameLayout. inflate builds the tree and hands it to bind, which looks up eleven child ids one
 * after another. bind either fills every field or throws a NullPointerException naming the first
 * missing id. Because bind sets each final field from a view it found, code holding a bound
 * instance can use any field without null checks.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewSemiBold;

/**
 * A class that holds a reference to a layout file and its views using view
 * binding
 */
public final class LayoutHouseholdDailyHelpBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArchivoTextViewSemiBold tvTitle;

    @NonNull
    public final ConstraintLayout clDhHeader;

    @NonNull
    public final RecyclerView rvDailyHelpEmployees;

    @NonNull
    public final ArchivoTextViewSemiBold tvDailyHelpDescription;

    @NonNull
    public final ConstraintLayout clDailyHeplFooter;
    @NonNull
    public final TextView addDH;

    @NonNull
    public final TextView myDHText;

    @NonNull
    public final ConstraintLayout DHCL;

    @NonNull
    public final ConstraintLayout emptyDHCL;

    @NonNull
    public final RecyclerView DHRecycleView;

    @NonNull
    public final FrameLayout rootFrame;


    /**
     * Assigns the twelve references unchecked. Five parameters are ConstraintLayouts and two are
     * RecyclerViews, so swapped arguments of the same type compile and put views in the wrong
     * fields.
     */
    public LayoutHouseholdDailyHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ArchivoTextViewSemiBold tvTitle,
                                           @NonNull ConstraintLayout clDhHeader, @NonNull RecyclerView rvDailyHelpEmployees,
                                           @NonNull ArchivoTextViewSemiBold tvDailyHelpDescription, @NonNull ConstraintLayout clDailyHeplFooter,
            @NonNull TextView addDH,
            @NonNull TextView myDHText,
            @NonNull ConstraintLayout DHCL,
            @NonNull ConstraintLayout emptyDHCL,
            @NonNull RecyclerView DHRecycleView,
            @NonNull FrameLayout rootFrame) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.clDhHeader = clDhHeader;
        this.rvDailyHelpEmployees = rvDailyHelpEmployees;
        this.tvDailyHelpDescription = tvDailyHelpDescription;
        this.clDailyHeplFooter = clDailyHeplFooter;
        this.addDH = addDH;
        this.myDHText = myDHText;
        this.DHCL = DHCL;
        this.emptyDHCL = emptyDHCL;
        this.DHRecycleView = DHRecycleView;
        this.rootFrame = rootFrame;
    }

  @NonNull
  public static LayoutHouseholdDailyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. Without a parent the inflater builds no layout
    // params for the root, so the container that later adds it decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseholdDailyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView attaches the root when asked and
    // throws if parent is null then.
    View root = inflater.inflate(R.layout.layout_household_daily_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseholdDailyHelpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order and id tracks the current one, so the throw below reports it. For
    // example, with everything through addDH present and myDHText absent, the message names
    // myDHText and the last four ids are never searched. A view of the wrong class at a listed id
    // raises ClassCastException at the assignment instead.
    missingId: {
      id = R.id.tvTitle;
      ArchivoTextViewSemiBold tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.clDhHeader;
      ConstraintLayout clDhHeader = ViewBindings.findChildViewById(rootView, id);
      if (clDhHeader == null) {
        break missingId;
      }

      id = R.id.rvDailyHelpEmployees;
      RecyclerView rvDailyHelpEmployees = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyHelpEmployees == null) {
        break missingId;
      }

      id = R.id.tvDailyHelpDescription;
      ArchivoTextViewSemiBold tvDailyHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyHelpDescription == null) {
        break missingId;
      }

      id = R.id.clDailyHeplFooter;
      ConstraintLayout clDailyHeplFooter = ViewBindings.findChildViewById(rootView, id);
      if (clDailyHeplFooter == null) {
        break missingId;
      }
      id = R.id.addDH;
      TextView addDH = ViewBindings.findChildViewById(rootView, id);
      if (addDH == null) {
        break missingId;
      }

      id = R.id.myDHText;
      TextView myDHText = ViewBindings.findChildViewById(rootView, id);
      if (myDHText == null) {
        break missingId;
      }

      id = R.id.DHCL;
      ConstraintLayout DHCL = ViewBindings.findChildViewById(rootView, id);
      if (DHCL == null) {
        break missingId;
      }

      id = R.id.emptyDHCL;
      ConstraintLayout emptyDHCL = ViewBindings.findChildViewById(rootView, id);
      if (emptyDHCL == null) {
        break missingId;
      }

      id = R.id.DHRecycleView;
      RecyclerView DHRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (DHRecycleView == null) {
        break missingId;
      }

      id = R.id.rootFrame;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }


      // Reached only when all eleven lookups succeed; the root cast assumes a ConstraintLayout.
      return new LayoutHouseholdDailyHelpBinding((ConstraintLayout) rootView, tvTitle, clDhHeader, rvDailyHelpEmployees, tvDailyHelpDescription, clDailyHeplFooter, addDH, myDHText, DHCL, emptyDHCL, DHRecycleView, rootFrame);
    }
    // getResourceName converts the failing int id to a name of the form package:id/entry, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
