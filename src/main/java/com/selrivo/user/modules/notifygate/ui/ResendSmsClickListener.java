/*
 * Handles the resend-SMS button of a popup for one security contact, for two hosts: action 0 casts
 * host to SecurityAlertFragment and any other value casts it to SecurityAlertListActivity. Both
 * branches follow the same steps. If the button is at full alpha, they dismiss the popup, show a
 * loader and run a SecurityContactTask on the host view model's executor; otherwise they only show
 * a toast. The host type must match the action, or the cast throws ClassCastException.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.notifygate.ui.viewmodel.SecurityContactTask;
import com.selrivo.user.utilities.CommonUtility;

public final class ResendSmsClickListener implements View.OnClickListener {
   /**
    * Typed Object because it holds either host; only the action tells which one.
    */
   public final Object host;
   public final Button button;
   public final PopupWindow popup;
   public final SecurityContact contact;
   public final int action;
   public ResendSmsClickListener(Object host, Button button, PopupWindow popup, SecurityContact securityContact, int action) {
      this.action = action;
      this.host = host;
      this.button = button;
      this.popup = popup;
      this.contact = securityContact;
   }

   public void onClick(View view) {
               switch (action){
                  case 0 : {
                     SecurityAlertFragment securityAlertFragment = (SecurityAlertFragment) host;
                     int defaultValue = SecurityAlertFragment.zeroValue;
                     securityAlertFragment.getClass();
                     // Full alpha means enabled. Any other alpha gets only the toast and leaves
                     // the popup open.
                     if (button.getAlpha() == 1.0f) {
                        popup.dismiss();
                        securityAlertFragment.loaderLayout.setVisibility(View.VISIBLE);
                        securityAlertFragment.notifyGateViewModel.getClass();
                        // The task is built from the fragment's flat id, society id and the
                        // contact, with 0 as the last argument; the activity branch passes 1.
                        SecurityContactTask securityContactTask = new SecurityContactTask(securityAlertFragment.flat.getFlatId(), securityAlertFragment.flat.getSocietyid(), contact, 0);
                        // Runs on the view model's executor, so the click returns at once. No
                        // result is handled in this listener.
                        securityAlertFragment.notifyGateViewModel.executor.execute(securityContactTask);
                     } else {
                        CommonUtility.showErrorToast("Resend SMS will be enabled after 24 hours");
                     }

                     break;
                  }
                  default: {
                     SecurityAlertListActivity securityAlertListActivity = (SecurityAlertListActivity) host;
                     int defaultValue = SecurityAlertListActivity.DEFAULT_VALUE;
                     securityAlertListActivity.getClass();
                     if (button.getAlpha() == 1.0f) {
                        popup.dismiss();
                        // This branch shows the loader through setLoading, where the fragment
                        // branch makes loaderLayout visible.
                        securityAlertListActivity.setLoading(null, true);
                        securityAlertListActivity.viewModel.getClass();
                        SecurityContactTask securityContactTask2 = new SecurityContactTask(securityAlertListActivity.activeFlat.getFlatId(), securityAlertListActivity.activeFlat.getSocietyid(), contact, 1);
                        securityAlertListActivity.viewModel.executor.execute(securityContactTask2);
                     } else {
                        CommonUtility.showErrorToast("Resend SMS will be enabled after 24 hours");
                     }

                     break;
                  }
               }

   }
}
