package com.selrivo.user.modules.dashboard.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrivo.user.common.platform.SmartAccessBleService;

import java.util.Map;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** D7: "Manage household" on the home screen opens the household of the flat from the server, and its smart access. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class HouseHoldActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** The household opens from home; switching its smart access on starts the gate signal with the flat's token from the server. */
    @Test
    public void householdOpensFromHomeAndSmartAccessStartsTheGateSignal() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        device.click("tvManageHousehold");
        device.settle();
        assertEquals(HouseHoldActivity.class, device.current().getClass());
        assertTrue(HomeActivityTest.asked("GET /flat/alpha/info"));
        assertTrue(device.showsSoon("Asha Rao (Me)"));
        for (int i = 0; i < 100 && !HomeActivityTest.asked("GET /auth/alpha/device/access/token"); i++) {
            device.settle();
        }
        device.settle();
        // the user allows Bluetooth and location for the app and turns Bluetooth on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter.getDefaultAdapter().enable();
        device.click("smartAccessSwitch");
        Intent ble = device.startedService(SmartAccessBleService.class);
        assertEquals("com.selrivo.user.action.start_ble_service", ble.getAction());
        JsonObject token = (JsonObject) ((Map<?, ?>) Device.server.state.get("accessTokens")).get("50211");
        assertEquals(token.get("uuid").getAsString(), ble.getStringExtra("uuid"));
    }

    /** VH1: a resident owner's household offers its vehicles (the society lists them, two cars a flat); a car added there is stored. */
    @Test
    public void carIsAddedFromTheHousehold() throws Exception {
        Device device = Device.signedIn(HomeActivityTest.MOBILE, "Asha Rao");
        device.click("tvManageHousehold");
        assertTrue(device.showsSoon("Asha Rao (Me)"));
        device.click("addVeh");
        device.settle();
        device.click("vehicle_type_layout");
        device.type("name_input", "City car");
        device.type("number_input", "KA01AB1234");
        device.click("form_layout");
        device.settle();
        JsonObject car = (JsonObject) ((Map<?, ?>) Device.server.state.get("vehicles")).values().iterator().next();
        assertEquals("KA01AB1234", car.get("vhnum").getAsString());
        assertEquals("50211", car.get("flatid").getAsString());
    }
}
