package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * The button of the blocking update dialog: it opens the app's store page. The dialog is left
 * open, so an immediate update keeps blocking the screen.
 */
class UpdateStorePageClickListener implements AlertDialogButtonClickListener {
    public final CommonBaseActivity activity;

    UpdateStorePageClickListener(CommonBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick(Dialog dialog) {
        // startActivity is held back while the update is required; a launch for no result goes through
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())), -1);
    }

    @Override
    public void onNegativeClick(Dialog dialog) {
    }
}
