/*
 * Wraps one contact's name, phone and SecurityContact in a Runnable that, when run, asks
 * NotifyGateManager to resend the SMS for that contact.
 */
package com.selrivo.user.modules.notifygate.ui.viewmodel;

import com.selrivo.user.modules.notifygate.manager.NotifyGateManager;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;

public final class SecurityContactTask implements Runnable {
    public final int taskType;

    public final String name;

    public final String phone;

    public final SecurityContact contact;

    /**
     * All values are stored as given with no null checks, and the final fields keep them fixed
     * between construction and run.
     */
    public SecurityContactTask(String name, String phone, SecurityContact contact, int i2) {
        this.taskType = i2;
        this.name = name;
        this.phone = phone;
        this.contact = contact;
    }

    @Override
    public final void run() {
        // Every task type resends the SMS for the contact
        switch (taskType) {
            case 0:
                NotifyGateManager.instance.resendSms(name, phone, contact);
                return;
            default:
                NotifyGateManager.instance.resendSms(name, phone, contact);
                return;
        }
    }
}
