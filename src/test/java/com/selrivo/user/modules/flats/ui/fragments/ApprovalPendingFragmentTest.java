/*
 * Checks that a signed-in user whose only flat still waits for approval sees an "Approval pending"
 * dialog when a feature is reached for, and that its action button closes it. The test seeds a
 * user and one flat into a fresh stub server and signs in from the splash screen. It then asks
 * FeatureNavigation for the approval-pending route from the home screen and inspects the newest
 * dialog. The stub server lives in the static Device.server field, which the test sets and the
 * @After method stops.
 */
package com.selrivo.user.modules.flats.ui.fragments;

import android.content.Intent;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.common.navigation.model.ApprovalPendingModel;
import com.selrivo.user.common.navigation.util.FeatureNavigation;
import com.selrivo.user.modules.shared.SplashActivity;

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
import stubserver.FlatsPart;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F8: a user whose flat still waits for approval is told so when reaching for a feature. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ApprovalPendingFragmentTest {

    // Runs after the test even when it fails, so the server the test stored in Device.server is
    // stopped before the next test class starts its own.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void pendingFlatShowsDialog() throws Exception {
        // The server goes into the shared static field before any device exists, so the sign-in
        // below talks to it and stopServer can stop it.
        Device.server = StubServer.withAllParts().start(0);
        JsonObject flat = new JsonObject();
        flat.addProperty("societyid", "501");
        flat.addProperty("buildingid", "5011");
        flat.addProperty("flatid", "50111");
        flat.addProperty("regtype", "O");
        flat.addProperty("flatstatus", "O");
        // addUser returns the user record that addFlat attaches the flat to, so the flat belongs
        // to the same mobile number that signs in below.
        FlatsPart.addFlat(Device.server, UserProfilePart.addUser(Device.server, "Asha Rao", "9876500081", "91", null), flat);
        Device device = new Device();
        device.pointAtServer();
        // Starting at the splash screen runs the app's normal start-up route, which must end on
        // home for the assertion below to hold.
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn("9876500081");
        // the flat waits for the admins: home shows it, and a feature the user reaches for says so
        assertEquals("HomeActivity", device.current().getClass().getSimpleName());
        // The cast is needed because the model's constructor takes a FragmentActivity and
        // device.current() is not typed as one.
        FeatureNavigation.navigate(new ApprovalPendingModel("HomeActivity", (FragmentActivity) device.current()));
        device.settle();
        // Robolectric's ShadowDialog keeps the most recently created dialog, so this is the one
        // the navigation just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Approval pending", ((TextView) dialog.findViewById(R.id.title_text)).getText().toString());
        // Clicked by view id, not by label, so a change to the button's text does not affect this
        // step.
        device.click("action_button");
        device.settle();
        // The same dialog object is checked again, so this proves it was dismissed, not replaced.
        assertFalse(dialog.isShowing());
    }
}
