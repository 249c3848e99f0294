/*
 * Tests the validated-partners screen against the stub server. The cases are: listing partners
 * from the validatedpartners call, a toggle that stays off and sends no enable call without
 * premium, the upgrade dialog where the society runs validated entries, opting in from the
 * household card, and the opt-in prompt a premium user gets. Each case is chosen by editing the
 * stub's user or flat JSON before sign-in: ecom_flow "1" with ecom_flow_flat "0", or a premium
 * user_plan. The test then reads ecom_flow_flat back to see whether the server stored the opt-in.
 */
package com.selrivo.user.modules.ecomm.ui;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.shared.SplashActivity;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * E1: the validated partners of the active flat are listed from the server; without a premium plan
 * a partner can't be switched on (the upgrade check stays in force).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VerifiedPartnerActivityTest {

    @After
    public void stopServer() {
        // Stops the static stub server started by each test or by the Device helpers it calls.
        Device.server.stop();
    }

    @Test
    public void listsPartnersAndKeepsTogglesPremium() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        // The resident must exist on the server before the splash and sign-in run, or sign-in has
        // no user to find.
        Device.resident("9876500021", "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn("9876500021");
        device.open(new Intent(RuntimeEnvironment.getApplication(), VerifiedPartnerActivity.class)
                .putExtra("flatId", FlatManager.instance.activeFlat));
        device.settle();
        // The [^/]+ segment accepts whatever single path part the app puts between /ecom and the
        // endpoint.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /ecom/[^/]+/validatedpartners")));
        assertTrue(device.current().findViewById(com.selrivo.user.R.id.recycler_view) != null);
        // findViewById returns the first view with that id, so this checks the first partner row
        // is the stub's FreshCart.
        assertEquals("FreshCart", ((TextView) device.current().findViewById(com.selrivo.user.R.id.name)).getText().toString());

        device.click("toggle");
        device.settle();
        // The toggle reverting to unchecked, together with no enablevalidatedpartner request in
        // the log, shows the premium check stops the switch before any request is sent.
        assertFalse(((CompoundButton) device.current().findViewById(com.selrivo.user.R.id.toggle)).isChecked());
        assertFalse(Device.server.log.stream().anyMatch(l -> l.contains("enablevalidatedpartner")));
    }

    /** E1: where the society runs validated entries (Palm Grove), a partner's toggle offers the premium plan. */
    @Test
    public void aToggleOffersThePlanWhereTheSocietyRunsThem() throws Exception {
        // Signs a user in to society 505, whose data, per the test's own description, runs
        // validated entries, so the toggle takes the upgrade path.
        Device device = Device.signedInTo("505", "9876500023");
        device.open(new Intent(RuntimeEnvironment.getApplication(), VerifiedPartnerActivity.class)
                .putExtra("flatId", FlatManager.instance.activeFlat));
        device.settle();
        device.click("toggle");
        device.settle();
        assertFalse(((CompoundButton) device.current().findViewById(com.selrivo.user.R.id.toggle)).isChecked());
        // ShadowDialog.getLatestDialog returns the most recently created dialog, which must be the
        // upgrade offer with its button and texts.
        android.app.Dialog upgrade = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing() && upgrade.findViewById(com.selrivo.user.R.id.btnUpgrade) != null);
        assertEquals("Upgrade to premium", ((TextView) upgrade.findViewById(com.selrivo.user.R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) upgrade.findViewById(com.selrivo.user.R.id.tvSubtitle)).getText().toString().startsWith("Validated delivery partners"));
        assertFalse(Device.server.log.stream().anyMatch(l -> l.contains("enablevalidatedpartner")));
    }

    /** E1: a household whose society runs validated entries opts in from its card; the server keeps it. */
    @Test
    public void optsInFromHousehold() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        // flatOf returns the flat held for this user on the server. Setting ecom_flow to "1" and
        // ecom_flow_flat to "0" makes the society run validated entries while the flat has not yet
        // opted in.
        com.google.gson.JsonObject flat = stubserver.UserProfilePart.flatOf(Device.resident("9876500022", "Asha Rao"), "50211");
        flat.addProperty("ecom_flow", "1");
        flat.addProperty("ecom_flow_flat", "0");
        Device device = Device.signedInAs("9876500022");
        device.click("tvManageHousehold");
        device.settle();
        device.click("\"Opt in\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /ecom/[^/]+/optinout")));
        // The same flat object is read back, expecting the stub's optinout handler to have set the
        // flag to "1".
        assertEquals("1", flat.get("ecom_flow_flat").getAsString());
        // the card now offers to opt out
        com.selrivo.user.modules.dashboard.ui.fragments.HouseholdFragment household = null;
        // The last HouseholdFragment found among the activity's fragments is the one whose card is
        // checked.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.selrivo.user.modules.dashboard.ui.fragments.HouseholdFragment) {
                household = (com.selrivo.user.modules.dashboard.ui.fragments.HouseholdFragment) f;
            }
        }
        // Polls up to 100 times at 100 ms, about 10 s, until the confirm button is gone. The card
        // changes only after the opt-in reply arrives, which a single settle may not wait for.
        for (int i = 0; i < 100 && household.binding.validatedOption.confirmButton.getVisibility() != android.view.View.GONE; i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(android.view.View.VISIBLE, household.binding.validatedOption.cancelButton.getVisibility());
        assertEquals(android.view.View.GONE, household.binding.validatedOption.confirmButton.getVisibility());
    }
    /** E1: a premium user not yet opted in is asked to opt in first: Maybe later only closes, Opt in opens the household's auto-approvals, where the opt-in is sent. */
    @Test
    public void optInFromTheToggleOpensTheHouseholdToOptIn() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        com.google.gson.JsonObject user = Device.resident("9876500024", "Asha Rao");
        com.google.gson.JsonObject plan = new com.google.gson.JsonObject();
        plan.addProperty("name", "Premium");
        // A user_plan with code USER_PREMIUM_PLAN makes this user premium, so the toggle asks for
        // the opt-in instead of offering the upgrade.
        plan.addProperty("code", "USER_PREMIUM_PLAN");
        user.add("user_plan", plan);
        com.google.gson.JsonObject flat = stubserver.UserProfilePart.flatOf(user, "50211");
        flat.addProperty("ecom_flow", "1");
        flat.addProperty("ecom_flow_flat", "0");
        Device device = Device.signedInAs("9876500024");
        device.open(new Intent(RuntimeEnvironment.getApplication(), VerifiedPartnerActivity.class)
                .putExtra("flatId", FlatManager.instance.activeFlat));
        device.settle();
        device.click("toggle");
        device.settle();
        device.click("\"Maybe later\"");
        device.settle();
        // "Maybe later" must leave the user on the partners screen and close the dialog, which the
        // next assertion checks.
        assertEquals(VerifiedPartnerActivity.class, device.current().getClass());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        device.click("toggle");
        device.settle();
        device.click("\"Opt in\"");
        device.settle();
        // The dialog's "Opt in" only opens the household screen. The second "Opt in" click is the
        // household's own button, and that one sends the optinout request.
        assertEquals(com.selrivo.user.modules.dashboard.ui.HouseHoldActivity.class, device.current().getClass());
        device.click("\"Opt in\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /ecom/[^/]+/optinout")));
        assertEquals("1", flat.get("ecom_flow_flat").getAsString());
    }
}
