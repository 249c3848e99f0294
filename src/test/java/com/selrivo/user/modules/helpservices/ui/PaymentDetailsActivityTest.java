/*
 * Robolectric tests that drive the help payment screens against the stub server in Device.server,
 * then check what that server logged and stored. Each test signs in a phone and seeds a hired help
 * through DailyHelpProfileRevampActivityTest.hired. It then either opens PaymentDetailsActivity
 * directly with that help's profile extra, or reaches it from the profile screen. recorded places
 * a payment straight into the server's shared payments map, so a test can start from an existing
 * payment and watch its fields change. stopServer shuts the server down after every test.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.Map;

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

import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.hired;
import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.profile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H15: a cash payment to a help is recorded only with an amount, and shows in the help's transactions; a pending one is marked paid and removed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class PaymentDetailsActivityTest {

    // Runs after every test; the server's state and log are what each test asserts on.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** A payment the flat (Tower 1-101) recorded earlier for the help, at epoch second `at`. */
    static JsonObject recorded(String dhelpId, long at, String mode, String status, String amount) {
        // Builds the payment as a JSON object of string fields. Date and time both take the same
        // epoch second, and the flat id is fixed at 50211.
        JsonObject p = new JsonObject();
        // The id comes from the time, so at = 1000 gives p1000. Two payments recorded in the same
        // second share an id, and the later put replaces the earlier.
        String id = "p" + at;
        for (String[] kv : new String[][]{{"payment_id", id}, {"amount", amount}, {"date", String.valueOf(at)}, {"time", String.valueOf(at)},
                {"payment_status", status}, {"payment_mode", mode}, {"dhId", dhelpId}, {"flat_id", "50211"}}) {
            p.addProperty(kv[0], kv[1]);
        }
        // The map is created on first use and then shared through the server's state.
        // synchronizedMap serialises single calls. LinkedHashMap keeps insertion order, so
        // values().iterator().next() in the tests yields the first payment put.
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> payments = (Map<String, JsonObject>) Device.server.state
                .computeIfAbsent("payments", k -> java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<String, JsonObject>()));
        // The object in the map is the one returned, and the tests read its payment_status after
        // the screen acts.
        payments.put(id, p);
        return p;
    }

    /** A pending UPI payment is marked paid, then removed. */
    @Test
    public void aPendingPaymentIsMarkedPaidAndRemoved() throws Exception {
        Device device = Device.signedIn("9876500072", "Asha Rao");
        JsonObject meena = hired("Meena");
        // Dated 600 seconds (ten minutes) before now and left UNCONFIRMED; the test then expects
        // it listed as Pending.
        JsonObject payment = recorded(meena.get("dhelpid").getAsString(), System.currentTimeMillis() / 1000 - 600, "UPI", "UNCONFIRMED", "700");
        device.open(new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class).putExtra("mHelpProfile", profile(meena, 0)));
        PaymentDetailsActivity screen = (PaymentDetailsActivity) device.current();
        // The list fills only after the server answers, so the test settles for up to 100 rounds.
        // If it stays empty, the loop just ends and the next assertion fails.
        for (int i = 0; i < 100 && screen.transactions.isEmpty(); i++) {
            device.settle();
        }
        assertTrue(device.showsSoon("Pending"));
        // The secondary action on the pending entry asks for it to be marked paid.
        device.click("layout_secondary_action");
        assertTrue(device.showsSoon("Success!"));
        // The provider segment of the path can be anything without a slash, matched by [^/]+.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/dailyhelp/payment/status")));
        assertEquals("CONFIRMED", payment.get("payment_status").getAsString());
        // After the success message, the primary action removes the payment. The empty-map check
        // works because recorded put in the only payment.
        device.click("layout_primary_action");
        assertTrue(LocalServicesStartActivityTest.goneSoon(device, "Success!"));
        assertTrue(((Map<?, ?>) Device.server.state.get("payments")).isEmpty());
    }

    /** A UPI payment left unpaid in the payment app is asked about on the help's transactions, and confirmed there. */
    @Test
    public void aPendingUpiPaymentIsConfirmedFromTheTransactions() throws Exception {
        Device device = Device.signedIn("9876500073", "Asha Rao");
        JsonObject meena = hired("Meena");
        device.open(new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class).putExtra("mHelpProfile", profile(meena, 0)));
        device.settle();
        // Picks the option labelled UPI; quoted names click by visible text, bare names by view
        // id.
        device.click("\"UPI\"");
        device.settle();
        device.type("etAmount", "700");
        device.click("btnProceed");
        device.settle();
        // A UPI payment with an amount goes on to MoneyTransferActivity, which the test leaves
        // without paying.
        assertEquals(MoneyTransferActivity.class, device.current().getClass());
        // The help's transactions screen is opened with its id and name, and it asks about the
        // unfinished payment.
        device.open(new Intent(RuntimeEnvironment.getApplication(), DailyHelpAllTransactionsActivity.class)
                .putExtra("dhelpId", meena.get("dhelpid").getAsString()).putExtra("dhelpName", "Meena"));
        assertTrue(device.showsSoon("Payment to Meena"));
        device.click("btn_done");
        @SuppressWarnings("unchecked")
        JsonObject payment = ((Map<String, JsonObject>) Device.server.state.get("payments")).values().iterator().next();
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) device.current()).getSupportFragmentManager();
        // Settles for up to 100 rounds while the confirmation fragment is still attached.
        for (int i = 0; i < 100 && fragments.findFragmentByTag("PaymentConfirmationFragment") != null; i++) {
            device.settle();
        }
        assertEquals("CONFIRMED", payment.get("payment_status").getAsString());
        // the confirmation closes once the server has marked the payment paid
        assertEquals(null, fragments.findFragmentByTag("PaymentConfirmationFragment"));
    }

    @Test
    public void aCashPaymentIsRecorded() throws Exception {
        Device device = Device.signedIn("9876500071", "Asha Rao");
        // Only the help needs seeding; the test finds it by name from the profile screen.
        hired("Meena");
        // from the help's profile, by its Payments card
        DailyHelpProfileRevampActivityTest.profileOf(device, "Meena");
        device.click("\"Payments\"");
        device.settle();
        assertEquals(PaymentDetailsActivity.class, device.current().getClass());
        device.click("\"Cash\"");
        device.settle();
        // Proceeding with no amount typed must not start a payment, so no initiate request may
        // appear in the log.
        device.click("btnProceed");
        device.settle();
        assertTrue(Device.server.log.stream().noneMatch(l -> l.matches("POST .*/dailyhelp/payment/initiate")));
        device.type("etAmount", "500");
        device.click("btnProceed");
        device.settle();
        @SuppressWarnings("unchecked")
        JsonObject payment = ((Map<String, JsonObject>) Device.server.state.get("payments")).values().iterator().next();
        assertEquals("500", payment.get("amount").getAsString());
        assertEquals("CASH", payment.get("payment_mode").getAsString());
        assertEquals(DailyHelpAllTransactionsActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Paid via cash"));
        // The entry shows today's date, formatted in the default locale with the same dd MMM, y
        // pattern.
        assertTrue(device.shows(new java.text.SimpleDateFormat("dd MMM, y").format(new java.util.Date())));
    }
}
