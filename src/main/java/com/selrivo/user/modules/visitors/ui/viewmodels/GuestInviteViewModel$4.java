package com.selrivo.user.modules.visitors.ui.viewmodels;

import com.selrivo.user.common.tasks.ContactModel;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.visitors.entity.ContactsItem;
import com.selrivo.user.modules.visitors.manager.VisitorManager;

class GuestInviteViewModel$4 implements Runnable {
    public final ContactModel val$contact;
    public final Flat val$flat;

    public GuestInviteViewModel$4(ContactModel contact, Flat flat) {
        this.val$contact = contact;
        this.val$flat = flat;
    }

    @Override
    public final void run() {
        // Copies name, phone and id into a fresh ContactsItem. The saved date is when this runs on
        // the executor, not when inviteContact was called.
        ContactModel contactModel = this.val$contact;
        ContactsItem contactItem = new ContactsItem();
        contactItem.setName(contactModel.name);
        contactItem.setPhoneNumber(contactModel.phoneNumber);
        contactItem.setMid(contactModel.id);
        contactItem.setDateSaved(System.currentTimeMillis());
        VisitorManager.instance.saveRecentContactsItem(contactItem, this.val$flat);
    }
}
