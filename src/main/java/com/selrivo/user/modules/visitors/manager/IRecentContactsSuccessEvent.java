/*
 * Event giving the recent contacts that VisitorManager reads from the database on its executor.
 */
package com.selrivo.user.modules.visitors.manager;

import com.selrivo.user.modules.visitors.entity.ContactsItem;

import java.util.List;

public interface IRecentContactsSuccessEvent {
    List<ContactsItem> getRecentContactsItems();
}
