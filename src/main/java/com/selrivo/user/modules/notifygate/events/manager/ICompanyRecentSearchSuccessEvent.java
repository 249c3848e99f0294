/*
 * Implementers expose CompanyRecentSearchItem entries through getCompanyRecentSearchItems, typed
 * as the List interface.
 */
package com.selrivo.user.modules.notifygate.events.manager;

import com.selrivo.user.modules.notifygate.entity.CompanyRecentSearchItem;

import java.util.List;

public interface ICompanyRecentSearchSuccessEvent {
    List<CompanyRecentSearchItem>  getCompanyRecentSearchItems();

}
