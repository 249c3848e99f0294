/*
 * Robolectric tests that start their own stub server, add residents, sign in as one of them and
 * open the flat-residents dialog through the FLAT_RESIDENTS action of ScreenRedirection. A tap on
 * a resident's Call action should post a callinfo request and start WebRtcCallService. Once the
 * server's call counts are raised, LimitReachedDialog shows instead, and without RECORD_AUDIO a
 * microphone prompt comes first. The tests change server state by editing its maps directly.
 */
package com.selrivo.user.modules.helpservices.ui;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrivo.user.R;
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService;
import com.selrivo.user.modules.apartment.ui.LimitReachedDialog;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.visitors.ui.GuestInviteFragment;
import com.selrivo.user.utilities.ScreenRedirection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * H19: a flat's residents are listed; tapping one asks the server for the call (by the resident's
 * rid) and calls the resident; past the society's daily limit the limit dialog shows instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FlatResidentsDialogFragmentTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** Taps the call action of the listed resident with that name. */
    private static void tapCall(Device device, FlatResidentsDialogFragment dialog, String name) {
        // Only rows currently attached to the RecyclerView are searched, so a resident scrolled
        // out of view is not found.
        RecyclerView list = dialog.binding.residentsList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every row with that name is tapped; if none matches, nothing is tapped and no
            // assertion fails here.
            if (name.equals(((TextView) row.findViewById(R.id.nameText)).getText().toString())) {
                // The action is first checked to be described as Call, so a tap on some other row
                // action would not go unnoticed.
                assertEquals("Call", row.findViewById(R.id.action).getContentDescription());
                row.findViewById(R.id.action).performClick();
            }
        }
        device.settle();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void callsAResidentOfTheFlatUntilTheDailyLimit() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500231", "Asha Rao");
        // Only Ravi, the resident to be called, gets an optedIn entry; Asha, who signs in and
        // calls, gets none.
        JsonObject ravi = Device.resident("9876500232", "Ravi Kumar");
        ((Map<String, Boolean>) Device.server.state.computeIfAbsent("optedIn", k -> new java.util.concurrent.ConcurrentHashMap<>()))
                .put(ravi.get("userid").getAsString(), true);
        Device device = Device.signedInAs("9876500231");
        // The microphone permission is granted up front here, unlike in
        // asksForTheMicrophoneForTheCall, so the tap goes straight to the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        HomeActivity home = (HomeActivity) device.current();
        ScreenRedirection.handleCallToAction(home, home.getActiveFlat(), "FLAT_RESIDENTS", "50211", "Tower 1-101");
        device.settle();
        assertTrue(device.showsSoon("Ravi Kumar"));
        FlatResidentsDialogFragment dialog = (FlatResidentsDialogFragment)
                ((FragmentActivity) device.current()).getSupportFragmentManager().findFragmentByTag("FlatResidentsDialogFragment");

        tapCall(device, dialog, "Ravi Kumar");
        // The server answers callinfo off the main thread, so the loop sleeps 100 ms between
        // settles, up to 100 times (about ten seconds), and stops once the log holds a POST
        // callinfo for any society.
        for (int i = 0; i < 100 && !Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/resident/callinfo")); i++) {
            Thread.sleep(100);
            device.settle();
        }
        Intent call = device.startedService(WebRtcCallService.class);
        assertNotNull(call);
        assertEquals("MAKE_CALL", call.getStringExtra("extra_action"));
        // The caller id must begin with Ravi's userid and an @, which ties the started call to the
        // resident that was tapped.
        assertTrue(call.getStringExtra("caller_id").startsWith(ravi.get("userid").getAsString() + "@"));

        // the society's daily limit reached: the dialog says so and no call starts
        ((Map<String, Integer>) Device.server.state.get("calls")).replaceAll((k, v) -> 5);
        // Map.replaceAll changes only entries already present, so the limit depends on the first
        // call having put an entry into calls.
        tapCall(device, dialog, "Ravi Kumar");
        // The limit dialog is looked for among the residents dialog's child fragments, not the
        // activity's.
        for (int i = 0; i < 100 && dialog.getChildFragmentManager().findFragmentByTag("LimitReachedDialog") == null; i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertTrue(dialog.getChildFragmentManager().findFragmentByTag("LimitReachedDialog") instanceof LimitReachedDialog);
        assertEquals(null, device.startedService(WebRtcCallService.class));
    }

    /** H19: with a flat's residents open, the guest invite still opens when asked for. */
    @Test
    public void guestInviteOpensOverTheResidents() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500235", "Asha Rao");
        Device.resident("9876500236", "Ravi Kumar");
        Device device = Device.signedInAs("9876500235");
        HomeActivity home = (HomeActivity) device.current();
        ScreenRedirection.handleCallToAction(home, home.getActiveFlat(), "FLAT_RESIDENTS", "50211", "Tower 1-101");
        device.settle();
        assertTrue(device.showsSoon("Ravi Kumar"));
        // The second action is sent while the residents dialog is still showing.
        ScreenRedirection.handleCallToAction(home, home.getActiveFlat(), "GUEST_PREAPPROVAL");
        device.settle();
        // The invite is expected on the activity's own fragment manager.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("GuestInviteFragment") instanceof GuestInviteFragment);
    }

    /** H19: without the microphone permission the call first asks for it, in words for a call. */
    @SuppressWarnings("unchecked")
    @Test
    public void asksForTheMicrophoneForTheCall() throws Exception {
        // No permission is granted in this test, so RECORD_AUDIO is still missing when Call is
        // tapped.
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500233", "Asha Rao");
        JsonObject ravi = Device.resident("9876500234", "Ravi Kumar");
        ((Map<String, Boolean>) Device.server.state.computeIfAbsent("optedIn", k -> new java.util.concurrent.ConcurrentHashMap<>()))
                .put(ravi.get("userid").getAsString(), true);
        Device device = Device.signedInAs("9876500233");
        HomeActivity home = (HomeActivity) device.current();
        ScreenRedirection.handleCallToAction(home, home.getActiveFlat(), "FLAT_RESIDENTS", "50211", "Tower 1-101");
        device.settle();
        assertTrue(device.showsSoon("Ravi Kumar"));
        tapCall(device, (FlatResidentsDialogFragment) ((FragmentActivity) device.current()).getSupportFragmentManager()
                .findFragmentByTag("FlatResidentsDialogFragment"), "Ravi Kumar");
        String asks = "Allow the microphone to make this call";
        // The prompt is a dialog window, so its text is looked for in the latest dialog's decor
        // view rather than in the activity, and it is polled the same way as the call request.
        for (int i = 0; i < 100 && !Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), asks); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertTrue(Device.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), asks));
    }
}
