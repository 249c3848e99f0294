/*
 * Robolectric tests that check the app's metrics traffic against a stub server started with all
 * its parts. A test seeds a resident and signs in through the local signedIn, which first clears
 * the MetricSessionUtil singleton. It then polls with collected until a metric in the wanted
 * namespace arrives, tagged with a session the server opened. Both helpers read the metricSessions
 * map and metrics list in the server's state. The second test shortens the server's ping interval
 * through metricSessionSettings before the app signs in.
 */
package com.selrivo.user.modules.metrics.manager;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrivo.user.modules.metrics.utils.MetricSessionUtil;
import com.selrivo.user.modules.shared.SplashActivity;

import java.util.List;
import java.util.Map;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * C3: a signed-in user's app opens a metric session with the metrics host and tags the events it
 * collects with that session; while a screen is open, MetricPingWorker pings the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class MetricsManagerTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    private static Device signedIn(String mobile) throws Exception {
        // a phone freshly started holds no metric session (the app's singletons outlive one test)
        MetricSessionUtil.INSTANCE.setSessionToken(null);
        MetricSessionUtil.INSTANCE.setLastPingTime(0);
        return Device.signedInAs(mobile);
    }

    /** The session id that a collected metric names, or null. */
    private static String sessionOf(JsonObject metric) {
        // Looks through commondimensions for the entry named session_id. An entry with that name
        // but no value is passed over, and if none has one the result is null.
        for (JsonElement d : metric.getAsJsonArray("commondimensions")) {
            if ("session_id".equals(d.getAsJsonObject().get("name").getAsString()) && d.getAsJsonObject().has("value")) {
                return d.getAsJsonObject().get("value").getAsString();
            }
        }
        return null;
    }

    /** The first metric collected on the metrics host in that namespace under one of the server's sessions, waiting up to the given rounds. */
    private static JsonObject collected(Device device, String namespace, int rounds) throws InterruptedException {
        // Each round sleeps 100 ms and then settles. So 30 rounds wait at least about 3 seconds
        // and 60 about 6, and null means the wait ran out.
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(100);
            device.settle();
            Map<?, ?> sessions = (Map<?, ?>) Device.server.state.get("metricSessions");
            List<?> metrics = (List<?>) Device.server.state.get("metrics");
            // Until the server has created both collections, the round is simply retried.
            if (metrics == null || sessions == null) {
                continue;
            }
            // Locks the list while iterating, which keeps out any writer that locks it too.
            synchronized (metrics) {
                for (Object m : metrics) {
                    // A match needs both the namespace and a session id the server holds, so
                    // metrics with no session or an unknown one are skipped.
                    if (namespace.equals(((JsonObject) m).get("namespace").getAsString())
                            && sessionOf((JsonObject) m) != null && sessions.containsKey(sessionOf((JsonObject) m))) {
                        return (JsonObject) m;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void signedInEventsCarryTheSessionTheServerOpened() throws Exception {
        // The server is started and the resident seeded here, because this test signs in through
        // the local signedIn by mobile alone.
        Device.server = StubServer.withAllParts().start(0);
        JsonObject user = Device.resident("9876500041", "Asha Rao");
        Device device = signedIn("9876500041");

        JsonObject event = collected(device, "RAP", 30);
        assertNotNull(event);
        Map<?, ?> sessions = (Map<?, ?>) Device.server.state.get("metricSessions");
        // Exactly one session was opened, and its userId is the seeded resident's userid.
        assertEquals(1, sessions.size());
        assertEquals(user.get("userid").getAsString(), ((JsonObject) sessions.get(sessionOf(event))).get("userId").getAsString());
        // The session was opened by this exact POST, matched as a whole log line.
        assertTrue(Device.server.log.contains("POST /session/alpha/initialize"));
    }

    @Test
    public void anOpenScreenPingsTheSessionAtTheServersInterval() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        ((JsonObject) Device.server.state.get("metricSessionSettings")).addProperty("activePingInterval", 1);
        Device.resident("9876500042", "Asha Rao");
        Device device = signedIn("9876500042");

        JsonObject ping = collected(device, "SESSION", 60);
        assertNotNull(ping);
        // The ping's first metricdata entry names the SESSION_ACTIVE event.
        assertEquals("SESSION_ACTIVE", ping.getAsJsonArray("metricdata").get(0).getAsJsonObject().get("name").getAsString());
    }
}
