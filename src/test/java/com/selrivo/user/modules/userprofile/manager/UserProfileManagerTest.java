/*
 * Drives the push-token listener service against the stub server held in Device.server. A first
 * new token must reach the signed-in user's devices record through a POST to the gcm route. After
 * the server's session map is emptied, a second token must not be stored, and the app must drop
 * its profile and login flag instead. Token handling finishes asynchronously, so await polls each
 * condition while advancing the main looper.
 */
package com.selrivo.user.modules.userprofile.manager;

import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.common.platform.MyFcmListenerService;
import com.selrivo.user.common.preferences.SavePref;
import com.selrivo.user.modules.userprofile.ui.DataViewedLogsActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U16: a new push token goes to the server; a reply that the session has ended clears it here. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class UserProfileManagerTest {

    // Stops the shared server after each test so no server outlives the test that used it.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void newTokenIsSentAndAnEndedSessionIsCleared() throws Exception {
        Device.signedIn("9876500005", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500005");
        MyFcmListenerService service = Robolectric.buildService(MyFcmListenerService.class).create().get();

        service.onNewToken("token-1");
        await(() -> user.getAsJsonObject("devices").toString().contains("token-1"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/gcm")));

        ((Map<?, ?>) Device.server.state.get("sessions")).clear();
        service.onNewToken("token-2");
        await(() -> AppController.getInstance().userProfile == null);
        assertFalse(user.getAsJsonObject("devices").toString().contains("token-2"));
        // signed out here as the app reads it at its next start
        assertNull(AppController.getInstance().userProfile);
        assertFalse(new SavePref().preferences.getBoolean("Login_status", false));
    }

    // Polls up to 100 times, each round idling the main looper by 100 ms and then sleeping 50 ms.
    // It gives up after about 5 s of real time without failing, so callers must assert on their
    // own afterwards.
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }
}
