/*
 * Runnable that carries two ids, an int selector and a flag, and when run passes the ids and flag
 * to EcommManager.instance.setPartnerEnable; both switch branches make the same call, so any type
 * value gives the same result.
 */
package com.selrivo.user.modules.dashboard.ui.viewmodels;

import com.selrivo.user.modules.ecomm.manager.EcommManager;

public final class EcommActionTask implements Runnable {
    public final int type;
    public final boolean enabled;
    public final String firstId;
    public final String secondId;

    /**
     * Argument order is ids first, then type and flag, which differs from the field declaration
     * order.
     */
    public EcommActionTask(String firstId, String secondId, int type, boolean enabled) {
        this.type = type;
        this.firstId = firstId;
        this.enabled = enabled;
        this.secondId = secondId;
    }

    @Override
    public final void run() {
        int type = this.type;
        boolean enabled = this.enabled;
        String secondId = this.secondId;
        String firstId = this.firstId;
        switch (type) {
            case 0:
                EcommManager.instance.setPartnerEnable(firstId, secondId, enabled);
                return;
            default:
                EcommManager.instance.setPartnerEnable(firstId, secondId, enabled);
                return;
        }
    }
}
