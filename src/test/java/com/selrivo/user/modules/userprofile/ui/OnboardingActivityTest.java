/*
 * Opens onboarding on a fresh stub server with no signed-in user. It checks that both ways out
 * lead to the password-recovery screen used for sign-in: the skip control, and the button on the
 * last page after the pager has auto-advanced.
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

import java.util.concurrent.TimeUnit;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/** U2: onboarding's pages play one after another; skip, or the last page's button, opens sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class OnboardingActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Starts the server itself, since no user is needed, and returns the device with onboarding
    // open and settled.
    private Device openOnboarding() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class));
        device.settle();
        return device;
    }

    @Test
    public void skipOpensSignIn() throws Exception {
        Device device = openOnboarding();
        device.click("skip");
        device.settle();
        assertEquals(ForgotPasswordActivity.class, device.current().getClass());
    }

    @Test
    public void lastPageButtonOpensSignIn() throws Exception {
        Device device = openOnboarding();
        OnboardingActivity onboarding = (OnboardingActivity) device.current();
        // each page shows for four seconds
        for (int i = 0; i < 5 && onboarding.getViewPager().getCurrentItem() < 4; i++) {
            // Up to five 4 s idles move the pager from page 0 to page 4, the last. The loop stops
            // early once page 4 is reached, and the assertion below catches a pager that stalled.
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        }
        assertEquals(4, onboarding.getViewPager().getCurrentItem());
        device.click("\"Get started\"");
        device.settle();
        assertEquals(ForgotPasswordActivity.class, device.current().getClass());
    }
}
