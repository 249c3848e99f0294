/*
 * Stores the notify-gate module's local ObjectBox data: recent company searches, security alert
 * contacts, and the visiting help categories, companies and other categories. One shared instance
 * receives its five boxes in onStart, and that call must come before any data method, since each
 * of them dereferences those boxes. saveVisitingHelpData merges the catalog lists into the stored
 * rows. saveVisitingHelpRecentItems marks an entry as recent by stamping dateSaved with the
 * current time, and drops one row from the recents once more than five carry a positive stamp.
 * clearAll empties all five boxes.
 */
package com.selrivo.user.modules.notifygate.entity;

import androidx.media3.common.CommonHelpers;

import com.selrivo.user.common.database.IDatabase;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact;
import com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact_;
import com.selrivo.user.utilities.logging.Log;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class NotifyGateDbController implements INotifyGateDbController, IDatabase {


    private static final String TAG = "NotifyGateDbController";
    /**
     * Created eagerly when the class loads; its box fields stay null until onStart is called with
     * a store.
     */
    private static NotifyGateDbController sInstance = new NotifyGateDbController();

    public static NotifyGateDbController getInstance() {
        return sInstance;
    }

    /**
     * Each box is assigned once in onStart and reused by every later call; a data method called
     * before onStart throws NullPointerException.
     */
    private Box<CompanyRecentSearchItem> companyRecentSearchItemBox;
    private Box<VHCategoryEntity> vhCategoryBox;
    private Box<VisitingHelpCompanyNameEntity> vhCompanyBox;
    private Box<VisitingHelpOtherCategoryEntity> vhOtherCategoryBox;
    private Box<SecurityContact> securityAlertContactBox;


    @Override
    public void onStart(BoxStore store) {

        Log.debug(TAG, "onStart");
        companyRecentSearchItemBox = store.boxFor(CompanyRecentSearchItem.class);

        vhCategoryBox = store.boxFor(VHCategoryEntity.class);
        vhCompanyBox = store.boxFor(VisitingHelpCompanyNameEntity.class);
        vhOtherCategoryBox = store.boxFor(VisitingHelpOtherCategoryEntity.class);
        securityAlertContactBox = store.boxFor(SecurityContact.class);
    }

    /**
     * Each removeAll is a separate call and none is wrapped in a shared transaction here, so a
     * failure partway leaves the earlier boxes already emptied.
     */
    @Override
    public void clearAll() {
        companyRecentSearchItemBox.removeAll();
        vhCategoryBox.removeAll();
        vhCompanyBox.removeAll();
        vhOtherCategoryBox.removeAll();
        securityAlertContactBox.removeAll();
    }

    /**
     * A name that is already stored only gets the new dateSaved, so no row is added and its place
     * in the date order moves. A new name is inserted, then all rows are read newest first, the
     * last one is dropped if more than five exist, and the box is rewritten from that list.
     * Example: five stored plus one new gives six, the oldest is dropped and five are written
     * back. Only one row is dropped per call.
     */
    @Override
    public void storeRecentSearchItem(CompanyRecentSearchItem item) {
        // Keep at most 5 recent search items
        CompanyRecentSearchItem entity = (CompanyRecentSearchItem) CommonHelpers.findFirstEqual(companyRecentSearchItemBox.query(), CompanyRecentSearchItem_.companyName, item.getCompanyName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
        if (entity != null) {
            entity.setDateSaved(item.getDateSaved());
            companyRecentSearchItemBox.put(entity);
        } else {
            companyRecentSearchItemBox.put(item);
            QueryBuilder<CompanyRecentSearchItem> queryChats = companyRecentSearchItemBox.query();
            queryChats.orderDesc(CompanyRecentSearchItem_.dateSaved);
            Query<CompanyRecentSearchItem> query = queryChats.build();
            List<CompanyRecentSearchItem> caches = query.find();
            if (caches.size() > 5) {
                caches.remove(caches.size() - 1);// remove first saved item to reduce one member from the list
            }
            // caches is read before removeAll() runs, so the trimmed list is what put() writes back.
            companyRecentSearchItemBox.removeAll();
            companyRecentSearchItemBox.put(caches);
        }
    }

    /**
     * Returns every stored contact, with no condition or ordering added to the query.
     */
    @Override
    public List<SecurityContact> getSecurityAlertContact() {
        return securityAlertContactBox.query().build().find();
    }

    /**
     * Sorted newest first by dateSaved, the same order storeRecentSearchItem uses for trimming, so
     * index 0 is the most recently saved search.
     */
    @Override
    public List<CompanyRecentSearchItem> getCompanyRecentRearchItem() {
        QueryBuilder<CompanyRecentSearchItem> queryChats = companyRecentSearchItemBox.query();
        queryChats.orderDesc(CompanyRecentSearchItem_.dateSaved);
        Query<CompanyRecentSearchItem> query = queryChats.build();
        return query.find();
    }


    /**
     * Replaces the whole contact list. The box is emptied before the put, so an empty list leaves
     * no contacts.
     */
    @Override
    public void storeSecurityAlertContact(List<com.selrivo.user.modules.notifygate.ui.pojo.SecurityContact> items) {

        securityAlertContactBox.removeAll();
        securityAlertContactBox.put(items);
    }

    /**
     * Removes at most one contact, the first match on contactid with case-sensitive comparison; an
     * unknown id leaves the box unchanged.
     */
    @Override
    public void deleteContactFromCache(String contactId) {
        SecurityContact contact = (SecurityContact) CommonHelpers.findFirstEqual(securityAlertContactBox.query(), SecurityContact_.contactid, contactId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        if (contact != null) {
            securityAlertContactBox.remove(contact);
        }
    }

    /**
     * Categories are replaced wholesale. Companies and other categories are merged item by item,
     * so stored rows that hold recents can outlive this call. Example: the stored rows are 'Acme'
     * of type 1 and 'Bolt' of type 2, and the incoming names are 'acme' and 'bolt'. 'acme' is
     * skipped because a type 1 'Acme' exists. 'Bolt' is removed and 'bolt' is stored.
     */
    @Override
    public void saveVisitingHelpData(List<VHCategoryEntity> categories, List<VisitingHelpCompanyNameEntity> companyList, List<VisitingHelpOtherCategoryEntity> categoryList) {
        vhCategoryBox.removeAll();
        vhCategoryBox.put(categories);

        // Each incoming company is handled on its own. A row of the same name, matched
        // case-insensitively among type 2 rows, is removed first.
        for (VisitingHelpCompanyNameEntity item : companyList) {
            QueryBuilder<VisitingHelpCompanyNameEntity> builderUser = vhCompanyBox.query();

            builderUser.equal(VisitingHelpCompanyNameEntity_.type, 2).and();
            VisitingHelpCompanyNameEntity user = (VisitingHelpCompanyNameEntity) CommonHelpers.findFirstEqual(builderUser, VisitingHelpCompanyNameEntity_.companyName,
                    item.getCompanyName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
            if (user != null) {
                vhCompanyBox.remove(user);
            }
            // This second lookup looks among type 1 rows instead. The item is stored only
            // when it finds no row with the same name.
            QueryBuilder<VisitingHelpCompanyNameEntity> builderUser2 = vhCompanyBox.query();
            VisitingHelpCompanyNameEntity user2 = builderUser2.equal(VisitingHelpCompanyNameEntity_.type, 1).and().equal(VisitingHelpCompanyNameEntity_.companyName, item.getCompanyName(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE).build().findFirst();

            if (user2 == null) {
                vhCompanyBox.put(item);
            }

        }


        // Same two lookups as the company loop, keyed on otherCategoryName: a matching type 2 row
        // is removed, and the item is put only if no type 1 row carries that name.
        for (VisitingHelpOtherCategoryEntity item : categoryList) {
            QueryBuilder<VisitingHelpOtherCategoryEntity> builderUser = vhOtherCategoryBox.query();

            builderUser.equal(VisitingHelpOtherCategoryEntity_.type, 2).and();
            VisitingHelpOtherCategoryEntity user = (VisitingHelpOtherCategoryEntity) CommonHelpers.findFirstEqual(builderUser, VisitingHelpOtherCategoryEntity_.otherCategoryName,
                    item.getOtherCategoryName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
            if (user != null) {
                vhOtherCategoryBox.remove(user);
            }
            QueryBuilder<VisitingHelpOtherCategoryEntity> builderUser2 = vhOtherCategoryBox.query();
            VisitingHelpOtherCategoryEntity user2 = builderUser2.equal(VisitingHelpOtherCategoryEntity_.type, 1).and().equal(VisitingHelpOtherCategoryEntity_.otherCategoryName, item.getOtherCategoryName(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE).build().findFirst();

            if (user2 == null) {
                vhOtherCategoryBox.put(item);
            }

        }
    }

    @Override
    public List<VHCategoryEntity> getVHelpCategories() {
        return vhCategoryBox.getAll();
    }

    /**
     * Returns catalog (type 1) and type 2 rows together, unfiltered and unordered; callers that
     * want only recents must filter on dateSaved themselves.
     */
    @Override
    public List<VisitingHelpCompanyNameEntity> getVhelpCompanies() {
        return vhCompanyBox.getAll();
    }

    @Override
    public List<VisitingHelpOtherCategoryEntity> getVhOtherCategories() {
        return vhOtherCategoryBox.getAll();
    }

    /*
    * This method saves the recent visitor help company and keeps the last 5 of them.
    * Same procedure with visitor help category.
    * */
    @Override
    public void saveVisitingHelpRecentItems(VHelpCompany company, VHelpOtherCategory other) {
        Log.debug(TAG, "saveVisitingHelpRecentItems: " + company + " " + other);

        // A type 1 company is only re-stamped with the current time, and only if a type 1 row of
        // that name exists; otherwise nothing is written. Any other type creates or updates a type
        // 2 row. Lookups use getName() and the stored name comes from getCompanyName(); for
        // VHelpCompany both return companyName.
        if (company != null) {

            if (1 == company.getType()) {
                QueryBuilder<VisitingHelpCompanyNameEntity> builderUser = vhCompanyBox.query();

                builderUser.equal(VisitingHelpCompanyNameEntity_.type, 1).and();
                VisitingHelpCompanyNameEntity user = (VisitingHelpCompanyNameEntity) CommonHelpers.findFirstEqual(builderUser, VisitingHelpCompanyNameEntity_.companyName,
                        company.getName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
                if (user != null) {
                    user.setDateSaved(System.currentTimeMillis());
                    vhCompanyBox.put(user);
                }
            } else {
                QueryBuilder<VisitingHelpCompanyNameEntity> builderUser2 = vhCompanyBox.query();
                builderUser2.equal(VisitingHelpCompanyNameEntity_.type, 2).and();
                VisitingHelpCompanyNameEntity user2 = (VisitingHelpCompanyNameEntity) CommonHelpers.findFirstEqual(builderUser2, VisitingHelpCompanyNameEntity_.companyName,
                        company.getName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
                if (user2 == null) {
                    VisitingHelpCompanyNameEntity savedCache = new VisitingHelpCompanyNameEntity();
                    savedCache.setDateSaved(System.currentTimeMillis());
                    savedCache.setType(2);
                    savedCache.setCompanyName(company.getCompanyName());
                    vhCompanyBox.put(savedCache);
                } else {
                    user2.setType(2);
                    user2.setCompanyName(company.getCompanyName());
                    vhCompanyBox.put(user2);
                }


            }


            // No type condition is added to this query, so the count covers the recents (a
            // dateSaved above 0) of every type.
            QueryBuilder<VisitingHelpCompanyNameEntity> queryChats = vhCompanyBox.query();
            queryChats.greater(VisitingHelpCompanyNameEntity_.dateSaved, 0);
            queryChats.orderDesc(VisitingHelpCompanyNameEntity_.dateSaved);
            Query<VisitingHelpCompanyNameEntity> query = queryChats.build();
            List<VisitingHelpCompanyNameEntity> caches = query.find();
            // Only one row leaves the recents per call. Six recents become five: a catalog (type 1)
            // row stays stored with its dateSaved cleared, any other row is removed.
            if (caches.size() > 5) {
                // orderDesc puts the smallest stamp last, so this is the least recently saved
                // recent. Example: stamps 60, 50, 40, 30, 20, 10; the row stamped 10 is cleared or
                // removed and five recents remain.
                VisitingHelpCompanyNameEntity user2 = caches.get(caches.size() - 1);
                if (1 == user2.getType()) {
                    user2.setDateSaved(0);
                    vhCompanyBox.put(user2);
                } else {
                    vhCompanyBox.remove(user2); // remove first saved item to reduce one member from the list
                }
            }
        }
        // Mirrors the company branch for other categories. Lookups use getName(), which
        // VHelpOtherCategory maps to otherCategoryName, the same field stored through
        // getOtherCategoryName().
        if (other != null) {
            if (1 == other.getType()) {
                QueryBuilder<VisitingHelpOtherCategoryEntity> builderUser = vhOtherCategoryBox.query();

                builderUser.equal(VisitingHelpOtherCategoryEntity_.type, 1).and();
                VisitingHelpOtherCategoryEntity user = (VisitingHelpOtherCategoryEntity) CommonHelpers.findFirstEqual(builderUser, VisitingHelpOtherCategoryEntity_.otherCategoryName,
                        other.getName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
                if (user != null) {
                    user.setDateSaved(System.currentTimeMillis());
                    vhOtherCategoryBox.put(user);
                }
            } else {
                QueryBuilder<VisitingHelpOtherCategoryEntity> builderUser2 = vhOtherCategoryBox.query();
                builderUser2.equal(VisitingHelpOtherCategoryEntity_.type, 2).and();
                VisitingHelpOtherCategoryEntity user2 = (VisitingHelpOtherCategoryEntity) CommonHelpers.findFirstEqual(builderUser2, VisitingHelpOtherCategoryEntity_.otherCategoryName,
                        other.getName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
                if (user2 == null) {
                    VisitingHelpOtherCategoryEntity cache = new VisitingHelpOtherCategoryEntity();
                    cache.setDateSaved(System.currentTimeMillis());
                    cache.setType(2);
                    cache.setOtherCategoryName(other.getOtherCategoryName());
                    vhOtherCategoryBox.put(cache);
                } else {
                    user2.setType(2);
                    user2.setOtherCategoryName(other.getOtherCategoryName());
                    vhOtherCategoryBox.put(user2);
                }
            }

            // Like the company count, this one spans every type, so a type 1 row and a type 2 row
            // compete for the same five places.
            QueryBuilder<VisitingHelpOtherCategoryEntity> queryChats = vhOtherCategoryBox.query();
            queryChats.greater(VisitingHelpOtherCategoryEntity_.dateSaved, 0);
            queryChats.orderDesc(VisitingHelpOtherCategoryEntity_.dateSaved);
            Query<VisitingHelpOtherCategoryEntity> query = queryChats.build();
            List<VisitingHelpOtherCategoryEntity> caches = query.find();
            // One row per call leaves the recents here too, leaving five of six; a catalog row
            // stays stored.
            if (caches.size() > 5) {
                VisitingHelpOtherCategoryEntity user2 = caches.get(caches.size() - 1);
                if (1 == user2.getType()) {
                    user2.setDateSaved(0);
                    vhOtherCategoryBox.put(user2);
                } else {
                    vhOtherCategoryBox.remove(user2);  // remove first saved item to reduce one member from the list
                }
            }
        }
    }

}
