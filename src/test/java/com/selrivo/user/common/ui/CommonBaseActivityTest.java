package com.selrivo.user.common.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.selrivo.user.modules.userprofile.ui.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import device.PlayStore;
import stubserver.DashboardPart;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** K8: the in-app update check against the versions the server supports (the app is version 6.0.0). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class, PlayStore.class})
public class CommonBaseActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A resident signed in, on home, with the server's recommended and oldest supported versions. */
    static Device signedIn(String recommended, String deprecated) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500001", "Asha Rao");
        DashboardPart.appVersions(Device.server, recommended, deprecated);
        return Device.signedInAs("9876500001");
    }

    /** A version older than the server still supports is asked to update, and cannot go on. */
    @Test
    public void deprecatedVersionIsAskedToUpdate() throws Exception {
        Device device = signedIn("6.2.0", "6.1.0");
        assertEquals(HomeActivity.class, device.current().getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Device.shows(dialog.getWindow().getDecorView(), "This version is no longer supported"));
        // its Update opens the app's page in the store
        dialog.findViewById(com.selrivo.user.R.id.btn_dialog_positive).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.selrivo.user", store.getDataString());
        device.current().findViewById(com.selrivo.user.R.id.settingsIcon).performClick();
        device.settle();
        assertEquals(HomeActivity.class, device.current().getClass());
    }

    /** A newer version that is only recommended blocks nothing. */
    @Test
    public void recommendedVersionDoesNotBlock() throws Exception {
        Device device = signedIn("6.2.0", "5.0.0");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        device.click("settingsIcon");
        device.settle();
        assertEquals(SettingsActivity.class, device.current().getClass());
    }
}
