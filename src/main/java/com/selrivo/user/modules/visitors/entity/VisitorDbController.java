/*
 * ObjectBox-backed store of recent visitor contacts, kept as one shared instance. onStart must run
 * first, since it alone sets the box. storeRecentContactsItem then either refreshes a matching row
 * or inserts the item after trimming the oldest one, and getRecentContactsItem lists rows newest
 * first.
 */
package com.selrivo.user.modules.visitors.entity;

import androidx.media3.common.CommonHelpers;

import com.selrivo.user.common.database.IDatabase;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.utilities.logging.Log;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class VisitorDbController implements IVisitorDbController,IDatabase {
    private static final String TAG = "VisitorDbController";
    private static VisitorDbController sInstance = new VisitorDbController();

    public static VisitorDbController getInstance() {
        return sInstance;
    }


    private Box<ContactsItem> contactsItemBox;

    @Override
    public void onStart(BoxStore boxStore) {
        Log.debug(TAG,"onStart");
        contactsItemBox=boxStore.boxFor(ContactsItem.class);
    }

    @Override
    public void clearAll() {
        contactsItemBox.removeAll();
    }

    @Override
    public void storeRecentContactsItem(ContactsItem item, Flat flat) {
        // keeps at most 10 recent contacts, matched by name or by phone number depending on the flat setting
        if (flat != null && "1".equals(flat.getGuestNumberOptional())){
            // When the flat's guestNumberOptional is "1", a contact is matched by name, compared
            // case-insensitively; only dateSaved is refreshed, so the stored phone number stays.
            ContactsItem contactsItem= (ContactsItem) CommonHelpers.findFirstEqual(contactsItemBox.query(), ContactsItem_.name,item.getName(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
            if(contactsItem!=null){
                contactsItem.setDateSaved(item.getDateSaved());
                contactsItemBox.put(contactsItem);
            }
            else {
                QueryBuilder<ContactsItem> query= contactsItemBox.query();
                query.orderDesc(ContactsItem_.dateSaved);
                List<ContactsItem> items=query.build().find();
                // Rows are sorted newest first, so the last is the oldest; with 10 stored it is
                // removed, and the put below brings the count back to 10. Only one row is removed
                // per call.
                if(items.size()>=10){
                    contactsItemBox.remove(items.get(items.size()-1));
                }
                contactsItemBox.put(item);
            }
        }
        else {
            // A null flat or any other setting matches by phone number and refreshes both
            // dateSaved and name.
            ContactsItem contactsItem= (ContactsItem) CommonHelpers.findFirstEqual(contactsItemBox.query(), ContactsItem_.phoneNumber,item.getPhoneNumber(), QueryBuilder.StringOrder.CASE_INSENSITIVE);
            if(contactsItem!=null){
                contactsItem.setDateSaved(item.getDateSaved());
                contactsItem.setName(item.getName());
                contactsItemBox.put(contactsItem);
            }
            else {
                QueryBuilder<ContactsItem> query= contactsItemBox.query();
                query.orderDesc(ContactsItem_.dateSaved);
                List<ContactsItem> items=query.build().find();
                if(items.size()>=10){
                    contactsItemBox.remove(items.get(items.size()-1));
                }
                contactsItemBox.put(item);
            }
        }

    }

    @Override
    public List<ContactsItem> getRecentContactsItem() {
        // Returns every stored row, newest dateSaved first.
        QueryBuilder<ContactsItem> query= contactsItemBox.query();
        query.orderDesc(ContactsItem_.dateSaved);
        return query.build().find();

    }


}
