/*
 * Checks the flat switcher: choosing one flat sends an enableactiveflat request, makes it the
 * user's active flat and updates the header, while choosing another opens the unapproved-state
 * screen with no such request. Both tests build their starting point with home(), which seeds two
 * flats for one resident in a new stub server, signs in and opens the switcher. The flat labels
 * clicked come from the stub server's data, since flat() gives every flat the same regtype and
 * flatstatus.
 */
package com.selrivo.user.modules.flats.ui.fragments;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.shared.SplashActivity;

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
import stubserver.FlatsPart;
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F5: the flat switcher makes another approved flat the active one; a pending flat opens its status screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SelectFlatFragmentTest {

    // Stops the server that home() stored in the static Device.server field, even after a failed
    // test.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Only the three ids vary; regtype and flatstatus are the same fixed values for every flat
    // built here.
    static JsonObject flat(String society, String building, String flatId) {
        JsonObject f = new JsonObject();
        f.addProperty("societyid", society);
        f.addProperty("buildingid", building);
        f.addProperty("flatid", flatId);
        f.addProperty("regtype", "O");
        f.addProperty("flatstatus", "O");
        return f;
    }

    // Each call starts a new stub server in the shared static field, so a test calls it once and
    // leaves stopping it to stopServer.
    static Device home(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident(mobile, "Asha Rao");
        // The flats are attached to the resident record returned just above, so both appear in
        // that user's switcher.
        FlatsPart.addFlat(Device.server, user, flat("502", "5021", "50212"));
        FlatsPart.addFlat(Device.server, user, flat("501", "5011", "50111"));
        // Signs in with the same mobile the resident was created with; a different number would
        // show none of the seeded flats.
        Device device = Device.signedInAs(mobile);
        // Tapping the header title opens the switcher that both tests pick from.
        device.click("flatTitle");
        device.settle();
        return device;
    }

    @Test
    public void switchesFlat() throws Exception {
        Device device = home("9876500051");
        device.click("\"Tower 1-102, Lake View Residency\"");
        device.settle();
        // The regex segment [^/]+ matches any single path part, so the request is found whatever
        // user id it carries.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /user/[^/]+/enableactiveflat")));
        // Reads the stub's stored user, so this checks the server-side effect of the request, not
        // just the screen.
        assertEquals("50212", UserProfilePart.findUser(Device.server, "9876500051").get("activeflat").getAsString());
        // the header shows the new flat once the info is fetched again
        android.widget.TextView title = device.current().findViewById(com.selrivo.user.R.id.flatTitle);
        // The header shows only the flat's number, here 102 from the chosen "Tower 1-102" entry.
        assertEquals("102", title.getText().toString());
    }

    @Test
    public void pendingFlatOpensItsStatus() throws Exception {
        Device device = home("9876500052");
        device.click("\"A-101, Green Meadows\"");
        device.settle();
        assertEquals("UnapprovedStateActivity", device.current().getClass().getSimpleName());
        // A pending flat must not be made active, so no enableactiveflat request may appear in the
        // whole log.
        assertTrue(Device.server.log.stream().noneMatch(l -> l.matches("POST /user/[^/]+/enableactiveflat")));
    }
}
