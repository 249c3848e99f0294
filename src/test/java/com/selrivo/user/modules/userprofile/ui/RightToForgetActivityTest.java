/*
 * Runs the erase-my-data flow for a signed-in user on flat 50211. Settings is opened first so the
 * profile is fetched, then the erase screen, where confirming requests a code from the server. The
 * code stored under "erase:" plus the user id is typed, and the back icon sends it. The server
 * must then record the erasure and drop the user, and the code fragment must show its success
 * view. Relaunching the app must find the session gone, with no profile and a false login flag.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.preferences.SavePref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U13: erasing my data asks for a code; with it the server erases the account and this phone is signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class RightToForgetActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void dataIsErasedWithTheCode() throws Exception {
        Device device = Device.signedIn("9876500014", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500014");
        // The user id is captured now because the server's record is removed later, and both the
        // code key and the erased map use it.
        String userid = user.get("userid").getAsString();
        // the code's receipt names the user's e-mail; settings fetches the profile that holds it
        user.addProperty("email", "asha@example.com");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        device.settle();
        device.open(new Intent(RuntimeEnvironment.getApplication(), RightToForgetActivity.class).putExtra("param1", "50211"));
        device.settle();
        device.click("button");
        device.settle();
        device.click("\"Yes\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /user/[^/]+/erasedata/request")));
        // Erase codes are stored under "erase:" followed by the user id, apart from codes keyed by
        // a mobile number.
        device.type("pinEntry", String.valueOf(((Map<?, ?>) Device.server.state.get("otps")).get("erase:" + userid)));
        // On this screen the back icon is what sends the typed code.
        device.click("backIcon");
        device.settle();

        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/erasedata/confirm")));
        assertTrue(((Map<?, ?>) Device.server.state.get("erased")).containsKey(userid));
        assertNull(UserProfilePart.findUser(Device.server, "9876500014"));
        // The code fragment is found by its TAG constant, and its successContainer must be visible
        // after the confirmation.
        Fragment otp = ((FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag(RightToForgetOtpFragment.TAG);
        assertEquals(View.VISIBLE, otp.getView().findViewById(R.id.successContainer).getVisibility());

        // the next start finds the session ended
        device.open(device.launcher());
        device.settle();
        // After the relaunch, no profile is loaded, which together with the cleared flag below
        // shows the phone signed out.
        assertNull(AppController.getInstance().userProfile);
        assertFalse(new SavePref().preferences.getBoolean("Login_status", false));
    }
}
