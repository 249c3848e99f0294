/*
 * Keeps saved UpiIds entries and payment records for help services in ObjectBox through one shared
 * instance. onStart must run first, because it opens both boxes and every other method
 * dereferences them. Payments are reduced to a single latest record, while UpiIds entries form a
 * small set keyed by name.
 */
package com.selrivo.user.modules.helpservices.entity;

import androidx.media3.common.CommonHelpers;

import com.selrivo.user.common.database.IDatabase;
import com.selrivo.user.utilities.logging.Log;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class HelpServicesDbController implements IHelpServicesDbController ,IDatabase {

    private static final String TAG = "HelpServicesDbController";
    private static HelpServicesDbController sInstance = new HelpServicesDbController();
    private Box<UpiIds> upiIdBox;
    private Box<PaymentEntityItem> paymentItemBox;

    public static HelpServicesDbController getInstance() {
        return sInstance;
    }

    @Override
    public void clearAll() {
        upiIdBox.removeAll();
        paymentItemBox.removeAll();
    }

    @Override
    public void deleteTransactions(String id) {
        if(id!=null) {
            PaymentEntityItem temp = (PaymentEntityItem) CommonHelpers.findFirstEqual(paymentItemBox.query(),  PaymentEntityItem_.payment_id, id, QueryBuilder.StringOrder.CASE_SENSITIVE);
            if(temp!=null)
            paymentItemBox.remove(temp);
        }
    }

    @Override
    public PaymentEntityItem getRecentTransaction() {
        QueryBuilder<PaymentEntityItem> builder = paymentItemBox.query();
        builder.orderDesc(PaymentEntityItem_.date);
        return builder.build().findFirst();
    }

    /**
     * Entries with a matching dhId come first, followed by all other saved entries in unspecified
     * query order. The helper's returned list must be mutable for addAll to work.
     */
    @Override
    public List<UpiIds> getRecentUpiIds(String dhId) {
       List<UpiIds> list=CommonHelpers.findAllEqual(upiIdBox.query(), UpiIds_.dhId,dhId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        QueryBuilder<UpiIds> upiIdQueryBuilder=upiIdBox.query();
        upiIdQueryBuilder.notEqual(UpiIds_.dhId,dhId, QueryBuilder.StringOrder.CASE_SENSITIVE);
        list.addAll(upiIdQueryBuilder.build().find());
        return list;
    }


    @Override
    public void onStart(BoxStore boxStore) {
        Log.debug(TAG,"onStart");
        upiIdBox=boxStore.boxFor(UpiIds.class);
        paymentItemBox= boxStore.boxFor(PaymentEntityItem.class);
    }

    @Override
    public void storeRecentUpiIds(UpiIds UpiIds) {
       // Names match case-insensitively, so storing "Abc" updates a stored "abc" in place and
       // rewrites its name to the new spelling.
       UpiIds temp= (UpiIds) CommonHelpers.findFirstEqual(upiIdBox.query(),UpiIds_.name, UpiIds.getName(),QueryBuilder.StringOrder.CASE_INSENSITIVE);
        if(temp!=null){
            temp.setDateSaved(UpiIds.getDateSaved());
            temp.setName(UpiIds.getName());
            temp.setDhId(UpiIds.getDhId());
            upiIdBox.put(temp);
        }else {
            QueryBuilder<UpiIds> upiIdsQueryBuilder= upiIdBox.query();
            upiIdsQueryBuilder.orderDesc(UpiIds_.dateSaved);
            // The list is sorted newest first by dateSaved, so its last element is the oldest.
            // With five entries stored and a new name arriving, the oldest is removed and the
            // count stays five. Updating an existing name never evicts anything.
            List<UpiIds> temList=  upiIdsQueryBuilder.build().find();
            // keep at most five saved ids
            if(temList.size()>=5) upiIdBox.remove(temList.get(temList.size()-1));
            upiIdBox.put(UpiIds);
        }
    }

    @Override
    public void storeTransactions(PaymentEntityItem paymentEntityItem) {
            // Earlier payments are cleared first, so at most one PaymentEntityItem remains, and
            // getRecentTransaction returns it.
            paymentItemBox.removeAll();
            paymentItemBox.put(paymentEntityItem);
    }
}
