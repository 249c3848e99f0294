/*
 * Drives a sign-up from the number entry screen, through the details form and the code check, to
 * the app's start screen. Each step types or clicks by view id through Device and then settles.
 * The checks read the server's request log and its stored state. The test builds its own server
 * and assigns it to the static Device.server, which the @After method stops.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import com.selrivo.user.R;
import com.selrivo.user.modules.shared.SplashActivity;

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
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** U4: a new user signs up with name, number, e-mail and the code sent to the number. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SimpleSignUpActivityTest {

    // Device.server is static and shared by every test, so it is stopped here after each test,
    // whether the test passed or failed.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void newUserSignsUpWithTheCodeSent() throws Exception {
        // A fresh server with every part, assigned before the Device is made and pointed at it.
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        device.settle();
        device.type("numberInput", "9876500007");
        device.click("recoverPwdButton");
        device.settle();
        // The exact class is compared: entering this number must lead to the sign-up form.
        assertEquals(SimpleSignUpActivity.class, device.current().getClass());
        device.type("full_name", "Meera Iyer");
        device.type("email_id_input", "meera@example.com");
        // without the terms accepted nothing is sent
        device.click("sign_up_button");
        device.settle();
        // The proof that the form was held back is that no verify request reached the server.
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/verify/mobile")));
        device.current().findViewById(R.id.agree_terms_checkbox).performClick();
        device.settle();
        device.click("sign_up_button");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/verify/mobile")));
        // The code is read back from the server's "otps" state, keyed by the number, so the test
        // needs no fixed code.
        device.type("pinEntryText", String.valueOf(((Map<?, ?>) Device.server.state.get("otps")).get("9876500007")));
        // No settle follows here; the loop below waits for the next started activity instead.
        device.click("verifyButton");
        // signed up, the app goes on to its start screen
        Intent next = null;
        // At most 100 rounds, each advancing the main looper by 100 ms and sleeping 50 ms, so
        // about 5 s of real waiting. If no activity starts, next stays null and the last assertion
        // throws.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/user/signup")));
        // Logging the signup request is not enough: the server must also hold a user under the
        // number.
        assertNotNull(UserProfilePart.findUser(Device.server, "9876500007"));
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
