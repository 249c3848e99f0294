/*
 * Implementers return a single CompanyRecentSearchItem, not a list, from
 * getCompanyRecentSaveItems.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.entity.CompanyRecentSearchItem;

public interface ICompanyRecentSearchSaveEvent {
    CompanyRecentSearchItem getCompanyRecentSaveItems();

}
