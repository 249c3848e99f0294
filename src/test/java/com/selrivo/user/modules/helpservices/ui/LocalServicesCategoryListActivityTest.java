package com.selrivo.user.modules.helpservices.ui;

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

import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.open;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.signedIn;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.waitForText;
import static org.junit.Assert.assertTrue;

/** H3: the passport flat's local services home lists the help categories and finds a help by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class LocalServicesCategoryListActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void categoriesShowAndAHelpIsFoundByName() throws Exception {
        Device device = signedIn("9876500041");
        open(device, LocalServicesCategoryListActivity.class);
        assertTrue(waitForText(device, "Maid"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/category")));
        device.click("action_search");
        device.settle();
        device.type("etSearch", "rad");
        assertTrue(waitForText(device, "Radha"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/profilelist")));
    }
}
