/*
 * Holds typed references to the views of the activity_approve_new_resident layout, so callers
 * reach them without repeated id lookups. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an existing root to bind directly. bind finds every required
 * view, stops and throws at the first one that is absent, and only then builds the instance. The
 * nested applicant section is wrapped in its own LayoutApplicantInfoBinding, so its children are
 * reached through applicantInfoLayout rather than through fields here. All references are final
 * and set once in the private constructor, so an instance always reflects one inflated tree.
 */
package com.selrivo.user.databinding;

import com.selrivo.user.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityApproveNewResidentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with the
   * narrower LinearLayout return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included section rather than holding the raw view; bind gets it from
   * LayoutApplicantInfoBinding.bind, which applies that class's own required-view checks to the
   * subtree.
   */
  @NonNull
  public final LayoutApplicantInfoBinding applicantInfoLayout;

  @NonNull
  public final ConstraintLayout clDocs;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocDate;

  @NonNull
  public final TextView tvNoDocs;

  @NonNull
  public final RecyclerView rvDocumentImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ConstraintLayout, as is rvFLatMembers. bind casts the looked-up view to this type, so
   * the layout's view with this id must be a ConstraintLayout or a ClassCastException is thrown
   * there.
   */
  @NonNull
  public final ConstraintLayout rvOwners;

  @NonNull
  public final RecyclerView ownersList;

  @NonNull
  public final TextView tvNoOwner;

  @NonNull
  public final ConstraintLayout rvFLatMembers;

  @NonNull
  public final RecyclerView familyMembersList;

  @NonNull
  public final TextView tvNoFlatMembers;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView imgApprove;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final FrameLayout progressBarLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityApproveNewResidentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutApplicantInfoBinding applicantInfoLayout,
      @NonNull ConstraintLayout clDocs,
      @NonNull TextView tvDocName,
      @NonNull TextView tvDocDate,
      @NonNull TextView tvNoDocs,
      @NonNull RecyclerView rvDocumentImage,
      @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rvOwners,
      @NonNull RecyclerView ownersList,
      @NonNull TextView tvNoOwner,
      @NonNull ConstraintLayout rvFLatMembers,
      @NonNull RecyclerView familyMembersList,
      @NonNull TextView tvNoFlatMembers,
      @NonNull EditText inputField,
      @NonNull ConstraintLayout clBottom,
      @NonNull ImageView imgApprove,
      @NonNull ImageView imgReject,
      @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.applicantInfoLayout = applicantInfoLayout;
    this.clDocs = clDocs;
    this.tvDocName = tvDocName;
    this.tvDocDate = tvDocDate;
    this.tvNoDocs = tvNoDocs;
    this.rvDocumentImage = rvDocumentImage;
    this.recyclerView = recyclerView;
    this.rvOwners = rvOwners;
    this.ownersList = ownersList;
    this.tvNoOwner = tvNoOwner;
    this.rvFLatMembers = rvFLatMembers;
    this.familyMembersList = familyMembersList;
    this.tvNoFlatMembers = tvNoFlatMembers;
    this.inputField = inputField;
    this.clBottom = clBottom;
    this.imgApprove = imgApprove;
    this.imgReject = imgReject;
    this.progressBarLayout = progressBarLayout;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout because bind casts it; every other field
   * is a view found under it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the returned root is not attached to anything and
   * the caller must place it.
   */
  @NonNull
  public static ActivityApproveNewResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApproveNewResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout root rather than
    // the parent, and parent only supplies layout parameters. Attachment happens in the next step,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_approve_new_resident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApproveNewResidentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it names the first view that was not found.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the error path below,
    // and only a full pass reaches the return inside it.
    missingId: {
      id = R.id.applicantInfoLayout;
      // findChildViewById yields null when no view under rootView has the id; a non-null result is
      // cast to the declared type at this assignment.
      View applicantInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (applicantInfoLayout == null) {
        break missingId;
      }
      // Binding the include may itself throw if one of its own required children is absent, and
      // then the lookups below never run.
      LayoutApplicantInfoBinding binding_applicantInfoLayout = LayoutApplicantInfoBinding.bind(applicantInfoLayout);

      id = R.id.clDocs;
      ConstraintLayout clDocs = ViewBindings.findChildViewById(rootView, id);
      if (clDocs == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvDocDate;
      TextView tvDocDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocDate == null) {
        break missingId;
      }

      id = R.id.tvNoDocs;
      TextView tvNoDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDocs == null) {
        break missingId;
      }

      id = R.id.rvDocumentImage;
      RecyclerView rvDocumentImage = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvOwners;
      ConstraintLayout rvOwners = ViewBindings.findChildViewById(rootView, id);
      if (rvOwners == null) {
        break missingId;
      }

      id = R.id.ownersList;
      RecyclerView ownersList = ViewBindings.findChildViewById(rootView, id);
      if (ownersList == null) {
        break missingId;
      }

      id = R.id.tvNoOwner;
      TextView tvNoOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOwner == null) {
        break missingId;
      }

      id = R.id.rvFLatMembers;
      ConstraintLayout rvFLatMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvFLatMembers == null) {
        break missingId;
      }

      id = R.id.familyMembersList;
      RecyclerView familyMembersList = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersList == null) {
        break missingId;
      }

      id = R.id.tvNoFlatMembers;
      TextView tvNoFlatMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFlatMembers == null) {
        break missingId;
      }

      id = R.id.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.imgApprove;
      ImageView imgApprove = ViewBindings.findChildViewById(rootView, id);
      if (imgApprove == null) {
        break missingId;
      }

      id = R.id.imgReject;
      ImageView imgReject = ViewBindings.findChildViewById(rootView, id);
      if (imgReject == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the bound root to be a
      // LinearLayout.
      return new ActivityApproveNewResidentBinding((LinearLayout) rootView, binding_applicantInfoLayout, clDocs, tvDocName, tvDocDate, tvNoDocs, rvDocumentImage, recyclerView, rvOwners, ownersList, tvNoOwner, rvFLatMembers, familyMembersList, tvNoFlatMembers, inputField, clBottom, imgApprove, imgReject, progressBarLayout);
    }
    // Turns the numeric id into its full resource name for the message. For example, if tvNoOwner
    // was missing, the text carries the package-qualified id/tvNoOwner name rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
