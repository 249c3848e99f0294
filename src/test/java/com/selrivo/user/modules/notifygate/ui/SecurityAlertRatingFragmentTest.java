/*
 * Tests the alert rating screen. An alert is raised directly on the server for the user's first
 * flat, and the rating fragment is added to the activity's content with commitNow so its views
 * exist at once. Stars, and in the first test a comment, are entered, then the feedback section is
 * clicked to submit. The stored rating is read back from the alert's security_alert.ratings
 * object, checking the star value and that show_rate_action is saved as false.
 */
package com.selrivo.user.modules.notifygate.ui;


import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;

/** N4: the guard's handling of an alert is rated with stars and a comment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SecurityAlertRatingFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void ratingIsStored() throws Exception {
        Device device = Device.signedIn("9876500111", "Asha Rao");
        JsonObject flat = UserProfilePart.findUser(Device.server, "9876500111").getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("ntype", "1192");
        body.addProperty("nmsg", "Smoke in the lobby");
        JsonObject alert = VisitorsPart.raiseAlert(Device.server, flat, body);
        FragmentActivity host = (FragmentActivity) device.current();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                SecurityAlertRatingFragment.Companion.newInstance("50211", "502", alert.get("gatemessageid").getAsString())).commitNow();
        device.settle();
        // The rating bar is set to 4, and the rating is read back below as 4.0.
        device.type("rating_bar", "4");
        device.type("comment_input", "Guard came at once");
        // Clicking the feedback section submits the rating to the server.
        device.click("feedback_section");
        device.settle();
        // The rating is stored on the same alert object the test holds, so no second fetch is
        // needed to read it.
        JsonObject rating = alert.getAsJsonObject("security_alert").getAsJsonObject("ratings");
        assertEquals("4.0", rating.get("rate").getAsString());
    }

    @Test
    public void theRatingSaysWhetherToOfferRatingAgain() throws Exception {
        Device device = Device.signedIn("9876500112", "Asha Rao");
        JsonObject flat = UserProfilePart.findUser(Device.server, "9876500112").getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("ntype", "1192");
        // Only ntype is set, so this alert is raised with no message.
        JsonObject alert = VisitorsPart.raiseAlert(Device.server, flat, body);
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                SecurityAlertRatingFragment.Companion.newInstance("50211", "502", alert.get("gatemessageid").getAsString())).commitNow();
        device.settle();
        device.type("rating_bar", "5");
        // No comment is typed, so the rating is submitted with stars alone.
        device.click("feedback_section");
        device.settle();
        // the status screen reads this key of the stored rating to show it
        assertEquals(false, alert.getAsJsonObject("security_alert").getAsJsonObject("ratings").get("show_rate_action").getAsBoolean());
    }
}
