package com.selrivo.user.modules.dashboard.ui;

import android.app.Dialog;

import com.selrivo.user.common.navigation.model.DeliveryModel;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The negative button opens the delivery flow, with this fragment's name as the source tag.
 */
class MultipleVisitorFragment$15$13 implements AlertDialogButtonClickListener {
    public final MultipleVisitorFragment$15 this$1;

    public MultipleVisitorFragment$15$13(MultipleVisitorFragment$15 outer) {
        this.this$1 = outer;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        MultipleVisitorFragment fragment = this.this$1.this$0;
        // requireActivity() throws if the fragment is detached, so this must run while the
        // fragment is attached.
        fragment.navigation.getNavigationLiveData().setValue(new DeliveryModel("MultipleVisitorFragment", fragment.requireActivity(), null, null,
                false, true, false));
        dialog.dismiss();
    }
}
