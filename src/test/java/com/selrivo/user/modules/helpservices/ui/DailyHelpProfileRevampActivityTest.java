package com.selrivo.user.modules.helpservices.ui;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.open;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.signedIn;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H5/H7/H8: a help's profile, its entry/exit notifications, its free slots and the passcode check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DailyHelpProfileRevampActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static JsonObject help(String name) {
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> helps = (Map<String, JsonObject>) Device.server.state.get("helps");
        return helps.values().stream().filter(h -> name.equals(h.get("dhelpname").getAsString())).findFirst().get();
    }

    /** The text of the app's latest toast (a view of its own), after waiting for one. */
    static String latestToast(Device device) {
        for (int i = 0; i < 20 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
            device.settle();
        }
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : String.valueOf(((android.widget.TextView) t.getView().findViewById(com.selrivo.user.R.id.message)).getText());
    }

    static DailyHelpProfileRevampActivity profileOf(Device device, String name) {
        open(device, DailyHelpProfileRevampActivity.class, "helpid", help(name).get("dhelpid").getAsString(), "profile_name", name);
        assertTrue(waitForText(device, "Cook"));
        return (DailyHelpProfileRevampActivity) device.current();
    }

    @Test
    public void profileShowsAndNotificationsTurnOff() throws Exception {
        Device device = signedIn("9876500011");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        assertTrue(waitForText(device, "9800000005"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/(info|detail)")));
        assertTrue(screen.notificationsEnabled);
        device.click("image_third");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST .*/dailyhelp/useractions")));
        assertEquals("0", help("Meena").getAsJsonObject("notify").get("50211").getAsString());
        assertTrue(!screen.notificationsEnabled);
    }

    @Test
    public void freeSlotsAreSaved() throws Exception {
        Device device = signedIn("9876500012");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        device.click("image_first");
        device.settle();
        android.widget.GridView grid = screen.binding.bottomSheet.timeSlotsGrid;
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        device.click("save_slots_button");
        device.settle();
        assertTrue(waitForText(device, "6-7 am, 8-9 am"));
        assertEquals("6,8", help("Meena").get("freeslots").getAsString());
    }

    @Test
    public void aWrongPasscodeIsRefusedAndTheRightOneAccepted() throws Exception {
        Device device = signedIn("9876500013");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        device.click("phone_text");
        device.settle();
        device.type("verification_code_input", "000000".equals(help("Meena").get("passcode").getAsString()) ? "111111" : "000000");
        device.click("verify_code_button");
        device.settle();
        assertEquals("The code is not correct.", latestToast(device));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/passcode")));
        device.type("verification_code_input", help("Meena").get("passcode").getAsString());
        device.click("verify_code_button");
        device.settle();
        assertTrue(screen.viewModel.passcodeResponse.getValue().getIsVerified());
    }
}
