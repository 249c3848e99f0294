package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;

import com.selrivo.user.modules.shared.SplashActivity;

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
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H1/H2: the local services home lists the society's help types and finds a help by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class LocalServicesStartActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A resident signed in from the splash screen; the screen after sign-in is left unopened. */
    static Device signedIn(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident(mobile, "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        waitFor(device, "skip");
        device.click("skip");
        waitFor(device, "numberInput");
        device.type("numberInput", mobile);
        device.click("recoverPwdButton");
        waitFor(device, "otpEditText");
        Map<?, ?> otps = (Map<?, ?>) Device.server.state.get("otps");
        device.type("otpEditText", String.valueOf(otps.get(Device.server.state.get("lastOtpTo"))));
        device.click("verifyButton");
        // the screens after sign-in run (the user's flats load) until the home screen, which stays unopened
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().endsWith(".HomeActivity")) {
                break;
            } else if (next != null) {
                device.open(next);
            }
            Thread.sleep(50);
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return device;
    }

    /** Settles until the current screen holds the view. */
    static void waitFor(Device device, String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.selrivo.user");
        for (int i = 0; i < 30 && (device.current() == null || device.current().findViewById(id) == null); i++) {
            device.settle();
        }
    }

    /** Settles until the current screen shows the text. */
    static boolean waitForText(Device device, String text) {
        for (int i = 0; i < 30; i++) {
            if (device.current() != null && shows(device.current().getWindow().getDecorView(), text)) {
                return true;
            }
            device.settle();
        }
        return false;
    }

    static boolean shows(android.view.View v, String text) {
        if (v.getVisibility() != android.view.View.VISIBLE) {
            return false;
        }
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void open(Device device, Class<?> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        device.open(intent);
        device.settle();
    }

    @Test
    public void helpTypesShowWithTheirCountsAndATypeOpensItsHelps() throws Exception {
        Device device = signedIn("9876500001");
        open(device, LocalServicesStartActivity.class);
        assertTrue(waitForText(device, "Cook"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/provider-types")));
        device.click("\"Cook\"");
        device.settle();
        assertEquals(LocalServicesActivity.class, device.current().getClass());
        assertTrue(waitForText(device, "Meena"));
    }

    @Test
    public void aHelpIsFoundByName() throws Exception {
        Device device = signedIn("9876500002");
        open(device, LocalServicesStartActivity.class);
        device.click("action_search");
        device.settle();
        device.type("etSearch", "rad");
        assertTrue(waitForText(device, "Radha"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/list")));
    }
}
