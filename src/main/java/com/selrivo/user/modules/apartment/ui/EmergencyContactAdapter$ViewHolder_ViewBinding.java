/*
 * Fills the four view fields of an emergency contact row holder by looking each id up in the row
 * view and checking its type. unbind later clears those fields and detaches the holder, and it may
 * run only once.
 */
package com.selrivo.user.modules.apartment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;
import com.selrivo.user.common.ui.CircularImageView;

public class EmergencyContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EmergencyContactAdapter.ViewHolder target;

  @UiThread
  public EmergencyContactAdapter$ViewHolder_ViewBinding(EmergencyContactAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    // The quoted field name labels that failure.
    target.eContactimageView1 = Utils.findRequiredViewAsType(source, R.id.e_contactimage_view1, "field 'eContactimageView1'", CircularImageView.class);
    target.eContacttextView1 = Utils.findRequiredViewAsType(source, R.id.e_contacttext_view1, "field 'eContacttextView1'", TextView.class);
    target.eContacttextView3 = Utils.findRequiredViewAsType(source, R.id.e_contacttext_view3, "field 'eContacttextView3'", TextView.class);
    target.eContactCall = Utils.findRequiredViewAsType(source, R.id.e_contact_call, "field 'eContactCall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContactAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eContactimageView1 = null;
    target.eContacttextView1 = null;
    target.eContacttextView3 = null;
    target.eContactCall = null;
  }
}
