/*
 * Connects a DependentDetailFragment to the views of its inflated layout and sends their clicks to
 * the fragment's handler methods. The constructor finds each view by ID in the source view and
 * casts it to the widget type the fragment field expects. For each clickable view it keeps the
 * view in a field of its own and attaches a listener that calls the matching method on the target.
 * unbind clears the fragment's fields and detaches those listeners, and it can run only once.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class DependentDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and a second unbind call uses
   * that null to detect that bindings were already cleared.
   */
  public DependentDetailFragment target;

  /**
   * Each view* field holds a view that got a listener so unbind can detach it later. The fragment
   * has no field for image_close or base_layout, so these fields are the only place those two
   * views are kept.
   */
  public View viewEditIcon;

  public View viewDeleteIcon;

  public View viewPassCodeHelp;

  public View viewExitLog;

  public View viewUpdateButton;

  public View viewCloseImage;

  public View viewBaseLayout;

  /**
   * Must run on the UI thread after the layout is inflated into source. The description strings
   * name the field and method for each ID and are used in the error when a view is absent or has
   * the wrong type, so a missing required ID fails here instead of later.
   */
  @UiThread
  public DependentDetailFragment_ViewBinding(final DependentDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image_view_edit_dependent, "field 'editIcon' and method 'onEditIconClicked'");
    target.editIcon = Utils.castView(view, R.id.image_view_edit_dependent, "field 'editIcon'", ImageView.class);
    viewEditIcon = view;
    // DebouncingOnClickListener drops a further click that arrives before the current one has been
    // handled, so a quick double tap calls onEditIconClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditIconClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_delete_dependent, "field 'deleteIcon' and method 'onDeleteIconClicked'");
    target.deleteIcon = Utils.castView(view, R.id.image_view_delete_dependent, "field 'deleteIcon'", ImageView.class);
    viewDeleteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteIconClicked();
      }
    });
    // userName and passCodeView are bound as fields only, with no click handling.
    target.userName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'userName'", TextView.class);
    target.passCodeView = Utils.findRequiredViewAsType(source, R.id.text_view_passcode, "field 'passCodeView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_passcode_help, "field 'passCodeHelpView' and method 'onPassCodeHelpViewClicked'");
    target.passCodeHelpView = Utils.castView(view, R.id.text_view_passcode_help, "field 'passCodeHelpView'", TextView.class);
    viewPassCodeHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassCodeHelpViewClicked();
      }
    });
    // The three radio buttons are bound as fields only. No listener is set here, so any reaction
    // to checking them has to be set up by the fragment.
    target.requirePermButton = Utils.findRequiredViewAsType(source, R.id.require_permission_button, "field 'requirePermButton'", RadioButton.class);
    target.sendNotifButton = Utils.findRequiredViewAsType(source, R.id.send_notification_button, "field 'sendNotifButton'", RadioButton.class);
    target.doNothingButton = Utils.findRequiredViewAsType(source, R.id.do_nothing_button, "field 'doNothingButton'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.constraint_layout_exit_log, "field 'exitLogView' and method 'onExitLogViewClicked'");
    target.exitLogView = Utils.castView(view, R.id.constraint_layout_exit_log, "field 'exitLogView'", ConstraintLayout.class);
    viewExitLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitLogViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update, "field 'updateButton' and method 'onUpdateButtonClicked'");
    // The update button is cast to ConstraintLayout, so button_update in the layout must be a
    // ConstraintLayout or a subclass of it, or castView fails.
    target.updateButton = Utils.castView(view, R.id.button_update, "field 'updateButton'", ConstraintLayout.class);
    viewUpdateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateButtonClicked();
      }
    });
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    // Only the click method is bound for image_close and base_layout. There is no castView and no
    // fragment field, so these views can be reached only through viewCloseImage and
    // viewBaseLayout.
    view = Utils.findRequiredView(source, R.id.image_close, "method 'onCloseImageViewClicked'");
    viewCloseImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseImageViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.base_layout, "method 'onBaseLayoutClicked'");
    viewBaseLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBaseLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    DependentDetailFragment target = this.target;
    // A second unbind throws here instead of calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding drops its reference to the fragment even if a
    // later step fails.
    this.target = null;

    target.editIcon = null;
    target.deleteIcon = null;
    target.userName = null;
    target.passCodeView = null;
    target.passCodeHelpView = null;
    target.requirePermButton = null;
    target.sendNotifButton = null;
    target.doNothingButton = null;
    target.exitLogView = null;
    target.updateButton = null;
    target.progressBarLayout = null;

    // Each anonymous listener captures target. Removing the listeners stops views that outlive the
    // binding from keeping the fragment reachable or calling it after unbind.
    viewEditIcon.setOnClickListener(null);
    viewEditIcon = null;
    viewDeleteIcon.setOnClickListener(null);
    viewDeleteIcon = null;
    viewPassCodeHelp.setOnClickListener(null);
    viewPassCodeHelp = null;
    viewExitLog.setOnClickListener(null);
    viewExitLog = null;
    viewUpdateButton.setOnClickListener(null);
    viewUpdateButton = null;
    viewCloseImage.setOnClickListener(null);
    viewCloseImage = null;
    viewBaseLayout.setOnClickListener(null);
    viewBaseLayout = null;
  }
}
