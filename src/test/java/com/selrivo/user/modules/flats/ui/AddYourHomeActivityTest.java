package com.selrivo.user.modules.flats.ui;

import android.content.Intent;

import com.selrivo.user.modules.shared.SplashActivity;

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
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F1: a signed-in user without a flat adds a home from the country onwards. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AddYourHomeActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    static Device signedIn(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        UserProfilePart.addUser(Device.server, "Ravi Kumar", mobile, "91", null);
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn(mobile);
        return device;
    }

    /** The status of the user's flat as the server holds it, or null. */
    static String flatStatus(String mobile, String flatId) {
        for (com.google.gson.JsonElement f : UserProfilePart.findUser(Device.server, mobile).getAsJsonArray("flats")) {
            if (flatId.equals(f.getAsJsonObject().get("flatid").getAsString())) {
                return f.getAsJsonObject().get("ufstatus").getAsString();
            }
        }
        return null;
    }

    @Test
    public void addsHome() throws Exception {
        Device device = signedIn("9876500011");
        assertEquals(AddYourHomeActivity.class, device.current().getClass());
        for (String step : new String[]{"\"India\"", "\"Bengaluru\"", "society_rl", "\"Green Meadows\"", "\"A\"", "\"A-102\"",
                "\"Owner\"", "\"Okay ready to start journey\""}) {
            device.click(step);
            device.settle();
        }
        device.type("note_input", "Meera Iyer");
        device.type("name_input", "9876512345");
        device.settle();
        device.click("aa_submit");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/addflat")));
        // Green Meadows approves its residents: the flat waits for the admins
        assertEquals("1000", flatStatus("9876500011", "50112"));
        // a first home goes on to the notification check
        assertEquals("TestNotificationActivity", device.current().getClass().getSimpleName());
    }
}
