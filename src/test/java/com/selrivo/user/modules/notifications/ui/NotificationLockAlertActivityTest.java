/*
 * Checks the lock tamper alert from push to security: the phone is marked locked, the tamper push
 * is delivered through NotificationResponseActivityTest.pushApproval, and its full-screen intent
 * opens the alert screen. Pressing Raise alert must log the notify request, add an alert with
 * ntype "1192" to the stub server's state, close the screen, show a toast and leave the tray with
 * no notifications.
 */
package com.selrivo.user.modules.notifications.ui;

import android.app.KeyguardManager;
import android.content.Context;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NT6: a lock tamper alert opens full screen and the resident raises an alert to the society's security; its notification goes. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationLockAlertActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void raisingTheAlertReachesSecurity() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // the alert comes to a locked phone
        shadowOf((KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
        device.open(shadowOf(NotificationResponseActivityTest.pushApproval(device,
                NotificationsPart.tamperPush(Device.server, "502", "50211")).fullScreenIntent).getSavedIntent());
        device.settle();
        NotificationLockAlertActivity screen = (NotificationLockAlertActivity) device.current();
        assertEquals("Door lock tampered", screen.getBinding().textTitle.getText().toString());
        assertEquals("Someone tried to force the lock of your flat.", screen.getBinding().textMessage.getText().toString());
        device.click("\"Raise alert\"");
        device.settle();
        assertTrue(logged("POST /user/[^/]+/securityalert/notify"));
        // Alerts are ORed together, so the check passes if any stored alert has the ntype,
        // whatever else the map holds.
        boolean raised = false;
        for (Object alert : ((Map<?, ?>) Device.server.state.get("alerts")).values()) {
            raised |= "1192".equals(((JsonObject) alert).get("ntype").getAsString());
        }
        assertTrue(raised);
        // The alert screen has to close; which screen follows is not checked.
        assertNotEquals(NotificationLockAlertActivity.class, device.current().getClass());
        // The toast is checked through its view, with the same text search used for dialogs.
        assertTrue(Device.shows(ShadowToast.getLatestToast().getView(), "Security alert sent"));
        // the alert's notification leaves the tray
        assertTrue(shadowOf((android.app.NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }
}
