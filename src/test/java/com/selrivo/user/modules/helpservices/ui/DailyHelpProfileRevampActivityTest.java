/*
 * Holds the helpers the help-service tests share, along with tests of the revamped help profile:
 * notifications turned off, free slots saved, a new mobile verified by OTP and then confirmed, the
 * passcode check, and a rating that the reloaded profile counts. The helpers read the stub
 * server's state map, so they work only after a test has signed in and Device.server is set.
 * help() and hired() return the live records in that map, so any change made to them is what the
 * server answers with, and later assertions see the server's own edits. latestToast() and
 * profileOf() wait by calling device.settle() in loops.
 */
package com.selrivo.user.modules.helpservices.ui;

import com.google.gson.JsonObject;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static com.selrivo.user.modules.helpservices.ui.LocalServicesStartActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H5/H7/H8/H9: a help's profile, its entry/exit notifications, its free slots, the passcode check and a rating (the profile then shows it). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class DailyHelpProfileRevampActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Finds a help by display name among the stub's records and returns the first match; get()
    // throws NoSuchElementException when no record has that name.
    static JsonObject help(String name) {
        // The state map holds untyped values, so the helps map needs an unchecked cast.
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> helps = (Map<String, JsonObject>) Device.server.state.get("helps");
        return helps.values().stream().filter(h -> name.equals(h.get("dhelpname").getAsString())).findFirst().get();
    }

    /** The help, added to the household of the signed-in resident's flat (Tower 1-101). */
    static JsonObject hired(String name) {
        // The record is changed in place, so the server sees the help as hired without any
        // request; a second call adds the flat id again.
        JsonObject h = help(name);
        h.getAsJsonArray("flatIds").add("50211");
        // The hired time is stored under the flat id, as a string of the current epoch
        // milliseconds.
        h.getAsJsonObject("hired").addProperty("50211", String.valueOf(System.currentTimeMillis()));
        return h;
    }

    /** The help's profile as a hired help's screens receive it from the profile screen. */
    static com.selrivo.user.modules.helpservices.entity.HelpProfilePojo profile(JsonObject h, int inout) {
        // Copies seven fields of the record and adds the hire time and the given inout value,
        // which Gson then maps into the profile class.
        JsonObject o = new JsonObject();
        for (String k : new String[]{"dhelpid", "dhelpname", "dhelpmobile", "dhelptypeid", "dhelptypename", "dimage", "passcode"}) {
            o.add(k, h.get(k));
        }
        // Reads the hire time that hired() writes, so the help should be hired first; otherwise
        // the field becomes a JSON null.
        o.add("hired_date", h.getAsJsonObject("hired").get("50211"));
        o.addProperty("inout", inout);
        return new com.google.gson.Gson().fromJson(o, com.selrivo.user.modules.helpservices.entity.HelpProfilePojo.class);
    }

    /** The text of the app's latest toast (a view of its own), after waiting for one. */
    static String latestToast(Device device) {
        // Waits up to 100 settles for any toast; once one exists the loop ends at once, so callers
        // settle after the action that shows theirs.
        for (int i = 0; i < 100 && org.robolectric.shadows.ShadowToast.getLatestToast() == null; i++) {
            device.settle();
        }
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        // Returns null if no toast appeared; otherwise the text is read from the message view
        // inside the toast's own layout.
        return t == null ? null : String.valueOf(((android.widget.TextView) t.getView().findViewById(com.selrivo.user.R.id.message)).getText());
    }

    static DailyHelpProfileRevampActivity profileOf(Device device, String name) {
        open(device, DailyHelpProfileRevampActivity.class, "helpid", help(name).get("dhelpid").getAsString(), "profile_name", name);
        // The type name appearing is the sign that the profile has loaded, so callers get a screen
        // with its data in place.
        assertTrue(device.showsSoon("Cook"));
        return (DailyHelpProfileRevampActivity) device.current();
    }

    @Test
    public void profileShowsAndNotificationsTurnOff() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        assertTrue(device.showsSoon("9800000005"));
        // the number shows in its row; the phone sheet, which nothing opens, shows no box or Submit
        assertTrue(!device.shows("Submit"));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /provider/[^/]+/dailyhelp/(info|detail)")));
        // Notifications start enabled, so the tap below is a switch to off.
        assertTrue(screen.notificationsEnabled);
        device.click("image_third");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST .*/dailyhelp/useractions")));
        // The stub stores the setting per flat; "0" under 50211 is the off state this flat's
        // request wrote.
        assertEquals("0", help("Meena").getAsJsonObject("notify").get("50211").getAsString());
        assertTrue(!screen.notificationsEnabled);
        assertEquals("Notifications turned off successfully.", latestToast(device));
    }

    @Test
    public void freeSlotsAreSaved() throws Exception {
        Device device = Device.signedIn("9876500012", "Asha Rao");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        device.click("image_first");
        device.settle();
        android.widget.GridView grid = screen.binding.bottomSheet.timeSlotsGrid;
        // Positions 1 and 3 of the grid are tapped; they come back as the 6 and 8 hour slots,
        // shown as ranges and stored joined by a comma.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        device.click("\"Save time slots\"");
        device.settle();
        assertTrue(device.showsSoon("6-7 am, 8-9 am"));
        assertEquals("6,8", help("Meena").get("freeslots").getAsString());
    }

    /** H8: a new number is saved with the code sent to it, also after a resend; the number is then confirmed as it is. */
    @Test
    public void aNewMobileIsSavedWithTheCodeSentToIt() throws Exception {
        Device device = Device.signedIn("9876500015", "Asha Rao");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        device.click("image_second");
        device.settle();
        device.type("mobile_number_input", "9800000099");
        // previewed as the flat's country (India) writes it
        assertEquals("98000 00099", screen.binding.bottomSheet.formattedNumber.getText().toString());
        device.click("\"Send OTP\"");
        // Settles up to 100 times until the OTP field shows, which happens only after the send
        // request is answered.
        for (int i = 0; i < 100 && screen.binding.bottomSheet.mobileOtpLayout.getVisibility() != android.view.View.VISIBLE; i++) {
            device.settle();
        }
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/otp")));
        // the resend shows once the 45 s count-down ends
        org.robolectric.shadows.ShadowLooper.idleMainLooper(46, java.util.concurrent.TimeUnit.SECONDS);
        device.click("resend_button");
        device.settle();
        // A resend is checked as a PUT to the help's mobile path, separate from the first OTP
        // request.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("PUT /provider/[^/]+/dailyhelp/mobile")));
        @SuppressWarnings("unchecked")
        String code = ((Map<String, String>) Device.server.state.get("otps")).get("9800000099");
        device.type("mobile_otp_input", code);
        device.click("\"Verify\"");
        assertTrue(device.showsSoon("9800000099"));
        assertEquals("9800000099", help("Meena").get("dhelpmobile").getAsString());
        device.click("phone_text");
        device.settle();
        // the sheet heads the verification, not the number edit that opened it before
        assertEquals("Verification", screen.binding.bottomSheet.headerAction.getText().toString());
        device.click("\"The number is correct\"");
        device.settle();
        // Confirming sets the stored status to VERIFIED on the help's record.
        assertEquals("VERIFIED", help("Meena").get("mobile_status").getAsString());
    }

    @Test
    public void aWrongPasscodeIsRefusedAndTheRightOneAccepted() throws Exception {
        Device device = Device.signedIn("9876500013", "Asha Rao");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        device.click("phone_text");
        device.settle();
        // Picks a code that cannot match: "111111" when the real passcode is "000000", otherwise
        // "000000".
        device.type("verification_code_input", "000000".equals(help("Meena").get("passcode").getAsString()) ? "111111" : "000000");
        device.click("verify_code_button");
        device.settle();
        assertEquals("The code is not correct.", latestToast(device));
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /auth/[^/]+/passcode")));
        device.type("verification_code_input", help("Meena").get("passcode").getAsString());
        device.click("verify_code_button");
        device.settle();
        // The view model's passcode response records the server's verdict for the second, correct
        // code.
        assertTrue(screen.viewModel.passcodeResponse.getValue().getIsVerified());
    }

    @Test
    public void aRatingNeedsStarsAndIsSavedWithItsReview() throws Exception {
        Device device = Device.signedIn("9876500014", "Asha Rao");
        DailyHelpProfileRevampActivity screen = profileOf(device, "Meena");
        device.click("\"Rate and review\"");
        device.settle();
        RateAndReviewRevampFragment sheet = (RateAndReviewRevampFragment) screen.getSupportFragmentManager().findFragmentByTag("RateAndReviewRevampFragment");
        // the submit button shows once stars are given; its no-stars check, as written
        sheet.postReview.performClick();
        device.settle();
        assertEquals(android.view.View.VISIBLE, sheet.errorMessageRating.getVisibility());
        assertTrue(device.showsSoon("Please select a rating"));
        // The rejected attempt sends nothing to the server.
        assertTrue(Device.server.log.stream().noneMatch(l -> l.matches("POST .*/dailyhelp/rate")));
        sheet.ratingBar.setRating(4f);
        device.type("edittext_add_review", "Good cook");
        device.click("post_review");
        device.settle();
        assertEquals("Rating submitted", latestToast(device));
        JsonObject rating = help("Meena").getAsJsonArray("dhratings").get(0).getAsJsonObject();
        // The rating is stored from the float, so 4f is written as "4.0".
        assertEquals("4.0", rating.get("dhrrate").getAsString());
        assertEquals("Good cook", rating.get("dhrcomment").getAsString());
        // the profile is loaded again, and counts this rating
        for (int i = 0; i < 100 && screen.helpProfile.getTotalRatingCount() == 0; i++) {
            device.settle();
        }
        assertEquals(1, screen.helpProfile.getTotalRatingCount());
    }
}
