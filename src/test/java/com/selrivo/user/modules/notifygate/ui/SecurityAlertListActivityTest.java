/*
 * Tests the flat's list of alert contacts. One test grants contact permission, installs a contacts
 * provider, opens the list, follows the add button to the contact picker and ticks the first
 * contact. It then hands the picker's result back to the list and checks that the server stores
 * one contact, shown as pending and deleted by tapping its photo. The other test seeds two
 * contacts, one whose consent was sent two days ago, and checks that a resend is refused with a
 * toast for the recent one but sent for the old one. row lays out the list before reading a child,
 * since rows that are not laid out do not exist.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneContacts;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N5: alertee contacts picked from the phone are added to the flat's list, shown, removed, and asked again for consent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SecurityAlertListActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Measures and lays out the list on each call, so rows reflect the adapter's latest data after
    // a reload. i counts the laid-out rows from the top, and a row beyond the 1920 pixel height
    // returns null.
    private static View row(Device device, int i) {
        RecyclerView list = device.current().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    @Test
    public void addAndRemoveAnAlertee() throws Exception {
        Device device = Device.signedIn("9876500061", "Asha Rao");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        // Registers PhoneContacts as the provider for the contacts authority, so the picker reads
        // its address book from it.
        org.robolectric.Robolectric.setupContentProvider(PhoneContacts.class, android.provider.ContactsContract.AUTHORITY);
        device.open(new Intent(RuntimeEnvironment.getApplication(), SecurityAlertListActivity.class));
        device.settle();
        android.app.Activity list = device.current();
        device.click("tv_add_new_contact");
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The add button must start the picker activity, which is checked through the class name
        // of the intent's component.
        assertEquals(SelectSecurityAlertContactActivity.class.getName(), pick.getComponent().getClassName());
        // the address book's first contact (Kavya Nair, +91 98765 00013) is ticked on the contact screen
        device.open(pick);
        device.settle();
        device.click("cb_security_home");
        device.click("add_contact_fab");
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are delivered to the list by hand. They are matched to the original pick
        // intent.
        shadowOf(list).receiveResult(pick, shadowOf(device.current()).getResultCode(), shadowOf(device.current()).getResultIntent());
        device.settle();
        // Contacts are stored per flat, so the map under flat 50211 is read. It is the server's
        // live map, which is why its size can be checked again after the delete.
        Map<?, ?> contacts = (Map<?, ?>) ((Map<?, ?>) Device.server.state.get("alertContacts")).get("50211");
        assertEquals(1, contacts.size());
        // the list is loaded again and shows the new contact, waiting for consent
        View row = row(device, 0);
        assertEquals("Kavya Nair", ((android.widget.TextView) row.findViewById(R.id.name_text)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.text_view_pending).getVisibility());
        // Tapping the photo is the remove action in this test, and it must send the delete request
        // checked below.
        row.findViewById(R.id.photo).performClick();
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/securityalert/contact/delete")));
        assertEquals(0, contacts.size());
    }

    @Test
    public void consentIsAskedAgainOnlyADayAfterTheLastRequest() throws Exception {
        Device device = Device.signedIn("9876500062", "Asha Rao");
        JsonObject fresh = VisitorsPart.addAlertee(Device.server, "50211", "Kiran Neighbour", "9876500069");
        JsonObject old = VisitorsPart.addAlertee(Device.server, "50211", "Meera Aunt", "9876500068");
        // consent_sent_on is in seconds. Two days back is now minus 172800 seconds, past the
        // one-day limit, and only the old entry is moved back.
        old.addProperty("consent_sent_on", System.currentTimeMillis() / 1000 - 2 * 24 * 3600);
        device.open(new Intent(RuntimeEnvironment.getApplication(), SecurityAlertListActivity.class));
        device.settle();

        // Row 0 is expected to be the fresh entry and row 1 the old one, following the order they
        // were added.
        row(device, 0).findViewById(R.id.text_view_pending).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_resend).performClick();
        device.settle();
        assertEquals("Resend SMS will be enabled after 24 hours",
                ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
        // The refusal happens on the device: the log holds no resend request at all for the fresh
        // contact.
        assertTrue(Device.server.log.stream().noneMatch(l -> l.contains("/consent/resend")));

        row(device, 1).findViewById(R.id.text_view_pending).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_resend).performClick();
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/securityalert/consent/resend")));
        // After one resend the old entry's count must read 2, while the fresh entry, whose resend
        // was refused, must have no count at all.
        assertEquals(2, old.get("consent_requests").getAsInt());
        assertTrue(!fresh.has("consent_requests"));
    }
}
