/*
 * Opens the splash screen the way the system would, from a /dl/ link or from a tapped
 * notification's extras, on a signed-in phone. Each test then checks which activity ends up in
 * front and what the stub server saw. The class has no @After, so each test stops the static
 * server in its finally block.
 */
package com.selrivo.user.modules.shared;

import android.content.Intent;
import android.net.Uri;

import com.selrivo.user.modules.apartment.ui.ResDirCatalogActivity;
import com.selrivo.user.modules.userprofile.ui.DataViewedLogsActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** U6: the start screen routes a /dl/ link to its screen (kept apart from SplashActivityTest's start-up tests). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SplashDeepLinkTest {

    @Test
    public void deepLinkOpensItsScreen() throws Exception {
        Device device = Device.signedIn("9876500013", "Asha Rao");
        try {
            // setClass sends the VIEW intent straight to the splash screen, which must route the
            // residentdirectory path itself.
            device.open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/dl/residentdirectory"))
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
            device.settle();
            assertEquals(ResDirCatalogActivity.class, device.current().getClass());
        } finally {
            Device.server.stop();
        }
    }

    /** A tapped notification opens its screen (a vehicle's log) and is acknowledged to the server. */
    @Test
    public void notificationTapOpensItsScreenAndIsAcknowledged() throws Exception {
        Device device = Device.signedIn("9876500016", "Asha Rao");
        try {
            // The extras mimic a notification payload. With this flat id no switch prompt is
            // expected, whereas the next test uses an added second flat to get one.
            device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .putExtra("notification_id", "n-7").putExtra("click_action_v2", "selrivo_vehicle_log")
                    .putExtra("flat_id", "50211").putExtra("prai", "v-1").putExtra("vehicle_name", "Swift"));
            device.settle();
            assertEquals(com.selrivo.user.modules.vehicles.ui.VehicleHistoryActivity.class, device.current().getClass());
            // The tap must also be reported back through the acknowledge endpoint.
            assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /acknowledge/[^/]+/notification")));
        } finally {
            Device.server.stop();
        }
    }

    /** A notification of the user's other flat offers to switch to it; "Change" makes it active and opens the notification's screen. */
    @Test
    public void notificationOfAnotherFlatOffersTheSwitch() throws Exception {
        Device device = Device.signedIn("9876500017", "Asha Rao");
        try {
            com.google.gson.JsonObject user = stubserver.UserProfilePart.findUser(Device.server, "9876500017");
            com.google.gson.JsonObject flat = new com.google.gson.JsonObject();
            flat.addProperty("societyid", "502");
            flat.addProperty("buildingid", "5021");
            flat.addProperty("flatid", "50212");
            flat.addProperty("regtype", "1");
            flat.addProperty("flatstatus", "1");
            // The user gets a second flat written straight into the stub server's state, so the
            // notification below names a flat other than the active one.
            stubserver.FlatsPart.addFlat(Device.server, user, flat);
            device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .putExtra("notification_id", "n-8").putExtra("click_action_v2", "selrivo_vehicle_log").putExtra("flat_id", "50212"));
            device.settle();
            // The switch prompt is a dialog, so its text is searched in the latest dialog's window
            // rather than in the activity's.
            assertTrue(Device.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Switch flat?"));
            device.click("\"Change\"");
            device.settle();
            // The switch must reach the server, whose user record now names the new flat as
            // active.
            assertEquals("50212", user.get("activeflat").getAsString());
            assertEquals(com.selrivo.user.modules.vehicles.ui.VehicleHistoryActivity.class, device.current().getClass());
        } finally {
            Device.server.stop();
        }
    }
}
