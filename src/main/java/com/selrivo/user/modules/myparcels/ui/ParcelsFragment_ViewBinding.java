/*
 * Connects ParcelsFragment's view fields to its inflated layout. The constructor finds each view
 * by id under the source view and stores it in the fragment, cast to the field's type. unbind
 * later sets every one of those fields back to null. ButterKnife.bind in the fragment's
 * onCreateView yields this binding, so the fragment's view fields hold views only between binding
 * and unbinding.
 */
package com.selrivo.user.modules.myparcels.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrivo.user.R;

public class ParcelsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  public ParcelsFragment target;

  @UiThread
  public ParcelsFragment_ViewBinding(ParcelsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field given in the description string if the id
    // is missing under the source view or the view is of another type. A layout that drops one of
    // these ids therefore fails at bind time.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentLayout'", ConstraintLayout.class);
    target.collectionDetailsLayout = Utils.findRequiredViewAsType(source, R.id.collection_details_layout, "field 'collectionDetailsLayout'", ConstraintLayout.class);
    target.collectedImgCL = Utils.findRequiredViewAsType(source, R.id.collected_img_CL, "field 'collectedImgCL'", ConstraintLayout.class);
    target.markCollected = Utils.findRequiredViewAsType(source, R.id.mark_collected, "field 'markCollected'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.callParcel = Utils.findRequiredViewAsType(source, R.id.call_parcel, "field 'callParcel'", ImageView.class);
    target.deniedImg = Utils.findRequiredViewAsType(source, R.id.denied_img, "field 'deniedImg'", ImageView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    // Several fields map to ids named differently from the field, e.g. status to textView47 and
    // cTime to textView32, matching the fragment's @BindView annotations.
    target.status = Utils.findRequiredViewAsType(source, R.id.textView47, "field 'status'", TextView.class);
    target.approvedBy = Utils.findRequiredViewAsType(source, R.id.approved_by, "field 'approvedBy'", TextView.class);
    target.collectionCode = Utils.findRequiredViewAsType(source, R.id.collection_code, "field 'collectionCode'", TextView.class);
    target.cTime = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'cTime'", TextView.class);
    target.fromCompany = Utils.findRequiredViewAsType(source, R.id.textView49, "field 'fromCompany'", TextView.class);
    target.deliveryBoyText = Utils.findRequiredViewAsType(source, R.id.textView50, "field 'deliveryBoyText'", TextView.class);
    target.guardText = Utils.findRequiredViewAsType(source, R.id.textView48, "field 'guardText'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.textView51 = Utils.findRequiredViewAsType(source, R.id.textView_51, "field 'textView51'", TextView.class);
    target.textView52 = Utils.findRequiredViewAsType(source, R.id.textView_52, "field 'textView52'", TextView.class);
    target.receivedDate = Utils.findRequiredViewAsType(source, R.id.received_date, "field 'receivedDate'", TextView.class);
    target.passcodeLayout = Utils.findRequiredViewAsType(source, R.id.passcode_layout, "field 'passcodeLayout'", ConstraintLayout.class);
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", TextView.class);
    target.errorIcons = Utils.findRequiredViewAsType(source, R.id.error_icons, "field 'errorIcons'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.parcelRemark = Utils.findRequiredViewAsType(source, R.id.parcel_remark, "field 'parcelRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParcelsFragment target = this.target;
    // A second call throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset. The local copy is what the resets below go through.
    this.target = null;

    // Every field set in the constructor is nulled here, so after unbinding the fragment holds no
    // views and any code touching them gets null.
    target.parentLayout = null;
    target.collectionDetailsLayout = null;
    target.collectedImgCL = null;
    target.markCollected = null;
    target.recyclerView = null;
    target.callParcel = null;
    target.deniedImg = null;
    target.info = null;
    target.close = null;
    target.status = null;
    target.approvedBy = null;
    target.collectionCode = null;
    target.cTime = null;
    target.fromCompany = null;
    target.deliveryBoyText = null;
    target.guardText = null;
    target.img3 = null;
    target.img4 = null;
    target.textView51 = null;
    target.textView52 = null;
    target.receivedDate = null;
    target.passcodeLayout = null;
    target.loaderLayout = null;
    target.progressBar = null;
    target.errorMessage = null;
    target.retry = null;
    target.errorIcons = null;
    target.img1 = null;
    target.img2 = null;
    target.parcelRemark = null;
  }
}
