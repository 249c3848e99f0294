/*
 * Drives the contact picker from which a signed-in user chooses a host to ask for a visit code.
 * openContacts signs in, grants contact access, installs a fake contacts provider and opens the
 * list; each test then taps a contact by name. When that number belongs to a resident the stub
 * knows, the app validates the host and the send button creates one pending entry in the stub's
 * "seekRequests" map. When it does not, no request map exists and a share-and-invite fragment is
 * shown instead.
 */
package com.selrivo.user.modules.visitors.ui;

import android.Manifest;
import android.content.Intent;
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
import device.PhoneContacts;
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

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Permission and provider are set up before the activity is opened, so its first load can
    // already query the fake contacts.
    private Device openContacts() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registers PhoneContacts under the contacts authority, so ContactsContract queries made
        // by the screen are answered by it.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        device.open(new Intent(RuntimeEnvironment.getApplication(), ContactListActivity.class));
        device.settle();
        return device;
    }

    @Test
    public void hostGetsTheRequest() throws Exception {
        Device device = openContacts();
        // The host is registered after the list is open but before the tap, since the host check
        // is made when a contact is picked.
        Device.resident("9876500012", "Ravi Host");
        device.click("\"Ravi Host\"");
        device.settle();
        // The separator may be either "/" or "_", so both URL forms of the validate call match.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /seekinvite[/_][^/]+/validatehost")));
        device.click("send_button");
        device.settle();
        Map<?, ?> requests = (Map<?, ?>) Device.server.state.get("seekRequests");
        // Exactly one entry proves the send button produced a single request.
        assertEquals(1, requests.size());
        JsonObject seek = (JsonObject) requests.values().iterator().next();
        assertEquals("Ravi Host", seek.get("host_name").getAsString());
        assertEquals("PENDING", seek.get("status").getAsString());
        // Passes whether the picker is still finishing or has already been replaced by another
        // screen.
        assertTrue(device.current().isFinishing() || !(device.current() instanceof ContactListActivity));
    }

    @Test
    public void aNumberWithoutAHomeIsAskedToJoin() throws Exception {
        // No resident is registered for this number, so the stub has no home to validate it
        // against.
        Device device = openContacts();
        device.click("\"Ravi Host\"");
        device.settle();
        // The key is absent entirely, meaning no request was ever stored, not just an empty map.
        assertEquals(null, Device.server.state.get("seekRequests"));
        assertTrue(((ContactListActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("ShareAndInviteFriendsFragment") != null);
    }
}
