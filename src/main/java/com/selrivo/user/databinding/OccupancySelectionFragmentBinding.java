/*
 * Binds the occupancy_selection_fragment layout to 41 typed child references under a
 * ConstraintLayout root. These cover check boxes, three EditText inputs, two RecyclerViews, many
 * ConstraintLayout sections and an included progress bar wrapped in ViewProgressBarBinding.
 * inflate builds the tree without attaching it, adds it to the parent only on request, and passes
 * the root to bind. bind walks the ids in a fixed order, and the first one missing ends the walk
 * with a NullPointerException naming it. A successful call therefore yields a binding whose
 * directly looked-up views are all non-null.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selrivo.user.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

@SuppressWarnings("UnusedDeclaration")
public final class OccupancySelectionFragmentBinding implements ViewBinding {

    /**
     * Public and final; bind casts the inflated root to ConstraintLayout, so any other root type
     * fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * AppCompatCheckBox at select_all_check_box; bind only stores it, with no checked state or
     * listener set.
     */
    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    /**
     * One of three AppCompatTextView fields, with hintText and actionText; the other text fields
     * are plain TextView, except regularText.
     */
    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Container at clear_layout; clearIcon at clear_icon is looked up separately from the root,
     * and bind does not check that it sits inside this layout.
     */
    @NonNull
    public final ConstraintLayout clearLayout;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ConstraintLayout inputLayout;

    /**
     * First of three EditText fields, with nameInput and noteInput, found at search_input,
     * name_input and note_input.
     */
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Holds the binding that ViewProgressBarBinding.bind returned for the view at progress_bar,
     * not that view itself.
     */
    @NonNull
    public final ViewProgressBarBinding progressBar;

    @NonNull
    public final ConstraintLayout resultLayout;

    @NonNull
    public final EditText nameInput;

    /**
     * firstLayout, secondLayout and thirdLayout are separate ConstraintLayouts at first_layout,
     * second_layout and third_layout.
     */
    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final EditText noteInput;

    /**
     * One of two RecyclerViews; the other is rvOccupancyStatus at rv_occupancy_status.
     */
    @NonNull
    public final RecyclerView optionsList;

    @NonNull
    public final TextView emptyText;

    /**
     * The view at regular_text must be the app's ArchivoTextViewRegular or a subclass; a plain
     * TextView there fails the cast in bind.
     */
    @NonNull
    public final ArchivoTextViewRegular regularText;

  /**
   * Second check box, at agree_terms_cb; agreeTermsText at agree_terms_text is a separate TextView
   * lookup.
   */
  @NonNull
  public final AppCompatCheckBox agreeTermsCb;

  @NonNull
  public final TextView agreeTermsText;

  /**
   * Distinct from attachmentCL: attached_cl versus attachment_cl, both ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout attachedCL;

  @NonNull
  public final ConstraintLayout attachmentCL;

  /**
   * TextView at country_code_oc, looked up separately from the mobileCl container.
   */
  @NonNull
  public final TextView countryCodeOc;

  @NonNull
  public final ConstraintLayout emailCl;

  /**
   * ImageView at ic_attachment; with clearIcon and searchIcon it is one of three ImageView fields.
   */
  @NonNull
  public final ImageView icAttachment;

  @NonNull
  public final ConstraintLayout mobileCl;

  /**
   * moveInSelectedCl, occupancyCl, occupancySelectedCl and ownerCl are ConstraintLayouts at
   * move_in_selected_cl, occupancy_cl, occupancy_selected_cl and owner_cl.
   */
  @NonNull
  public final ConstraintLayout moveInSelectedCl;

  @NonNull
  public final ConstraintLayout occupancyCl;

  @NonNull
  public final ConstraintLayout occupancySelectedCl;

  @NonNull
  public final ConstraintLayout ownerCl;

  @NonNull
  public final RecyclerView rvOccupancyStatus;

  @NonNull
  public final TextView textViewReadTerms;

  /**
   * Last field and last lookup in bind: a TextView at upload_file.
   */
  @NonNull
  public final TextView uploadFile;

    /**
     * Takes 42 arguments in the same order bind passes them. Many share a type, so a reordering
     * here must be mirrored in bind, or views land in the wrong fields without any compile error.
     */
    public OccupancySelectionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull AppCompatCheckBox selectAllCheckBox, @NonNull TextView headerText, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout searchLayout, @NonNull AppCompatTextView countText, @NonNull AppCompatTextView hintText, @NonNull TextView labelText, @NonNull AppCompatTextView actionText, @NonNull ConstraintLayout clearLayout, @NonNull ImageView clearIcon, @NonNull ConstraintLayout inputLayout, @NonNull EditText searchInput, @NonNull ImageView searchIcon, @NonNull ViewProgressBarBinding progressBar, @NonNull ConstraintLayout resultLayout, @NonNull EditText nameInput, @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout, @NonNull ConstraintLayout footerLayout, @NonNull EditText noteInput, @NonNull RecyclerView optionsList, @NonNull TextView emptyText, @NonNull ArchivoTextViewRegular regularText, @NonNull AppCompatCheckBox agreeTermsCb, @NonNull TextView agreeTermsText, @NonNull ConstraintLayout attachedCL, @NonNull ConstraintLayout attachmentCL, @NonNull TextView countryCodeOc, @NonNull ConstraintLayout emailCl, @NonNull ImageView icAttachment, @NonNull ConstraintLayout mobileCl, @NonNull ConstraintLayout moveInSelectedCl, @NonNull ConstraintLayout occupancyCl, @NonNull ConstraintLayout occupancySelectedCl, @NonNull ConstraintLayout ownerCl, @NonNull RecyclerView rvOccupancyStatus, @NonNull TextView textViewReadTerms, @NonNull TextView uploadFile) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.headerText = headerText;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.countText = countText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.actionText = actionText;
        this.clearLayout = clearLayout;
        this.clearIcon = clearIcon;
        this.inputLayout = inputLayout;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.progressBar = progressBar;
        this.resultLayout = resultLayout;
        this.nameInput = nameInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.footerLayout = footerLayout;
        this.noteInput = noteInput;
        this.optionsList = optionsList;
        this.emptyText = emptyText;
        this.regularText = regularText;
    // The last fifteen assignments cover agreeTermsCb through uploadFile; each final field is set
    // exactly once, so their order here does not matter.
    this.agreeTermsCb = agreeTermsCb;
    this.agreeTermsText = agreeTermsText;
    this.attachedCL = attachedCL;
    this.attachmentCL = attachmentCL;
    this.countryCodeOc = countryCodeOc;
    this.emailCl = emailCl;
    this.icAttachment = icAttachment;
    this.mobileCl = mobileCl;
    this.moveInSelectedCl = moveInSelectedCl;
    this.occupancyCl = occupancyCl;
    this.occupancySelectedCl = occupancySelectedCl;
    this.ownerCl = ownerCl;
    this.rvOccupancyStatus = rvOccupancyStatus;
    this.textViewReadTerms = textViewReadTerms;
    this.uploadFile = uploadFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static OccupancySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OccupancySelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.occupancy_selection_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OccupancySelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still on the failing
    // lookup.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing:
      // title_text is checked first and upload_file last.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      AppCompatCheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      ConstraintLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.clear_icon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The include is fetched as a plain View and only checked for presence before it is wrapped.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // An exception from ViewProgressBarBinding.bind propagates before result_layout and the
      // later ids are checked.
      ViewProgressBarBinding binding_progressBar = ViewProgressBarBinding.bind(progressBar);

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.note_input;
      EditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.options_list;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // A view of another class at regular_text fails with ClassCastException here, not with the
      // NullPointerException below.
      id = R.id.regular_text;
      ArchivoTextViewRegular regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      // The lookups from agree_terms_cb onward fill the fifteen fields declared after regularText.
      id = R.id.agree_terms_cb;
      AppCompatCheckBox agreeTermsCb = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsCb == null) {
        break missingId;
      }

      id = R.id.agree_terms_text;
      TextView agreeTermsText = ViewBindings.findChildViewById(rootView, id);
      if (agreeTermsText == null) {
        break missingId;
      }

      id = R.id.attached_cl;
      ConstraintLayout attachedCL = ViewBindings.findChildViewById(rootView, id);
      if (attachedCL == null) {
        break missingId;
      }

      id = R.id.attachment_cl;
      ConstraintLayout attachmentCL = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCL == null) {
        break missingId;
      }

      id = R.id.country_code_oc;
      TextView countryCodeOc = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeOc == null) {
        break missingId;
      }

      id = R.id.email_cl;
      ConstraintLayout emailCl = ViewBindings.findChildViewById(rootView, id);
      if (emailCl == null) {
        break missingId;
      }

      id = R.id.ic_attachment;
      ImageView icAttachment = ViewBindings.findChildViewById(rootView, id);
      if (icAttachment == null) {
        break missingId;
      }

      id = R.id.mobile_cl;
      ConstraintLayout mobileCl = ViewBindings.findChildViewById(rootView, id);
      if (mobileCl == null) {
        break missingId;
      }

      id = R.id.move_in_selected_cl;
      ConstraintLayout moveInSelectedCl = ViewBindings.findChildViewById(rootView, id);
      if (moveInSelectedCl == null) {
        break missingId;
      }

      id = R.id.occupancy_cl;
      ConstraintLayout occupancyCl = ViewBindings.findChildViewById(rootView, id);
      if (occupancyCl == null) {
        break missingId;
      }

      id = R.id.occupancy_selected_cl;
      ConstraintLayout occupancySelectedCl = ViewBindings.findChildViewById(rootView, id);
      if (occupancySelectedCl == null) {
        break missingId;
      }

      id = R.id.owner_cl;
      ConstraintLayout ownerCl = ViewBindings.findChildViewById(rootView, id);
      if (ownerCl == null) {
        break missingId;
      }

      id = R.id.rv_occupancy_status;
      RecyclerView rvOccupancyStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOccupancyStatus == null) {
        break missingId;
      }

      id = R.id.text_view_read_terms;
      TextView textViewReadTerms = ViewBindings.findChildViewById(rootView, id);
      if (textViewReadTerms == null) {
        break missingId;
      }

      id = R.id.upload_file;
      TextView uploadFile = ViewBindings.findChildViewById(rootView, id);
      if (uploadFile == null) {
        break missingId;
      }

      // Only reached after all 41 lookups succeed; the arguments follow the constructor's order,
      // with the progress bar's binding in place of its view.
      return new OccupancySelectionFragmentBinding((ConstraintLayout) rootView, titleText, subtitleText, selectAllCheckBox, headerText, headerLayout, searchLayout, countText, hintText, labelText, actionText, clearLayout, clearIcon, inputLayout, searchInput, searchIcon, binding_progressBar, resultLayout, nameInput, firstLayout, secondLayout, thirdLayout, footerLayout, noteInput, optionsList, emptyText, regularText, agreeTermsCb, agreeTermsText, attachedCL, attachmentCL, countryCodeOc, emailCl, icAttachment, mobileCl, moveInSelectedCl, occupancyCl, occupancySelectedCl, ownerCl, rvOccupancyStatus, textViewReadTerms, uploadFile);
    }
    // Example: a layout lacking only ic_attachment passes 32 lookups and breaks on the 33rd with
    // id = R.id.ic_attachment, which the message names; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
