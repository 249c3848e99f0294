package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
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

import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.hired;
import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.profile;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** H17: the items given to a help through gate passes list, and a new one given while the help is in is listed with them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class GatepassHistoryActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void givenItemsListAndANewOneOpensTheGatePass() throws Exception {
        Device device = Device.signedIn("9876500091", "Asha Rao");
        JsonObject meena = hired("Meena");
        JsonObject pass = new JsonObject();
        pass.addProperty("gmid", "g1");
        pass.addProperty("ntype", "1191");
        pass.add("passcode", meena.get("passcode"));
        pass.addProperty("nmsg", "Old newspapers");
        pass.addProperty("timestamp", System.currentTimeMillis() / 1000);
        pass.addProperty("flatid", "50211");
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> messages = (Map<String, JsonObject>) Device.server.state.computeIfAbsent("gateMessages",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>()));
        messages.put("g1", pass);
        device.open(new Intent(RuntimeEnvironment.getApplication(), GatepassHistoryActivity.class).putExtra("preApprove", profile(meena, 1)));
        assertTrue(device.showsSoon("Given \"Old newspapers\""));
        // the zero-data view stays hidden beside the items
        assertFalse(((GatepassHistoryActivity) device.current()).zeroDataTitle.isShown());
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /flat/[^/]+/provider/gatepass/history")));
        device.click("givelayout");
        device.settle();
        assertNotNull(((GatepassHistoryActivity) device.current()).getSupportFragmentManager().findFragmentByTag("GatepassFragment"));
        // Create stays disabled while nothing is given: a tap on it creates no pass
        assertFalse(device.current().findViewById(com.selrivo.user.R.id.send).isEnabled());
        device.click("send");
        device.settle();
        assertTrue(messages.size() == 1);
        // a second pass given from here is listed with the first
        device.type("edit_text", "Old clothes");
        device.click("send");
        assertTrue(device.showsSoon("Given \"Old clothes\""));
        assertTrue(device.showsSoon("Given \"Old newspapers\""));
        // a listed pass opens in the gate pass form
        device.click("title");
        device.settle();
        assertNotNull(((GatepassHistoryActivity) device.current()).getSupportFragmentManager().findFragmentByTag("GatepassFragment"));
    }

    /** The header shows the help's type beside its name and status. */
    @Test
    public void theHeaderShowsTheHelpsType() throws Exception {
        Device device = Device.signedIn("9876504901", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), GatepassHistoryActivity.class).putExtra("preApprove", profile(hired("Meena"), 1)));
        assertTrue(device.showsSoon("Meena"));
        assertTrue(device.showsSoon("Cook"));
    }
}
