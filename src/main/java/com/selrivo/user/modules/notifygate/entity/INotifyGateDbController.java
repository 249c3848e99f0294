/*
 * Local storage contract for notify-gate data: visiting-help categories, companies and other
 * categories, recent company searches, and cached security-alert contacts.
 */
package com.selrivo.user.modules.notifygate.entity;

import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;

import java.util.List;

public interface INotifyGateDbController {
    List<VHCategoryEntity> getVHelpCategories();
    List<VisitingHelpCompanyNameEntity> getVhelpCompanies();
    List<VisitingHelpOtherCategoryEntity> getVhOtherCategories();
    /**
     * Takes both a company and an other-category entry in a single call.
     */
    void saveVisitingHelpRecentItems(VHelpCompany vHelpCompany, VHelpOtherCategory vHelpOtherCategory);
    void saveVisitingHelpData(List<VHCategoryEntity> vHCategories, List<VisitingHelpCompanyNameEntity> companyNames, List<VisitingHelpOtherCategoryEntity> vhOtherCategories);
    void clearAll();

    List<CompanyRecentSearchItem> getCompanyRecentRearchItem();

    /**
     * Removes one cached security contact, picked by the given hash string rather than by a
     * contact id.
     */
    void deleteContactFromCache(String securityViewHash);

    void storeSecurityAlertContact(List<SecurityContact> securityContactList);

    List<SecurityContact> getSecurityAlertContact();

    void storeRecentSearchItem(CompanyRecentSearchItem cri);
}
