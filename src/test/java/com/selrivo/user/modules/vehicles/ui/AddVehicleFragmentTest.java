package com.selrivo.user.modules.vehicles.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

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
import static org.junit.Assert.assertNull;

/** VH1: a four-wheeler is added to the flat; without a number nothing is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AddVehicleFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private void addVehicle(String mobile, String number) throws Exception {
        Device device = Device.signedIn(mobile, "Asha Rao");
        AddVehicleFragment fragment = new AddVehicleFragment();
        Bundle args = new Bundle();
        args.putString("screenName", "FeatureNavigation");
        args.putString("is_vehicle_locked", "0");
        fragment.setArguments(args);
        fragment.show(((FragmentActivity) device.current()).getSupportFragmentManager(), "AddVehicleFragment");
        device.settle();
        device.click("vehicle_type_layout");
        device.type("name_input", "City car");
        device.type("number_input", number);
        device.click("form_layout");
        device.settle();
    }

    @Test
    public void vehicleIsAdded() throws Exception {
        addVehicle("9876500131", "KA01AB1234");
        JsonObject v = (JsonObject) ((Map<?, ?>) Device.server.state.get("vehicles")).values().iterator().next();
        assertEquals("KA01AB1234", v.get("vhnum").getAsString());
        assertEquals("50211", v.get("flatid").getAsString());
    }

    @Test
    public void missingNumberIsRefused() throws Exception {
        addVehicle("9876500132", "");
        assertNull(Device.server.state.get("vehicles"));
    }
}
