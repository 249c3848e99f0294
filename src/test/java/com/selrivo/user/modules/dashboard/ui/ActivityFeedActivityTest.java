/*
 * Exercises the flat's activity feed, opened each time through home's view-all link on a simulated
 * device signed in as the resident. Each test seeds the shared stub server through the stubserver
 * parts (cards, visitors at the gate, invites, parcels) after sign-in but before the feed opens,
 * so the feed's fetch has to bring them. It then taps views and reads back the current screen, its
 * fragments, the latest dialog or toast, the server's request log and its stored state. The
 * resident's number and the card and log helpers come from HomeActivityTest. One test swaps in a
 * new server before sign-in, and teardown stops whichever server Device.server then holds.
 */
package com.selrivo.user.modules.dashboard.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrivo.user.modules.dashboard.ui.fragments.ActivityFeedPopupFragment;
import com.selrivo.user.modules.dashboard.ui.fragments.AllowEntriesFragment;
import com.selrivo.user.modules.visitors.ui.VisitorProfileFragment;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import device.Device;
import stubserver.DashboardPart;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;
import stubserver.StubServer;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import java.util.Calendar;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** D4, D8: the activity feed of the flat and its add button. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ActivityFeedActivityTest {

    @After
    public void stopServer() {
        // Reads the static field at teardown, so a server a test installed itself is the one
        // stopped.
        Device.server.stop();
    }

    @Test
    public void feedListsTheFlatsCards() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        // Added after sign-in, so the card can only reach the feed through the feed's own fetch.
        HomeActivityTest.visitor("Ravi Kumar");
        device.click("tvViewAllActivity");
        device.settle();
        assertEquals(ActivityFeedActivity.class, device.current().getClass());
        // asked is a whole-line regex over the server's request log; this path has no wildcard.
        assertTrue(HomeActivityTest.asked("POST /activity/alpha/fetchcards"));
        assertTrue(device.shows("Ravi Kumar"));
        assertTrue(device.shows("Pre-approved"));
    }

    /** V2: a visitor card tapped in the feed opens the visitor's card, as on home. */
    @Test
    public void visitorCardOpensItsDetails() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        HomeActivityTest.visitor("Ravi Kumar");
        device.click("tvViewAllActivity");
        device.settle();
        device.click("\"Ravi Kumar\"");
        device.settle();
        // The segment before /carddetails may be anything but a slash.
        assertTrue(HomeActivityTest.asked("POST /activity/[^/]+/carddetails"));
        // Only checks that a VisitorProfileFragment is among the activity's fragments, not that it
        // is on top.
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VisitorProfileFragment));
    }

    /** D4: a visitor at the gate waits in the feed and, once the flat allows, reads so there. */
    @Test
    public void aVisitorAtTheGateReadsTheFlatsAnswer() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        com.google.gson.JsonObject user = stubserver.UserProfilePart.findUser(Device.server, HomeActivityTest.MOBILE);
        // The user's first flat is used, so a resident with no flats makes get(0) throw before the
        // test starts.
        stubserver.VisitorsPart.atGate(Device.server, user, user.getAsJsonArray("flats").get(0).getAsJsonObject(), "GUEST", "Ravi Guest", "9876500149");
        device.click("tvViewAllActivity");
        device.settle();
        // The gate visitor appears only after the feed loads, hence showsSoon rather than shows.
        assertTrue(device.showsSoon("Waiting at gate"));
        device.click("\"Allow\"");
        device.settle();
        // Back and view-all again put the answer on a newly opened feed, not on the screen where
        // Allow was tapped.
        device.current().onBackPressed();
        device.settle();
        device.click("tvViewAllActivity");
        device.settle();
        assertTrue(device.showsSoon("Allowed"));
    }

    /** D4: a visitor at the gate denied from the feed: the confirmation asks the card's question, its Yes denies and says so. */
    @Test
    public void aVisitorAtTheGateIsDeniedOnYes() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        com.google.gson.JsonObject user = stubserver.UserProfilePart.findUser(Device.server, HomeActivityTest.MOBILE);
        stubserver.VisitorsPart.atGate(Device.server, user, user.getAsJsonArray("flats").get(0).getAsJsonObject(), "GUEST", "Ravi Guest", "9876500149");
        device.click("tvViewAllActivity");
        device.settle();
        assertTrue(device.showsSoon("Waiting at gate"));
        device.click("\"Deny\"");
        device.settle();
        // The confirmation lives in its own dialog window, so its text is searched in the latest
        // dialog's decor view rather than in the activity.
        assertTrue(Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Deny entry to Ravi Guest?"));
        device.click("\"Yes\"");
        device.settle();
        // A toast's text is found through its view; the latest toast must carry the denial.
        assertTrue(Device.shows(org.robolectric.shadows.ShadowToast.getLatestToast().getView(), "Entry denied"));
        device.current().onBackPressed();
        device.settle();
        device.click("tvViewAllActivity");
        device.settle();
        assertTrue(device.showsSoon("Denied"));
    }

    /** D4: Leave at gate asks the delivery waiting at the gate to leave it there; the feed shows the answer at once. */
    @Test
    public void aDeliveryIsAskedToLeaveItAtTheGate() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, HomeActivityTest.MOBILE);
        // A delivery rather than a guest is put at the gate, since Leave at gate is looked for on
        // that card.
        VisitorsPart.atGate(Device.server, user, user.getAsJsonArray("flats").get(0).getAsJsonObject(), "DELIVERY", "Swiggy", "9876500150");
        device.click("tvViewAllActivity");
        device.settle();
        assertTrue(device.showsSoon("Waiting at gate"));
        device.click("\"Leave at gate\"");
        device.settle();
        assertTrue(Device.shows(ShadowToast.getLatestToast().getView(), "Asked to leave it at the gate"));
        // No reopen here: the card on the same screen must change.
        assertTrue(device.showsSoon("Left at gate"));
    }

    /** D4: Cancel on a guest's invite in the feed cancels the invite on Yes; the card says so at once. */
    @Test
    public void aGuestsInviteIsCancelledOnYes() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, HomeActivityTest.MOBILE);
        // The returned invite is the object the test checks later.
        JsonObject invite = VisitorsPart.inviteGuest(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "Meera", "9876500089");
        device.click("tvViewAllActivity");
        device.settle();
        assertTrue(device.showsSoon("Meera"));
        device.click("\"Cancel\"");
        device.settle();
        assertTrue(Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel the invitation of Meera?"));
        device.click("\"Yes\"");
        device.settle();
        // Reads the object returned at seeding, so it passes only if the server changed that same
        // stored object.
        assertEquals("CANCELLED", invite.get("status").getAsString());
        assertTrue(device.showsSoon("Invitation cancelled"));
    }

    /** V2: a cancelled guest's card opened from the feed re-invites the guest with the dates picked; the feed lists the new invite at once. */
    @Test
    public void aCancelledGuestIsReInvitedFromTheFeed() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, HomeActivityTest.MOBILE);
        JsonObject invite = VisitorsPart.inviteGuest(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "Meera", "9876500089");
        device.click("tvViewAllActivity");
        device.settle();
        device.click("\"Cancel\"");
        device.settle();
        device.click("\"Yes\"");
        device.settle();
        // After the cancel the guest's card is opened by its name, where the re-invite is offered.
        device.click("\"Meera\"");
        device.settle();
        device.click("\"Re-invite\"");
        device.settle();
        device.click("\"Submit\"");
        device.settle();
        // Any stored invite with the guest's number in PRE_APPROVED passes, whether a new one or
        // the old one set back.
        assertTrue(((Map<?, ?>) Device.server.state.get("invites")).values().stream().map(i -> (JsonObject) i)
                .anyMatch(i -> "9876500089".equals(i.get("mobile").getAsString()) && "PRE_APPROVED".equals(i.get("status").getAsString())));
        assertTrue(device.showsSoon("Pre-approved"));
    }

    /** P1: a parcel opened from the feed and collected is told once, and its card reads Collected at once. */
    @Test
    public void aParcelCollectedFromTheFeedIsToldOnce() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, HomeActivityTest.MOBILE);
        // One parcel at the gate for the first flat's id.
        VisitorsPart.addParcel(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject().get("flatid").getAsString(), "Amazon", 1);
        device.click("tvViewAllActivity");
        device.settle();
        assertTrue(device.showsSoon("At the gate"));
        device.click("\"Amazon\"");
        device.settle();
        device.click("\"Mark as collected\"");
        device.settle();
        device.click("\"Yes, Collected\"");
        device.settle();
        assertTrue(device.showsSoon("Collected"));
        assertFalse(device.shows("At the gate"));
        // Counts every toast shown in the test, so the same text shown twice fails.
        assertEquals(1, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .filter(t -> Device.shows(t.getView(), "Parcel is Collected.")).count());
    }

    /** D5: where the flat shows ads on home, a visitor card tapped in the feed opens the feed popup, as on home. */
    @Test
    public void withAdsOnHomeTheCardOpensThePopup() throws Exception {
        // A fresh server with all parts on port 0, a free port, replaces the shared one before the
        // resident is made, so the ad flag set next lives on the server the app talks to.
        Device.server = StubServer.withAllParts().start(0);
        // The flag is stored as the string "1" on the resident, and signedInAs then signs in that
        // existing resident.
        Device.resident(HomeActivityTest.MOBILE, "Asha Rao").addProperty("home_page_enabled_ad_sdk", "1");
        Device device = Device.signedInAs(HomeActivityTest.MOBILE);
        HomeActivityTest.visitor("Ravi Kumar");
        device.click("tvViewAllActivity");
        device.settle();
        device.click("\"Ravi Kumar\"");
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ActivityFeedPopupFragment));
    }

    /** D8: the feed's add button opens the quick actions, which start with a cab. */
    @Test
    public void addButtonOpensQuickActions() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        device.click("tvViewAllActivity");
        device.settle();
        device.click("addButton");
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AllowEntriesFragment));
        // The quick actions show as a dialog, so Cab is looked for in the latest dialog.
        assertTrue(Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cab"));
    }

    /** D8: the cab quick action opens the cab's pre-approval, once or frequently. */
    @Test
    public void cabQuickActionOpensItsPreApproval() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        device.click("tvViewAllActivity");
        device.settle();
        device.click("addButton");
        device.settle();
        device.click("\"Cab\"");
        device.settle();
        assertTrue(((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.selrivo.user.modules.notifygate.ui.NotifyGateCabFragment));
        // Both choices must show in the cab's pre-approval dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Device.shows(dialog, "Allow once"));
        assertTrue(Device.shows(dialog, "Allow frequently"));
    }

    /** D4: the feed's type filter asks the server for that type of card only. */
    @Test
    public void typeFilterListsThatTypeOnly() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        HomeActivityTest.visitor("Ravi Kumar");
        com.google.gson.JsonObject parcel = new com.google.gson.JsonObject();
        parcel.addProperty("title", "Swift Parcels");
        parcel.addProperty("name", "Swift Parcels");
        // "50211" is the flat the other seeded cards go to, so both cards share one feed.
        DashboardPart.addCard(Device.server, "50211", "DELIVERY", parcel);
        device.click("tvViewAllActivity");
        device.settle();
        // Both types are listed before filtering, so the missing visitor later is down to the
        // filter.
        assertTrue(device.shows("Ravi Kumar"));
        device.click("titleText");
        device.settle();
        device.click("\"Delivery\"");
        device.settle();
        assertTrue(device.showsSoon("Swift Parcels"));
        assertTrue(!device.shows("Ravi Kumar"));
    }

    /** D4: a day tapped in the feed's calendar filter lists that day's cards only. */
    @Test
    public void aDayPickedListsThatDaysCards() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        // Day 1 of the current month at 10 in the local zone; minutes and seconds stay as they are
        // now.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 10);
        for (String name : new String[]{"Swift Parcels", "Quick Parcels"}) {
            com.google.gson.JsonObject parcel = new com.google.gson.JsonObject();
            parcel.addProperty("title", name);
            parcel.addProperty("name", name);
            // Swift came on the 1st of this month, Quick the day before
            parcel.addProperty("time", first.getTimeInMillis() / 1000 - (name.startsWith("Q") ? 86400 : 0));
            DashboardPart.addCard(Device.server, "50211", "DELIVERY", parcel);
        }
        device.click("tvViewAllActivity");
        device.settle();
        // Quick is looked for first, so the unfiltered list shows both months before a day is
        // picked.
        assertTrue(device.showsSoon("Quick Parcels"));
        device.click("iconImage");
        device.settle();
        device.click("\"1\"");
        // Up to 100 rounds of settle and 100 ms wait for the filtered list to replace the full
        // one, leaving as soon as Quick is gone.
        for (int i = 0; i < 100 && device.shows("Quick Parcels"); i++) {
            device.settle();
            Thread.sleep(100);
        }
        assertFalse(device.shows("Quick Parcels"));
        assertTrue(device.shows("Swift Parcels"));
    }
}
