package com.selrivo.user.modules.apartment.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;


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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3, A4: the society's emergency contacts and its gates' guards are listed; a tap dials the number; a guard is called over the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class EmergencyContactsActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsContactsAndDials() throws Exception {
        Device device = Device.signedIn("9876500102", "Asha Rao");
        device.open(new Intent(RuntimeEnvironment.getApplication(), EmergencyContactsActivity.class));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/contacts")));
        assertTrue(device.showsSoon("Ambulance"));
        // A4: the guards on duty at the society's gates, on the second tab
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/guard/info")));
        assertTrue(device.showsSoon("Main gate"));
        // the phone's dialer, which the screen looks for before it dials
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addDataScheme("tel");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
        device.click("e_contact_call");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().endsWith("101"));
    }

    /** A4: opened on the guards' page (the SECURITY_GUARDS feature), the tab strip selects its tab. */
    @Test
    public void opensOnTheGuardsTab() throws Exception {
        Device device = Device.signedIn("9876500116", "Asha Rao");
        device.open(EmergencyContactsActivity.createIntent(RuntimeEnvironment.getApplication(), 1));
        device.settle();
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) device.current().findViewById(com.selrivo.user.R.id.tabLayout)).getSelectedTabPosition());
    }

    /** A4: Lake View Residency runs guard calls: the Community tab's Emergency contacts opens the contacts with the guards and their call. */
    @Test
    public void theCommunityTileReachesTheGuards() throws Exception {
        Device device = Device.signedIn("9876500115", "Asha Rao");
        device.click("\"Community\"");
        assertTrue(device.showsSoon("Emergency contacts"));
        device.click("\"Emergency contacts\"");
        for (int i = 0; i < 100 && !(device.current() instanceof EmergencyContactsActivity); i++) {
            Thread.sleep(100);
            device.settle();
        }
        assertEquals(EmergencyContactsActivity.class, device.current().getClass());
        assertTrue(device.showsSoon("Gate guard"));
        assertTrue(device.current().findViewById(com.selrivo.user.R.id.callButton) != null);
    }

    /** A3: a user whom the society has blocked sees why in place of the contacts, which are not asked for. */
    @Test
    public void blockedUserSeesWhy() throws Exception {
        Device.server = stubserver.StubServer.withAllParts().start(0);
        stubserver.UserProfilePart.flatOf(Device.resident("9876500114", "Asha Rao"), "50211").addProperty("owner_user_status", "BLOCKED");
        Device device = Device.signedInAs("9876500114");
        device.open(new Intent(RuntimeEnvironment.getApplication(), EmergencyContactsActivity.class));
        assertTrue(device.showsSoon(RuntimeEnvironment.getApplication().getString(com.selrivo.user.R.string.society_blocked_user_title)));
        assertTrue(Device.server.log.stream().noneMatch(l -> l.matches("GET /society/[^/]+/contacts")));
    }

    /** A4: a guard on duty is called over the app: the call service is asked to call the guard. */
    @Test
    public void callsAGuard() throws Exception {
        Device device = Device.signedIn("9876500113", "Asha Rao");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        device.open(new Intent(RuntimeEnvironment.getApplication(), EmergencyContactsActivity.class));
        assertTrue(device.showsSoon("Gate guard"));
        device.click("callButton");
        Intent call = device.startedService(com.selrivo.user.common.platform.p2pCalling.WebRtcCallService.class);
        assertTrue(call != null && "MAKE_CALL".equals(call.getStringExtra("extra_action")));
        com.google.gson.JsonArray gates = (com.google.gson.JsonArray) ((java.util.Map<?, ?>) Device.server.state.get("guards")).get("502");
        String guard = gates.get(0).getAsJsonObject().getAsJsonArray("guard_details").get(0).getAsJsonObject().get("guard_user").getAsString();
        assertTrue(call.getStringExtra("caller_id").startsWith(guard + "@"));
        assertEquals("Gate guard", call.getStringExtra("caller_name"));
    }
}

