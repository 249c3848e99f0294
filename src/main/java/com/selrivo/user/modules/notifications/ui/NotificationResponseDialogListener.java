/*
 * Handles an alert dialog's buttons for NotificationResponseActivity and stores the dialog in the
 * activity so onDestroy can dismiss it. Positive only closes the dialog. Negative sends a decline,
 * records "D", stops the notification service and logs a deny metric with the activity's visitor
 * type and e-commerce flag.
 */
package com.selrivo.user.modules.notifications.ui;

import android.app.Dialog;

import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

class NotificationResponseDialogListener implements AlertDialogButtonClickListener {

    private final NotificationResponseActivity activity;

    public NotificationResponseDialogListener(NotificationResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveClick(Dialog dialog) {
        activity.dialog = dialog;
        dialog.dismiss();
    }

    @Override
    public final void onNegativeClick(Dialog dialog) {
        activity.dialog = dialog;
        activity.sendApprovalResponse("D");
        activity.responseChoice = "D";
        dialog.dismiss();
        activity.stopNotificationService();
        activity.savePropertyForMetrics4(
                "approval alert",
                CommonUtility.buildValidatedActionMap(
                        "deny",
                        activity.visitorType,
                        activity.ecomRequestFlag,
                        "fullscreen"
                )
        );
    }

}
