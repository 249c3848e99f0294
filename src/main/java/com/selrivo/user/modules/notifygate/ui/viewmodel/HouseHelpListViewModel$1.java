package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;

class HouseHelpListViewModel$1 implements Runnable {
    public final String val$name;
    public final String val$phone;

    public HouseHelpListViewModel$1(String str, String str2) {
        this.val$name = str;
        this.val$phone = str2;
    }

    @Override
    public final void run() {
        // Calls the network manager directly and passes name and phone unchanged.
        NotifyGateManager.instance.engine.getHouseHelpList(this.val$name, this.val$phone);
    }
}
