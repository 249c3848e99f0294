package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** U10: log out from settings ends the session on the server and here. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SettingsActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        Device device = Device.signedIn("9876500006", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        device.settle();
        device.click("tvLogout");
        device.settle();
        device.click("\"Log out\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/logout")));
        assertTrue(((Map<?, ?>) Device.server.state.get("sessions")).isEmpty());
        assertNull(AppController.getInstance().userProfile);
        assertFalse(new SavePref().preferences.getBoolean("Login_status", false));
        // the user is asked to sign in again
        for (int i = 0; i < 100 && !(device.current() instanceof ForgotPasswordActivity); i++) {
            device.settle();
        }
        assertTrue(device.current() instanceof ForgotPasswordActivity);
    }

    /** U10, U11: the screen scrolls, so the flats list below the profile makes its rows; a flat's row opens its settings. */
    @Test
    public void aFlatRowOpensItsSettings() throws Exception {
        Device device = Device.signedIn("9876500007", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        device.settle();
        assertTrue(device.showsSoon("Tower 1 101, Lake View Residency"));
        device.click("\"Tower 1 101, Lake View Residency\"");
        device.settle();
        assertTrue(device.current() instanceof SettingDetailActivity);
    }

    /** U10: the household's info tip shows over settings; back closes the tip first, then settings. */
    @Test
    public void backClosesTheInfoTipFirst() throws Exception {
        Device device = Device.signedIn("9876500009", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        device.settle();
        device.click("cvHouseholdInfo");
        device.settle();
        android.widget.PopupWindow tip = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tip.isShowing());
        device.back();
        device.settle();
        assertFalse(tip.isShowing());
        assertTrue(device.current() instanceof SettingsActivity);
        device.back();
        device.settle();
        assertFalse(device.current() instanceof SettingsActivity);
    }

    /** U10: Upgrade to premium opens the plans, contact us the feedback page and the manage-flats row adds a home. */
    @Test
    public void rowsOpenWhatTheirLabelsSay() throws Exception {
        Device device = Device.signedIn("9876500008", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        device.settle();
        // the one Upgrade entry the user sees, by its label
        device.click("\"Upgrade to premium\"");
        device.settle();
        assertTrue(device.current() instanceof SubscriptionPurchaseActivity);
        device.current().onBackPressed();
        device.settle();
        device.click("tvContactUs");
        device.settle();
        assertTrue(device.shows("Raise a complaint"));
        device.current().onBackPressed();
        device.settle();
        device.click("\"Add home\"");
        device.settle();
        assertTrue(device.current() instanceof com.selrivo.user.modules.flats.ui.AddYourHomeActivity);
    }
}
