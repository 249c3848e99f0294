package com.selrivo.user.modules.communication.ui.p2pCalling;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import com.selrivo.user.R;
import com.selrivo.user.common.platform.MyFcmListenerService;
import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService;
import com.selrivo.user.common.platform.p2pCalling.utils.CallUtils;
import com.selrivo.user.common.platform.p2pCalling.utils.SharedPreferenceManager;
import com.selrivo.user.modules.communication.manager.CommunicationDbController;
import com.selrivo.user.modules.communication.manager.CommunicationManager;
import com.selrivo.user.modules.dashboard.ui.HomeActivity;
import com.selrivo.user.modules.shared.SplashActivity;
import com.zalderio.webrtc.WebRtcClient;

import java.util.List;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.webrtc.AudioTrack;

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
 * logs the call with the server. An incoming call comes as a push: the call service rings once the
 * caller answers its ping and shows the call screen full screen; answered and hung up, it is logged,
 * and the metrics host captures the call's events.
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
    private static Device signedIn(String mobile) throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident(mobile, "Asha Rao");
        Device device = Device.atStart();
        // a phone that holds no call config yet and no call (the app's singletons outlive one test)
        CommunicationDbController.Companion.getInstance().getP2pConfigBoxstore().removeAll();
        CallUtils.setIsOnGoingAudioCall(false);
        CallUtils.setIsCallAttended(false);
        device.signIn(mobile);
        return device;
    }

    /** The first call log the server holds, once the app has sent it. */
    private static JsonObject firstCallLog(Device device) throws InterruptedException {
        List<?> logs = null;
        for (int i = 0; i < 100 && logs == null; i++) {
            Thread.sleep(100);
            device.settle();
            logs = (List<?>) Device.server.state.get("callLogs");
        }
        assertNotNull(logs);
        return (JsonObject) logs.get(0);
    }

    @Test
    public void outgoingCallOpensTheCallScreenAndHangingUpLogsIt() throws Exception {
        Device device = signedIn("9876500021");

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
        JsonObject log = firstCallLog(device);
        assertEquals("ENDED", log.get("callStatus").getAsString());
        assertEquals("res1042@call.example", log.get("toUser").getAsString());
        // the call screen's own task closes; the app stays where the call was made
        assertEquals(HomeActivity.class, device.current().getClass());
    }

    /**
     * A gate call pushed to the phone: the call service starts from the push, the signalling server
     * gives the phone its socket, the caller answers its ping, and the ringing call's full-screen
     * intent opens the call screen.
     */
    private static ServiceController<WebRtcCallService> ringing(Device device) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the phone plays its ringtone
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        RemoteMessage push = new RemoteMessage.Builder("device@fcm")
                .addData("notification_type", "p2pCalling").addData("call_type", "audio").addData("call_status", "CALLING")
                .addData("caller_id", "gapp77@call.example").addData("socket_id", "sock-gate-1").addData("caller_device", "android")
                .addData("call_id", "call-9001").addData("caller_name", "Main Gate").addData("caller_flat", "Gate 1")
                .addData("caller_society", "Lake View Residency").build();
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(push);
        // the message is handled off the main thread
        Intent ring = null;
        for (int i = 0; i < 100 && ring == null; i++) {
            Thread.sleep(100);
            ring = nextCallServiceIntent("CALL_MESSAGE_RECEIVED");
        }
        ServiceController<WebRtcCallService> call = Robolectric.buildService(WebRtcCallService.class, ring).create().startCommand(0, 1);
        WebRtcCallService service = call.get();
        for (int i = 0; i < 100 && (service.getWebRtcClient() == null || service.getWebRtcClient().messagingClient == null); i++) {
            Thread.sleep(100);
            device.settle();
        }
        service.getWebRtcClient().messageListener.onSocketId("sock-phone-1");
        service.getWebRtcClient().messageListener.onMessageReceived(new JSONObject().put("from", "sock-gate-1").put("type", "PONG"));
        Notification ringing = null;
        for (int i = 0; i < 100 && (ringing == null || ringing.fullScreenIntent == null); i++) {
            Thread.sleep(100);
            device.settle();
            ringing = shadowOf(service).getLastForegroundNotification();
        }
        assertNotNull(ringing.fullScreenIntent);
        device.open(shadowOf(ringing.fullScreenIntent).getSavedIntent());
        device.settle();
        return call;
    }

    /** Whether the metrics host captured the gate call with that status. */
    private static boolean captured(Device device, String status) throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            List<?> events = (List<?>) Device.server.state.get("events");
            if (events != null && events.stream().anyMatch(e -> "G2R_CALL".equals(((JsonObject) e).get("event_type").getAsString())
                    && e.toString().contains("{\"name\":\"status\",\"value\":\"" + status + "\"}") && e.toString().contains("call-9001"))) {
                return true;
            }
            Thread.sleep(100);
            device.settle();
        }
        return false;
    }

    @Test
    public void incomingCallPushRingsOnTheCallScreenAndTheAnsweredCallIsLogged() throws Exception {
        Device device = signedIn("9876500022");
        ServiceController<WebRtcCallService> call = ringing(device);

        assertEquals(AudioCallActivity.class, device.current().getClass());
        assertEquals("Main Gate", ((TextView) device.current().findViewById(R.id.callerName)).getText().toString());
        assertEquals(View.VISIBLE, device.current().findViewById(R.id.answerButton).getVisibility());

        device.click("answerButton");
        call.withIntent(nextCallServiceIntent("ANSWER_CALL")).startCommand(0, 2);
        device.settle();
        assertEquals(View.GONE, device.current().findViewById(R.id.answerButton).getVisibility());
        device.click("declineButton");
        call.withIntent(nextCallServiceIntent("LOCAL_HANGUP")).startCommand(0, 3);

        JsonObject log = firstCallLog(device);
        assertEquals("ENDED", log.get("callStatus").getAsString());
        assertEquals("call-9001", log.get("callId").getAsString());
        assertEquals("gapp77@call.example", log.get("toUser").getAsString());
        assertFalse(device.current() instanceof AudioCallActivity);
        // the metrics host captured the gate call as received
        assertTrue(captured(device, "RECEIVED"));
    }

    /** A signal from the gate that comes before the call is answered gets a peer, which the answer gives the phone's audio. */
    @Test
    public void signalBeforeTheAnswerGetsThePhonesAudioOnceAnswered() throws Exception {
        Device device = signedIn("9876500024");
        ServiceController<WebRtcCallService> call = ringing(device);
        WebRtcClient client = call.get().getWebRtcClient();
        client.messageListener.onMessageReceived(new JSONObject().put("from", "sock-gate-1").put("type", "candidate")
                .put("payload", new JSONObject().put("label", 0).put("id", "0").put("candidate", "candidate:1 1 udp 2122260223 10.0.0.7 50000 typ host")));

        device.click("answerButton");
        call.withIntent(nextCallServiceIntent("ANSWER_CALL")).startCommand(0, 2);
        // camera setup and the local stream run on the client's executor, after the signal
        WebRtcClient.executor.submit(() -> { }).get();
        WebRtcClient.Peer peer = client.peers.get("sock-gate-1");
        assertNotNull(peer);
        assertTrue(peer.peerConnection.getTransceivers().stream().anyMatch(t -> t.getReceiver().track() instanceof AudioTrack));
    }

    @Test
    public void declinedIncomingCallClosesTheCallScreenAsRejected() throws Exception {
        Device device = signedIn("9876500023");
        ServiceController<WebRtcCallService> call = ringing(device);
        assertEquals(AudioCallActivity.class, device.current().getClass());

        device.click("declineButton");
        call.withIntent(nextCallServiceIntent("DENY_CALL")).startCommand(0, 2);
        device.settle();
        assertFalse(device.current() instanceof AudioCallActivity);
        assertTrue(captured(device, "REJECTED"));
    }
}
