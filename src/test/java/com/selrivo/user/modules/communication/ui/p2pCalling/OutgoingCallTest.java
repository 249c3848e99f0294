/*
 * Drives a resident's call to the guard on duty through the simulated device, then plays the
 * guard's phone as a real socket.io client against the stub signalling server. The call button
 * only records a started-service intent, so the test captures the MAKE_CALL intent and runs
 * WebRtcCallService with it by hand. It then polls the stub server's callLogs for the CALLING
 * entry, which names the caller's socket. The guard connects, learns its own id, and sends PING,
 * RECEIVED and init to that socket, in that order, before waiting for the offer. The guard socket
 * and the static Device.server are shared with teardown.
 */
package com.selrivo.user.modules.communication.ui.p2pCalling;

import android.Manifest;
import android.content.Intent;

import com.google.gson.JsonObject;

import com.selrivo.user.common.platform.p2pCalling.WebRtcCallService;
import com.selrivo.user.modules.apartment.ui.EmergencyContactsActivity;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import device.Device;
import device.DeviceInstrumentation;
import device.PhoneFiles;
import device.PlayServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C1 outgoing, from A4: a call to the guard on duty starts the call service, whose client takes a
 * socket on the signalling server and reports the call as CALLING with it; the guard's phone pings
 * that socket, is answered, asks for the offer, and the signalling server hands the offer to the
 * guard's socket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class OutgoingCallTest {
    // Kept in a field so teardown can close it even when an assertion fails midway; it stays null
    // if the test fails before connecting.
    private Socket guard;

    // Runs after every test whatever its outcome, so neither the guard's socket nor the shared
    // stub server outlives it.
    @After
    public void stop() {
        if (guard != null) {
            guard.close();
        }
        Device.server.stop();
    }

    /** The next message the guard's phone receives of that type, the device kept running meanwhile. */
    private static JSONObject next(Device device, BlockingQueue<JSONObject> inbox, String type) throws Exception {
        // At most 50 rounds. The device settles before each read, and the 100 ms sleep happens
        // only on an empty inbox, so a burst of messages is drained without waiting. Null on
        // timeout is turned into a failure by the callers' assertNotNull.
        for (int i = 0; i < 50; i++) {
            device.settle();
            JSONObject m = inbox.poll();
            // A message of another type is dropped, not put back, so a later call can never see
            // it.
            if (m != null && type.equals(m.getString("type"))) {
                return m;
            }
            if (m == null) {
                Thread.sleep(100);
            }
        }
        return null;
    }

    @Test
    public void guardCallSignalsItsOfferToTheAnsweringGuard() throws Exception {
        Device device = Device.signedIn("9876500031", "Asha Rao");
        // Granted before the screen opens, so the call path already holds the microphone
        // permission when the call starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the phone plays its ringback
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        device.open(new Intent(RuntimeEnvironment.getApplication(), EmergencyContactsActivity.class));
        device.settle();
        // The contact list loads asynchronously; both names must appear before the call button is
        // tapped.
        assertTrue(device.showsSoon("Main gate"));
        device.settle();
        assertTrue(device.showsSoon("Gate guard"));

        device.click("callButton");
        Intent make = null;
        // Up to 100 rounds of 100 ms. Other recorded service intents are taken off the queue and
        // skipped until one carries extra_action MAKE_CALL.
        for (int i = 0; i < 100 && make == null; i++) {
            Thread.sleep(100);
            device.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (next != null && "MAKE_CALL".equals(next.getStringExtra("extra_action"))) {
                make = next;
            }
        }
        assertNotNull(make);
        // The recorded intent is not run by itself, so the service is built and created, and
        // onStartCommand runs with it (flags 0, startId 1).
        Robolectric.buildService(WebRtcCallService.class, make).create().startCommand(0, 1);

        // the call service reports CALLING with the socket its client was given
        JsonObject calling = null;
        for (int i = 0; i < 100 && calling == null; i++) {
            Thread.sleep(100);
            device.settle();
            // The stub server stores call logs as Gson objects; only the first entry is read, so
            // it must be this call's.
            List<?> logs = (List<?>) Device.server.state.get("callLogs");
            if (logs != null && !logs.isEmpty()) {
                calling = (JsonObject) logs.get(0);
            }
        }
        assertNotNull(calling);
        assertEquals("CALLING", calling.get("callStatus").getAsString());
        // The callee id the intent carried must reach the server as the log's toUser.
        assertEquals(make.getStringExtra("caller_id"), calling.get("toUser").getAsString());
        // The socket id the call service's client was given; every message from the guard is
        // addressed to it.
        String caller = calling.get("socketId").getAsString();

        // the guard's phone on the signalling server
        BlockingQueue<String> ids = new LinkedBlockingQueue<>();
        BlockingQueue<JSONObject> inbox = new LinkedBlockingQueue<>();
        IO.Options options = new IO.Options();
        options.transports = new String[] {"websocket"};
        guard = IO.socket((String) Device.server.state.get("signalServer"), options);
        // Handlers are registered before connect, so the id the server sends on connect can't be
        // missed. The queues hand values from the socket's thread to the test thread.
        guard.on("id", args -> ids.add((String) args[0]));
        guard.on("message", args -> inbox.add((JSONObject) args[0]));
        guard.connect();
        // Waits at most 10 seconds; null means the server never announced an id.
        String guardId = ids.poll(10, java.util.concurrent.TimeUnit.SECONDS);
        assertNotNull(guardId);
        JSONObject guardPhone = new JSONObject().put("callType", "audio").put("callerDevice", "android");

        guard.emit("message", new JSONObject().put("to", caller).put("type", "PING").put("payload", guardPhone));
        // The PONG proves the caller's client is listening on that socket before RECEIVED and init
        // are sent.
        assertNotNull(next(device, inbox, "PONG"));
        guard.emit("message", new JSONObject().put("to", caller).put("type", "RECEIVED").put("payload", guardPhone));
        guard.emit("message", new JSONObject().put("to", caller).put("type", "init").put("payload", guardPhone));
        JSONObject offer = next(device, inbox, "offer");
        assertNotNull(offer);
        assertEquals(caller, offer.getString("from"));
        assertEquals("offer", offer.getJSONObject("payload").getString("type"));
        // The server's own log line shows it relayed the offer from the caller's socket to the
        // guard's, not just that the guard got one.
        assertTrue(Device.server.log.contains("SIGNAL offer " + caller + " -> " + guardId));
    }
}
