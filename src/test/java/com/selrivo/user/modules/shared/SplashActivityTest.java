package com.selrivo.user.modules.shared;

import android.content.Intent;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.userprofile.ui.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * U1: the app starts (AppController, then the launcher) and a new user is sent to onboarding.
 * U5: a link carrying a session's access-key signs this phone in with that key.
 * (U6 is in SplashDeepLinkTest: after these tests in the same JVM it fails, see the report.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SplashActivityTest {

    @Test
    public void newUserIsSentToOnboarding() throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = null;
        // the Play services check runs on the business thread and answers on the main looper
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the splash screen opened nothing", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void accessKeyLinkSignsIn() throws Exception {
        Device device = openLink("https://app.example/dl/home?access-key=key-from-link");
        try {
            assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/login")));
            assertEquals("key-from-link", AppController.getInstance().userProfile.getApiKey());
            assertEquals(HomeActivity.class, device.current().getClass());
        } finally {
            Device.server.stop();
        }
    }

    /** Opens the app from a link that carries the access-key of a session the user holds on another phone. */
    private static Device openLink(String uri) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident("9876500012", "Asha Rao");
        @SuppressWarnings("unchecked")
        Map<String, String> sessions = (Map<String, String>) Device.server.state
                .computeIfAbsent("sessions", k -> new ConcurrentHashMap<String, String>());
        sessions.put("key-from-link", user.get("userid").getAsString());
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        return device;
    }
}
