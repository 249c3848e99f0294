/*
 * Runnable that asks NotifyGateManager's engine to send a pre-approval, passing null as its only
 * argument.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class SendPreApprovalTask implements Runnable {
    @Override
    public final void run() {
        NotifyGateManager.instance.engine.sendPreApproval(null);
    }
}
