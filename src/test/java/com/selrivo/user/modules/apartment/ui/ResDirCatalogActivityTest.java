package com.selrivo.user.modules.apartment.ui;

import android.content.Intent;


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

import static com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivityTest.shows;
import static com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivityTest.showsSoon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A5, A7: the resident directory lists the society's buildings; a building lists its flats' residents. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ResDirCatalogActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsTheBuildings() throws Exception {
        Device device = SocietyInfoCentreActivityTest.signedIn("9876500103");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResDirCatalogActivity.class));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/societyinfo")));
        assertTrue(showsSoon(device, "Residents of Lake View Residency"));
        assertTrue(showsSoon(device, "Tower 1"));
        // A7: a building opens its flats with their residents
        device.click("\"Tower 1\"");
        device.settle();
        assertEquals(ResDirDetailActivity.class, device.current().getClass());
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/residentinfo")));
        assertTrue(showsSoon(device, "Asha Rao"));
    }
}
