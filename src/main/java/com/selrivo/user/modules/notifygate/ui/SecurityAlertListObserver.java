/*
 * Observes two string streams for the security alert list screen, chosen by action: 0 receives a
 * resend status and any other value receives an error message. A status of "success" shows a toast
 * and calls the view model's deleteSecurityContact with the user id, active flat and society id.
 * The error branch hides the loader, which ResendSmsClickListener shows before a resend, and shows
 * any message as a toast.
 */
package com.selrivo.user.modules.notifygate.ui;

import androidx.lifecycle.Observer;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.CommonUtility;

public final class SecurityAlertListObserver implements Observer {
   public final int action;
   public final SecurityAlertListActivity activity;
   public SecurityAlertListObserver(SecurityAlertListActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public void onChanged(Object obj) {
               switch (action){
                  case 0: {
                     String status = (String) obj;
                     int defaultValue = SecurityAlertListActivity.DEFAULT_VALUE;
                     activity.getClass();
                     // The constant comes first, so a null status just falls through. Any status
                     // other than "success" does nothing, and this branch never hides the loader.
                     if ("success".equals(status)) {
                        CommonUtility.showCenteredToast("Sms resent successfully");
                        // Skipped when the activity has no active flat, since the society id comes
                        // from it.
                        if (activity.activeFlat != null) {
                           activity.viewModel.deleteSecurityContact(AppController.getInstance().userProfile.getUserid(), AppController.getInstance().userProfile.getActiveFlat(), activity.activeFlat.getSocietyid());
                        }
                     }
                     break;
                  }
                  default:{
                     String error = (String) obj;
                     int defaultValue = SecurityAlertListActivity.DEFAULT_VALUE;
                     // The loader is hidden even when the error is null; only the toast depends on
                     // the value.
                     activity.setLoading(null, false);
                     if (error != null) {
                        CommonUtility.showErrorToast(error);
                     }
                     break;
                  }
               }
   }
}
