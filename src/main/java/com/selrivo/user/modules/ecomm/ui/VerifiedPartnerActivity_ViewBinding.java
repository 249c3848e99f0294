/*
 * Wires the views of an inflated layout into the fields of a VerifiedPartnerActivity: the list,
 * header, descriptive texts, opt-in switch, opt-in and opt-out buttons and their layouts, and a
 * progress bar. The constructor resolves each view by resource id under the source view and
 * assigns it directly to the activity's field. unbind reverses this by nulling the same fields,
 * and can succeed only once per binding.
 */
package com.selrivo.user.modules.ecomm.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class VerifiedPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind. A null value means this binding has
   * already been released.
   */
  public VerifiedPartnerActivity target;

  @UiThread
  public VerifiedPartnerActivity_ViewBinding(VerifiedPartnerActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout under source or the found
    // view is not the requested class. A layout change that drops or retypes one of these views
    // therefore fails here rather than later in the activity.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.gifView = Utils.findRequiredViewAsType(source, R.id.gif_view, "field 'gifView'", ImageView.class);
    target.howItWorksRL = Utils.findRequiredViewAsType(source, R.id.rl_how_it_works, "field 'howItWorksRL'", RelativeLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", ConstraintLayout.class);
    target.faqs = Utils.findRequiredViewAsType(source, R.id.faqs, "field 'faqs'", TextView.class);
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc, "field 'descView'", TextView.class);
    target.enableDesc = Utils.findRequiredViewAsType(source, R.id.enable_desc, "field 'enableDesc'", TextView.class);
    // The opt-in switch is bound only as a FrameLayout, so its id must resolve to a FrameLayout or
    // a subclass of it.
    target.optInSwitch = Utils.findRequiredViewAsType(source, R.id.opt_in_switch, "field 'optInSwitch'", FrameLayout.class);
    target.optOutButton = Utils.findRequiredViewAsType(source, R.id.opt_out, "field 'optOutButton'", Button.class);
    target.optInButton = Utils.findRequiredViewAsType(source, R.id.opt_in, "field 'optInButton'", Button.class);
    target.optiInLayout = Utils.findRequiredViewAsType(source, R.id.opt_in_layout, "field 'optiInLayout'", RelativeLayout.class);
    target.disableLayout = Utils.findRequiredViewAsType(source, R.id.disable_layout, "field 'disableLayout'", RelativeLayout.class);
    target.optProgressBar = Utils.findRequiredViewAsType(source, R.id.opt_progress_bar, "field 'optProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedPartnerActivity target = this.target;
    // Reading target into a local and nulling the field first means a second unbind throws instead
    // of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps none of these view
    // references through this binding after unbind.
    target.listView = null;
    target.gifView = null;
    target.howItWorksRL = null;
    target.headerLayout = null;
    target.faqs = null;
    target.descView = null;
    target.enableDesc = null;
    target.optInSwitch = null;
    target.optOutButton = null;
    target.optInButton = null;
    target.optiInLayout = null;
    target.disableLayout = null;
    target.optProgressBar = null;
  }
}
