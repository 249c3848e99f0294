/*
 * Drives a resident-to-resident call from the directory through the Flutter profile screen. The
 * first of two residents signs in, opens the building and taps the second resident, which opens
 * BaseFlutterActivity. The test reads what the app sent the Dart side on the shared channel. It
 * answers with a call-initiate event built from that uid, then checks the intent sent to the call
 * service.
 */
package com.selrivo.user.modules.apartment.ui;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService;
import com.selrivo.user.common.ui.flutter.BaseFlutterActivity;

import org.json.JSONObject;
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
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A8: a resident of the directory opens in the resident profile (a Flutter screen), which is told
 * whom it shows; its call button asks the app to call that resident, and the call service is asked
 * to call them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class ResDirDetailActivityTest {

    // Channel name used by the app and the Flutter engine; lastReceived looks payloads up by this
    // channel and a method name.
    private static final String CHANNEL = "com.selrivo.user.modules.flutter/channels";

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void aResidentOfTheDirectoryIsCalledFromTheirProfile() throws Exception {
        // Port 0 lets the system choose a free port; the @After hook stops this server.
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500241", "Asha Rao");
        JsonObject ravi = Device.resident("9876500242", "Ravi Kumar");
        String raviId = ravi.get("userid").getAsString();
        Device device = Device.signedInAs("9876500241");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        device.open(new Intent(RuntimeEnvironment.getApplication(), ResDirCatalogActivity.class));
        assertTrue(device.showsSoon("Tower 1"));
        device.click("\"Tower 1\"");
        assertTrue(device.showsSoon("Ravi Kumar"));
        device.click("\"Ravi Kumar\"");
        device.settle();
        assertEquals(BaseFlutterActivity.class, device.current().getClass());

        // the profile page is told whom it shows, then sends its call button's event
        DartExecutor dart = FlutterEngineCache.getInstance().get(device.current().getIntent().getStringExtra("engineId")).getDartExecutor();
        // The engine is taken from the cache by the id in the activity's intent; the last
        // handleFlutterNavigation payload is a JSON string holding the route and the shown
        // resident's uid.
        JSONObject shown = new JSONObject((String) dart.lastReceived(CHANNEL, "handleFlutterNavigation"));
        assertEquals("profile", shown.getString("route"));
        assertEquals(raviId, shown.getString("uid"));
        JSONObject data = new JSONObject().put("rUserId", shown.getString("uid")).put("toCallerName", "Ravi Kumar")
                .put("toCallerFlatName", "Tower 1-101").put("toCallerSocietyName", "Lake View Residency").put("toCallerImage", "");
        // The event's data carries the uid the page was given, so the caller_id check below ties
        // the call to the resident who was tapped.
        device.flutter(new JSONObject().put("event_name", "R2R_CALL_INITIATE").put("data", data).toString());
        Intent call = device.startedService(WebRtcCallService.class);
        assertNotNull(call);
        assertEquals("MAKE_CALL", call.getStringExtra("extra_action"));
        // caller_id is the user id followed by '@' and a domain, so only the prefix is compared.
        assertTrue(call.getStringExtra("caller_id").startsWith(raviId + "@"));
        assertEquals("Ravi Kumar", call.getStringExtra("caller_name"));
    }
}
