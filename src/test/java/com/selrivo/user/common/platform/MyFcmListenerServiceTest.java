/*
 * Robolectric tests that hand FCM data messages straight to
 * MyFcmListenerService.onMessageReceived. They check what NotificationManager holds afterwards
 * and, for acknowledgements, the stub server's notification record. push builds each message from
 * key/value pairs and then runs the main looper long enough for the service's posted work to
 * finish, and shown finds a posted notification by its title. Every test but the last signs in
 * first; the last opens the splash screen with no user, so the push finds nobody signed in.
 */
package com.selrivo.user.common.platform;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;
import stubserver.UserProfilePart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NT1: a pushed notification is shown on the phone; without a signed-in user a push is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MyFcmListenerServiceTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static void push(Device device, String... pairs) throws InterruptedException {
        RemoteMessage.Builder b = new RemoteMessage.Builder("device@fcm");
        // Pairs are read two at a time; a trailing key without a value is ignored because the loop
        // needs i + 1 within the array.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            b.addData(pairs[i], pairs[i + 1]);
        }
        // A fresh service instance is built and created for each push.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(b.build());
        // Twenty rounds of 100 ms main-looper idling plus 50 ms real sleep, about 3 seconds of
        // looper time, give background threads time to post and the main thread time to run what
        // they posted.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        device.settle();
    }

    @Test
    public void plainNotificationIsShown() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, MOBILE);
        // The notification is registered on the server first, so the push's notification_id
        // matches a stored record.
        JsonObject n = NotificationsPart.notify(Device.server, user.get("userid").getAsString(), "50211",
                "Parcel at the gate", "Your parcel is at the gate.", null);
        push(device, "title", "Parcel at the gate", "body", "Your parcel is at the gate.",
                "notification_id", n.get("notificationId").getAsString());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shown(nm, "Parcel at the gate"));
    }

    @Test
    public void acknowledgedPushIsMarkedRead() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, MOBILE);
        JsonObject n = NotificationsPart.notify(Device.server, user.get("userid").getAsString(), "50211",
                "Water tank cleaning", "No water from 10 to 12 tomorrow.", null);
        push(device, "title", "Water tank cleaning", "body", "No water from 10 to 12 tomorrow.",
                "notification_id", n.get("notificationId").getAsString(), "send_acknowledgement", "1");
        // n is read after the push, so these checks see the server's changes to the stored record
        // made by the acknowledgement.
        assertEquals("1", n.get("isread").getAsString());
        assertTrue(n.get("acknowledged_via").getAsString().startsWith("acknowledge.example"));
    }

    @Test
    public void pushIsRoutedByItsType() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // The first push carries is_silent_notification and must not be shown; the second carries
        // the vehicle-log click action and must be shown.
        push(device, "title", "Silent refresh", "body", "Nothing to show.", "is_silent_notification", "0");
        push(device, "title", "KA01AB1234 entered", "subtitle", "Your car entered the society.",
                "click_action_v2", "selrivo_vehicle_log", "visit_status", "VEHICLE_OUT");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shown(nm, "Silent refresh"));
        assertTrue(shown(nm, "KA01AB1234 entered"));
    }

    @Test
    public void autoApprovalAlertIsShown() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // The selrivo_pac click action with the AUTO_APPROVAL_ALERT type is expected to post a
        // notification that has a full-screen intent.
        push(device, "title", "Ravi was let in", "subtitle", "Your approval rule let the visitor in.",
                "click_action_v2", "selrivo_pac", "alert_type", "AUTO_APPROVAL_ALERT");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shown(nm, "Ravi was let in"));
        // it comes up over the screen
        assertTrue(java.util.Arrays.stream(nm.getActiveNotifications()).anyMatch(n -> n.getNotification().fullScreenIntent != null));
    }

    @Test
    public void pushWithoutASignedInUserIsDropped() throws Exception {
        // The server is started and the device pointed at it by hand, with no sign-in, so no user
        // exists when the push arrives.
        Device.server = stubserver.StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        device.open(new android.content.Intent(RuntimeEnvironment.getApplication(), com.selrivo.user.modules.shared.SplashActivity.class));
        device.settle();
        push(device, "title", "Parcel at the gate", "body", "Your parcel is at the gate.");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(shown(nm, "Parcel at the gate"));
    }

    static boolean shown(NotificationManager nm, String title) {
        // Every notification the shadow recorded is checked, and the first whose EXTRA_TITLE
        // equals the given title makes the result true.
        for (Notification posted : shadowOf(nm).getAllNotifications()) {
            if (title.contentEquals(posted.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                return true;
            }
        }
        return false;
    }
}
