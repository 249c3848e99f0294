/*
 * Drives the full-screen screen for an early-hour delivery. Each test makes a visitor request with
 * askApproval, turns it into an early-delivery push, delivers it through
 * NotificationResponseActivityTest.pushApproval, and opens the saved full-screen intent of the
 * notification it posted. The record askApproval returns is the server's, so its status,
 * allowed_once and reject_reason show what each button sent. The tests cover allowing once,
 * denying with a reason, a push without the ecom entry, and back asking to decline.
 */
package com.selrivo.user.modules.notifications.ui;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.NotificationsPart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NT3: a delivery in the flat's early hours asks to be let in; the resident allows it once or denies it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotificationEcomResponseActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Shared by the tests below; it fails at once if the push opens any screen other than the
    // delivery screen.
    static JsonObject deliveryAtTheGate(Device device) throws Exception {
        JsonObject v = NotificationResponseActivityTest.askApproval();
        // The notification's full-screen intent is a PendingIntent; the shadow's saved intent is
        // the Intent inside it, which device.open then starts.
        device.open(shadowOf(NotificationResponseActivityTest.pushApproval(device, NotificationsPart.earlyDeliveryPush(v)).fullScreenIntent).getSavedIntent());
        device.settle();
        assertEquals(NotificationEcomResponseActivity.class, device.current().getClass());
        return v;
    }

    @Test
    public void earlyDeliveryWithoutPartnerDataStillAsks() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        java.util.Map<String, String> push = NotificationsPart.earlyDeliveryPush(NotificationResponseActivityTest.askApproval());
        // Removing the ecom entry from the push data must not stop the screen from opening and
        // offering "Allow once".
        push.remove("ecom");
        device.open(shadowOf(NotificationResponseActivityTest.pushApproval(device, push).fullScreenIntent).getSavedIntent());
        device.settle();
        assertEquals(NotificationEcomResponseActivity.class, device.current().getClass());
        assertTrue(device.shows("Allow once"));
    }

    @Test
    public void allowOnceOrDeny() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject allowed = deliveryAtTheGate(device);
        device.click("allow_once");
        device.settle();
        assertTrue(logged("POST /ecom/[^/]+/approvalrequest/allowonce"));
        // Allow once sets status "A" and also marks allowed_once on the record.
        assertEquals("A", allowed.get("status").getAsString());
        assertTrue(allowed.get("allowed_once").getAsBoolean());
        // a later delivery, denied with the shown Deny and a reason the push offers
        JsonObject denied = deliveryAtTheGate(device);
        device.click("\"Deny\"");
        device.settle();
        // only the reasons remain: the early-hour buttons go with their container
        assertFalse(device.shows("Allow once"));
        device.click("\"I didn't order this\"");
        device.settle();
        assertTrue(logged("POST /ecom/[^/]+/approvalrequest/userreject"));
        assertEquals("D", denied.get("status").getAsString());
        assertEquals("NOT_ORDERED", denied.get("reject_reason").getAsString());
        // Denying leaves no allowed_once on the record, which tells a denial apart from an allow.
        assertFalse(denied.has("allowed_once"));
    }

    /** Back asks "Decline this request?": Cancel keeps the request, Confirm denies it. */
    @Test
    public void backDeclinesOnlyOnConfirm() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject v = deliveryAtTheGate(device);
        // The first back brings up the decline dialog; Cancel must leave the screen open and the
        // status "pending".
        device.back();
        device.click("\"Cancel\"");
        device.settle();
        assertEquals(NotificationEcomResponseActivity.class, device.current().getClass());
        assertEquals("pending", v.get("status").getAsString());
        // A second back followed by Confirm sets the same "D" status that Deny does.
        device.back();
        device.click("\"Confirm\"");
        device.settle();
        assertEquals("D", v.get("status").getAsString());
    }
}
