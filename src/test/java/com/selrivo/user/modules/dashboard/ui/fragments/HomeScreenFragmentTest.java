package com.selrivo.user.modules.dashboard.ui.fragments;

import com.selrivo.user.modules.dashboard.ui.ActivityFeedActivity;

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

/** D3: the home feed's visitor section. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class HomeScreenFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void visitorsViewAllOpensTheActivityFeed() throws Exception {
        Device device = Device.signedIn("9876500001", "Asha Rao");
        device.click("\"View all\"");
        device.settle();
        assertEquals(ActivityFeedActivity.class, device.current().getClass());
    }
}
