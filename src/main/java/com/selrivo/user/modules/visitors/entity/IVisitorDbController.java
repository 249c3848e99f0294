/*
 * Storage contract for recent visitor contacts: clear all, save one for a flat, list them.
 */
package com.selrivo.user.modules.visitors.entity;

import com.selrivo.user.modules.flats.entity.Flat;

import java.util.List;

public interface IVisitorDbController {
    void clearAll();

    void storeRecentContactsItem(ContactsItem source, Flat flat);

    List<ContactsItem> getRecentContactsItem();

}
