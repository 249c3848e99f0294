/*
 * A Runnable that picks one of several jobs on a FlatManager by an integer code fixed at
 * construction. It reads three pieces of the manager's state: executor, activeFlat and
 * dbController. Code 0 queues a BackgroundIdTask on the executor. Codes 2 and 3 call the database
 * controller directly. Code 1 and every other code choose an app shortcut set from the active
 * flat's fields, or else queue a BackgroundIdTask.
 */
package com.selrivo.user.modules.flats.manager;

import com.selrivo.user.utilities.AppShortCutUtils;
import com.selrivo.user.utilities.CommonUtility;

/**
 * Instances are immutable, so one action can be posted more than once and always does the same
 * job.
 */
public final class FlatManagerAction implements Runnable {
    public final int action;

    public final FlatManager manager;

    public FlatManagerAction(final FlatManager manager, final int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                manager.executor.execute(new butterknife.internal.BackgroundIdTask(13));
                return;

            case 1:
                // Shortcuts are set only when isResidingInFlat2 accepts the active flat and its id
                // is not "-1". The branches below are tried in order and the first match wins, so
                // a flat with societyType "BUSINESS" and preapproval "0" gets the delivery set,
                // not the guest alert set.
                if (CommonUtility.isResidingInFlat2(manager.activeFlat)
                        && !"-1".equals(manager.activeFlat.getFlatId())) {

                    if ("BUSINESS".equals(manager.activeFlat.getSocietyType())) {
                        AppShortCutUtils.setDeliveryShortcuts();

                    } else if (manager.activeFlat.getPreapproval() != null &&
                            "0".equals(manager.activeFlat.getPreapproval())) {
                        AppShortCutUtils.setGuestAlertShortcuts();

                    } else if (manager.activeFlat.getUiConfigRestrict() != null &&
                            "1".equals(manager.activeFlat.getUiConfigRestrict())) {
                        AppShortCutUtils.setAlertShortcuts();

                    } else {
                        AppShortCutUtils.setFullShortcuts();
                    }

                } else {
                    // When the flat does not qualify, task 12 is queued instead; the default case
                    // does the same with task 14.
                    manager.executor.execute(new butterknife.internal.BackgroundIdTask(12));
                }
                return;

            case 2:
                manager.dbController.syncNetworkLogToRemote();
                return;


            case 3:
                manager.dbController.clearOldNetworkData();
                return;


            default:
                // This is the same shortcut choice as case 1. The only difference is the task id
                // queued in the else branch.
                if (CommonUtility.isResidingInFlat2(manager.activeFlat)
                        && !"-1".equals(manager.activeFlat.getFlatId())) {

                    if ("BUSINESS".equals(manager.activeFlat.getSocietyType())) {
                        AppShortCutUtils.setDeliveryShortcuts();

                    } else if (manager.activeFlat.getPreapproval() != null &&
                            "0".equals(manager.activeFlat.getPreapproval())) {
                        AppShortCutUtils.setGuestAlertShortcuts();

                    } else if (manager.activeFlat.getUiConfigRestrict() != null &&
                            "1".equals(manager.activeFlat.getUiConfigRestrict())) {
                        AppShortCutUtils.setAlertShortcuts();

                    } else {
                        AppShortCutUtils.setFullShortcuts();
                    }

                } else {
                    manager.executor.execute(new butterknife.internal.BackgroundIdTask(14));
                }
                return;
        }
    }
}
