/*
 * Robolectric tests of the move-out form. moveOut approves a move-in dated five days ahead through
 * the shared helpers, starts its move-out on the server, and opens the form. One test ticks the
 * rules box and submits, one submits unticked, and one raises the server's form revision before
 * submitting. Each test then checks the log, the application's status or the screen.
 */
package com.selrivo.user.modules.moveinmoveout.ui.activity;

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
import stubserver.NotificationsPart;

import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.application;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.logged;
import static com.selrivo.user.modules.moveinmoveout.ui.activity.MoveInApplicationActivityTest.MOBILE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M3: a move-out is submitted once the rules are agreed to; without that it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MoveOutApplicationActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    // Must follow a sign-in with MOBILE, because application looks the user up by it.
    static JsonObject moveOut(Device device) {
        JsonObject m = application(5);
        NotificationsPart.review(Device.server, m.get("id").getAsString(), "APPROVED", null);
        // The move-in is approved first, and its move-out is then started on the server.
        NotificationsPart.startMoveOut(Device.server, m.get("id").getAsString());
        device.open(MoveOutApplicationActivity.Companion.newIntent(RuntimeEnvironment.getApplication(),
                "50211", m.get("id").getAsString(), false));
        device.settle();
        return m;
    }

    @Test
    public void agreedMoveOutIsSubmitted() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = moveOut(device);
        assertTrue(logged("GET /movein/[^/]+/app/userdetails"));
        // the user ticks the box (the device's click on an unticked box sets it and then toggles it back)
        ((MoveOutApplicationActivity) device.current()).getBinding().checkbox.setChecked(true);
        device.settle();
        device.click("button_submit");
        device.settle();
        assertTrue(logged("POST /movein/[^/]+/app/finalsubmit"));
        assertEquals("SUBMITTED", m.get("status").getAsString());
        // the move-out's checklist goes with it
        assertTrue(m.getAsJsonObject("move_out_details").has("checklist_info"));
    }

    @Test
    public void moveOutWithoutAgreeingToRulesIsNotSubmitted() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = moveOut(device);
        // The rules box is left unticked.
        device.click("button_submit");
        device.settle();
        assertFalse(logged("POST /movein/[^/]+/app/finalsubmit"));
        assertEquals("INPROGRESS", m.get("status").getAsString());
    }

    /** A move-out sent after the society changed its form is loaded again, and its screen comes back from the loader. */
    @Test
    public void moveOutSentOnAnOldFormIsLoadedAgain() throws Exception {
        Device device = Device.signedIn(MOBILE, "Asha Rao");
        JsonObject m = moveOut(device);
        ((java.util.Map<?, JsonObject>) Device.server.state.get("moveInConfig")).get("config").addProperty("revision", "2");
        MoveOutApplicationActivity screen = (MoveOutApplicationActivity) device.current();
        screen.getBinding().checkbox.setChecked(true);
        device.settle();
        device.click("button_submit");
        device.settle();
        // The submit does not finalise, and once the form reloads its main layout is visible
        // again.
        assertEquals("INPROGRESS", m.get("status").getAsString());
        assertEquals(android.view.View.VISIBLE, screen.getBinding().constraintLayout.getVisibility());
    }
}
