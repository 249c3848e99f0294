package com.selrivo.user.modules.helpservices.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrivo.user.modules.helpservices.entity.PaymentItem;

import java.util.LinkedHashMap;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H16: a payment goes to the help's UPI id through a payment app; a successful answer confirms it. */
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
        JsonObject payment = new JsonObject();
        payment.addProperty("payment_id", "p77");
        payment.addProperty("amount", "500");
        payment.addProperty("date", java.time.LocalDate.now().toString());
        payment.addProperty("payment_status", "UNCONFIRMED");
        payment.addProperty("payment_mode", "UPI");
        payment.add("dhName", meena.get("dhelpname"));
        payment.add("dhId", meena.get("dhelpid"));
        payment.addProperty("flat_id", "50211");
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> payments = (Map<String, JsonObject>) Device.server.state.computeIfAbsent("payments", k -> new LinkedHashMap<String, JsonObject>());
        payments.put("p77", payment);
        device.open(new Intent(RuntimeEnvironment.getApplication(), MoneyTransferActivity.class)
                .putExtra("KEY_DH_AMOUNT", "500").putExtra("KEY_DH_NOTES", "May").putExtra("dhelpId", meena.get("dhelpid").getAsString())
                .putExtra("Dhelptypename", "Cook").putExtra("dhelpName", "Meena")
                .putExtra("paymentItem", new Gson().fromJson(payment, PaymentItem.class)));
        device.settle();
        device.type("et_upi_id", "not a upi id");
        device.click("btn_pay_now");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        device.settle();
        device.type("et_upi_id", "meena@upi");
        device.click("btn_pay_now");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        Intent pay = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("upi", pay.getData().getScheme());
        assertEquals("meena@upi", pay.getData().getQueryParameter("pa"));
        assertEquals("p77", pay.getData().getQueryParameter("tr"));
        device.settle();
        device.upi("success");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/dailyhelp/payment/status")));
        assertEquals("CONFIRMED", payment.get("payment_status").getAsString());
    }
}
