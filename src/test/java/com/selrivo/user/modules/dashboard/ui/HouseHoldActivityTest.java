package com.selrivo.user.modules.dashboard.ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D7: "Manage household" on the home screen opens the household of the flat from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class HouseHoldActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void householdOpensFromHome() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        device.click("tvManageHousehold");
        device.settle();
        assertEquals(HouseHoldActivity.class, device.current().getClass());
        assertTrue(HomeActivityTest.asked("GET /flat/alpha/info"));
        assertTrue(HomeActivityTest.asked("GET /auth/alpha/device/access/token"));
        assertTrue(device.shows("Asha Rao (Me)"));
    }
}
