/*
 * Walks a signed-in user from settings into the profile edit sheet, changes the mobile number and
 * confirms it with a resent code. Clicking the container after typing triggers the first code
 * request, seen as a POST to the flat user info route and a now-visible code input. After the
 * countdown, a resend issues a second such request, and the code stored under the new number is
 * entered. The test then checks that the profile PUT reached the server, that the server's and the
 * app's mobile both hold the new number, and that the edit sheet is gone.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U8: a new mobile number is saved once the code sent to it (here the resent one) is entered. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MyProfileEditFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void newMobileIsSavedWithTheResentCode() throws Exception {
        Device device = Device.signedIn("9876500013", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500013");
        user.addProperty("email", "asha@example.com");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        device.settle();
        device.click("bEditProfile");
        device.settle();
        device.type("mobile_number_edt_txt", "9876500113");
        device.click("container");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /flat/[^/]+/user/info")));
        assertEquals(View.VISIBLE, edit(device).getView().findViewById(R.id.clInput).getVisibility());
        // This map is read after the resend by the new number, so the code entered is the resent
        // one.
        Map<?, ?> otps = (Map<?, ?>) Device.server.state.get("otps");

        // resend is offered when the minute is up
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        device.click("resend_otp");
        device.settle();
        String resent = String.valueOf(otps.get("9876500113"));
        // Two requests are expected: the first code and the resend.
        assertEquals(2, Device.server.log.stream().filter(l -> l.matches("POST /flat/[^/]+/user/info")).count());
        device.type("pin_entry_edt_text", resent);
        device.click("verify_button");
        device.settle();

        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("PUT /flat/[^/]+/user/profile")));
        assertEquals("9876500113", user.get("umobile").getAsString());
        assertEquals("9876500113", AppController.getInstance().userProfile.getuMobile());
        // the edit sheet has closed
        assertFalse(edit(device).isAdded());
    }

    // Finds the edit sheet by tag in whichever activity is current. It returns null if the sheet
    // was never added, which would make callers throw.
    private static Fragment edit(Device device) {
        return ((FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("MyProfileEditFragment");
    }
}
