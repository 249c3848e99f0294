/*
 * Robolectric tests that open the notification settings screen for a signed-in resident. The first
 * checks that opening the screen makes the app ask the stub server for the settings. The second
 * checks that the manifest requests the full-screen-intent permission and that, once it is
 * granted, the screen opens with no dialog showing. Each test grants permissions through the
 * application's shadow, signs in through Device, opens the activity by intent and calls settle
 * before asserting.
 */
package com.selrivo.user.modules.notifications.ui.notificationsettings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Arrays;

import com.selrivo.user.utilities.CommonUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NT7: the flat's notification settings are loaded from the server; the app declares full-screen alerts, which its settings check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationSettingActivityTest {

    // Runs after each test so the stub server kept in the static Device.server is stopped before
    // the next test starts.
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
        // The pattern is a regular expression: [^/]+ accepts any one path segment, such as the id
        // between /notif/ and the rest of the path.
        assertTrue(logged("GET /notif/[^/]+/notification/settings"));
        assertEquals(NotificationSettingActivity.class, device.current().getClass());
    }

    /** The app asks for full-screen alerts in its manifest; where the phone allows them, the settings open without the set-up prompt. */
    @Test
    public void fullScreenAlertsAreDeclaredAndChecked() throws Exception {
        // requestedPermissions is read from the app's manifest as Robolectric parses it, so this
        // checks the declaration on its own, apart from any grant.
        String[] requested = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.USE_FULL_SCREEN_INTENT));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        device.settle();
        // The opened activity is the context for canUseFullScreenIntent2, whose answer must agree
        // with the grant made above.
        assertTrue(CommonUtility.canUseFullScreenIntent2(device.current()));
        assertTrue(device.shows("E intercom disabled"));
        // getLatestDialog is null when no dialog was ever shown, so this passes either when there
        // is none or when the latest one is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }
}
