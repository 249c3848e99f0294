/*
 * Runnable that reloads the contact list by calling loadContacts(true) on the activity's
 * contactPickerViewModel; both values of action do the same.
 */
package com.selrivo.user.modules.notifygate.ui;

public final class SelectContactRunnable implements Runnable {
   public final SelectSecurityAlertContactActivity activity;
   public final int action;

   public SelectContactRunnable(SelectSecurityAlertContactActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   public void run() {
               switch (action) {
                  case 0:
                     activity.contactPickerViewModel.loadContacts(true);
                     break;
                  default:
                     activity.contactPickerViewModel.loadContacts(true);
                     break;
               }

   }
}
