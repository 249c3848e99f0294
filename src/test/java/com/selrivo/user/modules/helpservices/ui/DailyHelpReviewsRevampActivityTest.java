package com.selrivo.user.modules.helpservices.ui;

import com.google.gson.JsonObject;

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

import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.help;
import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.profileOf;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.signedIn;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H11: a help's reviews open from its profile, and a review opens in full. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DailyHelpReviewsRevampActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void reviewsListAndOneOpens() throws Exception {
        Device device = signedIn("9876500061");
        JsonObject review = new JsonObject();
        review.addProperty("dhrid", "d900");
        review.addProperty("userid", "u900");
        review.addProperty("dhrby", "Ravi");
        review.addProperty("dhrcomment", "Always on time");
        review.addProperty("dhrrate", "4");
        review.addProperty("dhrdate", "12 Dec 2026");
        help("Meena").getAsJsonArray("dhratings").add(review);
        profileOf(device, "Meena");
        device.click("review_title");
        device.settle();
        assertEquals(DailyHelpReviewsRevampActivity.class, device.current().getClass());
        assertTrue(waitForText(device, "1 REVIEW"));
        ((DailyHelpReviewsRevampActivity) device.current()).recyclerView.scrollToPosition(1);
        assertTrue(waitForText(device, "Always on time"));
        device.click("\"Always on time\"");
        device.settle();
        assertEquals(DetailsReviewRevampActivity.class, device.current().getClass());
        assertTrue(waitForText(device, "Always on time"));
    }
}
