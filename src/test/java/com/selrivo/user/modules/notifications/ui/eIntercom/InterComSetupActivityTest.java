package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.flats.entity.FlatDbController;
import com.selrivo.user.modules.notifications.ui.notificationsettings.NotificationSettingActivity;
import com.selrivo.user.modules.testnotification.ui.TestNotificationActivityTest;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NT8: the eIntercom setup of the active flat: step 1 reads the device's settings from the server, turns eIntercom
 * on and sends a test notification; step 2 saves
 * the intercom number, places a test call and reports a call that did not arrive. The notification settings open
 * one setup screen a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class InterComSetupActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void stepOneTurnsEIntercomOnAndSendsATestNotification() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Device.server = StubServer.withAllParts().start(0);
        // the flat's eIntercom is off, as the server lists the flat
        UserProfilePart.flatOf(Device.resident(MOBILE, "Asha Rao"), "50211").addProperty("eintercom", "0");
        Device device = Device.signedInAs(MOBILE);
        TestNotificationActivityTest.getsAPushToken();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterComSetupActivity.class);
        intent.putExtra("eintercomFlat", FlatDbController.getInstance().getActiveFlat("50211"));
        intent.putExtra("eintercomStep", 1);
        device.open(intent);
        device.settle();
        assertEquals(InterComSetupActivity.class, device.current().getClass());
        assertTrue(logged("POST /notif/[^/]+/settings/all"));
        // the user turns eIntercom on and the phone's settings are saved
        assertTrue(device.showsSoon("(Currently OFF)"));
        device.click("notify_intercome_switch");
        device.settle();
        assertTrue(logged("POST /notif/[^/]+/settings/update"));
        String deviceId = AppController.getInstance().appConfig.getDeviceId();
        assertEquals("1", NotificationsPart.deviceSettings(Device.server, deviceId).get("eintercom").getAsString());
        // the test button runs the checks, the last sends the test
        ((IntercomStep1Fragment) ((InterComSetupActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("IntercomStep1Fragment")).testNotifClick.performClick();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            device.settle();
        }
        JsonObject sent = (JsonObject) ((Map<?, ?>) Device.server.state.get("validations")).values().iterator().next();
        assertEquals("token-" + MOBILE, sent.get("gcmid").getAsString());
    }

    @Test
    public void stepOneShowsTheTestButtonOnceEIntercomIsOn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterComSetupActivity.class);
        intent.putExtra("eintercomFlat", FlatDbController.getInstance().getActiveFlat("50211"));
        intent.putExtra("eintercomStep", 1);
        device.open(intent);
        assertTrue(device.showsSoon("(Currently OFF)"));
        device.click("notify_intercome_switch");
        device.settle();
        assertTrue(((IntercomStep1Fragment) ((InterComSetupActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("IntercomStep1Fragment")).testNotifClick.isShown());
    }

    @Test
    public void stepTwoSavesTheNumberTestCallsAndReportsAMissedCall() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterComSetupActivity.class);
        intent.putExtra("eintercomFlat", FlatDbController.getInstance().getActiveFlat("50211"));
        intent.putExtra("eintercomStep", 2);
        device.open(intent);
        device.settle();
        device.type("primary_text", "9876543210");
        device.click("done_prim_num");
        device.settle();
        JsonObject numbers = (JsonObject) ((Map<?, ?>) Device.server.state.get("intercoms")).get("50211");
        assertEquals("9876543210", numbers.get("primarycontactno").getAsString());
        device.click("test_call_click");
        // the internet, calling and call checks animate one after the other before the call is asked for
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        device.settle();
        assertTrue(logged("POST /notif/[^/]+/eintercom/test/call"));
        // no answer reaches the phone within a minute: the screen asks the user to tell
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        IntercomStep2Fragment step2 = (IntercomStep2Fragment) ((InterComSetupActivity) device.current())
                .getSupportFragmentManager().findFragmentByTag("IntercomStep2Fragment");
        assertEquals("Didn\u2019t receive call? Please tell us \u00bb", step2.statusText.getText().toString());
        // step 1 shows a status_text of its own above, so step 2's is tapped directly
        step2.statusText.performClick();
        device.settle();
        assertTrue(logged("POST /user/[^/]+/feedback"));
    }

    @Test
    public void settingsOpenOneSetupScreenATap() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class));
        device.settle();
        device.click("title_text");
        device.settle();
        assertEquals(InterComSetupActivity.class, device.current().getClass());
        // one back leaves the setup: no second setup screen lies below it
        device.current().onBackPressed();
        device.settle();
        assertEquals(NotificationSettingActivity.class, device.current().getClass());
    }
}
