package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U3: a mobile number the server doesn't know is sent on to sign-up, after the server was asked. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ForgotPasswordActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void unknownNumberGoesToSignUp() throws Exception {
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
}
