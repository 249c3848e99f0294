/*
 * Delivers a visitor's approval request by push and checks the full-screen answer. It also holds
 * helpers the other notification tests reuse. askApproval creates the request on the stub server,
 * push feeds key and value data to the app's messaging service and waits, shown finds a posted
 * notification by its title, and pushApproval chains those last two. visitorAtTheGate then opens
 * the notification's full-screen intent. The tests check that Allow posts to the request's reply
 * URL, sets status "A" and returns to the home screen, and that Deny sets "D".
 */
package com.selrivo.user.modules.notifications.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.selrivo.user.common.platform.MyFcmListenerService;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;

import java.util.Map;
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
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NT2: a visitor's approval request arrives by push, opens full screen, and the answer goes to its reply URL. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationResponseActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A signed-in resident whose gate asks about a visitor: the push arrives and its full-screen screen opens. */
    static JsonObject visitorAtTheGate(Device device) throws Exception {
        // The request has to exist on the server before the push, since the screen reads it when
        // it opens.
        JsonObject v = askApproval();
        device.open(shadowOf(pushApproval(device, NotificationsPart.approvalPush(v)).fullScreenIntent).getSavedIntent());
        device.settle();
        return v;
    }

    /** The gate asks the signed-in resident about a visitor at flat 50211. */
    public static JsonObject askApproval() {
        // Looks up the signed-in resident by MOBILE, so this must run after sign-in, against the
        // same Device.server.
        JsonObject user = UserProfilePart.findUser(Device.server, MOBILE);
        return NotificationsPart.askApproval(Device.server, user.get("userid").getAsString(), "50211", "Ravi Kumar", "9000000001");
    }

    /** Delivers an approval push and returns the notification it shows. */
    public static Notification pushApproval(Device device, Map<String, String> data) throws Exception {
        // Flattens the map into alternating keys and values: three entries fill six slots as k0,
        // v0, k1, v1, k2, v2.
        String[] pairs = new String[data.size() * 2];
        int i = 0;
        for (Map.Entry<String, String> e : data.entrySet()) {
            pairs[i++] = e.getKey();
            pairs[i++] = e.getValue();
        }
        push(device, pairs);
        // The data must hold a "title" entry; the posted notification is then found by that title.
        return shown(data.get("title"));
    }

    /** Delivers a push message to the app's messaging service, as the device's push step does. */
    public static void push(Device device, String... pairs) throws InterruptedException {
        RemoteMessage.Builder b = new RemoteMessage.Builder("device@fcm");
        // The i + 1 < length test drops a trailing key with no value: with five strings, pairs 0–1
        // and 2–3 are added and string 4 is left out.
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            b.addData(pairs[i], pairs[i + 1]);
        }
        // The service is built and created by Robolectric, and onMessageReceived is called
        // directly on the test thread.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(b.build());
        // Twenty rounds that each advance the main looper by 100 ms and sleep 50 ms give about 2 s
        // of looper time and 1 s of real time for work the service posted, before the final
        // settle.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        device.settle();
    }

    public static Notification shown(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification posted : shadowOf(nm).getAllNotifications()) {
            // Returns the first posted notification whose EXTRA_TITLE matches, in the order of the
            // shadow's list.
            if (title.contentEquals(posted.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                return posted;
            }
        }
        // A missing notification fails the test with the title in the message.
        throw new AssertionError("no notification " + title);
    }

    @Test
    public void allowingSendsTheAnswerToTheReplyUrl() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject v = visitorAtTheGate(device);
        NotificationResponseActivity screen = (NotificationResponseActivity) device.current();
        assertEquals("Ravi Kumar", screen.name.getText().toString());
        // a guest's approval offers no partner's approval: that button sits in the validated partner's section
        assertFalse(device.shows("Approve partner"));
        device.click("\"Allow\"");
        device.settle();
        // The answer goes to a reply path built from the request's validationid.
        assertTrue(logged("POST /notif/v1/validation/" + v.get("validationid").getAsString() + "/reply"));
        assertEquals("A", v.get("status").getAsString());
        // After Allow the app lands on the home screen.
        assertEquals(HomeActivity.class, device.current().getClass());
    }

    @Test
    public void denyingSendsTheDenial() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject v = visitorAtTheGate(device);
        device.click("\"Deny\"");
        device.settle();
        // Only the record's status is checked for Deny; the request log and the next screen are
        // not.
        assertEquals("D", v.get("status").getAsString());
    }
}
