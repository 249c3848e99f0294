package com.selrivo.user.modules.userprofile.ui;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.modules.flats.entity.Flat;
import com.selrivo.user.modules.flats.manager.FlatManager;
import com.selrivo.user.modules.moveinmoveout.ui.activity.MoveOutApplicationActivity;

import java.util.Calendar;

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
import stubserver.StubServer;
import stubserver.UserProfilePart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** U11: the flat's settings: its occupancy changes on the server; "Delete flat", confirmed, removes the flat. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class SettingDetailActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void flatIsLetOut() throws Exception {
        Device device = Device.signedIn("9876500016", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500016");
        open(device);
        device.click("\"Residency status\"");
        device.settle();
        device.click("let_out_option");
        device.settle();
        device.click("update_details_btn");
        device.settle();
        device.click("\"Change\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /flat/[^/]+/changeoccupancy")));
        assertEquals("T", UserProfilePart.flatOf(user, "50211").get("occupanttype").getAsString());
        // the flat's row reads the new state
        assertTrue(device.showsSoon("Let Out"));
    }

    /** U11: a co-tenant's flat offers no residency status; its intercom card shows. */
    @Test
    public void coTenantSeesTheIntercomCard() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        UserProfilePart.flatOf(Device.resident("9876500018", "Asha Rao"), "50211").addProperty("usertype", "M");
        Device device = Device.signedInAs("9876500018");
        open(device);
        assertTrue(device.current().findViewById(R.id.card_main).isShown());
        assertFalse(device.shows("Residency status"));
    }

    private static void open(Device device) {
        Flat flat = FlatManager.instance.activeFlat;
        device.open(new Intent(RuntimeEnvironment.getApplication(), SettingDetailActivity.class)
                .putExtra("KEY_FLAT", flat).putExtra("KEY_ACTIVE_FLAT", flat));
        device.settle();
    }

    @Test
    public void confirmedDeleteRemovesTheFlat() throws Exception {
        Device device = Device.signedIn("9876500015", "Asha Rao");
        JsonObject user = UserProfilePart.findUser(Device.server, "9876500015");
        open(device);
        device.click("\"Delete flat\"");
        device.settle();
        device.click("\"Delete\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/apartment/delete")));
        assertFalse(user.getAsJsonArray("flats").toString().contains("50211"));
    }

    /** M3: a resident of a society that runs move-outs who is not moving out answers No, is asked to delete the flat, and Delete deletes it. */
    @Test
    public void notMovingOutAsksToDeleteTheFlat() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident("9876500019", "Asha Rao");
        JsonObject flat = UserProfilePart.flatOf(user, "50211");
        flat.addProperty("move_out_enabled", "1");
        flat.addProperty("usertype", "O");
        flat.addProperty("occupanttype", "O");
        Device device = Device.signedInAs("9876500019");
        open(device);
        device.click("\"Remove this flat from your account\"");
        device.settle();
        device.click("\"No\"");
        device.settle();
        assertTrue(Device.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove this flat from your account?"));
        // its Delete deletes the flat
        device.click("\"Delete\"");
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/apartment/delete")));
        assertFalse(user.getAsJsonArray("flats").toString().contains("50211"));
    }

    /** U11: a resident moving out agrees to the rules, taps a day, and the move-out is sent for that day. */
    @Test
    public void aDayPickedStartsTheMoveOut() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident("9876500017", "Asha Rao");
        JsonObject flat = UserProfilePart.flatOf(user, "50211");
        flat.addProperty("move_out_enabled", "1");
        // an owner who lives in the flat
        flat.addProperty("usertype", "O");
        flat.addProperty("occupanttype", "O");
        Device device = Device.signedInAs("9876500017");
        open(device);
        device.click("\"Remove this flat from your account\"");
        device.settle();
        // the popup asks whether the user is moving out: Yes
        device.click("\"Yes\"");
        device.settle();
        device.click("accept_button");
        device.settle();
        // today (the days before it are disabled)
        Calendar today = Calendar.getInstance();
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        device.click("\"" + today.get(Calendar.DAY_OF_MONTH) + "\"");
        // the move-out, once started, opens its application
        for (int i = 0; i < 100 && !(device.current() instanceof MoveOutApplicationActivity); i++) {
            device.settle();
            Thread.sleep(100);
        }
        assertTrue(device.current() instanceof MoveOutApplicationActivity);
        assertEquals(1, Device.server.log.stream().filter(l -> l.matches("POST /movein/[^/]+/app/initialsubmit")).count());
        JsonObject moveOut = ((java.util.Map<?, JsonObject>) Device.server.state.get("moveins")).values().iterator().next();
        assertEquals(today.getTimeInMillis() / 1000, moveOut.get("move_in_date").getAsLong());
        // with the revision of the rules the user accepted
        assertEquals("1", moveOut.get("revision").getAsString());
        // the application opened is a move-out, not a move-in
        assertEquals("MOVEOUT", moveOut.get("move_in_move_out_type").getAsString());
    }
}
