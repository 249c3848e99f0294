/*
 * Dialog cancel listener that closes the dialog it is attached to: onCancel dispatches on the type
 * number given at construction, and every branch, including the default, calls dismiss on the
 * interface it receives.
 */
package com.selrivo.user.common.ui;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    // Selects which cancel handler this instance stands for; all of them dismiss the dialog
    public final int type;

    public CancelListener(int i2) {
        this.type = i2;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Values outside 0 to 4 fall to the default branch, so any int is accepted and gives the
        // same dismissal.
        switch (this.type) {
            case 0:
                int i2 = CommonBaseFragment.NO_REQUEST_CODE;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
