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

/** H15: a cash payment to a help is recorded only with an amount, and shows in the help's transactions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class PaymentDetailsActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void aCashPaymentIsRecorded() throws Exception {
        Device device = Device.signedIn("9876500071", "Asha Rao");
        JsonObject meena = hired("Meena");
        device.open(new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class).putExtra("mHelpProfile", profile(meena, 0)));
        device.settle();
        device.click("cashCL");
        device.settle();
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
    }
}
