package com.selrivo.user.modules.notifications.ui.notificationsettings;

import android.Manifest;
import android.content.Intent;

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

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NT7: the flat's notification settings are loaded from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationSettingActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void settingsAreLoadedFromTheServer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        device.settle();
        assertTrue(logged("GET /notif/[^/]+/notification/settings"));
        assertEquals(NotificationSettingActivity.class, device.current().getClass());
    }
}
