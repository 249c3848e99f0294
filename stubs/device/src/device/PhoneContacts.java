/*
 * Part of the device stand-in: the phone's address book, with two contacts (Kavya Nair,
 * +91 98765 00013, and Ravi Host, +91 98765 00012, in the order of their names), for the screens
 * that pick a contact. The start installs it; a test installs it with
 * Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY).
 */
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class PhoneContacts extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor c = new MatrixCursor(projection);
        c.addRow(new Object[]{2L, "Kavya Nair", "+91 98765 00013"});
        c.addRow(new Object[]{1L, "Ravi Host", "+91 98765 00012"});
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
