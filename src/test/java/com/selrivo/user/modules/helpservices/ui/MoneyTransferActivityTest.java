/*
 * Robolectric tests for paying a help by UPI. The first goes from PaymentDetailsActivity through
 * amount entry to MoneyTransferActivity and rejects an invalid UPI id. It then checks the
 * chooser's upi link against the payment the stub server created, answers with a success, and
 * expects the payment confirmed and the transactions screen shown with no pending confirmation.
 * The second test opens MoneyTransferActivity directly to test the domain chips.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H16: a payment goes to the help's UPI id through a payment app; a successful answer confirms it, and the help's transactions show it paid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MoneyTransferActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void aUpiPaymentIsSentAndConfirmed() throws Exception {
        Device device = Device.signedIn("9876500081", "Asha Rao");
        JsonObject meena = hired("Meena");
        device.open(new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class).putExtra("mHelpProfile", profile(meena, 0)));
        device.settle();
        device.click("upiCL");
        device.settle();
        device.type("etAmount", "500");
        device.click("btnProceed");
        device.settle();
        assertEquals(MoneyTransferActivity.class, device.current().getClass());
        // The payment is taken as the first value in the server's payments map, the one that
        // btnProceed created.
        @SuppressWarnings("unchecked")
        JsonObject payment = ((Map<String, JsonObject>) Device.server.state.get("payments")).values().iterator().next();
        device.settle();
        device.type("et_upi_id", "not a upi id");
        device.click("btn_pay_now");
        // peekNextStartedActivity does not remove the intent, and a null here means the invalid id
        // started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        device.settle();
        device.type("et_upi_id", "meena@upi");
        device.click("btn_pay_now");
        // A valid id starts a chooser, and the upi intent it offers is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Intent pay = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("upi", pay.getData().getScheme());
        assertEquals("meena@upi", pay.getData().getQueryParameter("pa"));
        // The tr parameter carries the server's payment_id, which ties the payment app's answer to
        // this payment.
        assertEquals(payment.get("payment_id").getAsString(), pay.getData().getQueryParameter("tr"));
        device.settle();
        // This answers the payment request with success.
        device.upi("success");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/dailyhelp/payment/status")));
        // The server marks the same payment object it created, so the status is read from payment
        // directly.
        assertEquals("CONFIRMED", payment.get("payment_status").getAsString());
        // the help's transactions list it paid, and do not offer it for confirmation as pending
        assertEquals(DailyHelpAllTransactionsActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Success!"));
        // Ten more settles give a confirmation prompt time to appear before its absence is
        // checked.
        for (int i = 0; i < 10; i++) {
            device.settle();
        }
        assertNull(((DailyHelpAllTransactionsActivity) device.current()).getSupportFragmentManager().findFragmentByTag("PaymentConfirmationFragment"));
    }

    /** A domain chip tapped on a UPI id of just "@" completes it to that domain. */
    @Test
    public void aDomainChipOnALoneAtSignGivesTheDomain() throws Exception {
        Device device = Device.signedIn("9876500041", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), MoneyTransferActivity.class)
                .putExtra("KEY_DH_AMOUNT", "500").putExtra("dhelpId", "h1").putExtra("dhelpName", "meena"));
        device.settle();
        device.type("et_upi_id", "@");
        device.click("\"@ybl\"");
        // The chip replaces the lone @ rather than adding to it, so the field reads @ybl and not
        // @@ybl.
        assertEquals("@ybl", ((android.widget.EditText) device.current().findViewById(com.selrivo.user.R.id.et_upi_id)).getText().toString());
    }
}
