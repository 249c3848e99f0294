/*
 * Connects MyProfileFragment's view fields and click handlers to its inflated layout. The
 * constructor looks up each required view by resource id in source, casts it to the field's type
 * and stores it in the fragment. For the seven clickable views it also attaches a listener that
 * calls the matching fragment method, and keeps the view in a field here. unbind reverses both
 * steps and works once per binding, since a second call throws. The constructor must run on the UI
 * thread, as its annotation states.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class MyProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public MyProfileFragment target;

  /**
   * The view fields keep the clickable views so unbind can detach their listeners after the
   * fragment's own fields are cleared; the edit icon has no fragment field, so viewEditIcon is its
   * only reference.
   */
  public View viewPsnlChangeI;

  public View viewPsnlImage;

  public View viewShareLayout;

  public View viewCloseImageView;

  public View viewBaseLayout;

  public View viewLockHelpView;

  public View viewEditIcon;

  @UiThread
  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source; the description string naming the field
    // and method only appears in that error message.
    view = Utils.findRequiredView(source, R.id.txvPersonalInfoChange, "field 'psnlChangeI' and method 'onPsnlChangeIClicked'");
    // castView throws if the found view is not a TextView, so a layout change of view type fails
    // here rather than later in the fragment.
    target.psnlChangeI = Utils.castView(view, R.id.txvPersonalInfoChange, "field 'psnlChangeI'", TextView.class);
    viewPsnlChangeI = view;
    view.setOnClickListener(new MyProfilePersonalInfoChangeClickListener(target));
    // findRequiredViewAsType does lookup and cast in one step, used for views that take no click
    // listener.
    target.imageProgressView = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'imageProgressView'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imgProfilePhoto, "field 'psnlImage' and method 'onPsnlImageClicked'");
    target.psnlImage = Utils.castView(view, R.id.imgProfilePhoto, "field 'psnlImage'", CircularImageView.class);
    viewPsnlImage = view;
    view.setOnClickListener(new MyProfilePhotoClickListener(target));
    target.userName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'userName'", TextView.class);
    target.userMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'userMobile'", TextView.class);
    target.passCodeView = Utils.findRequiredViewAsType(source, R.id.tvPasscodeNo, "field 'passCodeView'", TextView.class);
    target.passCodeHelpView = Utils.findRequiredViewAsType(source, R.id.tvPassCodeHelp, "field 'passCodeHelpView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'emailView'", TextView.class);
    target.userTypeFlat = Utils.findRequiredViewAsType(source, R.id.txvUserTypeFlat, "field 'userTypeFlat'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.actv_address_detail, "field 'addressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clShare, "field 'shareLayout' and method 'onShareLayoutClicked'");
    target.shareLayout = Utils.castView(view, R.id.clShare, "field 'shareLayout'", ConstraintLayout.class);
    viewShareLayout = view;
    view.setOnClickListener(new MyProfileShareClickListener(target));
    view = Utils.findRequiredView(source, R.id.img_close, "field 'closeImageView' and method 'onCloseImageViewClicked'");
    target.closeImageView = Utils.castView(view, R.id.img_close, "field 'closeImageView'", ImageView.class);
    viewCloseImageView = view;
    view.setOnClickListener(new MyProfileCloseClickListener(target));
    view = Utils.findRequiredView(source, R.id.base_view, "field 'baseLayout' and method 'onBaseLayoutClicked'");
    target.baseLayout = Utils.castView(view, R.id.base_view, "field 'baseLayout'", ConstraintLayout.class);
    viewBaseLayout = view;
    view.setOnClickListener(new MyProfileBaseLayoutClickListener(target));
    target.lockView = Utils.findRequiredViewAsType(source, R.id.txv_lock, "field 'lockView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txv_lockhelp, "field 'lockHelpView' and method 'onLockhelpClicked'");
    target.lockHelpView = Utils.castView(view, R.id.txv_lockhelp, "field 'lockHelpView'", TextView.class);
    viewLockHelpView = view;
    view.setOnClickListener(new MyProfileLockHelpClickListener(target));
    target.bleConsentLayout = Utils.findRequiredViewAsType(source, R.id.ble_consent_layout, "field 'bleConsentLayout'", ConstraintLayout.class);
    target.bleConsentSwitch = Utils.findRequiredViewAsType(source, R.id.ble_consent_swich, "field 'bleConsentSwitch'", SwitchCompat.class);
    target.bleHelpIcon = Utils.findRequiredViewAsType(source, R.id.ble_help_icon, "field 'bleHelpIcon'", AppCompatImageView.class);
    // img_edit is bound only for its click handler, so nothing is stored in the fragment for it.
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'onEditIconClicked'");
    viewEditIcon = view;
    view.setOnClickListener(new MyProfileEditIconClickListener(target));
  }

  @Override
  @CallSuper
  public final void unbind() {
    MyProfileFragment target = this.target;
    // A second unbind fails with a clear message instead of a NullPointerException on the
    // already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding is marked unbound even if a later step
    // throws.
    this.target = null;

    // Nulling the fragment's fields leaves it no references to the old view hierarchy.
    target.psnlChangeI = null;
    target.imageProgressView = null;
    target.psnlImage = null;
    target.userName = null;
    target.userMobile = null;
    target.passCodeView = null;
    target.passCodeHelpView = null;
    target.emailView = null;
    target.userTypeFlat = null;
    target.addressDetail = null;
    target.shareLayout = null;
    target.closeImageView = null;
    target.baseLayout = null;
    target.lockView = null;
    target.lockHelpView = null;
    target.bleConsentLayout = null;
    target.bleConsentSwitch = null;
    target.bleHelpIcon = null;

    // Each listener holds the fragment as its target, so detaching them stops the views from
    // keeping the fragment reachable.
    viewPsnlChangeI.setOnClickListener(null);
    viewPsnlChangeI = null;
    viewPsnlImage.setOnClickListener(null);
    viewPsnlImage = null;
    viewShareLayout.setOnClickListener(null);
    viewShareLayout = null;
    viewCloseImageView.setOnClickListener(null);
    viewCloseImageView = null;
    viewBaseLayout.setOnClickListener(null);
    viewBaseLayout = null;
    viewLockHelpView.setOnClickListener(null);
    viewLockHelpView = null;
    viewEditIcon.setOnClickListener(null);
    viewEditIcon = null;
  }
}
