/*
 * Binds fifteen views of MessageToGuardDetailFragment and sends taps on four of them (attachment
 * image, attachment name, close icon and base layout) to its onViewClicked. Each clickable view is
 * looked up once, cast for its field, and kept in a field of the binding so unbind can remove its
 * listener. unbind nulls the fragment's fields, detaches the four listeners and may run only once.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class MessageToGuardDetailFragment_ViewBinding implements Unbinder {
  public MessageToGuardDetailFragment target;

  /**
   * The four clickable views are kept here, separate from the fragment's fields, so their
   * listeners can still be removed after those fields are nulled.
   */
  public View attachmentImageView;

  public View attachmentNameView;

  public View closeImageRootView;

  public View baseLayoutView;

  @UiThread
  public MessageToGuardDetailFragment_ViewBinding(final MessageToGuardDetailFragment target,
      View source) {
    this.target = target;

    // One local variable is reused for each clickable view between its lookup, cast and listener
    // setup.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.dateTimeView = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'dateTimeView'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports what needed
    // this id.
    view = Utils.findRequiredView(source, R.id.attachment_iv, "field 'attachmentImage' and method 'onViewClicked'");
    // castView throws with that description when the found view is not an ImageView.
    target.attachmentImage = Utils.castView(view, R.id.attachment_iv, "field 'attachmentImage'", ImageView.class);
    attachmentImageView = view;
    // A debouncing listener ignores further taps until its reset runs on the main thread, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.attachment_name, "field 'attachmentName' and method 'onViewClicked'");
    target.attachmentName = Utils.castView(view, R.id.attachment_name, "field 'attachmentName'", TextView.class);
    attachmentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_image, "field 'closeImageView' and method 'onViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.close_image, "field 'closeImageView'", ImageView.class);
    closeImageRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_layout, "field 'baseLayout' and method 'onViewClicked'");
    target.baseLayout = Utils.castView(view, R.id.base_layout, "field 'baseLayout'", ConstraintLayout.class);
    baseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views take no clicks and only need a typed lookup.
    target.noticeHeader = Utils.findRequiredViewAsType(source, R.id.header_section_text, "field 'noticeHeader'", ConstraintLayout.class);
    target.guardMessageTime = Utils.findRequiredViewAsType(source, R.id.guard_msg_time, "field 'guardMessageTime'", AppCompatTextView.class);
    target.messagedbyText = Utils.findRequiredViewAsType(source, R.id.msg_dby_text, "field 'messagedbyText'", AppCompatTextView.class);
    target.descViewMessage = Utils.findRequiredViewAsType(source, R.id.desc_view_messag, "field 'descViewMessage'", AppCompatTextView.class);
    target.guardMessageLayout = Utils.findRequiredViewAsType(source, R.id.message_guard_layout, "field 'guardMessageLayout'", ConstraintLayout.class);
    target.guardMessageTextview = Utils.findRequiredViewAsType(source, R.id.message_guard_textview, "field 'guardMessageTextview'", TextView.class);
    target.iconMessageGuard = Utils.findRequiredViewAsType(source, R.id.icon_message_guard, "field 'iconMessageGuard'", ImageView.class);
    target.noticeTypeTextView = Utils.findRequiredViewAsType(source, R.id.notice_type, "field 'noticeTypeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageToGuardDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second call to unbind throws.
    this.target = null;

    target.titleView = null;
    target.dateTimeView = null;
    target.attachmentImage = null;
    target.attachmentName = null;
    target.descView = null;
    target.closeImageView = null;
    target.baseLayout = null;
    target.noticeHeader = null;
    target.guardMessageTime = null;
    target.messagedbyText = null;
    target.descViewMessage = null;
    target.guardMessageLayout = null;
    target.guardMessageTextview = null;
    target.iconMessageGuard = null;
    target.noticeTypeTextView = null;

    // Removing the listeners means the views stop calling onViewClicked on the fragment and no
    // longer hold a reference to it through the captured target.
    attachmentImageView.setOnClickListener(null);
    attachmentImageView = null;
    attachmentNameView.setOnClickListener(null);
    attachmentNameView = null;
    closeImageRootView.setOnClickListener(null);
    closeImageRootView = null;
    baseLayoutView.setOnClickListener(null);
    baseLayoutView = null;
  }
}
