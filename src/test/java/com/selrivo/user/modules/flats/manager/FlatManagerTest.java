/*
 * Checks that signing in records the app's network calls as NetworkLog entities in ObjectBox with
 * the user's id. It also checks that FlatManagerAction with code 3 deletes logs older than seven
 * days and keeps newer ones. Two hand-made logs, 8 and 6 days old, straddle the seven-day cut-off,
 * and they are counted by URL prefix after the action is run synchronously.
 */
package com.selrivo.user.modules.flats.manager;

import android.content.Intent;

import com.selrivo.user.app.AppController;
import com.selrivo.user.modules.flats.entity.NetworkLog;
import com.selrivo.user.modules.shared.SplashActivity;

import java.util.List;

import io.objectbox.Box;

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
import static org.junit.Assert.assertTrue;

/** F9: each call the app makes is logged with its timings in ObjectBox; logs older than seven days are purged. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FlatManagerTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void logsCallsAndPurgesOldOnes() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        // The stub user's userid is kept to match against the userId stored in each log.
        String userId = Device.resident("9876500071", "Asha Rao").get("userid").getAsString();
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn("9876500071");
        Box<NetworkLog> box = AppController.getInstance().boxStore.boxFor(NetworkLog.class);
        List<NetworkLog> logs = box.getAll();
        // The user info call made during sign-in must be logged under the signed-in user's id.
        assertTrue(logs.stream().anyMatch(l -> l.getUrl().endsWith("/user/alpha/info") && userId.equals(l.getUserId())));

        // One day is 86,400,000 ms. The L suffix keeps the product and the later multiples in long
        // arithmetic.
        long day = 24 * 60 * 60 * 1000L;
        NetworkLog old = new NetworkLog();
        old.setUrl("https://old.example/x");
        old.setCreateTimeStamp(System.currentTimeMillis() - 8 * day);
        NetworkLog recent = new NetworkLog();
        recent.setUrl("https://recent.example/x");
        recent.setCreateTimeStamp(System.currentTimeMillis() - 6 * day);
        // Both test logs are stored together before the purge, so one run shows which side of
        // seven days each falls on.
        box.put(old, recent);
        // what the manager runs when it starts
        new FlatManagerAction(FlatManager.instance, 3).run();
        assertEquals(0, box.getAll().stream().filter(l -> l.getUrl().startsWith("https://old.")).count());
        assertEquals(1, box.getAll().stream().filter(l -> l.getUrl().startsWith("https://recent.")).count());
        // More than one log remaining shows the purge kept the recent sign-in logs as well as the
        // 6-day entry.
        assertTrue(box.count() > 1);
    }
}
