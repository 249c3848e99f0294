/*
 * The constructor takes (partnerId, checked, flatId), but setPartnerEnable is called with
 * (partnerId, flatId, checked), so keep the order straight when changing either side.
 */
package com.selrivo.user.modules.ecomm.ui.viewmodel;

import com.selrivo.user.modules.ecomm.manager.EcommManager;

class SetPartnerApprovalTask implements Runnable{

    public final String partnerId;
    public final boolean checked;
    public final String flatId;

    public SetPartnerApprovalTask(String partnerId, boolean checked, String flatId) {
        this.partnerId = partnerId;
        this.checked = checked;
        this.flatId = flatId;
    }

    public void run() {
        EcommManager.instance.setPartnerEnable(partnerId, flatId, checked);
    }
}
