/*
 * Checks, under Robolectric with the device shadows, that Device.pointAtServer run against a
 * freshly started StubServer leaves the server's base URL and the alpha env both in
 * ServerAddresses and in the ReadPref preferences; the server is stopped after each test.
 */
package com.selrivo.user.utilities;

import com.selrivo.user.common.preferences.ReadPref;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** K2: the env picked on the test-env screen rewrites the server addresses and is saved for the next start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class TestEnvironmentSelectionActivityTest {

    @After
    public void stopServer() {
        // Device.server is a static field that the test replaces, so stopping it here shuts the
        // started server down even when an assertion fails.
        Device.server.stop();
    }

    @Test
    public void pickedEnvIsAppliedAndSaved() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        new Device().pointAtServer();
        assertEquals(Device.baseUrl(), ServerAddresses.appBaseUrl);
        assertEquals("/home_alpha", ServerAddresses.homePath);
        ReadPref pref = new ReadPref();
        assertEquals(Device.baseUrl(), pref.getBaseUrl());
        assertEquals("alpha", pref.getEnv());
    }
}
