/*
 * Hosts DeliveryFragment in the signed-in activity and checks two of its options. Choosing the
 * first option, once, sends one pre-approval, which the stub server stores along with a DELIVERY
 * card. Choosing the second option, frequently, shows a daily window that starts at 12:00 am. Each
 * test replaces the activity's content with the fragment, settles, then taps through the
 * fragment's view binding.
 */
package com.selrivo.user.modules.notifygate.ui;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N9: a delivery is pre-approved once at the gate. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DeliveryFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void aDeliveryIsPreApprovedOnce() throws Exception {
        Device device = Device.signedIn("9876500191", "Asha Rao");
        DeliveryFragment delivery = new DeliveryFragment();
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, delivery, "DeliveryFragment").addToBackStack(null).commit();
        // commit runs the transaction later, so settle is needed before the binding's views exist.
        device.settle();
        // the first option: once
        delivery.binding.optionBinding.titleText.performClick();
        device.settle();
        // Closing the once panel is what sends the pre-approval here; the checks below expect the
        // send request right after it.
        delivery.binding.onceBinding.closeButton.performClick();
        device.settle();
        // The log is matched directly, with [^/]+ standing for any one path segment.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/send")));
        JsonObject p = (JsonObject) ((Map<?, ?>) Device.server.state.get("preapprovals")).values().iterator().next();
        // The stub server keeps each pre-approval as the JSON the app sent; the first value is
        // taken as the one just made.
        assertEquals("1008", p.get("userTypeId").getAsString());
        assertEquals("0", p.get("isMulti").getAsString());
        // cardId links the pre-approval to an entry in the cards map, so this checks that the card
        // created with it has type DELIVERY.
        assertEquals("DELIVERY", ((JsonObject) ((Map<?, ?>) Device.server.state.get("cards")).get(p.get("cardId").getAsString()))
                .get("cardType").getAsString());
    }

    @Test
    public void theFrequentWindowStartsAtTwelveAm() throws Exception {
        Device device = Device.signedIn("9876500192", "Asha Rao");
        DeliveryFragment delivery = new DeliveryFragment();
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, delivery, "DeliveryFragment").addToBackStack(null).commit();
        device.settle();
        // the second option: frequently, its daily window midnight to 23:59
        delivery.binding.optionBinding.optionContainer.performClick();
        device.settle();
        // The start time is shown in 12-hour form with a lowercase am, so midnight reads 12:00 am
        // rather than 00:00.
        assertEquals("12:00 am", delivery.binding.frequentBinding.infoText.getText().toString());
    }
}
