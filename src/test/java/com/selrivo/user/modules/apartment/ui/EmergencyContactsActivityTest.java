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

import static com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivityTest.shows;
import static com.selrivo.user.modules.apartment.ui.SocietyInfoCentreActivityTest.showsSoon;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3, A4: the society's emergency contacts and its gates' guards are listed; a tap dials the number. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class EmergencyContactsActivityTest {

    @After
    public void stopServer() {
        Device.server.stop();
    }

    @Test
    public void listsContactsAndDials() throws Exception {
        Device device = SocietyInfoCentreActivityTest.signedIn("9876500102");
        device.open(new Intent(RuntimeEnvironment.getApplication(), EmergencyContactsActivity.class));
        device.settle();
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/contacts")));
        assertTrue(showsSoon(device, "Ambulance"));
        // A4: the guards on duty at the society's gates, on the second tab
        assertTrue(Device.server.log.stream().anyMatch(l -> l.matches("GET /society/[^/]+/guard/info")));
        assertTrue(showsSoon(device, "Main gate"));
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
}
