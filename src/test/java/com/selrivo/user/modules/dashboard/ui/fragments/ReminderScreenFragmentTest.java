/*
 * Checks that tapping the visitor entry on home opens the feed popup with a reminder from the
 * notifications stub in place of the ad, and that the reminder's action opens the screen it names.
 * The reminder JSON the stub returns is edited in place before the click that loads the popup, so
 * the assertions see the edited reminder. The reminder is found one level down, among the child
 * fragments of the activity's fragments.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.dashboard.ui.HouseHoldActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** D6: the flat's post-action reminder, shown in the feed popup in place of the ad, and its actions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ReminderScreenFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // The reminder sits in a child fragment manager of a top-level fragment, so searching only the
    // activity's own fragments would miss it. Fragments nested any deeper are not searched.
    static boolean reminderShown(Device device) {
        return ((FragmentActivity) device.current()).getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof ReminderScreenFragment);
    }

    /** The reminder replaces the ad; its first action opens the screen it names (the household). */
    @Test
    public void reminderShowsAndItsActionOpensItsScreen() throws Exception {
        Device device = ActivityFeedPopupFragmentTest.homeWithVisitor("Ravi Kumar", true);
        // Registers the reminder for flat 50211 and keeps the returned object, so the edits below
        // change what the popup later shows.
        JsonObject reminder = NotificationsPart.remind(Device.server, "50211", "Your car insurance ends on 20 Dec", false);
        JsonObject open = new JsonObject();
        open.addProperty("action_type", "FEATURE");
        open.addProperty("call_to_action", "HOUSEHOLD");
        // Gives the first action a FEATURE target of HOUSEHOLD. Because the test then expects
        // "Remind me later" to open the household screen, that label belongs to this first action.
        reminder.getAsJsonArray("actions").get(0).getAsJsonObject().add("action", open);
        device.click("\"Ravi Kumar\"");
        device.settle();
        assertTrue(reminderShown(device));
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "Your car insurance ends on 20 Dec"));
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "Not interested"));
        // The ad's creative request must not be made when a reminder takes the ad's place.
        assertFalse(ActivityFeedPopupFragmentTest.asked("POST /.+/digital/campaign/creative"));
        device.click("\"Remind me later\"");
        device.settle();
        // The FEATURE action with call_to_action HOUSEHOLD must land on the household activity.
        assertEquals(HouseHoldActivity.class, device.current().getClass());
    }

    /** A reminder whose content carries no message still shows, with its actions. */
    @Test
    public void reminderWithoutAMessageShowsItsActions() throws Exception {
        Device device = ActivityFeedPopupFragmentTest.homeWithVisitor("Ravi Kumar", true);
        // Removes the "message" key itself, rather than leaving the empty string, so the case
        // where the field is absent is covered.
        NotificationsPart.remind(Device.server, "50211", "", false).getAsJsonObject("content").remove("message");
        device.click("\"Ravi Kumar\"");
        device.settle();
        assertTrue(reminderShown(device));
        // The actions still render even though no message text exists.
        assertTrue(Device.shows(device.current().getWindow().getDecorView(), "Not interested"));
    }
}
