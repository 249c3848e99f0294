package com.selrivo.user.modules.notifications.ui.eIntercom;

import android.content.Intent;

import com.selrivo.user.modules.flats.entity.FlatDbController;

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
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** NT8: the eIntercom setup of the active flat opens at step 1 and reads the device's settings from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class InterComSetupActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void stepOneLoadsTheDeviceSettings() throws Exception {
        Device device = signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterComSetupActivity.class);
        intent.putExtra("eintercomFlat", FlatDbController.getInstance().getActiveFlat("50211"));
        intent.putExtra("eintercomStep", 1);
        device.open(intent);
        device.settle();
        assertEquals(InterComSetupActivity.class, device.current().getClass());
        assertTrue(logged("POST /notif/[^/]+/settings/all"));
    }
}
