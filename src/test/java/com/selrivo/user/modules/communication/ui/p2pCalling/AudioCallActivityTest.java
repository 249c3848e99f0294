package com.selrivo.user.modules.communication.ui.p2pCalling;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.selrivo.user.R;
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService;
import com.selrivo.user.common.platform.p2pCalling.utils.SharedPreferenceManager;
import com.selrivo.user.modules.communication.manager.CommunicationDbController;
import com.selrivo.user.modules.communication.manager.CommunicationManager;
import com.selrivo.user.modules.shared.SplashActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C1: after sign-in the flat's call config comes from the server and is opened into the call
 * settings; an outgoing call goes to the call service, which opens the call screen; hanging up
 * logs the call with the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class AudioCallActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    /** The next intent with that action that the app sent to the call service (the phone runs it). */
    private static Intent nextCallServiceIntent(String action) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (next != null && (next.getComponent() == null || !WebRtcCallService.class.getName().equals(next.getComponent().getClassName())
                || !action.equals(next.getStringExtra("extra_action"))));
        return next;
    }

    @Test
    public void outgoingCallOpensTheCallScreenAndHangingUpLogsIt() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500021", "Asha Rao");
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        // the Play services check answers from the business thread
        for (int i = 0; i < 30 && device.current() instanceof SplashActivity; i++) {
            Thread.sleep(200);
            device.settle();
        }
        // a phone that holds no call config yet (the app's singletons outlive one test)
        CommunicationDbController.Companion.getInstance().getP2pConfigBoxstore().removeAll();
        device.signIn("9876500021");

        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("POST /society/[^/]+/resident/config")));
        assertEquals("call.example", SharedPreferenceManager.instance.getString("xmppDomain"));

        CommunicationManager.instance.startOutgoingCall("res1042", "Ravi Kumar", "Tower 1-102", "Lake View Residency", null, false);
        Intent service = nextCallServiceIntent("MAKE_CALL");
        assertEquals("res1042@call.example", service.getStringExtra("caller_id"));
        ServiceController<WebRtcCallService> call = Robolectric.buildService(WebRtcCallService.class, service).create().startCommand(0, 1);
        device.settle();

        assertEquals(AudioCallActivity.class, device.current().getClass());
        assertEquals("Ravi Kumar", ((TextView) device.current().findViewById(R.id.callerName)).getText().toString());

        // hanging up logs the call as ended and closes the call screen
        device.click("declineButton");
        call.withIntent(nextCallServiceIntent("LOCAL_HANGUP")).startCommand(0, 2);
        List<?> logs = null;
        for (int i = 0; i < 30 && logs == null; i++) {
            Thread.sleep(100);
            device.settle();
            logs = (List<?>) Device.server.state.get("callLogs");
        }
        assertNotNull(logs);
        JsonObject log = (JsonObject) logs.get(0);
        assertEquals("ENDED", log.get("callStatus").getAsString());
        assertEquals("res1042@call.example", log.get("toUser").getAsString());
        assertFalse(device.current() instanceof AudioCallActivity);
    }
}
