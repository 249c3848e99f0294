/*
 * Binds the view_add_vehicle layout, whose LinearLayout root holds a vehicle form, to public typed
 * fields for its inputs, input wrappers, images, labels, sections and buttons. Callers go through
 * inflate, which builds the tree and passes it to bind; bind checks the required IDs in two phases
 * and only then calls the constructor. The first phase tests views one at a time in a deep chain
 * of ifs, including several that are checked for presence but never kept. The second phase looks
 * up a further group of form views together and tests them in one condition. Any absent view ends
 * in a single NullPointerException naming the first missing ID.
 */
package com.selrivo.user.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.selrivo.user.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.selrivo.user.common.ui.CircularImageView;
import com.selrivo.user.modules.shared.textviews.ArchivoTextViewRegular;

public final class ViewAddVehicleBinding implements ViewBinding {
  /**
   * First of the views found in bind's second phase, running through cancelButton; they are looked
   * up only after every first-phase check has passed, and each one is still required.
   */
  @NonNull
  public final AppCompatEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatEditText numberInput;

  @NonNull
  public final AppCompatEditText rfidInput;

  @NonNull
  public final TextInputLayout rfidInputLayout;

  /**
   * rfidSecretInput and rfidSecretInputLayout form a pair separate from rfidInput and
   * rfidInputLayout; the two LinearLayout sections below are bound to their own IDs as well.
   */
  @NonNull
  public final AppCompatEditText rfidSecretInput;

  @NonNull
  public final TextInputLayout rfidSecretInputLayout;

  @NonNull
  public final LinearLayout rfidSection;

  @NonNull
  public final LinearLayout rfidSecretSection;

  /**
   * Bound to vehicle_photo, while vehicleImage below has the same CircularImageView type but the
   * vehicle_image ID; the two fields refer to different views.
   */
  @NonNull
  public final CircularImageView vehiclePhoto;

  @NonNull
  public final TextView photoActionText;

  /**
   * evYesRadio and evNoRadio are plain ImageViews at separate IDs; nothing in this binding ties
   * them together, so any either-or choice between them is left to the code that uses these
   * fields.
   */
  @NonNull
  public final ImageView evYesRadio;

  @NonNull
  public final ImageView evNoRadio;

  @NonNull
  public final TextView addOnlyTitle;

  @NonNull
  public final LinearLayout addOnlyLayout;

  @NonNull
  public final RelativeLayout addOnlyHeader;

  /**
   * Typed as View, so a view of any class at add_only_divider satisfies the lookup; bottomDivider
   * and dividerView work the same way.
   */
  @NonNull
  public final View addOnlyDivider;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Public as well as returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The first view bind looks up; if it is absent, the exception names brand_layout and nothing
   * else is searched.
   */
  @NonNull
  public final RelativeLayout brandLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView brandLabel;

  @NonNull
  public final ImageView photoIcon;

  /**
   * The lookup result is cast to ArchivoTextViewRegular on assignment, so a view of another class
   * at footer_text makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ArchivoTextViewRegular footerText;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Separate from brandInputLayout: each AppCompatEditText and each TextInputLayout here has its
   * own ID and field, and bind requires both to be present.
   */
  @NonNull
  public final AppCompatEditText brandInput;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final CircularImageView vehicleImage;

  @NonNull
  public final AppCompatEditText colorInput;

  @NonNull
  public final AppCompatEditText modelInput;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * The four TextInputLayout fields are each bound to their own *_input_layout ID and are checked
   * one after another in the first phase, brand first and number last.
   */
  @NonNull
  public final TextInputLayout brandInputLayout;

  @NonNull
  public final TextInputLayout colorInputLayout;

  @NonNull
  public final TextInputLayout modelInputLayout;

  @NonNull
  public final TextInputLayout numberInputLayout;

  @NonNull
  public final ImageView vehicleTypeIcon;

  /**
   * Distinct from vehicleNumberInput: this is an ArchivoTextViewRegular at vehicle_number_text,
   * while the other is an AppCompatEditText at vehicle_number_input.
   */
  @NonNull
  public final ArchivoTextViewRegular vehicleNumberText;

