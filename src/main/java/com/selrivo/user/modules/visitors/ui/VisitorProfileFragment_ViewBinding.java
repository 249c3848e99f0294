/*
 * Binds the visitor profile fragment's views and click handlers with ButterKnife. The constructor
 * looks up each view by id in the given root, casts it to its field type and stores it on the
 * fragment. It also wires the retry, back-arrow and title_1 views to the fragment's onViewClicked.
 * unbind reverses this, nulling every bound field and removing the three click listeners, and it
 * can succeed only once per binding.
 */
package com.selrivo.user.modules.visitors.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

/**
 * Holds the fragment from construction until unbind; it is null afterwards, which is how a
 * repeated unbind is detected.
 */
public class VisitorProfileFragment_ViewBinding implements Unbinder {
  public VisitorProfileFragment target;

  /**
   * Kept so unbind can detach the listener. The fragment's retry field is a separate, cast
   * reference to the same view.
   */
  public View retryView;

  /**
   * The back-arrow and title_1 views have no field on the fragment; these references exist only so
   * their listeners can be removed.
   */
  public View backArrowView;

  public View title1View;

  /**
   * Each required lookup throws IllegalStateException, naming the field or method in its
   * description, when the id is missing from source. A layout lacking any of these ids therefore
   * cannot be bound.
   */
  @UiThread
  public VisitorProfileFragment_ViewBinding(final VisitorProfileFragment target, View source) {
    this.target = target;

    // Reused for the three views that also receive a click listener.
    View view;
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", ImageView.class);
    target.buttonEdit = Utils.findRequiredViewAsType(source, R.id.buttonEdit, "field 'buttonEdit'", ImageView.class);
    target.titleHeader = Utils.findRequiredViewAsType(source, R.id.title_header, "field 'titleHeader'", AppCompatTextView.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircularImageView.class);
    target.visitorName = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitorName'", AppCompatTextView.class);
    target.visitorStatus = Utils.findRequiredViewAsType(source, R.id.visitor_status, "field 'visitorStatus'", AppCompatTextView.class);
    target.visitorNumber = Utils.findRequiredViewAsType(source, R.id.visitor_number, "field 'visitorNumber'", AppCompatTextView.class);
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dot_view_, "field 'dotView'", AppCompatTextView.class);
    target.visitorPasscode = Utils.findRequiredViewAsType(source, R.id.visitor_passcode, "field 'visitorPasscode'", AppCompatTextView.class);
    target.iconInfo = Utils.findRequiredViewAsType(source, R.id.icon_info, "field 'iconInfo'", AppCompatImageView.class);
    target.layoutUserDetails = Utils.findRequiredViewAsType(source, R.id.layout_user_details, "field 'layoutUserDetails'", ConstraintLayout.class);
    target.button1Img = Utils.findRequiredViewAsType(source, R.id.button1_img, "field 'button1Img'", AppCompatImageView.class);
    target.button1Text = Utils.findRequiredViewAsType(source, R.id.button1_text, "field 'button1Text'", AppCompatTextView.class);
    // view, view1 and view3 are bound as plain View, so no type cast is checked for them.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.button1CL = Utils.findRequiredViewAsType(source, R.id.button_1_c_l, "field 'button1CL'", ConstraintLayout.class);
    target.button2Img = Utils.findRequiredViewAsType(source, R.id.button2_img, "field 'button2Img'", AppCompatImageView.class);
    target.button2Text = Utils.findRequiredViewAsType(source, R.id.button2_text, "field 'button2Text'", AppCompatTextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.button2CL = Utils.findRequiredViewAsType(source, R.id.button_2_c_l, "field 'button2CL'", ConstraintLayout.class);
    target.button3Img = Utils.findRequiredViewAsType(source, R.id.button3_img, "field 'button3Img'", AppCompatImageView.class);
    target.button3Text = Utils.findRequiredViewAsType(source, R.id.button3_text, "field 'button3Text'", AppCompatTextView.class);
    target.button3CL = Utils.findRequiredViewAsType(source, R.id.button_3_c_l, "field 'button3CL'", ConstraintLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", ConstraintLayout.class);
    target.errorIcon = Utils.findRequiredViewAsType(source, R.id.error_icon, "field 'errorIcon'", AppCompatImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", AppCompatTextView.class);
    // Looked up untyped first so the same object can be cast into target.retry and also given the
    // listener; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onViewClicked'");
    target.retry = Utils.castView(view, R.id.retry, "field 'retry'", AppCompatTextView.class);
    retryView = view;
    // Each listener forwards to the same onViewClicked with the tapped view, so the fragment must
    // tell the three views apart by id. DebouncingOnClickListener suppresses a click that follows
    // another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loaderLayout, "field 'loaderLayout'", ConstraintLayout.class);
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scrollContent, "field 'scrollContent'", ConstraintLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.descriptionListView = Utils.findRequiredViewAsType(source, R.id.descriptionListView, "field 'descriptionListView'", RecyclerView.class);
    // A method-only binding: the view gets a listener but is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.backArrow, "method 'onViewClicked'");
    backArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_1, "method 'onViewClicked'");
    title1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public final void unbind() {
    VisitorProfileFragment target = this.target;
    // target is cleared before the fields, so a second call fails here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to the bound views.
    target.buttonDelete = null;
    target.buttonEdit = null;
    target.titleHeader = null;
    target.profileImage = null;
    target.visitorName = null;
    target.visitorStatus = null;
    target.visitorNumber = null;
    target.dotView = null;
    target.visitorPasscode = null;
    target.iconInfo = null;
    target.layoutUserDetails = null;
    target.button1Img = null;
    target.button1Text = null;
    target.view = null;
    target.button1CL = null;
    target.button2Img = null;
    target.button2Text = null;
    target.view1 = null;
    target.button2CL = null;
    target.button3Img = null;
    target.button3Text = null;
    target.button3CL = null;
    target.buttonLayout = null;
    target.errorIcon = null;
    target.progressBar = null;
    target.errorMessage = null;
    target.retry = null;
    target.loaderLayout = null;
    target.scrollContent = null;
    target.view3 = null;
    target.descriptionListView = null;

    // Removing the listeners detaches the anonymous listeners, which capture the fragment, from
    // the views; the stored view references are then cleared as well.
    retryView.setOnClickListener(null);
    retryView = null;
    backArrowView.setOnClickListener(null);
    backArrowView = null;
    title1View.setOnClickListener(null);
    title1View = null;
  }
}
