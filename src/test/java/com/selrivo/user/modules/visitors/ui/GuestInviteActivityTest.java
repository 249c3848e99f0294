/*
 * Covers the guest invite screen: a manual invite, a refused short number, an existing invite's
 * date, typing without error toasts, and the date dialog and Contacts tab. inviteByHand signs in,
 * opens the form with a one-hour window from now, fills name and number and submits; tests then
 * inspect the stub's request log and its "invites" map. Other tests reach the screen as a user
 * would, through HomeActivity's "deeplinkpath" extra and the INVITE GUEST button. Toast counts are
 * taken as a baseline first, so only toasts raised during the steps under test are counted.
 */
package com.selrivo.user.modules.visitors.ui;

import android.content.Intent;
import android.provider.ContactsContract;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.notifygate.entity.PreApproveData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneContacts;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** V1: a guest typed in by hand is pre-approved and then listed under Recent; a wrong number is refused before anything is sent; the sheet's date and time open for change, and Contacts lists the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class GuestInviteActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Returns after the submit and settle; whether anything reached the stub is left to the caller
    // to check.
    private Device inviteByHand(String mobile, String guestMobile) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        long now = System.currentTimeMillis();
        // The window is now to now plus 3600_000 ms, which is one hour.
        device.open(GuestInviteActivity.createIntent(RuntimeEnvironment.getApplication(), 2, now, now + 3600_000L, new PreApproveData()));
        device.settle();
        device.type("guestnameET", "Meera");
        device.type("guestPhoneET", guestMobile);
        device.click("invite_button");
        device.settle();
        return device;
    }

    @Test
    public void guestIsInvited() throws Exception {
        Device device = inviteByHand("9876500081", "9876500089");
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/invite")));
        // A single submit leaves one entry in the map, so its first value is the invite just
        // created.
        JsonObject invite = (JsonObject) ((Map<?, ?>) Device.server.state.get("invites")).values().iterator().next();
        assertEquals("Meera", invite.get("name").getAsString());
        assertEquals("PRE_APPROVED", invite.get("status").getAsString());

        // Reopening through the home screen's deeplink walks the same path a user takes to reach
        // the Recent tab.
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplinkpath", "GUEST_PREAPPROVAL"));
        device.settle();
        device.click("\"INVITE GUEST\"");
        device.settle();
        device.click("\"Recent\"");
        device.settle();
        assertTrue(device.current() instanceof GuestInviteActivity);
        // The Recent tab must list the guest number submitted above, and the empty-state text must
        // be gone.
        assertTrue(device.showsSoon("9876500089"));
        assertFalse(device.shows("No recent contacts"));
    }

    @Test
    public void contactsAreListedAfterChangingTheDate() throws Exception {
        Device device = Device.signedIn("9876500083", "Asha Rao");
        // Granted by its literal name, which is the same value as
        // Manifest.permission.READ_CONTACTS.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        device.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("deeplinkpath", "GUEST_PREAPPROVAL"));
        device.settle();
        device.click("\"INVITE GUEST\"");
        device.settle();
        device.click("\"Change date and time\"");
        device.settle();
        // The static form of shows inspects a given view, here the decor view of the most recent
        // dialog.
        assertTrue(Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Select date and time"));
        assertTrue(Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2 Hours"));
        device.click("\"Contacts\"");
        device.settle();
        assertTrue(device.current() instanceof GuestInviteActivity);
        assertTrue(device.showsSoon("Kavya Nair"));
        assertTrue(device.shows("Search contacts"));
        assertFalse(device.shows("You have no contacts to invite"));
        // Today's month and year, formatted in the default locale, must not be on screen once the
        // Contacts tab is shown.
        assertFalse(device.shows(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date())));
    }

    /** An invite for a later day opens on that day, not today. */
    @Test
    public void aLaterInviteKeepsItsDay() throws Exception {
        Device device = Device.signedIn("9876500084", "Asha Rao");
        // Seconds since the epoch plus 3 * 24 * 3600 = 259200, so the invite falls three days
        // ahead.
        long later = System.currentTimeMillis() / 1000 + 3 * 24 * 3600;
        PreApproveData data = new PreApproveData();
        data.setInviteId("1");
        data.setIsMulti(0);
        data.setInviteTime(later);
        // Start and end are passed as 0, so any start time the screen shows must come from the
        // invite data.
        device.open(GuestInviteActivity.createIntent(RuntimeEnvironment.getApplication(), 2, 0, 0, data));
        device.settle();
        // startTime is in milliseconds while the invite time is in seconds, hence the factor of
        // 1000.
        assertEquals(later * 1000, ((GuestInviteActivity) device.current()).startTime);
    }

    /** A valid number typed digit by digit brings no invalid-number toast on the way. */
    @Test
    public void typingAValidNumberShowsNoError() throws Exception {
        Device device = Device.signedIn("9876500085", "Asha Rao");
        long now = System.currentTimeMillis();
        device.open(GuestInviteActivity.createIntent(RuntimeEnvironment.getApplication(), 2, now, now + 3600_000L, new PreApproveData()));
        device.settle();
        device.type("guestnameET", "Meera");
        String number = "9876500089";
        // Baseline toast count, so only toasts raised while typing are counted.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        // Types each prefix in turn, "9", "98" and so on up to all ten digits, so a check that
        // fires on partial input would add a toast.
        for (int i = 1; i <= number.length(); i++) {
            device.type("guestPhoneET", number.substring(0, i));
        }
        device.settle();
        assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    @Test
    public void aShortNumberIsRefused() throws Exception {
        // Five digits only: no request path containing "/invite" may be logged, and the invites
        // map must never have been created.
        inviteByHand("9876500082", "98765");
        assertTrue(Device.server.log.stream().noneMatch(l -> l.contains("/invite")));
        assertNull(Device.server.state.get("invites"));
    }
}
