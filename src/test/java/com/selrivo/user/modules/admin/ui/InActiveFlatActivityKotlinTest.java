/*
 * Opens the inactive-flats screen for society 502 as an admin and checks four things: it posts the
 * inactive-list request, it groups flats under building names in capitals, opening a building
 * lists flat 102, and flat 101 is absent.
 */
package com.selrivo.user.modules.admin.ui;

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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** AD3: the flats without residents are listed by building; the admin's own flat is not among them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class InActiveFlatActivityKotlinTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsFlatsWithoutResidents() throws Exception {
        Device device = AdminSocietyListActivityKotlinTest.signedInAdmin("9876500204");
        device.open(new Intent(RuntimeEnvironment.getApplication(), InActiveFlatActivityKotlin.class).putExtra("ARGS_SOCIETY_ID", "502"));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /flat/[^/]+/inactive/list")));
        assertTrue(device.showsSoon("TOWER 1"));
        device.click("\"TOWER 1\"");
        device.settle();
        assertTrue(device.showsSoon("102"));
        // A plain shows is enough here: 102 has already appeared, so the list has loaded and 101's
        // absence means something.
        assertFalse(device.shows("101"));
    }
}
