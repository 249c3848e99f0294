/*
 * Checks the reminder screen for a flat: it is opened with the flat id alone, fetches the reminder
 * from the stub server, shows its text and action labels, and posts the action chosen. remindersOf
 * reads the reminders the server still holds for the flat. With it the tests tell a dismissing
 * action (none left) from remind later (one left, with last_action recorded), and also cover a
 * reminder without text.
 */
package com.selrivo.user.modules.notifications.ui;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NT5: the reminder of the flat is fetched and shown, and its action is sent back to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationReminderActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // The flat id is the only extra; everything else comes from the screen's own fetch, so the
    // reminder must be on the server before this is called.
    static void openReminder(Device device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationReminderActivity.class);
        intent.putExtra("reminder_flat_id", "50211");
        device.open(intent);
        device.settle();
    }

    @Test
    public void reminderIsShownAndItsActionSent() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        NotificationsPart.remind(Device.server, "50211", "Your car insurance ends next week.", true);
        openReminder(device);
        assertTrue(logged("GET /user/[^/]+/app/reminder"));
        NotificationReminderActivity screen = (NotificationReminderActivity) device.current();
        // textEighth holds the reminder's text and textSecond the label of the second action.
        assertEquals("Your car insurance ends next week.", screen.binding.textEighth.getText().toString());
        assertEquals("Not interested", screen.binding.textSecond.getText().toString());
        device.click("action2_button");
        device.settle();
        // After "Not interested" the action is posted and the flat has no reminders left.
        assertTrue(logged("POST /user/[^/]+/app/reminder/action"));
        assertEquals(0, NotificationsPart.remindersOf(Device.server, "50211").size());
    }

    @Test
    public void reminderWithoutTextStillOpens() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // A null text must still open the screen, which then shows an empty string.
        NotificationsPart.remind(Device.server, "50211", null, true);
        openReminder(device);
        NotificationReminderActivity screen = (NotificationReminderActivity) device.current();
        assertEquals("", screen.binding.textEighth.getText().toString());
        assertEquals("Not interested", screen.binding.textSecond.getText().toString());
    }

    @Test
    public void remindLaterKeepsTheReminder() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        NotificationsPart.remind(Device.server, "50211", "Your car insurance ends next week.", true);
        openReminder(device);
        // action1_button keeps the reminder: one remains, and its last_action becomes
        // REMIND_LATER.
        device.click("action1_button");
        device.settle();
        JsonArray left = NotificationsPart.remindersOf(Device.server, "50211");
        assertEquals(1, left.size());
        assertEquals("REMIND_LATER", ((JsonObject) left.get(0)).get("last_action").getAsString());
    }
}
