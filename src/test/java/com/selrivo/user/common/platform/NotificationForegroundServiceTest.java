/*
 * Drives the app's notification foreground service the way a tap on a notification button does,
 * then checks what the stub server recorded. Each test signs a device in, has the server create a
 * visitor approval or an action notification, and delivers it as a push so the app builds the
 * notification. The tap helper pulls the chosen button's saved intent out of its PendingIntent and
 * starts the service with it. The assertions then read the server's JSON objects, which the
 * service's request has changed.
 */
package com.selrivo.user.common.platform;

import android.app.Notification;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivityTest;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;
import stubserver.UserProfilePart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NT9: the resident answers from the notification's own buttons: a visitor (allow, deny, leave at the gate), or a
 * question the notification asks (its answer goes to the notification's reply URL, and the server's reply is shown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationForegroundServiceTest {

    // Runs after every test and stops the stub server held in the static Device.server field, so a
    // server started for one test does not outlive it.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** Taps the notification's button of that title: its intent starts the service. */
    static void tap(Device device, Notification n, String title) {
        // Matches on the button's visible title and uses contentEquals because an action's title
        // is a CharSequence, not a String; the first matching button wins.
        for (Notification.Action a : n.actions) {
            if (title.contentEquals(a.title)) {
                // The action holds a PendingIntent; Robolectric's shadow keeps the Intent it was
                // built from, which is the same intent the system would deliver to the service on
                // a real tap.
                Intent intent = shadowOf(a.actionIntent).getSavedIntent();
                // create() then startCommand(0, 1) runs the service's lifecycle as a first start
                // with no flags and start id 1.
                Robolectric.buildService(NotificationForegroundService.class, intent).create().startCommand(0, 1);
                // Lets the device finish the work the service started before the caller asserts on
                // the server's state.
                device.settle();
                return;
            }
        }
        // Reached only when no action has that title, so a missing button fails the test by name.
        throw new AssertionError("no button " + title);
    }

    @Test
    public void allowFromTheNotification() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // The assertions below read v again after the tap, so they rely on the stub server
        // updating this same JsonObject when the app's answer reaches it.
        JsonObject v = NotificationResponseActivityTest.askApproval();
        tap(device, NotificationResponseActivityTest.pushApproval(device, NotificationsPart.approvalPush(v)), "Allow");
        // The test expects "A" after Allow, and action_screen records that the answer came from
        // the notification, not from a screen.
        assertEquals("A", v.get("status").getAsString());
        assertEquals("NOTIFICATION", v.get("action_screen").getAsString());
    }

    @Test
    public void denyAndLeaveAtTheGate() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject denied = NotificationResponseActivityTest.askApproval();
        tap(device, NotificationResponseActivityTest.pushApproval(device, NotificationsPart.approvalPush(denied)), "Deny");
        assertEquals("D", denied.get("status").getAsString());
        JsonObject parcel = NotificationResponseActivityTest.askApproval();
        Map<String, String> push = NotificationsPart.approvalPush(parcel);
        // The second push carries delegate_delivery set to "1"; the Leave@Gate tap below then
        // expects that button on its notification, and tap would throw if it were absent.
        push.put("delegate_delivery", "1");
        tap(device, NotificationResponseActivityTest.pushApproval(device, push), "Leave@Gate");
        // The Deny and Leave@Gate answers go to two separate approvals, so each status is checked
        // on its own object: "D" for the first and "L" for the second.
        assertEquals("L", parcel.get("status").getAsString());
    }

    @Test
    public void anActionNotificationsAnswerGoesToItsReplyUrl() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, MOBILE);
        JsonObject n = NotificationsPart.notify(Device.server, user.get("userid").getAsString(), "50211",
                "Is Tower 1-101 still for rent?", "Tell us and we keep your listing right.", null);
        // the app shows the question with its answers as buttons; the "No" button starts the service
        tap(device, NotificationResponseActivityTest.pushApproval(device,
                NotificationsPart.actionPush(Device.server, n, "for_rent", "Yes", "No")), "No");
        // Polls up to 100 times with 100 ms sleeps, about ten seconds at most, and stops as soon
        // as the server's reply is on screen; the answer travels to the reply URL off the main
        // thread.
        for (int i = 0; i < 100 && !shown("Thank you, your answer is noted."); i++) {
            Thread.sleep(100);
            device.settle();
        }
        // The "No" button is recorded under the question's key "for_rent" as lower-case "no".
        assertEquals("no", n.getAsJsonObject("answer").get("for_rent").getAsString());
        assertTrue(shown("Thank you, your answer is noted."));
    }

    static boolean shown(String title) {
        // NotificationResponseActivityTest.shown fails with an AssertionError when the text is
        // absent; turning that into false lets the polling loop above use it as a condition.
        try {
            return NotificationResponseActivityTest.shown(title) != null;
        } catch (AssertionError e) {
            return false;
        }
    }
}
