/*
 * Adds a car through the household screen and checks what the server stores. A shared helper fills
 * the form and submits it; a second test uses the same helper with the number left empty.
 */
package com.selrivo.user.modules.vehicles.ui;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VH1: a four-wheeler added from the household is listed there; without a number nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AddVehicleFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Signs the user in and opens household management and then the add form, settling after each.
    // It then picks the type, enters the name and the given number, answers Yes and submits,
    // settling only once after Submit.
    private Device addVehicle(String mobile, String number) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        device.click("tvManageHousehold");
        device.settle();
        device.click("addVeh");
        device.settle();
        device.click("vehicle_type_layout");
        device.type("name_input", "City car");
        device.type("number_input", number);
        device.click("\"Yes\"");
        device.click("\"Submit\"");
        device.settle();
        return device;
    }

    @Test
    public void vehicleIsAdded() throws Exception {
        Device device = addVehicle("9876500131", "KA01AB1234");
        // Takes the first value in the server's vehicles map, which is this car only if the map
        // holds no other.
        JsonObject v = (JsonObject) ((Map<?, ?>) Device.server.state.get("vehicles")).values().iterator().next();
        assertEquals("KA01AB1234", v.get("vhnum").getAsString());
        assertEquals("50211", v.get("flatid").getAsString());
        // answered Yes: electric
        assertEquals("1", v.get("is_ev").getAsString());
        // listed in the household at once
        assertTrue(device.shows("City Car"));
    }

    @Test
    public void missingNumberIsRefused() throws Exception {
        addVehicle("9876500132", "");
        Map<?, ?> vehicles = (Map<?, ?>) Device.server.state.get("vehicles");
        // The map may not exist at all when no vehicle was ever stored, so both null and empty
        // pass.
        assertTrue(vehicles == null || vehicles.isEmpty());
    }
}
