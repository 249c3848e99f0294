/*
 * Wires views from an inflated layout into fields of AddFamilyFragment and sends clicks on eight
 * of those views to the fragment's handler methods. The constructor looks up each view by resource
 * id inside the source view, casts it, and stores it on the target. For each clickable view it
 * also keeps the untyped View in this object. That copy lets unbind detach the listener after the
 * fragment's own fields are cleared. unbind is meant to run once after construction, and a second
 * call throws.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class AddFamilyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null then marks the binding as already cleared.
   */
  public AddFamilyFragment target;

  /**
   * These eight View fields mirror only the clickable views, so unbind can still reach them to
   * remove listeners after nulling the target's typed fields.
   */
  public View closeImageView;

  public View baseLayout;

  public View psnlImageBox;

  public View updateButton;

  public View kidAddButton;

  public View contactImg;

  public View lockHelpView;

  public View namelockHelpView;

  /**
   * Each findRequired call fails at once if the id is absent from source or the view has the wrong
   * type; the quoted text names the field in that error.
   */
  @UiThread
  public AddFamilyFragment_ViewBinding(AddFamilyFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each clickable view between its lookup, its cast onto the target
    // and its listener setup.
    View view;
    target.updateButtonIcon = Utils.findRequiredViewAsType(source, R.id.addfamily_update_icon, "field 'updateButtonIcon'", ImageView.class);
    target.updateButtonText = Utils.findRequiredViewAsType(source, R.id.addfamily_update_text, "field 'updateButtonText'", TextView.class);
    target.kidAddIcon = Utils.findRequiredViewAsType(source, R.id.addfamily_add_button_icon, "field 'kidAddIcon'", ImageView.class);
    target.kidAddText = Utils.findRequiredViewAsType(source, R.id.addfamily_add_button_text, "field 'kidAddText'", TextView.class);
    target.tabStripView = Utils.findRequiredViewAsType(source, R.id.addfamily_tablayout, "field 'tabStripView'", TabLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.addfamily_progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    // Clickable views are found untyped first and cast in a second step, so the same plain View
    // can be kept in this binding for unbind.
    view = Utils.findRequiredView(source, R.id.addfamily_close, "field 'closeImageView' and method 'onCloseImageViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.addfamily_close, "field 'closeImageView'", ImageView.class);
    closeImageView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap normally runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // Calls through the captured constructor argument rather than this.target; after unbind
        // the listener has been removed, so this is no longer reached.
        target.onCloseImageViewClicked();
      }
    });
    target.titlelabel = Utils.findRequiredViewAsType(source, R.id.addfamily_header, "field 'titlelabel'", TextView.class);
    target.psnlChangeI = Utils.findRequiredViewAsType(source, R.id.addfamily_personalinfo_change, "field 'psnlChangeI'", TextView.class);
    // The whole base layout is clickable too, so taps outside its child controls also reach the
    // fragment through onBaseLayoutClicked.
    view = Utils.findRequiredView(source, R.id.addfamily_base_layout, "field 'baseLayout' and method 'onBaseLayoutClicked'");
    target.baseLayout = Utils.castView(view, R.id.addfamily_base_layout, "field 'baseLayout'", RelativeLayout.class);
    baseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onBaseLayoutClicked();
      }
    });
    target.psnlImage = Utils.findRequiredViewAsType(source, R.id.addfamily_personalinfo_image, "field 'psnlImage'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.addfamily_personalinfo_image_box, "field 'psnlImageBox' and method 'onPsnlImageBoxClicked'");
    target.psnlImageBox = Utils.castView(view, R.id.addfamily_personalinfo_image_box, "field 'psnlImageBox'", RelativeLayout.class);
    psnlImageBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onPsnlImageBoxClicked();
      }
    });
    target.adultNameView = Utils.findRequiredViewAsType(source, R.id.addfamily_adult_name_text, "field 'adultNameView'", AppCompatEditText.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.addfamily_countrycode_view, "field 'countryCode'", AppCompatTextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.addfamily_contact_number, "field 'contactNumber'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.addfamily_update_button, "field 'updateButton' and method 'onUpdateButtonClicked'");
    target.updateButton = Utils.castView(view, R.id.addfamily_update_button, "field 'updateButton'", ConstraintLayout.class);
    updateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onUpdateButtonClicked();
      }
    });
    target.adultLayout = Utils.findRequiredViewAsType(source, R.id.addfamily_adult_layout, "field 'adultLayout'", ConstraintLayout.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.addfamily_name_of_child, "field 'nameView'", AppCompatEditText.class);
    // The three notification radio buttons are bound only as fields, with no listeners attached
    // here.
    target.requirePermButton = Utils.findRequiredViewAsType(source, R.id.addfamily_noti_permission, "field 'requirePermButton'", RadioButton.class);
    target.sendNotifButton = Utils.findRequiredViewAsType(source, R.id.addfamily_noti_always, "field 'sendNotifButton'", RadioButton.class);
    target.doNothingButton = Utils.findRequiredViewAsType(source, R.id.addfamily_noti_none, "field 'doNothingButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.addfamily_kid_add_btn, "field 'kidAddButton' and method 'onKidAddButtonClicked'");
    target.kidAddButton = Utils.castView(view, R.id.addfamily_kid_add_btn, "field 'kidAddButton'", ConstraintLayout.class);
    kidAddButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onKidAddButtonClicked();
      }
    });
    target.kidLayout = Utils.findRequiredViewAsType(source, R.id.addfamily_kid_layout, "field 'kidLayout'", ConstraintLayout.class);
    target.kidDescLayout = Utils.findRequiredViewAsType(source, R.id.addfamily_kid_desc_layout, "field 'kidDescLayout'", ConstraintLayout.class);
    target.adultDescLayout = Utils.findRequiredViewAsType(source, R.id.addfamily_adult_desc_layout, "field 'adultDescLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.addfamily_contact_image, "field 'contactImg' and method 'onContactImgButtonClicked'");
    target.contactImg = Utils.castView(view, R.id.addfamily_contact_image, "field 'contactImg'", ImageView.class);
    contactImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onContactImgButtonClicked();
      }
    });
    // Plain text label bound without a listener, unlike the two help views that follow it.
    target.lockView = Utils.findRequiredViewAsType(source, R.id.addfamily_askforkid, "field 'lockView'", TextView.class);
    // Both help labels get their own click handlers, so tapping either text calls the fragment
    // directly.
    view = Utils.findRequiredView(source, R.id.addfamily_lock_help, "field 'lockHelpView' and method 'onLockhelpClicked'");
    target.lockHelpView = Utils.castView(view, R.id.addfamily_lock_help, "field 'lockHelpView'", TextView.class);
    lockHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onLockhelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.addfamily_namelock_help, "field 'namelockHelpView' and method 'onNameLockhelpClicked'");
    target.namelockHelpView = Utils.castView(view, R.id.addfamily_namelock_help, "field 'namelockHelpView'", TextView.class);
    namelockHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onNameLockhelpClicked();
      }
    });
    target.kidLabel = Utils.findRequiredViewAsType(source, R.id.addfamily_kid_label, "field 'kidLabel'", TextView.class);
    // Last lookup; if any earlier required view was missing, the constructor has already thrown
    // and the fragment is left partly bound.
    target.progressBarImage = Utils.findRequiredViewAsType(source, R.id.addfamily_progress_bar, "field 'progressBarImage'", ProgressBar.class);
  }

  /**
   * Final and marked CallSuper, so the cleanup below cannot be skipped or replaced by a subclass.
   */
  @Override
  @CallSuper
  public final void unbind() {
    AddFamilyFragment target = this.target;
    // A repeated call throws instead of running again, because the fields below have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the rest of the cleanup, so a later call sees the cleared state
    // even if a step below fails.
    this.target = null;

    // Nulls every view field the constructor set on the fragment, so the fragment no longer holds
    // the layout's views.
    target.updateButtonIcon = null;
    target.updateButtonText = null;
    target.kidAddIcon = null;
    target.kidAddText = null;
    target.tabStripView = null;
    target.progressBarLayout = null;
    target.closeImageView = null;
    target.titlelabel = null;
    target.psnlChangeI = null;
    target.baseLayout = null;
    target.psnlImage = null;
    target.psnlImageBox = null;
    target.adultNameView = null;
    target.countryCode = null;
    target.contactNumber = null;
    target.updateButton = null;
    target.adultLayout = null;
    target.nameView = null;
    target.requirePermButton = null;
    target.sendNotifButton = null;
    target.doNothingButton = null;
    target.kidAddButton = null;
    target.kidLayout = null;
    target.kidDescLayout = null;
    target.adultDescLayout = null;
    target.contactImg = null;
    target.lockView = null;
    target.lockHelpView = null;
    target.namelockHelpView = null;
    target.kidLabel = null;
    target.progressBarImage = null;

    // Listeners are removed through this binding's own copies, since the fragment's fields are
    // already null. Each listener holds the fragment, so clearing it stops the views from keeping
    // the fragment alive.
    closeImageView.setOnClickListener(null);
    closeImageView = null;
    baseLayout.setOnClickListener(null);
    baseLayout = null;
    psnlImageBox.setOnClickListener(null);
    psnlImageBox = null;
    updateButton.setOnClickListener(null);
    updateButton = null;
    kidAddButton.setOnClickListener(null);
    kidAddButton = null;
    contactImg.setOnClickListener(null);
    contactImg = null;
    lockHelpView.setOnClickListener(null);
    lockHelpView = null;
    namelockHelpView.setOnClickListener(null);
    namelockHelpView = null;
  }
}
