package com.selrivo.user.common.tasks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.lifecycle.MutableLiveData;

import com.selrivo.user.app.AppController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Reads the phone's contacts (name and number, sorted by name) and posts them to the LiveData, if
 * it is still reachable. The list read last is kept and posted again unless forceReload is set.
 */
public class ContactsFetchTask implements Runnable {
    private static ArrayList<ContactModel> cachedContacts;

    private final WeakReference<MutableLiveData<ArrayList<ContactModel>>> liveData;
    private final boolean forceReload;

    public ContactsFetchTask(WeakReference<MutableLiveData<ArrayList<ContactModel>>> liveData, boolean forceReload) {
        this.liveData = liveData;
        this.forceReload = forceReload;
    }

    @Override
    public void run() {
        if (forceReload || cachedContacts == null) {
            ArrayList<ContactModel> contacts = new ArrayList<>();
            ContentResolver resolver = AppController.getContext().getContentResolver();
            Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        com.selrivo.user.common.entity.PhoneNumberModel model = com.selrivo.user.utilities.CommonUtility.parsePhoneNumber(cursor.getString(2));
                        contacts.add(new ContactModel(cursor.getLong(0), cursor.getString(1), model != null ? model.getCountryCode() + model.getNumber() : cursor.getString(2)));
                    }
                } finally {
                    cursor.close();
                }
            }
            cachedContacts = contacts;
        }
        MutableLiveData<ArrayList<ContactModel>> target = liveData.get();
        if (target != null) {
            target.postValue(cachedContacts);
        }
    }
}
