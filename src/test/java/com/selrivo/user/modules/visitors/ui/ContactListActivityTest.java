package com.selrivo.user.modules.visitors.ui;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.userprofile.manager.UserProfileManager;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.userprofile.ui.ForgotPasswordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** V4: a guest picks a host from the phone's contacts and asks for a visit code. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ContactListActivityTest {

    /** The phone's address book: one contact. */
    public static class PhoneContacts extends ContentProvider {
        static String name = "Ravi Host";
        static String number = "+91 98765 00012";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{1L, name, number});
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

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private Device openContacts() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        device.open(new Intent(RuntimeEnvironment.getApplication(), ContactListActivity.class));
        device.settle();
        return device;
    }

    @Test
    public void hostGetsTheRequest() throws Exception {
        Device device = openContacts();
        Device.resident("9876500012", "Ravi Host");
        device.click("\"Ravi Host\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /seekinvite[/_][^/]+/validatehost")));
        device.click("send_button");
        device.settle();
        Map<?, ?> requests = (Map<?, ?>) Device.server.state.get("seekRequests");
        assertEquals(1, requests.size());
        JsonObject seek = (JsonObject) requests.values().iterator().next();
        assertEquals("Ravi Host", seek.get("host_name").getAsString());
        assertEquals("PENDING", seek.get("status").getAsString());
        assertTrue(device.current().isFinishing() || !(device.current() instanceof ContactListActivity));
    }

    @Test
    public void aNumberWithoutAHomeIsAskedToJoin() throws Exception {
        Device device = openContacts();
        device.click("\"Ravi Host\"");
        device.settle();
        assertEquals(null, Device.server.state.get("seekRequests"));
        assertTrue(((ContactListActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("ShareAndInviteFriendsFragment") != null);
    }
}
