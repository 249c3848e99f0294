/*
 * Routes each click on the full-screen approval alert to an action on
 * NotificationResponseActivity. There is one listener instance per view, and the integer given to
 * the constructor picks the branch. Every branch reads or changes state held directly on the
 * activity: views, adapters, approvalNotification and the visitor and ecom flags. The response
 * buttons call sendApprovalResponse and store responseChoice, which NotificationResponseObserver
 * later reads to build the confirmation text once the result arrives. Most branches also record an
 * "approval alert" metrics map with the "fullscreen" context.
 */
package com.selrivo.user.modules.notifications.ui;

import android.app.Dialog;
import android.view.View;
import com.selrivo.user.utilities.interfaces.AlertDialogButtonClickListener;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;
import com.selrivo.user.utilities.PlayUtils;
import com.selrivo.user.utilities.logging.Log;

/**
 * Click listener for the views of {@link NotificationResponseActivity};
 * the listener type selects which click is handled.
 */
public final class NotificationResponseClickListener implements View.OnClickListener{

  /**
   * Picks the branch in onClick. Values 0 to 6 each have their own branch, and any other value
   * opens the report-entry confirmation.
   */
  public final int listenerType;
  /**
   * Owner of every field and method this listener reads or changes; it is not checked for null.
   */
  public final NotificationResponseActivity activity;

  public NotificationResponseClickListener(NotificationResponseActivity activity, int type) {
    this.listenerType = type;
    this.activity = activity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    Snackbar snackbar;
    int type = this.listenerType;
    NotificationResponseActivity notificationResponseActivity = this.activity;
    switch (type) {
      case 0: {
        // Dismiss button: shows the confirmation first, then records both the Firebase action and
        // the "dismiss" metrics map.
        notificationResponseActivity.showDismissConfirmation();
        notificationResponseActivity.saveActionForAnalyticsFirebase("mg_clicked_close_notification", "notification", "mg_fullNotificationPage");
        notificationResponseActivity.savePropertyForMetrics4("approval alert", CommonUtility.buildValidatedActionMap("dismiss", notificationResponseActivity.visitorType, notificationResponseActivity.ecomRequestFlag, "fullscreen"));
        break;
      }
      case 1: {
        notificationResponseActivity.getClass();
        // Opens a fixed web page and changes no activity state.
        PlayUtils.openUrl(
            notificationResponseActivity,
            "https://company.example/validated-entries-new?screen=early_approval_alert&source=android&medium=organic");
        break;
      }
      case 2:
        // Shows the guest list in place of the description text.
        notificationResponseActivity.otherVhListView.setVisibility(View.VISIBLE);
        notificationResponseActivity.vhelpDescTextView.setVisibility(View.GONE);
        // Clearing before addAll keeps repeated clicks from duplicating guests. The adapter is
        // notified afterwards because the list it shows is changed in place.
        notificationResponseActivity.additionalGuests.clear();
        notificationResponseActivity.additionalGuests.addAll(
            notificationResponseActivity.approvalNotification.getAdditional_guest());
        Log.debug(
            "NotificationResponseActivity",
            "additionalGuestList: " + notificationResponseActivity.additionalGuests.size());
        Log.debug(
            "NotificationResponseActivity",
            "otherVhListView: "
                + notificationResponseActivity.otherVhListView.getVisibility()
                + " "
                + notificationResponseActivity.otherVhListView.isShown());
        notificationResponseActivity.additionalGuestAdapter.notifyDataSetChanged();
        break;
      case 3:
        // A privacy flag of exactly "1" blocks the call and shows a red 4000 ms snackbar. Any
        // other value, including null, sends response "H" before dialling the guest's number. The
        // "call" metrics map is recorded on both paths.
        if ("1".equals(notificationResponseActivity.approvalNotification.getIsPrivacyEnabled())) {
          String string = AppController.getAppContext().getString(R.string.call_not_allowed);
          snackbar = Snackbar.make(notificationResponseActivity.parentScrollView, string, 4000);
          snackbar.getView().setBackgroundColor(ContextCompat.getColor(AppController.getAppContext(), R.color.social_red));
          snackbar.show();
        } else {
          notificationResponseActivity.sendApprovalResponse("H");
          notificationResponseActivity.dialPhoneNumber(notificationResponseActivity.approvalNotification.getGuest().getVmobile());
        }
        notificationResponseActivity.savePropertyForMetrics4("approval alert", CommonUtility.buildValidatedActionMap("call", notificationResponseActivity.visitorType, notificationResponseActivity.ecomRequestFlag, "fullscreen"));
        break;
      case 4: {
        notificationResponseActivity.getClass();
        Log.debug("NotificationResponseActivity", "showImageDetail");
        try {
          // Showing a dialog on a finishing or destroyed activity is skipped. An
          // IllegalStateException from showing it is logged rather than thrown.
          if (!notificationResponseActivity.isFinishing()
              && !notificationResponseActivity.isDestroyed()) {
            notificationResponseActivity.showImageDialog(
                R.drawable.ic_visitor, notificationResponseActivity.approvalNotification.getImage());
          }
        } catch (IllegalStateException e) {
          Log.errorWithThrowable("NotificationResponseActivity", e.getMessage(), e);
        }
        break;
      }
      case 5: {
        // Stops the notification service before sending "L". responseChoice is stored so the
        // observer can pick the matching confirmation text when the result comes back.
        notificationResponseActivity.stopNotificationService();
        notificationResponseActivity.sendApprovalResponse("L");
        notificationResponseActivity.responseChoice = "L";
        notificationResponseActivity.savePropertyForMetrics4("approval alert", CommonUtility.buildValidatedActionMap("leave at gate", notificationResponseActivity.visitorType, notificationResponseActivity.ecomRequestFlag, "fullscreen"));
        notificationResponseActivity.saveActionForAnalyticsFirebase("mg_clicked_delegate", "notification", "mg_fullNotificationPage");
        break;
      }
      case 6: {
        // Same sequence as the "L" button, but sends and stores "A" and records the "allow"
        // metrics map.
        notificationResponseActivity.stopNotificationService();
        notificationResponseActivity.sendApprovalResponse("A");
        notificationResponseActivity.responseChoice = "A";
        notificationResponseActivity.savePropertyForMetrics4("approval alert", CommonUtility.buildValidatedActionMap("allow", notificationResponseActivity.visitorType, notificationResponseActivity.ecomRequestFlag, "fullscreen"));
        break;
      }
      default: {
        // Report entry: nothing is sent unless the user confirms. Cancel only dismisses the
        // dialog.
        notificationResponseActivity.showSimpleMessageDialog(
            notificationResponseActivity,
            null,
            notificationResponseActivity.getString(R.string.report_user_fail_message),
            "Confirm",
            "Cancel",
            new AlertDialogButtonClickListener() {
              @Override
              public void onNegativeClick(Dialog dialog) {
                dialog.dismiss();
              }

              @Override
              public void onPositiveClick(Dialog dialog) {
                dialog.dismiss();
                // Shows a progress dialog, then passes the guest's entry id and user type together
                // with the notification's uid, flat id and group id to reportEntry.
                notificationResponseActivity.showProgressDialog(null, true);
                notificationResponseActivity.viewModel.reportEntry(
                    notificationResponseActivity.approvalNotification.getGuest().getEntry_id(),
                    notificationResponseActivity.approvalNotification.getUid(),
                    notificationResponseActivity.approvalNotification.getFlat_id(),
                    notificationResponseActivity.approvalNotification.getGroup_id(),
                    notificationResponseActivity.approvalNotification.getGuest().getUsertypeid());
              }
            });
        break;
      }
    }
  }
}
