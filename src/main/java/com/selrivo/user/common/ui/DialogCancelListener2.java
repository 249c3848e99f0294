package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

/**
 * Cancelling the dialog, for example with back or an outside touch, is reported as a positive
 * click, not a negative one. Listeners must treat cancel like confirm.
 */
public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {

    public final AlertDialogButtonClickListener listener;

    public final Dialog dialog;

    public DialogCancelListener2(AlertDialogButtonClickListener alertDialogButtonClickListener, Dialog dialog) {
        this.listener = alertDialogButtonClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int i2 = CommonBaseActivity.defaultFlag;
        this.listener.onPositiveClick(this.dialog);
    }
}
