package com.selrivo.user.modules.apartment.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.shared.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.ApartmentPart;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1: the info centre lists the society's contacts by category; a like is sent and counted. A2: a contact is added. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SocietyInfoCentreActivityTest {

    /** The phone's address book: one contact. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[]{1L, "Ravi Host", "+91 98111 00000"});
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

    /** A resident of Lake View Residency (society 502, flat 50211) signed in from the app's start, on the home screen. */
    public static Device signedIn(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident(mobile, "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        for (int i = 0; i < 100 && !AppController.getInstance().initialized; i++) {
            Thread.sleep(100);
        }
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        for (int i = 0; i < 20 && device.current() instanceof SplashActivity; i++) {
            device.settle();
        }
        device.signIn(mobile);
        device.settle();
        return device;
    }

    /** Lets the app work until the current screen shows the text (answers come from the server in their own time). */
    public static boolean showsSoon(Device device, String text) throws InterruptedException {
        for (int i = 0; i < 20 && !shows(device, text); i++) {
            device.settle();
            Thread.sleep(100);
        }
        return shows(device, text);
    }

    /** Whether a visible view of the current screen shows the text. */
    public static boolean shows(Device device, String text) {
        return shows(device.current().getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void listsContactsAndTakesALike() throws Exception {
        Device device = signedIn("9876500101");
        JsonObject contact = ApartmentPart.addCentreContact(Device.server, "502", "Ravi Plumbing", "9811100000", "Plumber", "x");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SocietyInfoCentreActivity.class));
        device.settle();
        assertTrue(showsSoon(device, "Ravi Plumbing"));
        assertTrue(showsSoon(device, "Plumber"));
        device.click("statusIcon");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("PUT /society/[^/]+/center/contact/recommendation/" + contact.get("id").getAsString())));
        assertEquals(1, contact.getAsJsonArray("recommended_by").size());
    }

    /** A2: a contact picked from the phone's address book is filed under a category and listed. */
    @Test
    public void addsAContactPickedFromThePhone() throws Exception {
        Device device = signedIn("9876500105");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        device.open(new Intent(RuntimeEnvironment.getApplication(), SocietyInfoCentreActivity.class));
        device.settle();
        Activity centre = device.current();
        device.click("addContactbelow");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/center/contact/category")));
        device.click("contactIcon");
        device.settle();
        assertEquals(SocietyInfoContactActivity.class, device.current().getClass());
        assertTrue(showsSoon(device, "Ravi Host"));
        Activity picker = device.current();
        device.click("\"Ravi Host\"");
        // the picked contact goes back to the sheet as the system hands back a result
        Intent picked = shadowOf(picker).getResultIntent();
        int code = shadowOf(picker).getResultCode();
        device.settle();
        shadowOf(centre).receiveResult(picker.getIntent(), code, picked);
        device.settle();
        device.type("nameDropdown", "Plumber");
        device.click("saveButton");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/center/contact")));
        assertTrue(showsSoon(device, "Ravi Host"));
        assertTrue(shows(device, "Plumber"));
    }

    /** A2: without a mobile number nothing is sent. */
    @Test
    public void aContactNeedsANumber() throws Exception {
        Device device = signedIn("9876500106");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SocietyInfoCentreActivity.class));
        device.settle();
        device.click("addContactbelow");
        device.settle();
        device.type("nameDropdown", "Plumber");
        device.type("emailEditText", "Ravi Kumar");
        device.click("saveButton");
        device.settle();
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/center/contact")));
        assertFalse(shows(device, "Ravi Kumar"));
    }
}
