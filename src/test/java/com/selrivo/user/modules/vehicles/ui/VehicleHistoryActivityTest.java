/*
 * Signs a user in against the stub server, registers a vehicle on the user's first flat, records
 * two gate events for it, then opens the vehicle history screen for that vehicle. The test checks
 * that the screen asked the stub for the history and that the list holds those events grouped
 * under a day. Device.server is static and shared by every test, so it is stopped after each one.
 */
package com.selrivo.user.modules.vehicles.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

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
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VH3: a vehicle's entries and exits at the gate, by day. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class VehicleHistoryActivityTest {

    @After
    public void stopServer() {
        // Stopping the shared stub after each test keeps one test's users, state and request log
        // out of the next.
        Device.server.stop();
    }

    @Test
    public void showsTheGateLog() throws Exception {
        Device device = Device.signedIn("9876500071", "Asha Rao");
        JsonObject flat = UserProfilePart.findUser(Device.server, "9876500071").getAsJsonArray("flats").get(0).getAsJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("name", "City car");
        body.addProperty("vhnum", "KA01AB1234");
        body.addProperty("vhtype", "C");
        // The "prai" value the stub returns for the new vehicle is the key that both the gate log
        // entries and the screen's intent use.
        String prai = VisitorsPart.vehicle(Device.server, flat, body).get("prai").getAsString();
        // Two events on the same day give the four rows counted below: the header, one day row and
        // one row per event.
        VisitorsPart.gateLog(Device.server, prai, "O");
        VisitorsPart.gateLog(Device.server, prai, "I");
        device.open(VehicleHistoryActivity.createIntent(RuntimeEnvironment.getApplication(), prai, "City car", "C", null));
        device.settle();
        // The pattern accepts any single path segment, so the test does not depend on the exact
        // key format.
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /vehicle/[^/]+/history")));
        RecyclerView list = device.current().findViewById(R.id.vehicles_history_list);
        // the header, one day and its two entries
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(device.shows(": exited"));
    }
}
