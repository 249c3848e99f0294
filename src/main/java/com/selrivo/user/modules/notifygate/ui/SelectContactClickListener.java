/*
 * Handles three buttons on the contact-picker screen for security alerts, chosen by action. Action
 * 0 returns the selected contacts to the caller and closes the screen. Action 1 sets
 * isPreApproveEnabled on the guest-invite view model to true. Any other value handles a missing
 * contacts permission, either opening system settings or asking again. Every branch acts on the
 * activity's fields and methods directly.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.selrivo.user.utilities.logging.Log;

public final class SelectContactClickListener implements View.OnClickListener {
   public final SelectSecurityAlertContactActivity activity;
   public final int action;

   public SelectContactClickListener(SelectSecurityAlertContactActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public void onClick(View view) {
               switch (action){
                  case 0:
                     int defaultLimit = SelectSecurityAlertContactActivity.baseFlag;
                     activity.getClass();
                     Intent intent = new Intent();
                     // The caller reads the list under the key "contactData" with result code 124,
                     // so both must match on the receiving side.
                     intent.putParcelableArrayListExtra("contactData", activity.selectedContacts);
                     activity.setResult(124, intent);
                     activity.finish();
                     break;
                  case 1:
                     // setValue must run on the main thread, which a click handler does.
                     activity.guestInviteViewModel.isPreApproveEnabled.setValue(Boolean.TRUE);
                     break;
                  default:
                     int alertLimit = SelectSecurityAlertContactActivity.baseFlag;
                     activity.getClass();
                     // Android returns false both before the first request and after the user
                     // chose not to be asked again. This branch treats false as a denial that only
                     // settings can undo, and opens the app details screen for the fixed package.
                     boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_CONTACTS");
                     if (!showRationale) {
                        Intent intent2 = new Intent();
                        intent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent2.addCategory("android.intent.category.DEFAULT");
                        intent2.setData(Uri.parse("package:com.selrivo.user"));
                        activity.startActivity(intent2);
                     } else {
                        // When a rationale is due, the activity asks again through takePermission.
                        activity.takePermission(null);
                        Log.debug("SelectSecurityAlertContactActivity", "takePermission");
                     }

                     break;
               }

   }

}