  @NonNull
  public final TextView vehicleTypeText;

  @NonNull
  public final LinearLayout vehicleTypeLayout;

  /**
   * A ConstraintLayout that is kept as a field, unlike form_container, which bind checks for
   * presence but does not store.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final AppCompatEditText vehicleNumberInput;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final LinearLayout modelLayout;

  /**
   * Parameters run root first, then the first-phase views that are kept, in bind's lookup order,
   * then the second-phase views from nameInput to cancelButton. The assignments below run in
   * another order, which has no effect because each one targets its field by name.
   */
  public ViewAddVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brandLayout, @NonNull View bottomDivider,
      @NonNull ImageView arrowIcon, @NonNull TextView brandLabel, @NonNull ImageView photoIcon,
      @NonNull ArchivoTextViewRegular footerText, @NonNull TextView footerLabel,
      @NonNull LinearLayout footerContainer, @NonNull ImageView clearIcon,
      @NonNull ImageView infoIcon, @NonNull RelativeLayout headerLayout,
      @NonNull AppCompatEditText brandInput, @NonNull ImageView backButton,
      @NonNull LinearLayout bottomLayout, @NonNull ProgressBar loadingBar,
      @NonNull CircularImageView vehicleImage, @NonNull AppCompatEditText colorInput,
      @NonNull AppCompatEditText modelInput, @NonNull TextView modelLabel,
      @NonNull TextView titleText, @NonNull View dividerView,
      @NonNull TextInputLayout brandInputLayout, @NonNull TextInputLayout colorInputLayout,
      @NonNull TextInputLayout modelInputLayout, @NonNull TextInputLayout numberInputLayout,
      @NonNull ImageView vehicleTypeIcon, @NonNull ArchivoTextViewRegular vehicleNumberText,
      @NonNull TextView vehicleTypeText, @NonNull LinearLayout vehicleTypeLayout,
      @NonNull ConstraintLayout contentContainer, @NonNull AppCompatEditText vehicleNumberInput,
      @NonNull RelativeLayout submitLayout, @NonNull ImageView submitIcon,
      @NonNull LinearLayout modelLayout,
      @NonNull AppCompatEditText nameInput,
      @NonNull TextInputLayout nameInputLayout,
      @NonNull AppCompatEditText numberInput,
      @NonNull AppCompatEditText rfidInput,
      @NonNull TextInputLayout rfidInputLayout,
      @NonNull AppCompatEditText rfidSecretInput,
      @NonNull TextInputLayout rfidSecretInputLayout,
      @NonNull LinearLayout rfidSection,
      @NonNull LinearLayout rfidSecretSection,
      @NonNull CircularImageView vehiclePhoto,
      @NonNull TextView photoActionText,
      @NonNull ImageView evYesRadio,
      @NonNull ImageView evNoRadio,
      @NonNull TextView addOnlyTitle,
      @NonNull LinearLayout addOnlyLayout,
      @NonNull RelativeLayout addOnlyHeader,
      @NonNull View addOnlyDivider,
      @NonNull TextView saveButton,
      @NonNull TextView cancelButton) {
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.numberInput = numberInput;
    this.rfidInput = rfidInput;
    this.rfidInputLayout = rfidInputLayout;
    this.rfidSecretInput = rfidSecretInput;
    this.rfidSecretInputLayout = rfidSecretInputLayout;
    this.rfidSection = rfidSection;
    this.rfidSecretSection = rfidSecretSection;
    this.vehiclePhoto = vehiclePhoto;
    this.photoActionText = photoActionText;
    this.evYesRadio = evYesRadio;
    this.evNoRadio = evNoRadio;
    this.addOnlyTitle = addOnlyTitle;
    this.addOnlyLayout = addOnlyLayout;
    this.addOnlyHeader = addOnlyHeader;
    this.addOnlyDivider = addOnlyDivider;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.bottomDivider = bottomDivider;
    this.arrowIcon = arrowIcon;
    this.brandLabel = brandLabel;
    this.photoIcon = photoIcon;
    this.footerText = footerText;
    this.footerLabel = footerLabel;
    this.footerContainer = footerContainer;
    this.clearIcon = clearIcon;
    this.infoIcon = infoIcon;
    this.headerLayout = headerLayout;
    this.brandInput = brandInput;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.loadingBar = loadingBar;
    this.vehicleImage = vehicleImage;
    this.colorInput = colorInput;
    this.modelInput = modelInput;
    this.modelLabel = modelLabel;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.brandInputLayout = brandInputLayout;
    this.colorInputLayout = colorInputLayout;
    this.modelInputLayout = modelInputLayout;
    this.numberInputLayout = numberInputLayout;
    this.vehicleTypeIcon = vehicleTypeIcon;
    this.vehicleNumberText = vehicleNumberText;
    this.vehicleTypeText = vehicleTypeText;
    this.vehicleTypeLayout = vehicleTypeLayout;
    this.contentContainer = contentContainer;
    this.vehicleNumberInput = vehicleNumberInput;
    this.submitLayout = submitLayout;
    this.submitIcon = submitIcon;
    this.modelLayout = modelLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every failing check in either phase falls out of the enclosing ifs to the single throw at the
   * end, so the method either returns a complete binding or throws, and it never returns null.
   * Because the first phase runs to the end before the second phase starts, a missing first-phase
   * view is reported ahead of any missing form view.
   */
  @NonNull
  public static ViewAddVehicleBinding bind(@NonNull View view) {
    // id starts at brand_layout so that a missing first view is reported correctly; every later
    // step assigns id before its lookup, so id always names the view under test when a check
    // fails.
    int id = R.id.brand_layout;
    RelativeLayout brandLayout = ViewBindings.findChildViewById(view, R.id.brand_layout);
    if (brandLayout != null) {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(view, R.id.bottom_divider);
      if (bottomDivider != null) {
        id = R.id.brand_divider;
        // brand_divider is checked for presence only and is not kept, yet its absence still stops
        // binding, with id naming brand_divider.
        if (ViewBindings.findChildViewById(view, R.id.brand_divider) != null) {
          id = R.id.arrow_icon;
          ImageView arrowIcon = ViewBindings.findChildViewById(view, R.id.arrow_icon);
          if (arrowIcon != null) {
            id = R.id.brand_label;
            TextView brandLabel = ViewBindings.findChildViewById(view, R.id.brand_label);
            if (brandLabel != null) {
              id = R.id.form_container;
              // The cast also checks the view's class: a view at form_container that is not a
              // ConstraintLayout throws ClassCastException here, while an absent one yields null
              // and leads to the missing-view exception.
              if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.form_container) != null) {
                id = R.id.photo_icon;
                ImageView photoIcon = ViewBindings.findChildViewById(view, R.id.photo_icon);
                if (photoIcon != null) {
                  id = R.id.footer_text;
                  ArchivoTextViewRegular footerText = ViewBindings.findChildViewById(view, R.id.footer_text);
                  if (footerText != null) {
                    id = R.id.footer_label;
                    TextView footerLabel = ViewBindings.findChildViewById(view, R.id.footer_label);
                    if (footerLabel != null) {
                      id = R.id.footer_container;
                      LinearLayout footerContainer = ViewBindings.findChildViewById(view, R.id.footer_container);
                      if (footerContainer != null) {
                        id = R.id.clear_icon;
                        ImageView clearIcon = ViewBindings.findChildViewById(view, R.id.clear_icon);
                        if (clearIcon != null) {
                          id = R.id.info_icon;
                          ImageView infoIcon = ViewBindings.findChildViewById(view, R.id.info_icon);
                          if (infoIcon != null) {
                            id = R.id.input_container;
                            // A presence-only check like form_container; because of the cast, the
                            // view at input_container must also be a RelativeLayout.
                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.input_container) != null) {
                              id = R.id.header_layout;
                              RelativeLayout headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
                              if (headerLayout != null) {
                                id = R.id.vehicle_header_row;
                                // A presence-only check on a LinearLayout, whose view is discarded
                                // once the check passes.
                                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.vehicle_header_row) != null) {
                                  // The root is cast only at this point, so a root of the wrong
                                  // type throws ClassCastException after the earlier lookups have
                                  // run but before brand_input is searched.
                                  LinearLayout rootView = (LinearLayout) view;
                                  id = R.id.brand_input;
                                  AppCompatEditText brandInput = ViewBindings.findChildViewById(view, R.id.brand_input);
                                  if (brandInput != null) {
                                    id = R.id.back_button;
                                    ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
                                    if (backButton != null) {
                                      id = R.id.bottom_layout;
                                      LinearLayout bottomLayout = ViewBindings.findChildViewById(view, R.id.bottom_layout);
                                      if (bottomLayout != null) {
                                        id = R.id.vehicle_photo_hint;
                                        // A presence-only check: vehicle_photo_hint must exist and
                                        // be an ArchivoTextViewRegular, but no field holds it.
                                        if ((ArchivoTextViewRegular) ViewBindings.findChildViewById(view, R.id.vehicle_photo_hint) != null) {
                                          id = R.id.loading_bar;
                                          ProgressBar loadingBar = ViewBindings.findChildViewById(view, R.id.loading_bar);
                                          if (loadingBar != null) {
                                            id = R.id.vehicle_image;
                                            // Assigning to CircularImageView casts the found view,
                                            // so a view of another class at vehicle_image throws
                                            // ClassCastException rather than counting as missing.
                                            CircularImageView vehicleImage = ViewBindings.findChildViewById(view, R.id.vehicle_image);
                                            if (vehicleImage != null) {
                                              id = R.id.color_input;
                                              AppCompatEditText colorInput = ViewBindings.findChildViewById(view, R.id.color_input);
                                              if (colorInput != null) {
                                                id = R.id.model_input;
                                                AppCompatEditText modelInput = ViewBindings.findChildViewById(view, R.id.model_input);
                                                if (modelInput != null) {
                                                  id = R.id.model_label;
                                                  TextView modelLabel = ViewBindings.findChildViewById(view, R.id.model_label);
                                                  if (modelLabel != null) {
                                                    id = R.id.title_text;
                                                    // The lookup searches below view, so title_text
                                                    // matches only inside this tree even though other
                                                    // bindings use the same ID.
                                                    TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
                                                    if (titleText != null) {
                                                      id = R.id.divider_view;
                                                      View dividerView = ViewBindings.findChildViewById(view, R.id.divider_view);
                                                      if (dividerView != null) {
                                                        id = R.id.brand_input_layout;
                                                        TextInputLayout brandInputLayout = ViewBindings.findChildViewById(view, R.id.brand_input_layout);
                                                        if (brandInputLayout != null) {
                                                          id = R.id.color_input_layout;
                                                          TextInputLayout colorInputLayout = ViewBindings.findChildViewById(view, R.id.color_input_layout);
                                                          if (colorInputLayout != null) {
                                                            id = R.id.model_input_layout;
                                                            TextInputLayout modelInputLayout = ViewBindings.findChildViewById(view, R.id.model_input_layout);
                                                            if (modelInputLayout != null) {
                                                              id = R.id.number_input_layout;
                                                              TextInputLayout numberInputLayout = ViewBindings.findChildViewById(view, R.id.number_input_layout);
                                                              if (numberInputLayout != null) {
                                                                id = R.id.vehicle_type_icon;
                                                                ImageView vehicleTypeIcon = ViewBindings.findChildViewById(view, R.id.vehicle_type_icon);
                                                                if (vehicleTypeIcon != null) {
                                                                  id = R.id.vehicle_number_text;
                                                                  ArchivoTextViewRegular vehicleNumberText = ViewBindings.findChildViewById(view, R.id.vehicle_number_text);
                                                                  if (vehicleNumberText != null) {
                                                                    id = R.id.vehicle_type_text;
                                                                    TextView vehicleTypeText = ViewBindings.findChildViewById(view, R.id.vehicle_type_text);
                                                                    if (vehicleTypeText != null) {
                                                                      id = R.id.vehicle_type_layout;
                                                                      LinearLayout vehicleTypeLayout = ViewBindings.findChildViewById(view, R.id.vehicle_type_layout);
                                                                      if (vehicleTypeLayout != null) {
                                                                        id = R.id.content_container;
                                                                        ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, R.id.content_container);
                                                                        if (contentContainer != null) {
                                                                          id = R.id.rfid_label;
                                                                          // rfid_label and rfid_hint are both presence-only
                                                                          // TextView checks; if either is missing, binding
                                                                          // stops before vehicle_number_input is searched.
                                                                          if ((TextView) ViewBindings.findChildViewById(view, R.id.rfid_label) != null) {
                                                                            id = R.id.rfid_hint;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.rfid_hint) != null) {
                                                                              id = R.id.vehicle_number_input;
                                                                              AppCompatEditText vehicleNumberInput = ViewBindings.findChildViewById(view, R.id.vehicle_number_input);
                                                                              if (vehicleNumberInput != null) {
                                                                                id = R.id.submit_layout;
                                                                                RelativeLayout submitLayout = ViewBindings.findChildViewById(view, R.id.submit_layout);
                                                                                if (submitLayout != null) {
                                                                                  id = R.id.submit_icon;
                                                                                  ImageView submitIcon = ViewBindings.findChildViewById(view, R.id.submit_icon);
                                                                                  if (submitIcon != null) {
                                                                                    id = R.id.model_layout;
                                                                                    LinearLayout modelLayout = ViewBindings.findChildViewById(view, R.id.model_layout);
                                                                                    if (modelLayout != null) {
                                                                                      id = R.id.vehicle_footer_note;
                                                                                      // The last first-phase check. Only when
                                                                                      // vehicle_footer_note is present does the second
                                                                                      // phase run, and id keeps the value
                                                                                      // R.id.vehicle_footer_note until the selection after
                                                                                      // the combined test.
                                                                                      if ((ArchivoTextViewRegular) ViewBindings.findChildViewById(view, R.id.vehicle_footer_note) != null) {
                                                                                        // The arguments must follow the constructor's
                                                                                        // parameter order exactly. Neighbouring arguments
                                                                                        // often share a type, so a swap compiles and binds
                                                                                        // the wrong view.
                                                                                        // The views of the edit form are looked up by name.
                                                                                        AppCompatEditText nameInput = ViewBindings.findChildViewById(view, R.id.name_input);
                                                                                        // Second-phase lookups neither update id nor stop at
                                                                                        // a null; all of them run even when an early one is
                                                                                        // missing, and the missing view is picked out
                                                                                        // afterwards.
                                                                                        TextInputLayout nameInputLayout = ViewBindings.findChildViewById(view, R.id.name_input_layout);
                                                                                        AppCompatEditText numberInput = ViewBindings.findChildViewById(view, R.id.number_input);
                                                                                        AppCompatEditText rfidInput = ViewBindings.findChildViewById(view, R.id.rfid_input);
                                                                                        TextInputLayout rfidInputLayout = ViewBindings.findChildViewById(view, R.id.rfid_input_layout);
                                                                                        AppCompatEditText rfidSecretInput = ViewBindings.findChildViewById(view, R.id.rfid_secret_input);
                                                                                        TextInputLayout rfidSecretInputLayout = ViewBindings.findChildViewById(view, R.id.rfid_secret_input_layout);
                                                                                        LinearLayout rfidSection = ViewBindings.findChildViewById(view, R.id.rfid_section);
                                                                                        LinearLayout rfidSecretSection = ViewBindings.findChildViewById(view, R.id.rfid_secret_section);
                                                                                        CircularImageView vehiclePhoto = ViewBindings.findChildViewById(view, R.id.vehicle_photo);
                                                                                        TextView photoActionText = ViewBindings.findChildViewById(view, R.id.photo_action_text);
                                                                                        ImageView evYesRadio = ViewBindings.findChildViewById(view, R.id.ev_yes_radio);
                                                                                        ImageView evNoRadio = ViewBindings.findChildViewById(view, R.id.ev_no_radio);
                                                                                        TextView addOnlyTitle = ViewBindings.findChildViewById(view, R.id.add_only_title);
                                                                                        LinearLayout addOnlyLayout = ViewBindings.findChildViewById(view, R.id.add_only_layout);
                                                                                        RelativeLayout addOnlyHeader = ViewBindings.findChildViewById(view, R.id.add_only_header);
                                                                                        View addOnlyDivider = ViewBindings.findChildViewById(view, R.id.add_only_divider);
                                                                                        TextView saveButton = ViewBindings.findChildViewById(view, R.id.save_button);
                                                                                        TextView cancelButton = ViewBindings.findChildViewById(view, R.id.cancel_button);
                                                                                        // A single condition replaces the separate checks;
                                                                                        // if any view is null, the return is skipped and the
                                                                                        // next statement chooses which ID to report.
                                                                                        if (nameInput != null && nameInputLayout != null && numberInput != null && rfidInput != null && rfidInputLayout != null && rfidSecretInput != null && rfidSecretInputLayout != null && rfidSection != null && rfidSecretSection != null && vehiclePhoto != null && photoActionText != null && evYesRadio != null && evNoRadio != null && addOnlyTitle != null && addOnlyLayout != null && addOnlyHeader != null && addOnlyDivider != null && saveButton != null && cancelButton != null) {
                                                                                          return new ViewAddVehicleBinding(rootView,
                                                                                            brandLayout, bottomDivider, arrowIcon,
                                                                                            brandLabel, photoIcon, footerText,
                                                                                            footerLabel, footerContainer, clearIcon,
                                                                                            infoIcon, headerLayout, brandInput,
                                                                                            backButton, bottomLayout, loadingBar,
                                                                                            vehicleImage, colorInput, modelInput,
                                                                                            modelLabel, titleText, dividerView,
                                                                                            brandInputLayout, colorInputLayout,
                                                                                            modelInputLayout, numberInputLayout,
                                                                                            vehicleTypeIcon, vehicleNumberText,
                                                                                            vehicleTypeText, vehicleTypeLayout,
                                                                                            contentContainer, vehicleNumberInput,
                                                                                            submitLayout, submitIcon, modelLayout,
                                                                                              nameInput, nameInputLayout, numberInput, rfidInput, rfidInputLayout, rfidSecretInput, rfidSecretInputLayout, rfidSection, rfidSecretSection, vehiclePhoto, photoActionText, evYesRadio, evNoRadio, addOnlyTitle, addOnlyLayout, addOnlyHeader, addOnlyDivider, saveButton, cancelButton);
                                                                                        }
                                                                                        // Chooses the first null in lookup order, so the
                                                                                        // report matches what one-by-one checks would give;
                                                                                        // e.g. with rfid_input and save_button both missing,
                                                                                        // nameInput, nameInputLayout and numberInput are
                                                                                        // non-null and rfidInput is null, so id becomes
                                                                                        // R.id.rfid_input. The last branch needs no test,
                                                                                        // because reaching this line means at least one view
                                                                                        // was null; if the first eighteen are present, the
                                                                                        // null one must be cancelButton.
                                                                                        id = nameInput == null ? R.id.name_input : nameInputLayout == null ? R.id.name_input_layout : numberInput == null ? R.id.number_input : rfidInput == null ? R.id.rfid_input : rfidInputLayout == null ? R.id.rfid_input_layout : rfidSecretInput == null ? R.id.rfid_secret_input : rfidSecretInputLayout == null ? R.id.rfid_secret_input_layout : rfidSection == null ? R.id.rfid_section : rfidSecretSection == null ? R.id.rfid_secret_section : vehiclePhoto == null ? R.id.vehicle_photo : photoActionText == null ? R.id.photo_action_text : evYesRadio == null ? R.id.ev_yes_radio : evNoRadio == null ? R.id.ev_no_radio : addOnlyTitle == null ? R.id.add_only_title : addOnlyLayout == null ? R.id.add_only_layout : addOnlyHeader == null ? R.id.add_only_header : addOnlyDivider == null ? R.id.add_only_divider : saveButton == null ? R.id.save_button : R.id.cancel_button;
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The one exit for every failure in both phases; getResourceName turns the numeric id into its
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ViewAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used by the inflater only for layout params, and attaching is
    // done by hand; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
