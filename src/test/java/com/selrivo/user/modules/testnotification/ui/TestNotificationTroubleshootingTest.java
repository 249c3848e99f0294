package com.selrivo.user.modules.testnotification.ui;

import android.Manifest;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivityTest;
import com.selrivo.user.modules.testnotification.ui.fragments.TestNotificationFailedBottomSheet;

import stubserver.NotificationsPart;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * TN1: the troubleshooting checks of the test-notification wizard on a phone that is set up well; the test
 * notification they send arrives and the result sheet says so, or, when the server cannot send it, the sheet
 * that it did not work offers support.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
// the phone without a push token goes first: Robolectric keeps the app's singletons (its token) for later tests of a class
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestNotificationTroubleshootingTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** Opens the wizard's troubleshooting on a phone set up well and lets its checks run; the last one sends the test notification. */
    static void runChecks(Device device) {
        // this phone gets eIntercom alerts (the in-app check passes)
        NotificationsPart.deviceSettings(Device.server, AppController.getInstance().appConfig.getDeviceId()).addProperty("eintercom", "1");
        device.open(TestNotificationActivity.createIntent(1, RuntimeEnvironment.getApplication(), "", false));
        // each check animates for a while before the next starts
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            device.settle();
        }
    }

    @Before
    public void phoneSetUpWell() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(PowerManager.class))
                .setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
    }

    @Test
    public void checksPassAndTheTestNotificationArrives() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        TestNotificationActivityTest.getsAPushToken();
        runChecks(device);
        assertTrue(logged("POST /notif/[^/]+/eintercom/test/notification"));
        JsonObject sent = (JsonObject) ((Map<?, ?>) Device.server.state.get("validations")).values().iterator().next();
        Map<String, String> push = new LinkedHashMap<>();
        push.put("click_action", "test_selrivo_validate_visitor");
        push.put("full_screen_mode", "1");
        push.put("validationid", sent.get("validationid").getAsString());
        push.put("title", "Test notification");
        push.put("body", "This is how a visitor at the gate reaches you.");
        NotificationResponseActivityTest.pushApproval(device, push);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        device.settle();
        TextView received = device.current().findViewById(R.id.notification_received_text);
        assertEquals("Test notification received", received.getText().toString());
        // the result sheet: it worked, and Done closes the wizard
        device.click("action_text");
        device.settle();
        assertNotEquals(TestNotificationActivity.class, device.current().getClass());
    }

    @Test
    public void aPhoneWithoutAPushTokenIsToldTheTestFailedAndCanAskForSupport() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        // the phone never got a push token, so the server has nowhere to send the test
        runChecks(device);
        assertTrue(logged("POST /notif/[^/]+/eintercom/test/notification"));
        assertTrue(((Map<?, ?>) Device.server.state.getOrDefault("validations", new java.util.HashMap<>())).isEmpty());
        Fragment sheet = ((FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("TestNotificationFinishBottomSheet");
        assertTrue(sheet instanceof TestNotificationFailedBottomSheet);
        assertTrue(Device.shows(((TestNotificationFailedBottomSheet) sheet).requireDialog().getWindow().getDecorView(), "Support"));
        sheet.requireView().findViewById(R.id.button_support).performClick();
        device.settle();
        assertTrue(logged("POST /user/[^/]+/feedback"));
    }

    /** A phone that rings at full volume passes the sound check: no sound warning. */
    @Test
    public void aLoudRingPassesTheSoundCheck() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_RING, audio.getStreamMaxVolume(AudioManager.STREAM_RING), 0);
        runChecks(device);
        assertEquals(View.GONE, device.current().findViewById(R.id.sound_settings_result).getVisibility());
    }

    /** A phone that doesn't take eIntercom alerts is offered the in-app fix, that check's spinner stopped. */
    @Test
    public void aFailedInAppCheckOffersItsFixWithoutItsSpinner() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.open(TestNotificationActivity.createIntent(1, RuntimeEnvironment.getApplication(), "", false));
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            device.settle();
        }
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.fix_in_app_notification).getVisibility());
        assertEquals(View.GONE, device.current().findViewById(R.id.inapp_notification_progress).getVisibility());
    }
}
