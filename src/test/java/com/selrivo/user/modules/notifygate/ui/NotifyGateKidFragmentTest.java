/*
 * Checks the kid-exit pre-approval screen. It opens showing a 2 Hours window, picking 4 Hours from
 * the list updates that label, and Pre-approve sends a request whose stored entry spans exactly
 * four hours. The fragment replaces the activity's content with a back-stack entry, and the hours
 * list is laid out by hand so its rows exist to be clicked. The result is read from the server's
 * request log and from its preapprovals state.
 */
package com.selrivo.user.modules.notifygate.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.modules.visitors.ui.ContactListActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** N7: a kid's exit is pre-approved at the gate for the window the parent picks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class NotifyGateKidFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void kidExitIsPreApprovedForThePickedWindow() throws Exception {
        Device device = Device.signedIn("9876500151", "Asha Rao");
        NotifyGateKidFragment kid = new NotifyGateKidFragment();
        ((FragmentActivity) device.current()).getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, kid, "NotifyGateKidFragment").addToBackStack(null).commit();
        device.settle();
        // 2 Hours is the window the screen must show before the user picks one.
        assertEquals("2 Hours", kid.intervalCLText.getText().toString());
        device.click("\"2 Hours\"");
        device.settle();
        RecyclerView hours = kid.timeRV;
        // The list is measured and laid out before clicking so that the 4 Hours row exists.
        // Without this the click by text would find no row.
        hours.measure(0, 0);
        hours.layout(0, 0, 1080, 600);
        device.click("\"4 Hours\"");
        device.settle();
        assertEquals("4 Hours", kid.intervalCLText.getText().toString());
        device.click("\"Pre-approve\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /preapprove/[^/]+/send")));
        JsonObject p = (JsonObject) ((Map<?, ?>) Device.server.state.get("preapprovals")).values().iterator().next();
        // 2305 and 50211 are the message type and the flat id the test expects on the stored
        // request.
        assertEquals("2305", p.get("gateMessageType").getAsString());
        assertEquals("50211", p.get("flatid").getAsString());
        // The times are in seconds. Four hours is 4 * 3600 = 14400, so end minus start must equal
        // 14400 whatever the start time is.
        assertEquals(4 * 3600, p.get("endTime").getAsLong() - p.get("startTime").getAsLong());
    }
}
