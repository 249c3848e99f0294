/*
 * Runnable that turns a picked ContactModel into a ContactsItem and saves it for the given flat
 * through VisitorManager.instance. The item's name and phone number are copied, and the model id
 * becomes mid.
 */
package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.visitors.entity.ContactsItem;
import com.selrivo.user.modules.visitors.manager.VisitorManager;

class SaveRecentContactTask implements Runnable {
    public final ContactModel contact;
    public final Flat flat;

    public SaveRecentContactTask(ContactModel contact, Flat flat) {
        this.contact = contact;
        this.flat = flat;
    }

    @Override
    public final void run() {
        ContactModel contactModel = this.contact;
        ContactsItem contactItem = new ContactsItem();
        contactItem.setName(contactModel.name);
        contactItem.setPhoneNumber(contactModel.phoneNumber);
        contactItem.setMid(contactModel.id);
        // The stamp is taken in epoch milliseconds when the task runs, not when it was created, so
        // queued tasks record their save time.
        contactItem.setDateSaved(System.currentTimeMillis());
        VisitorManager.instance.saveRecentContactsItem(contactItem, this.flat);
    }
}
