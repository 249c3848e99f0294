/*
 * Drives the log screen of a frequent pre-approval or frequent guest invite against data seeded
 * into the stub server through UserProfilePart and VisitorsPart. The pre-approval tests seed a cab
 * pre-approval for the resident's first flat and open the screen with its gmId extra. They check
 * the listed entries, the error layout for an unknown id, and deleting from the log. The guest
 * tests go through openFrequentGuest, which leaves the screen laid out with its rows ready for
 * taps by text. They check that an edit ends the pass at 23:59 of its last day and that sharing
 * hands the code to a chooser.
 */
package com.selrivo.user.modules.notifygate.ui;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** N11: the entries the gate logged for a frequent pre-approval are listed; a frequent guest's pass is edited and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FrequentEntryLogActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void entriesOfAPreApprovalAreListed() throws Exception {
        Device device = Device.signedIn("9876500171", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500171");
        // preApproveFor is given the first flat, the user id, a type and a company name, and
        // returns the stored pre-approval, whose gateMessageId opens the screen.
        JsonObject cab = VisitorsPart.preApproveFor(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "1022", "Quick Cabs");
        String gmid = cab.get("gateMessageId").getAsString();
        // Two entries are recorded under the same id, so the list needs at least two rows; >=
        // leaves room for any extra rows the adapter adds.
        VisitorsPart.preApprovalEntered(Device.server, gmid);
        VisitorsPart.preApprovalEntered(Device.server, gmid);
        device.open(new Intent(RuntimeEnvironment.getApplication(), FrequentEntryLogActivity.class).putExtra("gmId", gmid));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/frequententrydetails")));
        RecyclerView list = ((FrequentEntryLogActivity) device.current()).listView;
        assertTrue(list.getAdapter().getItemCount() >= 2);
        // Hidden once entries load; the next test expects it visible for an id that has no data.
        assertEquals(View.GONE, device.current().findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void anUnknownPreApprovalShowsNoEntries() throws Exception {
        Device device = Device.signedIn("9876500172", "Asha Rao");
        // No pre-approval was seeded under this id, so the screen has nothing to list.
        device.open(new Intent(RuntimeEnvironment.getApplication(), FrequentEntryLogActivity.class).putExtra("gmId", "4999"));
        device.settle();
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.errorLayout).getVisibility());
    }

    @Test
    public void aCabPreApprovalIsCancelledFromItsLog() throws Exception {
        Device device = Device.signedIn("9876500173", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500173");
        JsonObject cab = VisitorsPart.preApproveFor(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "1022", "Quick Cabs");
        device.open(new Intent(RuntimeEnvironment.getApplication(), FrequentEntryLogActivity.class)
                .putExtra("gmId", cab.get("gateMessageId").getAsString()));
        device.settle();
        RecyclerView list = ((FrequentEntryLogActivity) device.current()).listView;
        // A RecyclerView creates no row views until it is measured and laid out; the 1080 by 1920
        // bounds give it room for its rows so Delete can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        device.click("\"Delete\"");
        device.settle();
        // Yes confirms the prompt that Delete opens.
        device.click("\"Yes\"");
        device.settle();
        // This reads cab itself, so it relies on preApproveFor returning the same object the
        // server updates on delete.
        assertEquals("1", cab.get("isDeleted").getAsString());
    }

    private static Device openFrequentGuest(String mobile) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, mobile);
        JsonObject guest = VisitorsPart.inviteGuest(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "Meera", "9876500179");
        // The invite is made frequent and multi-entry by editing the stored JSON directly after
        // inviteGuest returns it.
        guest.addProperty("invitetype", "1213");
        guest.addProperty("isMulti", 1);
        device.open(FrequentEntryLogActivity.newIntent(RuntimeEnvironment.getApplication(), guest.get("inviteid").getAsString(), null, null));
        device.settle();
        RecyclerView list = ((FrequentEntryLogActivity) device.current()).listView;
        // The adapter may still be unset after the first settle; this polls up to 100 times at 100
        // ms, about ten seconds, settling each round so pending main-thread work runs.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(100);
            device.settle();
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return device;
    }

    @Test
    public void aFrequentGuestIsEditedToEndAtTheEndOfItsLastDay() throws Exception {
        Device device = openFrequentGuest("9876500174");
        device.click("\"Edit\"");
        device.settle();
        device.click("layout_positive_button");
        // Read before the save arrives; the checks below rely on the server updating this same
        // object rather than replacing it.
        JsonObject guest = (JsonObject) ((Map<?, ?>) Device.server.state.get("invites")).values().iterator().next();
        // Waits up to about ten seconds for the invite POST that the positive button triggers.
        for (int i = 0; i < 100 && Device.server.log.stream().noneMatch(l -> l.matches("POST /preapprove/[^/]+/invite")); i++) {
            Thread.sleep(100);
            device.settle();
        }
        device.settle();
        // Still one invite: the edit must change the existing invite, not add a second one.
        assertEquals(1, ((Map<?, ?>) Device.server.state.get("invites")).size());
        Calendar end = Calendar.getInstance();
        // endTime is in seconds, hence the multiplication by 1000; Calendar reads hour and minute
        // in the default time zone, so 23:59 means the pass runs to the end of its last day.
        end.setTimeInMillis(guest.get("endTime").getAsLong() * 1000L);
        assertEquals(23, end.get(Calendar.HOUR_OF_DAY));
        assertEquals(59, end.get(Calendar.MINUTE));
        assertEquals("1", guest.get("isMulti").getAsString());
    }

    @Test
    public void aFrequentGuestsCodeIsShared() throws Exception {
        Device device = openFrequentGuest("9876500175");
        // The expected texts below are built from the passcode the stub server stored.
        String code = ((JsonObject) ((Map<?, ?>) Device.server.state.get("invites")).values().iterator().next()).get("passcode").getAsString();
        // N11: the pass names who invited the guest
        assertTrue(device.shows("Asha Rao"));
        // The tap is matched on the row's full text, including the bullet and the spaces around
        // it.
        device.click("\"selrivo code - " + code + " \u2022 Share Code\"");
        assertTrue(device.showsSoon("Frequent entry Code for Meera : " + code));
        device.click("share");
        Intent chooser = null;
        // Idles the main looper each round so the share can start; getNextStartedActivity removes
        // what it returns, so each round sees only newer starts.
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // The share goes through a chooser, so the text sits on the intent inside EXTRA_INTENT;
        // the text is also the assert message, so a mismatch prints it.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Please use " + code + " as entry code at gate."));
    }
}
