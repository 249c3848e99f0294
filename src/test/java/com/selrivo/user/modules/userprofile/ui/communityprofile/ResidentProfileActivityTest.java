/*
 * Exercises the resident profile screen against the server. The tests cover loading the profile,
 * saving a changed salutation, editing the profession through its dialog, switching the intercom
 * through a confirmation sheet, and opening a stored website. Each test signs a user in, opens the
 * screen, and acts by view id or visible text through Device. The checks then read the server's
 * request log, the user's stored resident_profile, or the toasts shown. Each test uses its own
 * number, so saved fields are read back from that user's record alone.
 */
package com.selrivo.user.modules.userprofile.ui.communityprofile;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.userprofile.ui.DataViewedLogsActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U9: the resident profile is fetched from the server (the loader goes); a field picked there is saved to it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ResidentProfileActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void pickedSalutationIsSaved() throws Exception {
        Device device = Device.signedIn("9876500011", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResidentProfileActivity.class));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /resident/[^/]+/profile")));
        // The loader must be gone once the profile has come back.
        assertFalse(device.shows("Loading..."));
        Spinner salutation = device.current().findViewById(R.id.salutationSpinner);
        // A Spinner starts at position 0, so picking position 1 is a real change. Its label is
        // read from the adapter first, so the test does not depend on the list's wording.
        String picked = String.valueOf(salutation.getAdapter().getItem(1));
        salutation.setSelection(1);
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /resident/[^/]+/profile")));
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500011");
        // The saved value is compared with the string form of the adapter item.
        assertEquals(picked, user.getAsJsonObject("resident_profile").get("salutation").getAsString());
        assertFalse(device.shows("Loading..."));
    }

    @Test
    public void professionIsEditedFromItsRow() throws Exception {
        Device device = Device.signedIn("9876500012", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResidentProfileActivity.class));
        device.settle();
        // no interests yet: the profession row is still on screen
        assertTrue(device.current().findViewById(R.id.hobbiesContainer).isShown());
        // The row opens a dialog. Its first EditText, found by editText below, takes the new
        // profession.
        device.click("hobbiesContainer");
        device.settle();
        editText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("Architect");
        device.click("\"Save\"");
        device.settle();
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500012");
        assertEquals("Architect", user.getAsJsonObject("resident_profile").get("profession").getAsString());
    }

    /** A6: turning the intercom on opts in; turning it off asks first, Cancel leaves it on and Opt out is told once. */
    @Test
    public void intercomOffAsksFirst() throws Exception {
        Device device = Device.signedIn("9876500013", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResidentProfileActivity.class));
        device.settle();
        android.widget.CompoundButton intercom = device.current().findViewById(R.id.connectSwitch);
        device.click("connectSwitch");
        device.settle();
        assertTrue(intercom.isChecked());
        // Counted exactly: turning the switch on sends one optcall request.
        assertEquals(1, Device.server.log.stream().filter(l -> l.matches("POST /society/[^/]+/resident/optcall")).count());
        device.click("connectSwitch");
        device.settle();
        // Turning it off sends nothing yet; the sheet with Opt out must appear first.
        assertTrue(device.shows("Opt out"));
        device.click("p2pCancelButton");
        device.settle();
        assertTrue(intercom.isChecked());
        // Still one request: Cancel sends nothing and leaves the switch on.
        assertEquals(1, Device.server.log.stream().filter(l -> l.matches("POST /society/[^/]+/resident/optcall")).count());
        // Opt out is answered once, by the sheet
        device.click("connectSwitch");
        device.settle();
        // The toast count is taken just before Opt out, so only toasts from that click are
        // counted.
        int toasts = ShadowToast.shownToastCount();
        device.click("p2pOptOutButton");
        // Waits up to 100 rounds of 100 ms for a new toast. The extra settle after the loop lets a
        // second toast appear, which the exact count below would catch.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(100);
            device.settle();
        }
        device.settle();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /** U9: a website saved without its scheme opens as a web address. */
    @Test
    public void websiteOpensAsAWebAddress() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        JsonObject profile = new JsonObject();
        // The address is stored with no scheme; the screen has to add one when it hands the
        // address off.
        profile.addProperty("website", "asharao.example");
        // The profile is attached to the record returned by Device.resident before sign-in, so the
        // screen loads it from the server.
        Device.resident("9876500010", "Asha Rao").add("resident_profile", profile);
        Device device = Device.signedInAs("9876500010");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResidentProfileActivity.class));
        device.settle();
        // The website is clicked by its shown text, which is the stored value as it stands.
        device.click("\"asharao.example\"");
        device.settle();
        assertEquals("https://asharao.example", device.handedOff().getDataString());
    }

    // Depth-first search for the first EditText. Children are searched before the view itself, and
    // null comes back when none is found. For a view that is not a ViewGroup, the loop never runs
    // and only the final check applies.
    private static EditText editText(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return v instanceof EditText ? (EditText) v : null;
    }
}
