/*
 * Checks that opening the splash screen from a link carrying another user's access key ends one
 * session and starts the other. A signed-in user is set up, a second resident gets a session key
 * in the stub server's sessions map, and then the link is opened. The request log must show a
 * logout followed by a login, and the app's profile and screen must belong to the second user. The
 * class has no @After, so the finally block stops the server.
 */
package com.selrivo.user.modules.shared;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U5: a link with another session's access-key logs the signed-in user out, then in with that key. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SplashAccessKeySwitchTest {

    @Test
    public void anotherKeyLogsOutFirst() throws Exception {
        Device device = Device.signedIn("9876500014", "Asha Rao");
        try {
            JsonObject other = Device.resident("9876500015", "Ravi Rao");
            @SuppressWarnings("unchecked")
            Map<String, String> sessions = (Map<String, String>) Device.server.state.get("sessions");
            sessions.put("key-of-ravi", other.get("userid").getAsString());
            device.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/dl/home?access-key=key-of-ravi"))
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
            device.settle();
            List<String> log = Device.server.log;
            // Index of the first logout request, or -1 when none was logged.
            int logout = IntStream.range(0, log.size()).filter(i -> log.get(i).matches("POST /user/[^/]+/logout")).findFirst().orElse(-1);
            assertTrue("no logout", logout >= 0);
            // Searching only from the logout onward means the earlier sign-in's login cannot
            // satisfy this check.
            assertTrue(log.subList(logout, log.size()).stream().anyMatch(l -> l.matches("POST /auth/[^/]+/login")));
            assertEquals("key-of-ravi", AppController.getInstance().userProfile.getApiKey());
            assertEquals("Ravi Rao", AppController.getInstance().userProfile.getName());
            assertEquals(HomeActivity.class, device.current().getClass());
        } finally {
            Device.server.stop();
        }
    }
}
