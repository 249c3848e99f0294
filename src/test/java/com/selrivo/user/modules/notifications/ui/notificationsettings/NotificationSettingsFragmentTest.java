/*
 * Opens the notification settings with the notification and full-screen-intent permissions
 * granted, taps the eIntercom switch, and checks that the app posts the settings and that the stub
 * server stores eintercom as true.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings;

import android.Manifest;
import android.content.Intent;

import java.util.Map;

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

/** NT7: on a phone that lets the app alert full screen, the flat's eIntercom setting is switched and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationSettingsFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void eIntercomSwitchIsSaved() throws Exception {
        // Both permissions are granted before the screen opens, the same state the group test
        // uses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        device.settle();
        device.click("e_intercom_switch");
        device.settle();
        assertTrue(logged("POST /notif/[^/]+/notification/settings"));
        // notifSettings maps a key to each saved settings map; the first value is taken as the
        // save this test made.
        Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) Device.server.state.get("notifSettings")).values().iterator().next();
        // Compared with Boolean.TRUE, so the stored value must be a real boolean rather than the
        // string "true" or a number.
        assertEquals(Boolean.TRUE, saved.get("eintercom"));
    }
}
