package com.selrivo.user.modules.flats.ui;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selrivo.user.modules.shared.SplashActivity;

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
import stubserver.FlatsPart;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** F7: a family member's exits at the gate are listed from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class FamilyExitHistoryActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsExits() throws Exception {
        Device.server = StubServer.withAllParts().start(0);
        Device.resident("9876500041", "Asha Rao");
        FlatsPart.addDependentExit(Device.server, "50211", "m1", 1765000000L);
        FlatsPart.addDependentExit(Device.server, "50211", "m1", 1765090000L);
        Device device = new Device();
        device.pointAtServer();
        device.open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        device.settle();
        device.signIn("9876500041");
        device.open(new Intent(RuntimeEnvironment.getApplication(), FamilyExitHistoryActivity.class)
                .putExtra("memberId", "m1").putExtra("memberName", "Anu"));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /resident/[^/]+/dependent/checkout/history")));
        // the member's header and the two exits
        RecyclerView list = device.current().findViewById(com.selrivo.user.R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
