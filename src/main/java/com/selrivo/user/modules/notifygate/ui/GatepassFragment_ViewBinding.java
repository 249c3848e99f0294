/*
 * Wires the gatepass fragment's views and two click handlers, and later undoes that wiring. The
 * constructor looks up each required view in the fragment's root view and stores it in the
 * matching fragment field. The edit and delete buttons are also kept in this object so unbind can
 * remove the click listeners set on them. unbind must follow the constructor once: it nulls every
 * fragment field that was assigned, then detaches both listeners.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GatepassFragment_ViewBinding implements Unbinder {
  public GatepassFragment target;

  public View editGatepassView;

  public View deleteGatepassView;

  @UiThread
  public GatepassFragment_ViewBinding(final GatepassFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is missing from the layout or the view has another type. A layout change therefore
    // fails at bind time rather than at first use.
    target.iconTime = Utils.findRequiredViewAsType(source, R.id.icon_time, "field 'iconTime'", AppCompatImageView.class);
    target.timeRV = Utils.findRequiredViewAsType(source, R.id.time_rv, "field 'timeRV'", RecyclerView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close_cl, "field 'close'", ImageView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", AppCompatButton.class);
    target.itemsForVendor = Utils.findRequiredViewAsType(source, R.id.items_for_vendor, "field 'itemsForVendor'", ConstraintLayout.class);
    target.setImgCL = Utils.findRequiredViewAsType(source, R.id.set_img_cl, "field 'setImgCL'", ConstraintLayout.class);
    target.setImg = Utils.findRequiredViewAsType(source, R.id.set_img, "field 'setImg'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", AppCompatEditText.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    // The field parent is filled from the id parent_2 and the field imageView from image_view_3,
    // so field names and view ids do not match one to one.
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent_2, "field 'parent'", CoordinatorLayout.class);
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.image_view14, "field 'imageView14'", ImageView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.text_view22, "field 'textView22'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view_3, "field 'imageView'", ImageView.class);
    target.setTime = Utils.findRequiredViewAsType(source, R.id.set_time, "field 'setTime'", TextView.class);
    target.setApprovedBy = Utils.findRequiredViewAsType(source, R.id.set_approved_by, "field 'setApprovedBy'", TextView.class);
    target.textView50 = Utils.findRequiredViewAsType(source, R.id.text_view50, "field 'textView50'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.constraintLayout6 = Utils.findRequiredViewAsType(source, R.id.constraint_layout6, "field 'constraintLayout6'", ConstraintLayout.class);
    target.bottomSheetTime = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_time, "field 'bottomSheetTime'", ConstraintLayout.class);
    target.editImage = Utils.findRequiredViewAsType(source, R.id.edit_image, "field 'editImage'", TextView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", ConstraintLayout.class);
    target.givenByLayout = Utils.findRequiredViewAsType(source, R.id.given_by_layout, "field 'givenByLayout'", ConstraintLayout.class);
    // The edit button view is fetched untyped first and then cast into the field, because the same
    // View object also receives the click listener and is kept in editGatepassView.
    View view = Utils.findRequiredView(source, R.id.edit_gatepass_button, "field 'editGatepassButton' and method 'onViewClicked'");
    target.editGatepassButton = Utils.castView(view, R.id.edit_gatepass_button, "field 'editGatepassButton'", AppCompatImageView.class);
    // This is kept separately from the fragment field so unbind can still remove the listener
    // after the target's fields have been nulled.
    editGatepassView = view;
    // The listener is built with this fragment instance and stays attached until unbind clears it.
    view.setOnClickListener(new GatepassEditClickListener(target));
    // The delete button follows the same steps as the edit button: an untyped lookup, a cast into
    // the field, a kept view, then a listener.
    view = Utils.findRequiredView(source, R.id.delete_gatepass_button, "field 'deleteGatepassButton' and method 'onViewClicked'");
    target.deleteGatepassButton = Utils.castView(view, R.id.delete_gatepass_button, "field 'deleteGatepassButton'", AppCompatImageView.class);
    deleteGatepassView = view;
    view.setOnClickListener(new GatepassDeleteClickListener(target));
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
  }

  /**
   * Target is read and cleared before anything else, so a second call throws IllegalStateException
   * instead of repeating the work. The local copy is what the following lines null out.
   */
  @Override
  @CallSuper
  public final void unbind() {
    GatepassFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconTime = null;
    target.timeRV = null;
    target.close = null;
    target.send = null;
    target.itemsForVendor = null;
    target.setImgCL = null;
    target.setImg = null;
    target.editText = null;
    target.progressBarLayout = null;
    target.parent = null;
    target.imageView14 = null;
    target.textView22 = null;
    target.text = null;
    target.imageView = null;
    target.setTime = null;
    target.setApprovedBy = null;
    target.textView50 = null;
    target.progressBar = null;
    target.constraintLayout6 = null;
    target.bottomSheetTime = null;
    target.editImage = null;
    target.timeLayout = null;
    target.givenByLayout = null;
    target.editGatepassButton = null;
    target.deleteGatepassButton = null;
    target.container = null;

    // Listeners are removed last, through the kept views rather than the fragment fields that were
    // just set to null.
    editGatepassView.setOnClickListener(null);
    editGatepassView = null;
    deleteGatepassView.setOnClickListener(null);
    deleteGatepassView = null;
  }
}
