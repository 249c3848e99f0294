/*
 * Reacts to two switches on a delivery fragment, chosen by action. Action 0 writes the
 * delegate-delivery flag into preApproveData. Any other value records the surprise-delivery state
 * and logs an analytics event. Both write the fragment's fields directly, so preApproveData must
 * be set before the listener fires.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.widget.CompoundButton;

import com.selrivo.user.utilities.CommonUtility;

public final class DeliveryCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final DeliveryFragment fragment;
    public DeliveryCheckedListener(DeliveryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                switch (action) {
                    case 0:
                        // Stored as "1" or "0". Unchecking also clears isParcel,
                        // while checking leaves it unchanged.
                        fragment.preApproveData.setDelegateDelivery(isChecked ? "1" : "0");
                        if (!isChecked) {
                            fragment.isParcel = false;
                            return;
                        }
                        break;
                    default:
                        int defaultValue = DeliveryFragment.defaultFlag;
                        // Runs on both checking and unchecking, so a "pre_approve_action" event
                        // for "surprise delivery" is logged on every toggle.
                        fragment.setSurpriseChecked(isChecked);
                        fragment.logEvent("pre_approve_action", CommonUtility.buildActionMap("surprise delivery"));
                        break;
                }

    }

}
