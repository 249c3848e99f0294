package com.selrivo.user.common.ui;

import android.app.Dialog;

import com.selrivo.user.utilities.PlayUtils;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The button of the blocking update dialog: it opens the app's store page. The dialog is left
 * open, so an immediate update keeps blocking the screen.
 */
class CommonBaseActivity$4 implements AlertDialogButtonClickListener {
    public final CommonBaseActivity activity;

    CommonBaseActivity$4(CommonBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        PlayUtils.openPlayStore(activity);
    }

    @Override
    public void onNegativeClick(Dialog dialog) {
    }
}
