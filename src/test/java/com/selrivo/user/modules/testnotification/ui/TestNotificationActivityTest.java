package com.selrivo.user.modules.testnotification.ui;

import com.google.gson.JsonObject;
import com.selrivo.user.common.platform.MyFcmListenerService;
import com.selrivo.user.modules.notifications.ui.NotificationResponseActivityTest;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import android.widget.TextView;

import com.selrivo.user.R;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** TN1: the wizard's initial check asks the server for a test notification, and the test push it sends rings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
// the phone without a push token goes first: Robolectric keeps the app's singletons (its token) for later tests of a class
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TestNotificationActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** The phone gets its push token, as the messaging service hands it over, and the app registers it with the server. */
    public static void getsAPushToken() throws InterruptedException {
        JsonObject user = UserProfilePart.findUser(Device.server, MOBILE);
        Robolectric.buildService(MyFcmListenerService.class).create().get().onNewToken("token-" + MOBILE);
        for (int i = 0; i < 100 && !user.getAsJsonObject("devices").toString().contains("token-"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** When the server cannot send the test (the phone has no push token), the initial check says why, not that it arrived. */
    @Test
    public void aPhoneWithoutAPushTokenIsToldWhyTheInitialCheckFailed() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        device.open(TestNotificationActivity.createIntent(1, RuntimeEnvironment.getApplication(), "", true));
        device.settle();
        TextView status = device.current().findViewById(R.id.status_text_2);
        assertEquals("This phone is not registered for notifications yet.", status.getText().toString());
    }

    @Test
    public void initialCheckSendsATestNotification() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        getsAPushToken();
        device.open(TestNotificationActivity.createIntent(1, RuntimeEnvironment.getApplication(), "", true));
        device.settle();
        assertEquals(TestNotificationActivity.class, device.current().getClass());
        assertTrue(logged("POST /notif/[^/]+/eintercom/test/notification"));
        JsonObject sent = (JsonObject) ((Map<?, ?>) Device.server.state.get("validations")).values().iterator().next();
        assertEquals("sent", sent.get("status").getAsString());
        // Done goes on to the troubleshooting checks, which stop where this phone needs a fix (full-screen notifications)
        device.click("action_button_2");
        device.settle();
        assertTrue(device.showsSoon("Fix"));
        // the backend's test push: a full-screen approval the phone rings for
        Map<String, String> push = new LinkedHashMap<>();
        push.put("click_action", "test_selrivo_validate_visitor");
        push.put("full_screen_mode", "1");
        push.put("validationid", sent.get("validationid").getAsString());
        push.put("title", "Test notification");
        push.put("body", "This is how a visitor at the gate reaches you.");
        assertNotNull(NotificationResponseActivityTest.pushApproval(device, push).fullScreenIntent);
    }
}
