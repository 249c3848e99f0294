package com.selrivo.user.modules.apartment.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import device.PhoneContacts;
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

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsContactsAndTakesALike() throws Exception {
        Device device = Device.signedIn("9876500101", "Asha Rao");
        JsonObject contact = ApartmentPart.addCentreContact(Device.server, "502", "Ravi Plumbing", "9811100000", "Plumber", "x");
        // another resident recommended it already
        contact.getAsJsonArray("recommended_by").add("x");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SocietyInfoCentreActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Ravi Plumbing"));
        assertTrue(device.showsSoon("Plumber"));
        assertTrue(device.shows("1 recommended"));
        device.click("statusIcon");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("PUT /society/[^/]+/center/contact/recommendation/" + contact.get("id").getAsString())));
        assertEquals(2, contact.getAsJsonArray("recommended_by").size());
        // the like shows at once, the user with the one other
        assertTrue(device.showsSoon("You and 1 others recommended"));
    }

    /** A2: a contact picked from the phone's address book is filed under a category and listed. */
    @Test
    public void addsAContactPickedFromThePhone() throws Exception {
        Device device = Device.signedIn("9876500105", "Asha Rao");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // the add link stands below a listed contact (an empty centre shows no list)
        ApartmentPart.addCentreContact(Device.server, "502", "Sunil Electric", "9811100001", "Electrician", "x");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SocietyInfoCentreActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Sunil Electric"));
        Activity centre = device.current();
        device.click("addContactbelow");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/center/contact/category")));
        device.click("contactIcon");
        device.settle();
        assertEquals(SocietyInfoContactActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Ravi Host"));
        Activity picker = device.current();
        device.click("\"Ravi Host\"");
        // the picked contact goes back to the sheet as the system hands back a result
        device.settle();
        device.type("nameDropdown", "Plumber");
        device.click("saveButton");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/center/contact")));
        assertTrue(device.showsSoon("Ravi Host"));
        assertTrue(device.shows("Plumber"));
        // the sheet is closed: the confirmation's "add another" opens it again
        device.click("checkIcon");
        device.settle();
        device.type("nameDropdown", "Electrician");
        device.type("emailEditText", "Mohan Das");
        device.type("phoneEditText", "9811100002");
        device.click("saveButton");
        assertTrue(device.showsSoon("Mohan Das"));
    }

    /** A2: without a mobile number nothing is sent. */
    @Test
    public void aContactNeedsANumber() throws Exception {
        Device device = Device.signedIn("9876500106", "Asha Rao");
        ApartmentPart.addCentreContact(Device.server, "502", "Sunil Electric", "9811100001", "Electrician", "x");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SocietyInfoCentreActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Sunil Electric"));
        device.click("addContactbelow");
        device.settle();
        device.type("nameDropdown", "Plumber");
        device.type("emailEditText", "Ravi Kumar");
        device.click("saveButton");
        device.settle();
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/center/contact")));
        assertFalse(device.shows("Ravi Kumar"));
    }
}
