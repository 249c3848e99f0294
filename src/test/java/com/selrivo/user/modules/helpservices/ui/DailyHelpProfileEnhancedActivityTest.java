/*
 * Exercises the enhanced help profile. It covers adding a help to the household, removing one only
 * after a reason is chosen, opening the "Works in" list of flats, showing the server's refusal for
 * a help of another society, reloading on reconnect with the sections in order, and changing a
 * hired help's mobile through a passcode and an OTP. Records come from help() and hired(), which
 * return the stub server's own JSON objects. The assertions therefore read the very objects the
 * server changes. Each test signs in with its own mobile so their stub data stay apart.
 */
package com.selrivo.user.modules.helpservices.ui;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.hired;
import static com.selrivo.user.modules.helpservices.ui.DailyHelpProfileRevampActivityTest.latestToast;
import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** H6/H10/H19: a help is added to the household from its profile, and removed from it with a reason; its flats open from the Works in header. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DailyHelpProfileEnhancedActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void aHelpIsAddedToTheHousehold() throws Exception {
        Device device = Device.signedIn("9876500051", "Asha Rao");
        // open takes the screen class followed by extra key/value pairs, here the help id and the
        // name the profile shows.
        open(device, DailyHelpProfileEnhancedActivity.class, "helpid", help("Meena").get("dhelpid").getAsString(), "profile_name", "Meena");
        assertTrue(device.showsSoon("Add to household"));
        device.click("add_household_layout");
        device.settle();
        // The quoted label is the confirm button of the prompt that the previous click opened.
        device.click("\"Add\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/dailyhelp/activate")));
        // 50211 is the flat id hired() adds by hand, so adding through the screen leaves the
        // record as hired() would.
        assertTrue(help("Meena").getAsJsonArray("flatIds").contains(new JsonPrimitive("50211")));
        assertEquals("HomeActivity", device.current().getClass().getSimpleName());
    }

    @Test
    public void aHelpIsRemovedOnlyWithAReason() throws Exception {
        Device device = Device.signedIn("9876500052", "Asha Rao");
        // Kept as a variable because the server edits this same object, which the last two
        // assertions read.
        JsonObject meena = hired("Meena");
        open(device, DailyHelpProfileEnhancedActivity.class, "helpid", meena.get("dhelpid").getAsString(), "profile_name", "Meena");
        assertTrue(device.showsSoon("Meena"));
        device.click("remove_btn");
        device.settle();
        // The removal reason sheet is found by its fragment tag; isAdded shows it is attached, not
        // just created.
        assertTrue(((DailyHelpProfileEnhancedActivity) device.current()).getSupportFragmentManager().findFragmentByTag("RateAndReviewFragment").isAdded());
        device.click("post_review");
        device.settle();
        // Posting before picking an option only shows this toast; the rate request is first
        // checked after an option is chosen.
        assertEquals("Please select an option", latestToast(device));
        device.click("service_notreqd_container");
        device.settle();
        device.click("post_review");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /provider/[^/]+/dailyhelp/rate")));
        // Removal empties flatIds, and the reason is stored under the key "removed:" followed by
        // the flat id.
        assertEquals(0, meena.getAsJsonArray("flatIds").size());
        assertEquals("1199", meena.getAsJsonObject("marks").getAsJsonObject("removed:50211").get("dhrreason").getAsString());
    }

    /** H19: a hired help's "Works in" header opens the list of its flats, where a flat's residents are called from. */
    @Test
    public void theWorksInHeaderOpensTheHelpsFlats() throws Exception {
        Device device = Device.signedIn("9876500053", "Asha Rao");
        JsonObject meena = hired("Meena");
        open(device, DailyHelpProfileEnhancedActivity.class, "helpid", meena.get("dhelpid").getAsString(), "profile_name", "Meena");
        assertTrue(device.showsSoon("Works in 1 House"));
        // The flat is not listed until the header is tapped, so the later check proves the tap
        // revealed it.
        assertFalse(device.shows("Tower 1-101"));
        device.click("\"Works in 1 House\"");
        device.settle();
        assertTrue(device.shows("Tower 1-101"));
    }

    /** H5: the profile of a help of another society shows the server's reason. */
    @Test
    public void aHelpOfAnotherSocietyShowsTheServersReason() throws Exception {
        Device device = Device.signedIn("9876500054", "Asha Rao");
        open(device, DailyHelpProfileEnhancedActivity.class, "helpid", help("Geeta").get("dhelpid").getAsString(), "profile_name", "Geeta");
        // The text comes from the server's reply, which is why no profile content is checked here.
        assertTrue(device.showsSoon("This help is not in your society."));
    }

    /** H6: an unhired help's profile, loaded again when the network comes back, keeps its seven sections in their order. */
    @Test
    public void anUnhiredProfileLoadsAgain() throws Exception {
        Device device = Device.signedIn("9876500055", "Asha Rao");
        open(device, DailyHelpProfileEnhancedActivity.class, "helpid", help("Meena").get("dhelpid").getAsString(), "profile_name", "Meena");
        assertTrue(device.showsSoon("Add to household"));
        DailyHelpProfileEnhancedActivity screen = (DailyHelpProfileEnhancedActivity) device.current();
        // Only log entries after this index count, so the request made on first open cannot
        // satisfy the wait below.
        int before = Device.server.log.size();
        // Calls the screen's network callback directly, as when the connection comes back.
        screen.onNetworkStatusChanged(true);
        // Settles up to 100 times until a new info or detail request appears in the log after the
        // saved index.
        for (int i = 0; i < 100 && Device.server.log.subList(before, Device.server.log.size()).stream().noneMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/(info|detail)")); i++) {
            device.settle();
        }
        // One more settle lets the reloaded response be laid out before the container is
        // inspected.
        device.settle();
        // A reload that added sections again would raise the count above 7 or change which views
        // come first.
        assertEquals(7, screen.customContainer.getChildCount());
        assertEquals(screen.ratingLayout, screen.customContainer.getChildAt(0));
        assertEquals(screen.healthMeterLayout, screen.customContainer.getChildAt(1));
    }

    /** H8: a hired help's new mobile, checked with the help's code and then the OTP sent to it, is saved and shown. */
    @Test
    public void aNewMobileVerifiedByItsOtpIsSaved() throws Exception {
        Device device = Device.signedIn("9876500041", "Asha Rao");
        JsonObject meena = hired("Meena");
        open(device, DailyHelpProfileEnhancedActivity.class, "helpid", meena.get("dhelpid").getAsString(), "profile_name", "Meena");
        assertTrue(device.showsSoon("Private number"));
        device.click("contact_container_tv");
        // The help's stored passcode is the code this step needs before the number can be edited.
        device.type("code_edit_pin_view", meena.get("passcode").getAsString());
        device.click("selrivo_code_verify_details_btn");
        device.settle();
        device.type("edit_no_edit_text", "9811122233");
        device.click("edit_no_request_btn");
        device.settle();
        // The OTP the stub issued is read from its otps map by the new number; String.valueOf is
        // used because the map's value type is not known here.
        device.type("pin_entry_view_contact_otp", String.valueOf(((java.util.Map<?, ?>) Device.server.state.get("otps")).get("9811122233")));
        device.click("verify_contact_otp_btn");
        device.settle();
        // Read from the stub's record, so this proves the server saved the new number.
        assertEquals("9811122233", meena.get("dhelpmobile").getAsString());
        assertEquals("Mobile number updated", latestToast(device));
    }
}
