/*
 * Confirmation listener whose negative button opens the delivery screen by posting a
 * DeliveryModel, with "ActivityFeedFragment" as its source, on the fragment's navigator LiveData;
 * the positive button only dismisses.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import android.app.Dialog;

import com.selrivo.user.common.navigation.model.DeliveryModel;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class ActivityFeedOpenDeliveryListener implements AlertDialogButtonClickListener {
    public final ActivityFeedFragmentCallback callback;

    public ActivityFeedOpenDeliveryListener(ActivityFeedFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        ActivityFeedFragment activityFeedFragment = this.callback.fragment;
        // postValue hands the model to the main thread later, so the dialog is dismissed before
        // navigation observers run; requireActivity throws IllegalStateException if the fragment
        // is no longer attached.
        activityFeedFragment.navigator.navigationLiveData.postValue(new DeliveryModel("ActivityFeedFragment", activityFeedFragment.requireActivity(), null, null, false, true, false));
        dialog.dismiss();
    }
}
