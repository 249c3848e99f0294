/*
 * Checks the plans screen for a signed-in user on the basic plan. It covers what is requested on
 * opening, what the plans sheet shows, and that starting and then leaving a payment changes
 * neither the server's user record nor the app's profile. PlayBilling is added to the usual
 * shadows for the payment flow. Both tests open the screen with "param1" set to "settings", and
 * both read the server's log and state after each settled step.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selrivo.user.R;
import com.selrivo.user.app.AppController;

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
import device.PlayBilling;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * U14: a user on the basic plan is offered the plans; with no purchase started no payment is
 * checked, and nothing is paid, so the user's plan stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class, PlayBilling.class})
public class SubscriptionPurchaseActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void plansAreOfferedAndAnUnpaidPurchaseChangesNothing() throws Exception {
        Device device = Device.signedIn("9876500010", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionPurchaseActivity.class).putExtra("param1", "settings"));
        device.settle();
        TextView title = device.current().findViewById(R.id.tvPlanTitle);
        assertTrue(title.getText().toString().contains("Basic Plan"));
        // The basic-plan title is already on screen without any subscription info request having
        // been made.
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("GET /user/[^/]+/subscription/info")));
        device.click("bSeePlans");
        device.settle();
        device.click("bUpgradeNow");
        device.settle();
        // Upgrade now keeps the user on this same screen, and the profile's plan is still null.
        assertEquals(SubscriptionPurchaseActivity.class, device.current().getClass());
        assertNull(AppController.getInstance().userProfile.getUserPlan());
    }

    @Test
    public void thePlansShowAndALeftPaymentChangesNoPlan() throws Exception {
        // This test makes its own server and registers the resident through Device.resident. The
        // JSON object it returns is kept so the record can be compared before and after.
        Device.server = StubServer.withAllParts().start(0);
        com.google.gson.JsonObject user = Device.resident("9876500011", "Asha Rao");
        Device device = Device.signedInAs("9876500011");
        device.open(new Intent(RuntimeEnvironment.getApplication(), SubscriptionPurchaseActivity.class).putExtra("param1", "settings"));
        device.settle();
        // The record is captured as text after the screen has loaded, so any change made by the
        // payment flow shows up in the final comparison.
        String before = user.toString();
        device.click("bSeePlans");
        device.settle();
        // the plans that the server offers, with their prices, the monthly one chosen
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /user/[^/]+/subscription/plan/info")));
        // The plans sheet is the latest dialog. Its decor view is kept and read again after later
        // steps, because the same sheet stays open.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.clSubscription).getVisibility());
        assertTrue(((TextView) sheet.findViewById(R.id.tvMonthlyPrice)).getText().toString().contains("99"));
        assertTrue(((TextView) sheet.findViewById(R.id.tvYearlyPrice)).getText().toString().contains("999"));
        device.click("cvMonthly");
        device.settle();
        assertTrue(((RadioButton) sheet.findViewById(R.id.rbMonthly)).isChecked());
        // the payment opens after three seconds and the user leaves it
        device.click("bUpgradeNow");
        device.settle();
        // The container hides while the payment is pending and comes back once the flow returns.
        assertEquals(View.GONE, sheet.findViewById(R.id.clSubscription).getVisibility());
        // 3.5 s of real time covers the three-second delay, with half a second to spare before the
        // next settle.
        Thread.sleep(3500);
        device.settle();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.clSubscription).getVisibility());
        // the purchase's status goes with its container
        assertFalse(sheet.findViewById(R.id.tvStatus).isShown());
        // No status POST means the app never reported a purchase; after that, the record and the
        // profile's plan must both be unchanged.
        assertFalse(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/subscription/status")));
        assertEquals(before, user.toString());
        assertNull(AppController.getInstance().userProfile.getUserPlan());
    }
}
