/*
 * Checks the home feed's visitor section in two ways. "View all" must open ActivityFeedActivity. A
 * guest invited on the server while home is covered by another screen must be listed once the user
 * comes back to home.
 */
package com.selrivo.user.modules.dashboard.ui.fragments;

import com.selrivo.user.modules.dashboard.ui.ActivityFeedActivity;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;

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
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D3: the home feed's visitor section. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class HomeScreenFragmentTest {

    // Ends the server that sign-in left in Device.server.
    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void visitorsViewAllOpensTheActivityFeed() throws Exception {
        Device device = Device.signedIn("9876500001", "Asha Rao");
        // The link is picked by its shown text, not by a view id.
        device.click("\"View all\"");
        device.settle();
        assertEquals(ActivityFeedActivity.class, device.current().getClass());
    }

    /** V1: a guest invited while home lies under another screen shows among the visitors on the way back. */
    @Test
    public void homeListsAGuestInvitedMeanwhile() throws Exception {
        Device device = Device.signedIn("9876500001", "Asha Rao");
        // The user record gives the first flat and the userid that the invite below needs.
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500001");
        // Home leaves the front before the invite, so the guest exists only after home last loaded
        // its feed.
        device.click("tvViewAllActivity");
        device.settle();
        // The guest is invited on the stub server directly, not through the app's screens.
        VisitorsPart.inviteGuest(Device.server, user.getAsJsonArray("flats").get(0).getAsJsonObject(),
                user.get("userid").getAsString(), "Meera", "9876500089");
        device.back();
        device.settle();
        assertEquals(HomeActivity.class, device.current().getClass());
        // Meera can only show if home loads its visitors again on the way back.
        assertTrue(device.showsSoon("Meera"));
    }
}
