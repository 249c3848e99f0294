/*
 * Robolectric tests that add a review to the help named Meena, open her profile and follow it to
 * the reviews list, one review's own screen and the report flow. The tests expect the stub server
 * to answer from the same JSON that help("Meena") returns: reviews appended to its dhratings array
 * get listed, and a report is counted on the review object itself.
 */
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
import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.latestToast;
import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.profileOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H11: a help's reviews open from its profile, and a review opens in full. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DailyHelpReviewsRevampActivityTest {

    @After
    public void stopServer() {
        // This runs even after a failed test, so the static server never stays up into the next
        // test.
        Device.server.stop();
    }

    @Test
    public void reviewsListAndOneOpens() throws Exception {
        Device device = Device.signedIn("9876500061", "Asha Rao");
        JsonObject review = new JsonObject();
        review.addProperty("dhrid", "d900");
        review.addProperty("userid", "u900");
        review.addProperty("dhrby", "Ravi");
        review.addProperty("dhrcomment", "Always on time");
        review.addProperty("dhrrate", "4");
        review.addProperty("dhrdate", "12 Dec 2026");
        // The review is added before the profile opens, so it is part of the first load, and the
        // count header below expects it to be Meena's only review.
        help("Meena").getAsJsonArray("dhratings").add(review);
        profileOf(device, "Meena");
        device.click("\"All reviews\"");
        device.settle();
        assertEquals(DailyHelpReviewsRevampActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("1 REVIEW"));
        ((DailyHelpReviewsRevampActivity) device.current()).recyclerView.scrollToPosition(1);
        assertTrue(device.showsSoon("Always on time"));
        device.click("\"Always on time\"");
        device.settle();
        assertEquals(DetailsReviewRevampActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Always on time"));
    }

    /** H12: a review is reported from the reviews list (the report screen is Compose); the server counts the report. */
    @Test
    public void aReviewIsReported() throws Exception {
        Device device = Device.signedIn("9876500062", "Asha Rao");
        JsonObject review = new JsonObject();
        review.addProperty("dhrid", "d901");
        review.addProperty("userid", "u901");
        review.addProperty("dhrcomment", "Rude");
        review.addProperty("dhrrate", "1");
        help("Meena").getAsJsonArray("dhratings").add(review);
        profileOf(device, "Meena");
        // This test reaches the list through the review_title view rather than the All reviews
        // text used above.
        device.click("review_title");
        device.settle();
        DailyHelpReviewsRevampActivity screen = (DailyHelpReviewsRevampActivity) device.current();
        screen.recyclerView.scrollToPosition(1);
        assertTrue(device.showsSoon("Rude"));
        device.click("report_review");
        device.settle();
        // The second click confirms on the report screen that report_review opened.
        device.click("\"Report Review\"");
        device.settle();
        assertEquals("Thanks, the review has been reported.", latestToast(device));
        // The count is read from the review object added above, so this passes only if the
        // server's report handling updated that same object.
        assertEquals(1, review.get("reportcount").getAsInt());
    }

    /** H11: a review given meanwhile lists once the screen loads the help's profile again (its retry). */
    @Test
    public void aReviewGivenMeanwhileListsOnReload() throws Exception {
        Device device = Device.signedIn("9876500063", "Asha Rao");
        profileOf(device, "Meena");
        device.click("review_title");
        device.settle();
        DailyHelpReviewsRevampActivity screen = (DailyHelpReviewsRevampActivity) device.current();
        JsonObject review = new JsonObject();
        review.addProperty("dhrid", "d902");
        review.addProperty("userid", "u902");
        review.addProperty("dhrcomment", "Great cook");
        review.addProperty("dhrrate", "5");
        // The review is added only after the reviews screen has finished its first load, so it can
        // appear only through the reload below.
        help("Meena").getAsJsonArray("dhratings").add(review);
        screen.onRetry();
        // Up to 100 settles are allowed; the loop stops as soon as the adapter holds any item, and
        // a reload that never lands fails the assertion below instead of hanging.
        for (int i = 0; i < 100 && screen.adapter.getDataCount() == 0; i++) {
            device.settle();
        }
        // The first item must be the new review, so Meena is expected to have no other review when
        // this test starts.
        assertEquals("Great cook", ((com.selrivo.user.modules.helpservices.entity.Dhrating) screen.adapter.items.get(0)).getDhrcomment());
    }
}
