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

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** NT9: the resident answers a visitor from the notification's own buttons: allow, deny, leave at the gate. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationForegroundServiceTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** Taps the notification's button of that title: its intent starts the service. */
    static void tap(Device device, Notification n, String title) {
        for (Notification.Action a : n.actions) {
            if (title.contentEquals(a.title)) {
                Intent intent = shadowOf(a.actionIntent).getSavedIntent();
                Robolectric.buildService(NotificationForegroundService.class, intent).create().startCommand(0, 1);
                device.settle();
                return;
            }
        }
        throw new AssertionError("no button " + title);
    }

    @Test
    public void allowFromTheNotification() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject v = NotificationResponseActivityTest.askApproval();
        tap(device, NotificationResponseActivityTest.pushApproval(device, NotificationsPart.approvalPush(v)), "Allow");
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
        push.put("delegate_delivery", "1");
        tap(device, NotificationResponseActivityTest.pushApproval(device, push), "Leave@Gate");
        assertEquals("L", parcel.get("status").getAsString());
    }
}
