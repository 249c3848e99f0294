/*
 * Checks the password-recovery screen against a stub server that each test starts itself. An
 * unknown number is validated with the server, and the screen moves to simple sign-up. A known
 * resident's number receives a code. A code certain to differ from it is refused with the server's
 * toast and leaves no session. After the resend countdown is idled past, the newer code signs in.
 * sentCode reads the code the server stored for the last number it sent to.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * U3: a mobile number the server doesn't know is sent on to sign-up, after the server was asked;
 * a known number gets a code, a wrong code is refused with the server's message, and after a resend the new code signs in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ForgotPasswordActivityTest {

    // Stops the server this test started so it does not outlive the test.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void unknownNumberGoesToSignUp() throws Exception {
        // No user is registered on this fresh server, so the number typed below is unknown to it.
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        device.settle();
        device.type("numberInput", "9876543210");
        device.click("recoverPwdButton");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/user/validate")));
        assertEquals(SimpleSignUpActivity.class, device.current().getClass());
    }

    @Test
    public void wrongCodeIsRefusedAndResentCodeSignsIn() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        // Makes 9876500002 known to the server as a resident while the phone itself stays signed
        // out.
        Device.resident("9876500002", "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        device.settle();
        device.type("numberInput", "9876500002");
        device.click("recoverPwdButton");
        device.settle();
        String first = sentCode();
        // Types whichever of two six-digit codes differs from the one sent, so the attempt is
        // wrong even if the server sent 000000.
        device.type("otpEditText", first.equals("000000") ? "111111" : "000000");
        device.click("verifyButton");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/login")));
        assertEquals(ForgotPasswordActivity.class, device.current().getClass());
        assertTrue(Device.shows(ShadowToast.getLatestToast().getView(), "Incorrect OTP, please try again."));
        // The sessions map may be absent or empty; either way the wrong code signed no one in.
        assertTrue(((Map<?, ?>) Device.server.state.get("sessions")) == null
                || ((Map<?, ?>) Device.server.state.get("sessions")).isEmpty());

        // the resend link shows when the 60 s countdown ends
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        // The click works only because the looper was idled 61 s, one second past the countdown.
        device.click("resendOtpView");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/forgetpassword")));
        // sentCode is read again after the resend so the newer code is the one typed.
        device.type("otpEditText", sentCode());
        device.click("verifyButton");
        device.settle();
        // Exactly one session exists now, since the wrong attempt created none.
        assertEquals(1, ((Map<?, ?>) Device.server.state.get("sessions")).size());
        // signed in: the screen hands over to the start screen, which routes on
        assertTrue(device.current() == null || !(device.current() instanceof ForgotPasswordActivity));
    }

    // Looks up, in the server's otps map, the entry keyed by the value stored under lastOtpTo.
    // String.valueOf turns a missing entry into the text "null" rather than throwing.
    private static String sentCode() {
        return String.valueOf(((Map<?, ?>) Device.server.state.get("otps")).get(Device.server.state.get("lastOtpTo")));
    }
}
