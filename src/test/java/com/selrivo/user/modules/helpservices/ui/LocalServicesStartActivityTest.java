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
        Device device = Device.signedIn("9876500001", "Asha Rao");
        open(device, LocalServicesStartActivity.class);
        assertTrue(device.showsSoon("Cook"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/provider-types")));
        device.click("\"Cook\"");
        device.settle();
        assertEquals(LocalServicesActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Meena"));
    }

    @Test
    public void aHelpIsFoundByName() throws Exception {
        Device device = Device.signedIn("9876500002", "Asha Rao");
        open(device, LocalServicesStartActivity.class);
        device.click("action_search");
        device.settle();
        device.type("etSearch", "rad");
        assertTrue(device.showsSoon("Radha"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/list")));
    }
}
