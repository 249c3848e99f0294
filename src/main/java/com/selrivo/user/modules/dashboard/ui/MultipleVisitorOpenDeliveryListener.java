/*
 * Confirm dialog whose negative button opens the delivery screen and then dismisses. It does this
 * by posting a DeliveryModel, tagged with the fragment's log tag and its activity, to the
 * navigation live data. The positive button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.common.navigation.model.DeliveryModel;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class MultipleVisitorOpenDeliveryListener implements AlertDialogButtonClickListener {
    public final MultipleVisitorFragmentCallback callback;

    public MultipleVisitorOpenDeliveryListener(MultipleVisitorFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        MultipleVisitorFragment fragment = this.callback.fragment;
        // setValue must run on the main thread, which holds for dialog clicks. requireActivity
        // throws if the fragment is detached.
        fragment.navigation.getNavigationLiveData().setValue(new DeliveryModel("MultipleVisitorFragment", fragment.requireActivity(), null, null,
                false, true, false));
        dialog.dismiss();
    }
}
