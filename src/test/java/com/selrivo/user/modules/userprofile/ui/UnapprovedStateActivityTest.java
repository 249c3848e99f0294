/*
 * Sets up a flat awaiting approval in two places: the server's user record and the Flat handed to
 * the pending screen. It then withdraws the flat with the action button. The checks cover the
 * delete request, the record and the screen that follows.
 */
package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.flats.entity.Flat;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U15: a flat awaiting approval; its request is withdrawn from the approval-pending screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class UnapprovedStateActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void pendingRequestIsWithdrawn() throws Exception {
        Device device = Device.signedIn("9876500008", "Asha Rao");
        JsonObject pending = new JsonObject();
        pending.addProperty("flatid", "50212");
        pending.addProperty("societyid", "502");
        pending.addProperty("ufstatus", "1000");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500008");
        // The pending flat is appended to this user's own flats array on the server, so the
        // withdrawal has an entry to remove.
        user.getAsJsonArray("flats").add(pending);
        // The Flat handed to the screen carries the same flat id, society id and status as the
        // server entry; the test relies on these ids matching.
        Flat flat = new Flat();
        flat.setTempFlatId("50212");
        flat.setSocietyid("502");
        flat.setUfStatus("1000");
        device.open(new Intent(RuntimeEnvironment.getApplication(), UnapprovedStateActivity.class).putExtra("flat_model", flat));
        device.settle();
        device.click("actionButton");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/apartment/delete")));
        // The check runs on the serialised array, so any entry still holding "50212" fails it.
        assertFalse(user.getAsJsonArray("flats").toString().contains("50212"));
        // After withdrawing, the user lands back on settings.
        assertEquals(SettingsActivity.class, device.current().getClass());
    }
}
