/*
 * Attaches the house-help row holder to its name label and photo view, and detaches them again.
 * The constructor finds both required views in the row and assigns them to the holder's fields.
 * unbind clears target first, so a second call throws IllegalStateException, and then nulls both
 * fields.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.modules.notifygate.ui.HouseHelpListingAtGatePassAdapter.ViewHolder;

public class HouseHelpListingAtGatePassAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ViewHolder target;

  @UiThread
  public HouseHelpListingAtGatePassAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.houseHelpName = Utils.findRequiredViewAsType(source, R.id.house_help_name, "field 'houseHelpName'", TextView.class);
    target.househelpImage = Utils.findRequiredViewAsType(source, R.id.househelp_image, "field 'househelpImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public final void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseHelpName = null;
    target.househelpImage = null;
  }
}
